/*
 * Shows a bottom sheet with two path choices plus a cancel button, and reports the chosen path to
 * one registered listener. The constructor inflates the sheet and sends clicks on all three
 * buttons to onClick. onClick turns the clicked view's ID into a path code and a resolved display
 * string, passes them to the listener, then dismisses the sheet. Call setListener before show; if
 * no listener is set, clicks still close the sheet but nothing is reported.
 */
package com.cytavel.android.bos.evehicle.ui.storage.parts.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PartsPathBottomSheetDialog implements View.OnClickListener {

    private BottomSheetDialog dialog;

    /**
     * Kept only so notifySelection can turn the string resource into text for the listener.
     */
    private Context context;

    private OnPathSelectedListener listener;

    public PartsPathBottomSheetDialog(@NonNull Context context) {
        AppMethodBeat.i(127875);
        dialog = new BottomSheetDialog(context);

        View contentView = LayoutInflater.from(context).inflate(R.layout.business_evehicle_parts_path_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);

        this.context = context;

        contentView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_storage).setOnClickListener(this);
        contentView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_store).setOnClickListener(this);
        contentView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_cancel).setOnClickListener(this);
        AppMethodBeat.o(127875);
    }

    private void notifySelection(String path, @StringRes int pathName) {
        AppMethodBeat.i(127879);
        // Reads the field once into a local, so the null check and the call use the same
        // reference.
        final OnPathSelectedListener listenerCopy = listener;
        if (listenerCopy == null) {
            AppMethodBeat.o(127879);
            return;
        }
        listenerCopy.onPathSelected(path, context.getResources().getString(pathName));
        AppMethodBeat.o(127879);
    }

    public void show() {
        AppMethodBeat.i(127876);
        dialog.show();
        AppMethodBeat.o(127876);
    }

    public void setListener(OnPathSelectedListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        AppMethodBeat.i(127877);
        dialog.dismiss();
        AppMethodBeat.o(127877);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(127878);
        ClickTracker.trackViewClick(v);
        int i = v.getId();
        if (i == R.id.business_evehicle_pak_point_selection_dialog_storage) {
            notifySelection("out_2", R.string.business_evehicle_storage_out_to_storage);
        } else if (i == R.id.business_evehicle_pak_point_selection_dialog_store) {
            notifySelection("out_1", R.string.business_evehicle_storage_out_to_store);
        }
        // Runs for every click, so cancel, which matches neither branch, only closes the sheet,
        // while the two choices close it after the listener returns.
        dismiss();
        AppMethodBeat.o(127878);
    }

    public interface OnPathSelectedListener {

        void onPathSelected(String path, String pathName);
    }
}
