package com.cytavel.android.bos.bicycle.presentation.presenter.dialog;

/**
 * Joins ErrorView with LifecycleOwner, so one reference type serves both.
 */
public interface LifecycleErrorView extends android.arch.lifecycle.LifecycleOwner, ErrorView {
}
