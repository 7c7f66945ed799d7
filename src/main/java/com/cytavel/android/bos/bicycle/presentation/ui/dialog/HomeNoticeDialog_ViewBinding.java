/*
 * Binds HomeNoticeDialog's image view and routes taps on the close button to onCloseBtnClick
 * through a debounced listener. unbind clears the field and the close listener, and it throws on a
 * second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HomeNoticeDialog_ViewBinding implements Unbinder {
    private HomeNoticeDialog target;

    /**
     * The close button has no field in the dialog, so the binding keeps it only to detach its
     * listener in unbind.
     */
    private View closeView;

    @UiThread
    public HomeNoticeDialog_ViewBinding(final HomeNoticeDialog target, View source) {
        AppMethodBeat.i(95024);
        this.target = target;

        View view;
        // Besides requiring the id, this checks that the view is an ImageView and fails if it is
        // not.
        target.notifyImageView = Utils.findRequiredViewAsType(source, R.id.iv_notify_image, "field 'notifyImageView'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_close_btn, "method 'onCloseBtnClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(95023);
                target.onCloseBtnClick();
                AppMethodBeat.o(95023);
            }
        });
        AppMethodBeat.o(95024);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95025);
        HomeNoticeDialog target = this.target;
        // The trace exit call runs before the throw, so the enter and exit calls stay paired.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95025);
            throw e;
        }
        this.target = null;

        target.notifyImageView = null;

        closeView.setOnClickListener(null);
        closeView = null;

        AppMethodBeat.o(95025);
    }
}
