/*
 * Connects InputDialog's annotated fields and click handlers to views in the inflated layout, and
 * undoes that in unbind. The constructor finds each view by id; ButterKnife's required lookups
 * fail with an error that carries the given field description when an id is missing or has the
 * wrong type. Confirm and cancel get debouncing listeners that forward to the dialog's handlers.
 * Those two views are kept so that unbind can detach the listeners again.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.createpole.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class InputDialog_ViewBinding implements Unbinder {
    private InputDialog target;
    private View confirmView;
    private View cancelView;

    @UiThread
    public InputDialog_ViewBinding(InputDialog target, View view) {
        AppMethodBeat.i(106775);
        this.target = target;
        target.titleTV = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleTV'", TextView.class);
        target.keyTextTV = Utils.findRequiredViewAsType(view, R.id.key_text, "field 'keyTextTV'", TextView.class);
        target.inputET = Utils.findRequiredViewAsType(view, R.id.input_text, "field 'inputET'", EditText.class);
        target.bottomLineV = Utils.findRequiredView(view, R.id.bottom_line_v, "field 'bottomLineV'");
        // A single lookup serves both the confirmBtn field and the onConfirmClick handler, which
        // is why the description names both.
        View confirmBtnView = Utils.findRequiredView(view, R.id.confirm_btn, "field 'confirmBtn' and method 'onConfirmClick'");
        target.confirmBtn = Utils.castView(confirmBtnView, R.id.confirm_btn, "field 'confirmBtn'", Button.class);
        confirmView = confirmBtnView;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a double tap calls
        // onConfirmClick only once.
        confirmBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(106773);
                target.onConfirmClick();
                AppMethodBeat.o(106773);
            }
        });
        // The cancel button has no field in the dialog, only a handler, so it is looked up and
        // given a listener but never cast or stored on the target.
        View cancelBtnView = Utils.findRequiredView(view, R.id.cancel_btn, "method 'onCancelClick'");
        cancelView = cancelBtnView;
        cancelBtnView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(106774);
                target.onCancelClick();
                AppMethodBeat.o(106774);
            }
        });
        AppMethodBeat.o(106775);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(106776);
        InputDialog inputDialog = this.target;
        if (inputDialog != null) {
            // target is cleared first. A second unbind then finds null and reaches the exception
            // below instead of nulling fields again.
            this.target = null;
            inputDialog.titleTV = null;
            inputDialog.keyTextTV = null;
            inputDialog.inputET = null;
            inputDialog.bottomLineV = null;
            inputDialog.confirmBtn = null;
            // Removing the listeners stops the views holding the anonymous classes, which still
            // reference the dialog through target.
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            AppMethodBeat.o(106776);
            return;
        }
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(106776);
        throw illegalStateException;
    }
}
