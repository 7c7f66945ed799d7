/*
 * Follows the same loading-dialog pattern with two text lines, a message and a progress string.
 * show creates the dialog, applies the style and cancel settings, and queues it in the activity's
 * fragment manager. setMessage and setProgress store their values and push them to the TextViews
 * only once init has found them. onViewCreated writes both stored values, so updates made before
 * the view exists are not lost.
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

public class ProgressLoadingDialog extends BaseDialogFragment {
    private String message;
    private TextView loadingTextView;
    /**
     * Progress is kept as ready-made text that nothing here computes or formats, so a caller
     * passes something like "45%" exactly as it should appear.
     */
    private String progress;
    private TextView progressTextView;

    public static ProgressLoadingDialog show(FragmentActivity activity, boolean cancelable, boolean
            clickSpaceDismiss, boolean transparentBackground) {
        AppMethodBeat.i(95066);
        ProgressLoadingDialog dialog = new ProgressLoadingDialog();
        if (transparentBackground) {
            dialog.setStyleResId(R.style.Transparent_NoTitle);
        }
        dialog.setCancelable(cancelable);
        dialog.setClickSpaceDismiss(clickSpaceDismiss);
        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        ft.add(dialog, "ProgressLoadingDialog");
        // Because the commit is queued, both TextView fields are still null when show returns;
        // values set then wait for onViewCreated.
        ft.commitAllowingStateLoss();

        AppMethodBeat.o(95066);
        return dialog;
    }

    public void setMessage(String message) {
        AppMethodBeat.i(95063);
        this.message = message;
        if (loadingTextView != null) {
            loadingTextView.setText(message == null ? "" : message);
        }
        AppMethodBeat.o(95063);
    }

    public void setProgress(String progress) {
        AppMethodBeat.i(95064);
        this.progress = progress;
        if (progressTextView != null) {
            // A null value clears the line rather than showing the word null.
            progressTextView.setText(progress == null ? "" : progress);
        }
        AppMethodBeat.o(95064);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_view_progress_loading_bg;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(95062);
        loadingTextView = view.findViewById(R.id.loading_text);
        progressTextView = view.findViewById(R.id.loading_progress);
        AppMethodBeat.o(95062);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(95065);
        super.onViewCreated(view, savedInstanceState);
        // Both TextViews come from init, which must have run by this point.
        loadingTextView.setText(message == null ? "" : message);
        progressTextView.setText(progress == null ? "" : progress);
        AppMethodBeat.o(95065);
    }
}
