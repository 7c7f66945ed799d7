/*
 * Bottom-anchored dialog that shows a bike number, with a close icon and a clickable bottom area.
 * newInstance stores the number in the arguments and the bottom listener in a field.
 * customStartAction sizes and positions the window. init binds the views, fills in the number and
 * attaches both listeners.
 */
package com.cytavel.android.bos.moped.business.polebike.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.publicbundle.dialog.base.BaseDialogFragment;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * bike number dialog
 */

public class ScanSimpleNoDialog extends BaseDialogFragment {

    private View.OnClickListener bottomClickListener;

    private TextView tvBikeNo;
    private ImageView ivClose;
    private View bottomView;

    private View.OnClickListener closeClickListener;

    public ScanSimpleNoDialog() {
        AppMethodBeat.i(45976);
        // The close handler is built in the constructor, so every instance has one however it is
        // created. The click is reported to ClickTracker before the dialog is dismissed.
        closeClickListener = new View.OnClickListener() {
            @Instrumented
            @Override
            public void onClick(View v) {
                AppMethodBeat.i(45975);
                ClickTracker.trackViewClick(v);
                dismiss();
                AppMethodBeat.o(45975);
            }
        };
        AppMethodBeat.o(45976);
    }

    public static ScanSimpleNoDialog newInstance(String bikeNo, View.OnClickListener listener) {
        AppMethodBeat.i(45977);
        ScanSimpleNoDialog fragment = new ScanSimpleNoDialog();
        fragment.bottomClickListener = listener;
        Bundle bundle = new Bundle();
        // The key "number" must match the one read back in init.
        bundle.putString("number", bikeNo);
        fragment.setArguments(bundle);
        fragment.setWindowAnimationResId(R.style.popup_window_bottom_anim);
        AppMethodBeat.o(45977);
        return fragment;
    }

    @Override
    protected boolean customStartAction(Window window) {
        AppMethodBeat.i(45978);
        // Padding is in pixels: 30 on the left, right and bottom and none on top, which keeps the
        // dialog off the screen edges.
        window.getDecorView().setPadding(30, 0, 30, 30);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the content.
        window.setLayout(-1, -2);
        window.setGravity(Gravity.BOTTOM);
        AppMethodBeat.o(45978);
        return true;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_dialog_scan_bike_info;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(45979);
        tvBikeNo = view.findViewById(R.id.tv_bike_no);
        ivClose = view.findViewById(R.id.iv_close);
        bottomView = view.findViewById(R.id.v_bottom);


        // Without arguments, the number label keeps whatever text the layout defines.
        if (getArguments() != null) {
            String number = getArguments().getString("number");
            tvBikeNo.setText(number);
        }

        ivClose.setOnClickListener(closeClickListener);
        // If newInstance received a null listener, the bottom area has no click action.
        bottomView.setOnClickListener(bottomClickListener);
        AppMethodBeat.o(45979);
    }

}
