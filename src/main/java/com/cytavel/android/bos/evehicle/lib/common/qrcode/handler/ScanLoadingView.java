/*
 * UI operations a scan screen supplies to ScanResultHandler: the loading dialog, messages, toasts
 * and back navigation. It also supplies handleResult, whose boolean tells the handler whether the
 * result was taken.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.handler;

import android.content.DialogInterface;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;

public interface ScanLoadingView<T> {
    void dismissLoadingDialog();

    boolean handleResult(Resource<T> resource);

    void onBackPressed();

    void showLoadingDialog(@NonNull String str, boolean z, @Nullable DialogInterface.OnCancelListener onCancelListener);

    void showMessage(CharSequence charSequence);

    void toastShort(CharSequence charSequence);
}
