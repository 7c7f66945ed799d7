/*
 * Shows a bottom sheet with four out-entering destination options and a cancel entry, and reports
 * the chosen option to an optional listener as a short action code. The constructor inflates the
 * layout, installs it in a BottomSheetDialog and routes the clicks of all five views to this
 * object's onClick. A click is tracked, translated to a code by view id and passed to the listener
 * if one is set, and then the sheet is dismissed whatever was tapped. setListener can be called
 * before or after show, since the listener is read only at click time.
 */
package com.cytavel.android.bos.evehicle.ui.parkpoint.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OutEnteringBottomSheetDialog implements View.OnClickListener {

    public interface OnOptionSelectedListener {
        void onOptionSelected(String actionCode);
    }

    BottomSheetDialog dialog;
    private OnOptionSelectedListener listener;

    public OutEnteringBottomSheetDialog(@NonNull Context context) {
        AppMethodBeat.i(126702);
        dialog = new BottomSheetDialog(context);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.business_evehicle_park_point_out_entering_bottom_sheet_dialog, null);
        dialog.setContentView(dialogView);

        dialogView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_park_point).setOnClickListener(this);
        dialogView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_storage).setOnClickListener(this);
        dialogView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_user).setOnClickListener(this);
        dialogView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_store).setOnClickListener(this);
        // The cancel view shares the same handler; it matches no code branch, so tapping it only
        // dismisses.
        dialogView.findViewById(R.id.business_evehicle_pak_point_selection_dialog_cancel).setOnClickListener(this);

        AppMethodBeat.o(126702);
    }

    public void show() {
        AppMethodBeat.i(126703);
        dialog.show();
        AppMethodBeat.o(126703);
    }

    private void notifyListener(String actionCode) {
        AppMethodBeat.i(126706);
        if (listener == null) {
            // The tracing exit call must also run on this early return, so that each
            // AppMethodBeat.i is paired with an o.
            AppMethodBeat.o(126706);
            return;
        }

        listener.onOptionSelected(actionCode);
        AppMethodBeat.o(126706);
    }

    public void setListener(OnOptionSelectedListener listener) {
        this.listener = listener;
    }

    public void dismiss() {
        AppMethodBeat.i(126704);
        dialog.dismiss();
        AppMethodBeat.o(126704);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        AppMethodBeat.i(126705);
        ClickTracker.trackViewClick(view);
        // Each of the four option ids maps to one fixed action code string; any other id,
        // including cancel, sends nothing.
        if (view.getId() ==R.id.business_evehicle_pak_point_selection_dialog_park_point) {
            notifyListener("out_36");
        } else if (view.getId() == R.id.business_evehicle_pak_point_selection_dialog_storage
                ) {
            notifyListener("out_35");
        } else if (view.getId() ==R.id.business_evehicle_pak_point_selection_dialog_user) {
            notifyListener("out_33");
        } else if (view.getId() == R.id.business_evehicle_pak_point_selection_dialog_store) {
            notifyListener("out_34");
        }
        // This runs after the listener returns, on every click, so the sheet closes even when no
        // listener is set or cancel was tapped.
        dismiss();
        AppMethodBeat.o(126705);
    }
}
