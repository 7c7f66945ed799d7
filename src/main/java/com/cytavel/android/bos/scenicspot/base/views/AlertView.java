/*
 * View contract for showing an alert built from five strings and listener callbacks, with a second
 * overload that also takes a DismissListener. Each nested listener has a single method, so callers
 * can pass lambdas for confirm, cancel and dismiss.
 */
package com.cytavel.android.bos.scenicspot.base.views;

public abstract interface AlertView
{
    public abstract void showAlert(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, ConfirmListener paramConfirmListener, CancelListener paramCancelListener);

    public abstract void showAlert(String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, ConfirmListener paramConfirmListener, CancelListener paramCancelListener, DismissListener paramDismissListener);

    public static abstract interface CancelListener
    {
        public abstract void onCancel();
    }

    public static abstract interface ConfirmListener
    {
        public abstract void onConfirm();
    }

    public static abstract interface DismissListener
    {
        public abstract void onDismiss();
    }
}
