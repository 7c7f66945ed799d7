/*
 * Binds EditMarkAddressActivity's six view fields and its two click handlers, and unbind undoes
 * both. The change-address and submit views are each looked up once. Each is then cast into the
 * activity's field and given a debounced listener, so one lookup serves both the field and the
 * handler.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.recycling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EditMarkAddressActivity_ViewBinding implements Unbinder {
    private EditMarkAddressActivity target;

    private View submitView;

    private View changeAddressView;

    /**
     * Every lookup is required, so a layout missing any of these ids makes construction throw,
     * with the field named in the message. castView also throws if the found view is not a
     * TextView.
     */
    @UiThread
    public EditMarkAddressActivity_ViewBinding(final EditMarkAddressActivity target, View source) {
        AppMethodBeat.i(93553);
        this.target = target;

        View view;
        target.addressTV = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressTV'", TextView.class);
        target.inputDescTV = Utils.findRequiredViewAsType(source, R.id.input_description, "field 'inputDescTV'", EditText.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        view = Utils.findRequiredView(source, R.id.change_address, "field 'changeAddress' and method 'onChangeAddressClick'");
        target.changeAddress = Utils.castView(view, R.id.change_address, "field 'changeAddress'", TextView.class);
        changeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93551);
                target.onChangeAddressClick();
                AppMethodBeat.o(93551);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit, "field 'submitTV' and method 'onSubmitClick'");
        target.submitTV = Utils.castView(view, R.id.submit, "field 'submitTV'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93552);
                target.onSubmitClick();
                AppMethodBeat.o(93552);
            }
        });
        target.markTypeTV = Utils.findRequiredViewAsType(source, R.id.mark_type, "field 'markTypeTV'", TextView.class);
        AppMethodBeat.o(93553);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93554);
        EditMarkAddressActivity target = this.target;
        // A second unbind throws. AppMethodBeat.o runs first so the trace entry opened for this
        // method is closed.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(93554);
            throw illegalStateException;
        }
        // After this the activity's six view fields are null, so any later use of them in the
        // activity would meet null.
        this.target = null;
        target.addressTV = null;
        target.inputDescTV = null;
        target.imageBatchView = null;
        target.changeAddress = null;
        target.submitTV = null;
        target.markTypeTV = null;

        // Listeners are removed before the references are dropped, so the two views keep no link
        // back to the activity.
        submitView.setOnClickListener(null);
        submitView = null;
        changeAddressView.setOnClickListener(null);
        changeAddressView = null;

        AppMethodBeat.o(93554);
    }
}
