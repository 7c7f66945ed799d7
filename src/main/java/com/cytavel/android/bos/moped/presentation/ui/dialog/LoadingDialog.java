/*
 * Shows a loading indicator as a dialog fragment with an optional text message. showLoading builds
 * the fragment, applies the cancel and outside-tap settings and adds it through a fragment
 * transaction. The message can be set before or after the view exists: setMessage stores it and
 * also writes it to the TextView once init has found that view, and onViewCreated copies the
 * stored value in. Most methods are bracketed by AppMethodBeat.i and AppMethodBeat.o calls with
 * matching ids for method tracing.
 */
package com.cytavel.android.bos.moped.presentation.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingDialog extends BaseDialogFragment {
    private String message;
    private TextView loadingText;

    /**
     * commitAllowingStateLoss lets the add go through even after the activity has saved its state,
     * where commit would throw. The returned dialog is the handle for setMessage and isShowing.
     * The commit runs asynchronously, so isShowing can still be false right after this returns.
     */
    public static LoadingDialog showLoading(FragmentActivity activity, boolean cancel, boolean clickSpaceToDismiss) {
        AppMethodBeat.i(53954);
        LoadingDialog dialog = new LoadingDialog();
        dialog.setCancelable(cancel);
        dialog.setClickSpaceDismiss(clickSpaceToDismiss);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(dialog, "LoadingDialog");
        transaction.commitAllowingStateLoss();
        AppMethodBeat.o(53954);
        return dialog;
    }


    /**
     * Before the view exists loadingText is null, so only the field is set and onViewCreated
     * applies it later; a null message is shown as empty text.
     */
    public void setMessage(String message) {
        AppMethodBeat.i(53951);
        this.message = message;
        if (loadingText != null) {
            loadingText.setText(message == null ? "" : message);
        }
        AppMethodBeat.o(53951);
    }

    /**
     * True only while the fragment is attached and its view is visible, so it is false before the
     * transaction has run and after dismissal.
     */
    public boolean isShowing() {
        AppMethodBeat.i(53952);
        boolean isShow = isAdded() && isVisible();
        AppMethodBeat.o(53952);
        return isShow;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_view_loading_bg;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(53950);
        loadingText = (TextView) rootView.findViewById(R.id.loading_text);
        AppMethodBeat.o(53950);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(53953);
        super.onViewCreated(view, savedInstanceState);
        // Relies on init having assigned loadingText before this point.
        loadingText.setText(message == null ? "" : message);
        AppMethodBeat.o(53953);
    }


}
