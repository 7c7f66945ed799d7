/*
 * Attaches an ActiveParkingSiteEditActivity to its layout. The constructor looks up eight views in
 * source and assigns them to the activity's fields. It sets debounced click listeners on three of
 * them, which call changeAddress, submit and onChangeStatusClick. Those three views are also kept
 * here so unbind can remove their listeners. unbind may run only once; it nulls the activity's
 * view fields and detaches the three listeners.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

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

public class ActiveParkingSiteEditActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind, and that null is the guard against a second unbind.
     */
    private ActiveParkingSiteEditActivity target;
    private View changeAddressView;
    private View confirmView;
    private View changeStatusView;

    @UiThread
    public ActiveParkingSiteEditActivity_ViewBinding(final ActiveParkingSiteEditActivity target, View source) {
        AppMethodBeat.i(93852);
        this.target = target;

        View view;
        // findRequiredViewAsType looks up and casts in one step, and throws if the view is missing
        // or of another type. Views that get listeners use findRequiredView plus castView instead,
        // so the raw View can be kept.
        target.addressTv = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_change_address, "field 'changeAddressTv' and method 'changeAddress'");
        target.changeAddressTv = Utils.castView(view, R.id.tv_change_address, "field 'changeAddressTv'", TextView.class);
        changeAddressView = view;
        // Debounced, so a rapid double tap triggers changeAddress only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93849);
                target.changeAddress();
                AppMethodBeat.o(93849);
            }
        });
        target.imageBatchView = Utils.findRequiredViewAsType(source, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        target.parkingSiteNameEt = Utils.findRequiredViewAsType(source, R.id.et_parking_site_name, "field 'parkingSiteNameEt'", EditText.class);
        target.parkingSiteRadiusEt = Utils.findRequiredViewAsType(source, R.id.et_parking_site_radius, "field 'parkingSiteRadiusEt'", EditText.class);
        target.explainEt = Utils.findRequiredViewAsType(source, R.id.et_explain, "field 'explainEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'confirmBtn' and method 'submit'");
        target.confirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
        confirmView = view;
        // Bound in every mode, but init hides the confirm button outside modes 1 and 2. A view
        // that is gone gets no taps, so submit runs only in those modes.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93850);
                target.submit();
                AppMethodBeat.o(93850);
            }
        });
        view = Utils.findRequiredView(source, R.id.change_status, "field 'changeStatus' and method 'onChangeStatusClick'");
        target.changeStatus = Utils.castView(view, R.id.change_status, "field 'changeStatus'", TextView.class);
        changeStatusView = view;
        // Calls onChangeStatusClick, which toggles based on the activity's enabled flag.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(93851);
                target.onChangeStatusClick();
                AppMethodBeat.o(93851);
            }
        });
        AppMethodBeat.o(93852);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93853);
        ActiveParkingSiteEditActivity target = this.target;
        // Throws on a repeated call, after first closing the trace so entry and exit stay paired.
        if (target == null) {
            AppMethodBeat.o(93853);
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.addressTv = null;
        target.changeAddressTv = null;
        target.imageBatchView = null;
        target.parkingSiteNameEt = null;
        target.parkingSiteRadiusEt = null;
        target.explainEt = null;
        target.confirmBtn = null;
        target.changeStatus = null;

        // Listener removal uses the views saved here, because the activity's fields were already
        // nulled above.
        changeAddressView.setOnClickListener(null);
        changeAddressView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
        changeStatusView.setOnClickListener(null);
        changeStatusView = null;
        AppMethodBeat.o(93853);
    }
}
