/*
 * Connects ElectricBikeCreateNewMarkSiteActivity's @BindView fields and @OnClick methods to the
 * views in its layout. The constructor looks up each required view, assigns it to the activity,
 * and attaches debounced click listeners that call changeAddress and submit. unbind reverses every
 * assignment. The two View fields exist only so unbind can detach those listeners.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeCreateNewMarkSiteActivity_ViewBinding implements Unbinder {
    private ElectricBikeCreateNewMarkSiteActivity target;
    private View changeAddressView;
    private View submitView;

    @UiThread
    public ElectricBikeCreateNewMarkSiteActivity_ViewBinding(final ElectricBikeCreateNewMarkSiteActivity target, View source) {
        AppMethodBeat.i(43433);
        this.target = target;
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        target.markTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_mark_type, "field 'markTypeTv'", TextView.class);
        target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.et_input_description, "field 'descriptionInput'", EditText.class);
        changeAddressView = Utils.findRequiredView(source, R.id.tv_change_address, "method 'changeAddress'");
        // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap does not fire
        // the handler twice.
        changeAddressView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(43431);
                target.changeAddress();

                AppMethodBeat.o(43431);
            }
        });
        submitView = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        submitView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                AppMethodBeat.i(43432);
                target.submit();

                AppMethodBeat.o(43432);
            }
        });
        AppMethodBeat.o(43433);
    }

    /**
     * Works once per binding: a second call finds target null and throws. The AppMethodBeat.o
     * before the throw keeps the trace pair balanced on that exit.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(43434);
        ElectricBikeCreateNewMarkSiteActivity target = this.target;
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(43434);
            throw exception;
        }
        // Cleared before the fields are reset, so any later unbind call hits the exception above.
        this.target = null;

        target.addressTv = null;
        target.imageBatchView = null;
        target.markTypeTv = null;
        target.descriptionInput = null;

        // The anonymous listeners capture the activity, so removing them stops the views from
        // holding a reference to it.
        changeAddressView.setOnClickListener(null);
        changeAddressView = null;
        submitView.setOnClickListener(null);
        submitView = null;

        AppMethodBeat.o(43434);
    }
}
