/*
 * Receives a form's validity result; ScarpController gives both forms the same instance.
 */
package com.cytavel.android.bos.evehicle.ui.base.scarp;

/**
 * 表单校验回调
 */
public interface FormCheckCallback {
    void onCheckResult(boolean allValid);
}
