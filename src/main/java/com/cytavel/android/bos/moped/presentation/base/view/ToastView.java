package com.cytavel.android.bos.moped.presentation.base.view;

/**
 * Marks a screen that shows short toast messages; the area filter's view takes it with its other view roles.
 */
public interface ToastView {
}
