/*
 * Shows a loading overlay built on BaseDialogFragment, with an optional message line. show adds a
 * new instance to the activity's fragment manager, and setMessage may be called before the view
 * exists. In that case the text waits in a field until onViewCreated applies it; otherwise it is
 * written to the view directly.
 */
package com.syvoro.ebikemaintain.presentation.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.syvoro.ebikemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingDialog extends BaseDialogFragment {
    private TextView loadingText;
    private String message;

    /**
     * commitAllowingStateLoss avoids an exception when called after the activity saved its state.
     * The transaction runs later, not immediately, so the returned dialog has no views yet and
     * isShowing is false at first.
     */
    public static LoadingDialog show(FragmentActivity activity, boolean cancelable, boolean clickSpaceDismiss) {
        AppMethodBeat.i(135244);
        LoadingDialog loadingDialog = new LoadingDialog();
        loadingDialog.setCancelable(cancelable);
        loadingDialog.setClickSpaceDismiss(clickSpaceDismiss);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(loadingDialog, "LoadingDialog");
        transaction.commitAllowingStateLoss();
        AppMethodBeat.o(135244);
        return loadingDialog;
    }

    public void setMessage(String msg) {
        AppMethodBeat.i(135241);
        message = msg;
        if (loadingText != null) {
            // A null message is shown as empty text.
            loadingText.setText(message == null ? "" : message);
        }
        AppMethodBeat.o(135241);
    }

    public boolean isShowing() {
        AppMethodBeat.i(135242);
        // Both checks are needed: a fragment that is not yet added, or added but hidden, counts as
        // not showing.
        boolean showing = isAdded() && isVisible();
        AppMethodBeat.o(135242);
        return showing;
    }

    @Override
    protected int getContentView() {
        return R.layout.app_view_loading_bg;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(135240);
        loadingText = view.findViewById(R.id.loading_text);
        AppMethodBeat.o(135240);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(135243);
        super.onViewCreated(view, savedInstanceState);
        // Applies a message set before the view existed; relies on init having already assigned
        // loadingText.
        loadingText.setText(message == null ? "" : message);
        AppMethodBeat.o(135243);
    }
}
