/*
 * Connects a BluetoothSiteEditActivity to its inflated layout. The constructor finds each required
 * view by id and casts it into the activity's matching field. It also sets debounced click
 * listeners that call changeAddress, selectParkingSiteAreaSpec, submit, onChangeStatusClick and
 * onBindBlePinClick. Each clicked view is kept in a field here so unbind can remove its listener.
 * unbind runs once, clearing the fields it set and those five listeners; a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothSiteEditActivity_ViewBinding implements Unbinder {
    private BluetoothSiteEditActivity target;
    /**
     * These five views are held only so unbind can detach their listeners; the binding-pin view
     * has no activity field, so this is its only stored reference.
     */
    private View changeAddressView;
    private View parkingSiteAreaSpecView;
    private View confirmBtnView;
    private View mChangeStatusView;
    private View bindBlePinView;

    @UiThread
    public BluetoothSiteEditActivity_ViewBinding(final BluetoothSiteEditActivity activity, View view) {
        // AppMethodBeat.i and AppMethodBeat.o bracket the method for the Matrix tracer.
        AppMethodBeat.i(93892);
        this.target = activity;

        activity.addressTv = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'addressTv'", TextView.class);
        // Looked up once as a plain View because it both fills changeAddressTv and receives the
        // click listener.
        View view2 = Utils.findRequiredView(view, R.id.tv_change_address, "field 'changeAddressTv' and method 'changeAddress'");
        activity.changeAddressTv = Utils.castView(view2, R.id.tv_change_address, "field 'changeAddressTv'", TextView.class);
        changeAddressView = view2;
        // The debounced listener drops rapid repeat taps and holds the activity, which is why
        // unbind must remove it.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(93887);
                activity.changeAddress();
                AppMethodBeat.o(93887);
            }
        });

        activity.imageBatchView = Utils.findRequiredViewAsType(view, R.id.ibv_images, "field 'imageBatchView'", ImageBatchView.class);
        activity.parkingSiteNameEt = Utils.findRequiredViewAsType(view, R.id.et_parking_site_name, "field 'parkingSiteNameEt'", EditText.class);
        // Same pattern as the change-address view: one lookup fills parkingSiteAreaSpecTv and
        // receives the listener for selectParkingSiteAreaSpec.
        View view3 = Utils.findRequiredView(view, R.id.tv_parking_site_area_spec, "field 'parkingSiteAreaSpecTv' and method 'selectParkingSiteAreaSpec'");
        activity.parkingSiteAreaSpecTv = Utils.castView(view3, R.id.tv_parking_site_area_spec, "field 'parkingSiteAreaSpecTv'", TextView.class);
        parkingSiteAreaSpecView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(93888);
                activity.selectParkingSiteAreaSpec();
                AppMethodBeat.o(93888);
            }
        });

        activity.explainEt = Utils.findRequiredViewAsType(view, R.id.et_explain, "field 'explainEt'", EditText.class);
        // The confirm view is cast for confirmBtn and wired to submit.
        View view4 = Utils.findRequiredView(view, R.id.tv_confirm_btn, "field 'confirmBtn' and method 'submit'");
        activity.confirmBtn = Utils.castView(view4, R.id.tv_confirm_btn, "field 'confirmBtn'", TextView.class);
        confirmBtnView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(93889);
                activity.submit();
                AppMethodBeat.o(93889);
            }
        });

        // The status view is cast for mChangeStatus and wired to onChangeStatusClick.
        View view5 = Utils.findRequiredView(view, R.id.change_status, "field 'mChangeStatus' and method 'onChangeStatusClick'");
        activity.mChangeStatus = Utils.castView(view5, R.id.change_status, "field 'mChangeStatus'", TextView.class);
        mChangeStatusView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(93890);
                activity.onChangeStatusClick();
                AppMethodBeat.o(93890);
            }
        });
        activity.rvBlePin = Utils.findRequiredViewAsType(view, R.id.rv_ble_pin, "field 'rvBlePin'", RecyclerView.class);
        activity.blePinManageLay = Utils.findRequiredViewAsType(view, R.id.ble_pin_manage_lay, "field 'blePinManageLay'", RelativeLayout.class);

        // This view fills no activity field; it only receives the listener for onBindBlePinClick.
        View view6 = Utils.findRequiredView(view, R.id.tv_binding_ble_pin, "method 'onBindBlePinClick'");
        bindBlePinView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(93891);
                activity.onBindBlePinClick();
                AppMethodBeat.o(93891);
            }
        });
        AppMethodBeat.o(93892);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93893);
        BluetoothSiteEditActivity activity = this.target;
        // A second unbind finds target already null and throws, calling o first so the trace stays
        // balanced.
        if (activity == null) {
            AppMethodBeat.o(93893);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so any later call is rejected by the check above.
        this.target = null;

        // Nulls every field the constructor filled, so the activity no longer holds the views.
        activity.addressTv = null;
        activity.changeAddressTv = null;
        activity.imageBatchView = null;
        activity.parkingSiteNameEt = null;
        activity.parkingSiteAreaSpecTv = null;
        activity.explainEt = null;
        activity.confirmBtn = null;
        activity.mChangeStatus = null;
        activity.rvBlePin = null;
        activity.blePinManageLay = null;

        // Each stored view drops its listener, which refers to the activity, before its own
        // reference here is cleared.
        this.changeAddressView.setOnClickListener(null);
        this.changeAddressView = null;
        this.parkingSiteAreaSpecView.setOnClickListener(null);
        this.parkingSiteAreaSpecView = null;
        this.confirmBtnView.setOnClickListener(null);
        this.confirmBtnView = null;
        this.mChangeStatusView.setOnClickListener(null);
        this.mChangeStatusView = null;
        this.bindBlePinView.setOnClickListener(null);
        this.bindBlePinView = null;
        AppMethodBeat.o(93893);
    }
}
