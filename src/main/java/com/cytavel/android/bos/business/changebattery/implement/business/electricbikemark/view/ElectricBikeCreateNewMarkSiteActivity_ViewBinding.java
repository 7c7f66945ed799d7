/*
 * Connects the new-mark-site screen's views to its activity. Four required views are looked up
 * under the given root and stored into the activity's fields. Two clickable views get debounced
 * listeners that call changeAddress and submit on the activity. unbind reverses all of this: it
 * clears the fields and detaches the listeners, and it works only once per binding.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.electricbikemark.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ElectricBikeCreateNewMarkSiteActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null, and unbind uses that null to detect a
     * repeated call.
     */
    private ElectricBikeCreateNewMarkSiteActivity target;
    /**
     * Kept only so unbind can detach the click listeners, since the activity has no field for
     * these two views.
     */
    private View changeAddressView;
    private View submitView;

    @UiThread
    public ElectricBikeCreateNewMarkSiteActivity_ViewBinding(ElectricBikeCreateNewMarkSiteActivity target) {
        // Delegates with the window's decor view as the root, so every id is searched across the
        // whole activity layout.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(105967);
        AppMethodBeat.o(105967);
    }

    @UiThread
    public ElectricBikeCreateNewMarkSiteActivity_ViewBinding(final ElectricBikeCreateNewMarkSiteActivity target, View source) {
        AppMethodBeat.i(105968);
        this.target = target;
        // Each lookup throws when the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibiv_image, "field 'imageBatchView'", ImageBatchView.class);
        target.markTypeTv = Utils.findRequiredViewAsType(source, R.id.tv_mark_type, "field 'markTypeTv'", TextView.class);
        target.descriptionInput = Utils.findRequiredViewAsType(source, R.id.et_input_description, "field 'descriptionInput'", EditText.class);
        View tv_change_address = Utils.findRequiredView(source, R.id.tv_change_address, "method 'changeAddress'");
        changeAddressView = tv_change_address;
        // A debounced listener ignores a tap that arrives while an earlier debounced click is
        // still being handled, so two quick taps do not run changeAddress twice.
        tv_change_address.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105965);
                target.changeAddress();
                AppMethodBeat.o(105965);
            }
        });
        View tv_submit = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
        submitView = tv_submit;
        tv_submit.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(105966);
                target.submit();
                AppMethodBeat.o(105966);
            }
        });
        AppMethodBeat.o(105968);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(105969);
        ElectricBikeCreateNewMarkSiteActivity target = this.target;
        // A repeated unbind lands here, and the tracing exit call runs before the throw so entry
        // and exit stay paired on this path too.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(105969);
            throw illegalStateException;
        }
        // The target is cleared first so the check above rejects any later call.
        this.target = null;
        target.addressTv = null;
        target.imageBatchView = null;
        target.markTypeTv = null;
        target.descriptionInput = null;
        // Listeners are removed because each one references the activity, and only then are the
        // view references dropped.
        changeAddressView.setOnClickListener(null);
        this.changeAddressView = null;
        submitView.setOnClickListener(null);
        this.submitView = null;
        AppMethodBeat.o(105969);
    }
}
