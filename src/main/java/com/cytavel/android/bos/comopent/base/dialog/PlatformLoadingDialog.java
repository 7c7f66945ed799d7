/*
 * Loading-indicator dialog fragment that shows a message in a TextView from its layout. The static
 * show method adds it through a fragment transaction, and the view only exists once that
 * transaction runs. setMessage therefore stores the text and writes it immediately only when the
 * view is present, and onViewCreated writes the stored text afterwards. isShowing requires the
 * fragment to be both added and visible.
 */
package com.cytavel.android.bos.comopent.base.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.comopent.base.R;
import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlatformLoadingDialog extends BaseDialogFragment {

    private TextView loadingText;
    /**
     * Last text given to setMessage, kept so onViewCreated can apply it when setMessage ran before
     * the view existed; null is displayed as an empty string.
     */
    private String message;

    public static PlatformLoadingDialog show(FragmentActivity activity,
                                            boolean cancelable,
                                            boolean clickSpaceDismiss) {

        AppMethodBeat.i(77335);
        PlatformLoadingDialog dialog = new PlatformLoadingDialog();
        dialog.setCancelable(cancelable);
        dialog.setClickSpaceDismiss(clickSpaceDismiss);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, "LoadingDialog");
        // commitAllowingStateLoss lets this run after the activity has saved its state, where
        // commit would throw. The add is also asynchronous, so the returned dialog is not showing
        // yet.
        ft.commitAllowingStateLoss();
        AppMethodBeat.o(77335);
        return dialog;
    }

    public void setMessage(String message) {
        AppMethodBeat.i(77332);
        this.message = message;
        if (loadingText != null) {
            loadingText.setText(null == message ? "" : message);
        }
        AppMethodBeat.o(77332);
    }

    public boolean isShowing() {
        AppMethodBeat.i(77333);
        // Right after show() both checks are false, because isAdded turns true only once the
        // transaction runs and isVisible also needs the view attached.
        boolean isShowing = isAdded() && isVisible();
        AppMethodBeat.o(77333);
        return isShowing;
    }

    @Override
    protected int getContentView() {
        return R.layout.base_loading;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(77331);
        loadingText = view.findViewById(R.id.loading_text);
        AppMethodBeat.o(77331);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(77334);
        super.onViewCreated(view, savedInstanceState);
        // Relies on init having already assigned loadingText; otherwise this line throws a
        // NullPointerException.
        loadingText.setText(null == message ? "" : message);
        AppMethodBeat.o(77334);
    }
}
