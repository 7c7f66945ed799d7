/*
 * Binds the views of a ScanQRCodeActivity, found under a source view, into its fields, and
 * attaches click listeners for the manual-input layout and the flash icon. The flash icon gets
 * only a listener and no field. unbind clears the fields and detaches both listeners, and may be
 * called only once per binding.
 */
package com.cytavel.supply.mainlogistics.scan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.scancodev2.ScanCodeView;
import com.cytavel.supply.mainlogistics.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind nulls it, and that is how a repeated unbind is
     * detected.
     */
    private ScanQRCodeActivity target;

    private View inputCodeLayoutView;
    private View flashLightView;

    @UiThread
    public ScanQRCodeActivity_ViewBinding(final ScanQRCodeActivity activity,
            View source) {
        AppMethodBeat.i(15576);
        this.target = activity;

        // Each required lookup throws if the id is missing or the view has the wrong type, naming
        // the field in the error message.
        activity.scanCodeView = Utils.findRequiredViewAsType(source, R.id.scanCode_view, "field 'scanCodeView'", ScanCodeView.class);
        activity.hintMsgTV = Utils.findRequiredViewAsType(source, R.id.hint_msg, "field 'hintMsgTV'", TextView.class);
        activity.hintMsg2TV = Utils.findRequiredViewAsType(source, R.id.hint_msg_2, "field 'hintMsg2TV'", TextView.class);
        activity.bikeNoTxt = Utils.findRequiredViewAsType(source, R.id.bike_no, "field 'bikeNoTxt'", TextView.class);
        View view;
        // The input-code layout is both a field and a click target, so it is found once and then
        // cast to LinearLayout.
        view = Utils.findRequiredView(source, R.id.input_code, "field 'inputCodeLayout' and method 'gotoInputCode'");
        activity.inputCodeLayout = Utils.castView(view, R.id.input_code, "field 'inputCodeLayout'", LinearLayout.class);
        inputCodeLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15574);
                activity.gotoInputCode(v);
                AppMethodBeat.o(15574);
            }
        });
        // The flash icon has no field, so it is only looked up to attach the listener, and its
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.flash_light_img, "method 'onflashLightClick'");
        flashLightView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // released, so one tap toggles the flash only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(15575);
                activity.onflashLightClick(v);
                AppMethodBeat.o(15575);
            }
        });
        AppMethodBeat.o(15576);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(15577);
        ScanQRCodeActivity target = this.target;
        // A second call throws IllegalStateException after closing the trace bracket.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(15577);
            throw exception;
        }
        this.target = null;

        target.scanCodeView = null;
        target.hintMsgTV = null;
        target.hintMsg2TV = null;
        target.bikeNoTxt = null;
        target.inputCodeLayout = null;

        // The listeners capture the activity, so they are detached before the view references are
        // dropped.
        inputCodeLayoutView.setOnClickListener(null);
        inputCodeLayoutView = null;
        flashLightView.setOnClickListener(null);
        flashLightView = null;
        AppMethodBeat.o(15577);
    }
}
