package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

/**
 * Joins ErrorView with android.arch.lifecycle.e, so one reference type serves both.
 */
public interface LifecycleErrorView extends android.arch.lifecycle.e, ErrorView {
}
