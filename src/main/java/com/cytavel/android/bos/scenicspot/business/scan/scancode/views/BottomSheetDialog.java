/*
 * Shows a RecyclerView as a full-width sheet along the bottom of the screen; the binding class
 * fills rvPop and routes the cancel view's clicks to onCancel, which dismisses the dialog.
 */
package com.cytavel.android.bos.scenicspot.business.scan.scancode.views;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;

import butterknife.BindView;
import butterknife.OnClick;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class BottomSheetDialog extends Dialog {
    @BindView(2131427723)
    RecyclerView rvPop;

    protected BottomSheetDialog() {
        super(null);
    }

    @OnClick({2131427411})
    public void onCancel() {
        AppMethodBeat.i(3233);
        dismiss();
        AppMethodBeat.o(3233);
    }

    /**
     * Before showing, the decor padding is zeroed and the window is sized MATCH_PARENT (-1) wide
     * by WRAP_CONTENT (-2) high with bottom gravity, so the sheet spans edge to edge.
     */
    @Override
    public void show() {
        AppMethodBeat.i(3234);
        Window win = getWindow();
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setLayout(-1, -2);
        win.setGravity(Gravity.BOTTOM);
        super.show();
        AppMethodBeat.o(3234);
    }
}
