/*
 * Connects a BluetoothPileEditActivity to its inflated layout. The constructor looks up each
 * required view by id, casts it, and stores it in the matching activity field. It also wires the
 * change-address view to the activity's changeAddress method. That view is kept here as well, so
 * unbind can later detach its listener. unbind is meant to run once when the views go away: it
 * clears every field it filled and that listener, and a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.sitemanage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BluetoothPileEditActivity_ViewBinding implements Unbinder {
    private BluetoothPileEditActivity target;
    /**
     * Held only so unbind can remove the click listener set on it; the other views get no
     * listener, so they need no reference here.
     */
    private View changeAddressView;

    @UiThread
    public BluetoothPileEditActivity_ViewBinding(final BluetoothPileEditActivity activity, View view) {
        // AppMethodBeat.i and AppMethodBeat.o bracket each method for the Matrix tracer, and every
        // exit path here reaches its o call.
        AppMethodBeat.i(93859);
        this.target = activity;

        activity.connectStatusTv = Utils.findRequiredViewAsType(view, R.id.tv_connect_status, "field 'connectStatusTv'", TextView.class);
        activity.retryTv = Utils.findRequiredViewAsType(view, R.id.tv_retry, "field 'retryTv'", TextView.class);
        activity.addressTv = Utils.findRequiredViewAsType(view, R.id.tv_address, "field 'addressTv'", TextView.class);
        // Looked up as a plain View first because one view serves two bindings: it is cast for the
        // changeAddressTv field and also given the click listener.
        View view2 = Utils.findRequiredView(view, R.id.tv_change_address, "field 'changeAddressTv' and method 'changeAddress'");
        activity.changeAddressTv = Utils.castView(view2, R.id.tv_change_address, "field 'changeAddressTv'", TextView.class);
        changeAddressView = view2;
        // DebouncingOnClickListener filters rapid repeat taps, so a quick burst of clicks reaches
        // changeAddress only once; the anonymous listener keeps a reference to the activity.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                AppMethodBeat.i(93858);
                activity.changeAddress();
                AppMethodBeat.o(93858);
            }
        });

        activity.snTv = Utils.findRequiredViewAsType(view, R.id.tv_sn, "", TextView.class);
        activity.deviceSerialNumberTv = Utils.findRequiredViewAsType(view, R.id.tv_device_serial_number, "field 'deviceSerialNumberTv'", TextView.class);
        activity.bluetoothPairNameTv = Utils.findRequiredViewAsType(view, R.id.tv_bluetooth_pair_name, "field 'bluetoothPairNameTv'", TextView.class);
        activity.useModifyPairNameTv = Utils.findRequiredViewAsType(view, R.id.tv_use_modify_pair_name, "field 'useModifyPairNameTv'", TextView.class);

        activity.operatingLayout = Utils.findRequiredViewAsType(view, R.id.ll_operating, "field 'operatingLayout'", LinearLayout.class);
        activity.removeBtn = Utils.findRequiredViewAsType(view, R.id.tv_remove_btn, "field 'removeBtn'", TextView.class);
        activity.finishBtn = Utils.findRequiredViewAsType(view, R.id.tv_finish_btn, "field 'finishBtn'", TextView.class);
        AppMethodBeat.o(93859);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(93860);
        BluetoothPileEditActivity activity = this.target;
        // A second unbind finds target already null and throws; the o call comes first so the
        // trace stays balanced.
        if (activity == null) {
            AppMethodBeat.o(93860);
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so the check above rejects any later call.
        this.target = null;

        activity.connectStatusTv = null;
        activity.retryTv = null;
        activity.addressTv = null;
        activity.changeAddressTv = null;
        activity.snTv = null;
        activity.deviceSerialNumberTv = null;
        activity.bluetoothPairNameTv = null;
        activity.useModifyPairNameTv = null;
        activity.operatingLayout = null;
        activity.removeBtn = null;
        activity.finishBtn = null;

        // The listener refers to the activity, so it is removed before the view reference is
        // dropped; without this the view would keep the activity reachable.
        this.changeAddressView.setOnClickListener(null);
        this.changeAddressView = null;
        AppMethodBeat.o(93860);
    }
}
