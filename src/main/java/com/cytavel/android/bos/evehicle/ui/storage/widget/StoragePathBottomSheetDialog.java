/*
 * Wraps a BottomSheetDialog that lists four outbound destinations plus a cancel row, with this
 * object acting as the single click handler for all five rows. A click on a destination picks a
 * fixed type key and a string resource, reports both to the registered listener, and then closes
 * the sheet; cancel only closes it. The context is kept so labels can be turned into text at click
 * time.
 */
package com.cytavel.android.bos.evehicle.ui.storage.widget;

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

public class StoragePathBottomSheetDialog implements View.OnClickListener {
    private BottomSheetDialog dialog;
    private OnTypeSelectedListener listener;
    /**
     * Needed by notifySelection to resolve the label resource into a string.
     */
    private Context context;

    public StoragePathBottomSheetDialog(@NonNull Context context) {
        AppMethodBeat.i(127970);
        dialog = new BottomSheetDialog(context);
        View root = LayoutInflater.from(context).inflate(R.layout.business_evehicle_storage_path_bottom_sheet_dialog, null);
        dialog.setContentView(root);
        this.context = context;
        // All five rows share this instance as their listener, and onClick tells them apart by
        // view id.
        root.findViewById(R.id.business_evehicle_pak_point_selection_dialog_park_point).setOnClickListener(this);
        root.findViewById(R.id.business_evehicle_pak_point_selection_dialog_storage).setOnClickListener(this);
        root.findViewById(R.id.business_evehicle_pak_point_selection_dialog_user).setOnClickListener(this);
        root.findViewById(R.id.business_evehicle_pak_point_selection_dialog_store).setOnClickListener(this);
        root.findViewById(R.id.business_evehicle_pak_point_selection_dialog_cancel).setOnClickListener(this);
        AppMethodBeat.o(127970);
    }

    public void show() {
        AppMethodBeat.i(127971);
        dialog.show();
        AppMethodBeat.o(127971);
    }

    public void dismiss() {
        AppMethodBeat.i(127972);
        dialog.dismiss();
        AppMethodBeat.o(127972);
    }

    public void setListener(OnTypeSelectedListener listener) {
        this.listener = listener;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        AppMethodBeat.i(127973);
        ClickTracker.trackClick(v);
        int id = v.getId();
        // Each destination branch sets these locals and notifies at once. An id that matches no
        // branch, such as the cancel row, skips notification.
        String type;
        int text;
        if (id == R.id.business_evehicle_pak_point_selection_dialog_park_point) {
            type = "out_27";
            text = R.string.business_evehicle_storage_out_to_park_point;
            notifySelection(type, text);
        } else if (id == R.id.business_evehicle_pak_point_selection_dialog_storage) {
            type = "out_26";
            text = R.string.business_evehicle_storage_out_to_storage;
            notifySelection(type, text);
        } else if (id == R.id.business_evehicle_pak_point_selection_dialog_user) {
            type = "out_24";
            text = R.string.business_evehicle_strage_out_to_user;
            notifySelection(type, text);
        } else if (id == R.id.business_evehicle_pak_point_selection_dialog_store) {
            type = "out_25";
            text = R.string.business_evehicle_storage_out_to_store;
            notifySelection(type, text);
        }
        // Runs for every click and comes after any notification, so the listener sees the choice
        // before the sheet is dismissed.
        dismiss();
        AppMethodBeat.o(127973);
    }

    /**
     * Passes the key unchanged and the label as resolved text; for example, the park-point row
     * sends "out_27" with the text of business_evehicle_storage_out_to_park_point. Without a
     * listener the selection is dropped.
     */
    private void notifySelection(String type, @StringRes int labelRes) {
        AppMethodBeat.i(127974);
        if (listener == null) {
            AppMethodBeat.o(127974);
            return;
        }
        listener.onTypeSelected(type, context.getResources().getString(labelRes));
        AppMethodBeat.o(127974);
    }

    /**
     * Receives the destination key and its display text for the one row that was chosen.
     */
    public interface OnTypeSelectedListener {
        void onTypeSelected(String key, String text);
    }
}
