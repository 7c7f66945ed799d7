/*
 * Shows a modal loading indicator with one optional line of text, as a fragment dialog. The static
 * show builds the dialog, applies the style, cancel and outside-tap settings, and adds it to the
 * activity's fragment manager. The text can be set before or after the view exists. setMessage
 * keeps it in a field, and onViewCreated copies that field into the TextView once the layout is
 * bound.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LoadingDialog extends BaseDialogFragment {
    /**
     * Last requested text, kept until the view is created and applied then; null is shown as an
     * empty string.
     */
    private String message;
    private TextView loadingTextView;

    public static LoadingDialog show(FragmentActivity activity, boolean cancelable, boolean
            clickSpaceDismiss, boolean transparentBackground) {
        AppMethodBeat.i(95046);
        LoadingDialog dialog = new LoadingDialog();
        if (transparentBackground) {
            dialog.setStyleResId(R.style.Transparent_NoTitle);
        }
        dialog.setCancelable(cancelable);
        dialog.setClickSpaceDismiss(clickSpaceDismiss);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, "LoadingDialog");
        // The commit is queued rather than run at once, so the dialog has no view yet when show
        // returns. Allowing state loss means a call made after the activity saved its state does
        // not throw.
        ft.commitAllowingStateLoss();

        AppMethodBeat.o(95046);
        return dialog;
    }

    public void setMessage(String message) {
        AppMethodBeat.i(95043);
        this.message = message;
        if (loadingTextView != null) {
            loadingTextView.setText(message == null ? "" : message);
        }
        AppMethodBeat.o(95043);
    }

    public boolean isShowing() {
        AppMethodBeat.i(95044);
        // False right after show until the queued transaction has run and the dialog's view is
        // visible.
        boolean flag = isAdded() && isVisible();
        AppMethodBeat.o(95044);
        return flag;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_view_loading_bg;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95042);
        loadingTextView = view.findViewById(R.id.loading_text);
        AppMethodBeat.o(95042);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(95045);
        super.onViewCreated(view, savedInstanceState);
        // Relies on init having already set loadingTextView from the inflated layout.
        loadingTextView.setText(message == null ? "" : message);
        AppMethodBeat.o(95045);
    }
}
