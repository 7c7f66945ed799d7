/*
 * A loading dialog fragment added to an activity through the static show method, with an optional
 * message and cancel callback. The message can be set before or after the view exists: setMessage
 * stores it and updates the text view when present, and onViewCreated applies the stored value.
 * The shown flag is set as soon as the transaction is committed and is cleared in onDestroyView.
 * As a result, isLoadingShown reports true during the gap before the fragment is actually
 * attached.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.evehicle.rtui.ResourceIds;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingDialog extends BaseDialogFragment {

    private TextView loadingText;
    private String message;
    private DialogInterface.OnCancelListener cancelListener;
    private DialogInterface.OnDismissListener dismissListener;
    /**
     * True from show() until onDestroyView; it covers the time before the asynchronous commit
     * attaches the fragment.
     */
    private boolean shown = false;

    public static LoadingDialog show(FragmentActivity activity, boolean cancelable, boolean isClickSpaceDismiss) {
        AppMethodBeat.i(102708);
        LoadingDialog loading = new LoadingDialog();
        loading.setCancelable(cancelable);
        loading.setClickSpaceDismiss(isClickSpaceDismiss);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(loading, "LoadingDialog");
        // commitAllowingStateLoss does not throw if the activity has already saved its state, but
        // the add can then be lost on restore.
        transaction.commitAllowingStateLoss();
        loading.shown = true;
        AppMethodBeat.o(102708);
        return loading;
    }

    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        cancelListener = listener;
    }

    public void setMessage(String message) {
        AppMethodBeat.i(102703);
        this.message = message;
        if (loadingText != null) {
            // A null message is shown as an empty string; before the view exists, only the field
            // is updated.
            loadingText.setText(message == null ? "" : message);
        }
        AppMethodBeat.o(102703);
    }

    public boolean isLoadingShown() {
        AppMethodBeat.i(102704);
        // && binds tighter than ||, so this reads shown || (isAdded() && isVisible()).
        boolean loadingShown = shown || isAdded() && isVisible();
        AppMethodBeat.o(102704);
        return loadingShown;
    }

    @Override
    public void dismiss() {
        AppMethodBeat.i(102709);
        super.dismiss();
        AppMethodBeat.o(102709);
    }

    @Override
    protected int getContentView() {
        return ResourceIds.layout.business_evehicle_view_loading_bg;
    }

    @Override
    protected void init(View contentView) {
        AppMethodBeat.i(102702);
        loadingText = contentView.findViewById(ResourceIds.id.loading_text);
        AppMethodBeat.o(102702);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        AppMethodBeat.i(102706);
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
        AppMethodBeat.o(102706);
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(102710);
        super.onDestroyView();
        shown = false;
        AppMethodBeat.o(102710);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        AppMethodBeat.i(102707);
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss(dialog);
        }
        AppMethodBeat.o(102707);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(102705);
        super.onViewCreated(view, savedInstanceState);
        // Expects init to have set loadingText before this runs, since it is used here without a
        // null check.
        loadingText.setText(message == null ? "" : message);
        AppMethodBeat.o(102705);
    }
}
