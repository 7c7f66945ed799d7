/*
 * Minimal presenter contract for simple MVP, where start is the only method, the entry point that
 * begins a presenter's work.
 */
package com.cytavel.android.bos.evehicle.legacy.presentation.mvp.presenter;

/**
 * <p>
 * 简述：支持简单mvp的presenter接口
 * </p>
 */
public interface Presenter {
    void start();
}
