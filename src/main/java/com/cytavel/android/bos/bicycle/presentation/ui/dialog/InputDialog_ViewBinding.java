/*
 * Binds InputDialog's title, key label, input field and bottom line views from the source view. It
 * routes cancel and confirm clicks to onCancelClick and onConfirmClick through debounced
 * listeners. unbind nulls all four dialog fields, detaches both button listeners, and throws on a
 * second call.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputDialog_ViewBinding implements Unbinder {
    private InputDialog target;

    /**
     * The buttons have no fields in the dialog, so they are kept here only to detach their
     * listeners in unbind.
     */
    private View cancelView;
    private View confirmView;

    @UiThread
    public InputDialog_ViewBinding(final InputDialog target, View source) {
        AppMethodBeat.i(95036);
        this.target = target;

        View view;
        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.keyTextTV = Utils.findRequiredViewAsType(source, R.id.key_text, "field 'keyTextTV'", TextView.class);
        target.inputET = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputET'", EditText.class);
        // bottomLineV is typed as a plain View, so no type check is needed and findRequiredView is
        // enough.
        target.bottomLineV = Utils.findRequiredView(source, R.id.bottom_line_v, "field 'bottomLineV'");
        view = Utils.findRequiredView(source, R.id.cancel_btn, "method 'onCancelClick'");
        cancelView = view;
        // The debouncing listener drops a second tap that arrives before its re-enabling post
        // runs, so a fast double tap dismisses once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(95034);
                target.onCancelClick();
                AppMethodBeat.o(95034);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_btn, "method 'onConfirmClick'");
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(95035);
                target.onConfirmClick();
                AppMethodBeat.o(95035);
            }
        });
        AppMethodBeat.o(95036);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(95037);
        InputDialog target = this.target;
        // A second unbind throws, and the trace exit call runs first so the calls stay paired.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(95037);
            throw e;
        }
        this.target = null;

        target.titleTV = null;
        target.keyTextTV = null;
        target.inputET = null;
        target.bottomLineV = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;

        AppMethodBeat.o(95037);
    }
}
