/*
 * Connects StoreOfBatteryDetailActivity's annotated fields to the views of its layout, routes both
 * bottom buttons to its clickFunction, and undoes all of it in unbind. The constructor looks up
 * each required view by id under a root view and assigns it straight into the activity's fields,
 * so those fields must not be private. The two button views are also kept here, so unbind can
 * detach their listeners after the activity's references are cleared. unbind may run only once; a
 * second call throws.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.CombineShowInfoView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class StoreOfBatteryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks the bindings as already released.
     */
    private StoreOfBatteryDetailActivity target;
    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View tvAbandonView;
    private View tvConfirmStoreView;

    @UiThread
    public StoreOfBatteryDetailActivity_ViewBinding(StoreOfBatteryDetailActivity target) {
        // Uses the window's decor view as the search root, so every id is looked up across the
        // whole activity window.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(41337);
        AppMethodBeat.o(41337);
    }

    @UiThread
    public StoreOfBatteryDetailActivity_ViewBinding(final StoreOfBatteryDetailActivity target, View source) {
        AppMethodBeat.i(41338);
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // description names the field in that error.
        target.civOperator = Utils.findRequiredViewAsType(source, R.id.civ_operator, "field 'civOperator'", CombineShowInfoView.class);
        target.civSendOutStore = Utils.findRequiredViewAsType(source, R.id.civ_send_out_store, "field 'civSendOutStore'", CombineShowInfoView.class);
        target.civOrderType = Utils.findRequiredViewAsType(source, R.id.civ_order_type, "field 'civOrderType'", CombineShowInfoView.class);
        target.civOrderNo = Utils.findRequiredViewAsType(source, R.id.civ_order_no, "field 'civOrderNo'", CombineShowInfoView.class);
        target.civReceiverStore = Utils.findRequiredViewAsType(source, R.id.civ_receiver_store, "field 'civReceiverStore'", CombineShowInfoView.class);
        target.civReceiverCity = Utils.findRequiredViewAsType(source, R.id.civ_receiver_city, "field 'civReceiverCity'", CombineShowInfoView.class);
        target.civReceiverMan = Utils.findRequiredViewAsType(source, R.id.civ_receiver_man, "field 'civReceiverMan'", CombineShowInfoView.class);
        target.civReceiverDriver = Utils.findRequiredViewAsType(source, R.id.civ_receiver_driver, "field 'civReceiverDriver'", CombineShowInfoView.class);
        target.civReceiverDriverNo = Utils.findRequiredViewAsType(source, R.id.civ_receiver_driver_no, "field 'civReceiverDriverNo'", CombineShowInfoView.class);
        target.civCarNo = Utils.findRequiredViewAsType(source, R.id.civ_car_no, "field 'civCarNo'", CombineShowInfoView.class);
        target.civBatteriesList = Utils.findRequiredViewAsType(source, R.id.civ_batteries_list, "field 'civBatteriesList'", CombineShowInfoView.class);
        target.civRemake = Utils.findRequiredViewAsType(source, R.id.civ_remake, "field 'civRemake'", CombineShowInfoView.class);
        target.civCreator = Utils.findRequiredViewAsType(source, R.id.civ_creator, "field 'civCreator'", CombineShowInfoView.class);
        target.civCreateTime = Utils.findRequiredViewAsType(source, R.id.civ_create_time, "field 'civCreateTime'", CombineShowInfoView.class);
        target.civUpdateMan = Utils.findRequiredViewAsType(source, R.id.civ_update_man, "field 'civUpdateMan'", CombineShowInfoView.class);
        target.civUpdateTime = Utils.findRequiredViewAsType(source, R.id.civ_update_time, "field 'civUpdateTime'", CombineShowInfoView.class);
        target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // The divider is a plain View field, so it needs no cast.
        target.ivVerticalLine = Utils.findRequiredView(source, R.id.iv_vertical_line, "field 'ivVerticalLine'");

        // Each button is found once and used both for its field and for its click listener, and
        // the description names both uses.
        View view = Utils.findRequiredView(source, R.id.tv_abandon, "field 'tvAbandon' and method 'clickFunction'");
        target.tvAbandon = Utils.castView(view, R.id.tv_abandon, "field 'tvAbandon'", TextView.class);
        tvAbandonView = view;
        // DebouncingOnClickListener filters rapid repeat clicks. Both buttons go to the same
        // clickFunction, which branches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(41335);
                target.clickFunction(v);
                AppMethodBeat.o(41335);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_confirm_out_store, "field 'tvConfirmStore' and method 'clickFunction'");
        target.tvConfirmStore = Utils.castView(view, R.id.tv_confirm_out_store, "field 'tvConfirmStore'", TextView.class);
        tvConfirmStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(41336);
                target.clickFunction(v);
                AppMethodBeat.o(41336);
            }
        });

        AppMethodBeat.o(41338);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(41339);
        // Reads target into a local before clearing the field, so the view references below can
        // still be nulled after this.target is set to null.
        StoreOfBatteryDetailActivity target = this.target;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            // The trace exit marker is recorded before throwing, so entry and exit stay paired.
            AppMethodBeat.o(41339);
            throw e;
        }
        this.target = null;

        target.civOperator = null;
        target.civSendOutStore = null;
        target.civOrderType = null;
        target.civOrderNo = null;
        target.civReceiverStore = null;
        target.civReceiverCity = null;
        target.civReceiverMan = null;
        target.civReceiverDriver = null;
        target.civReceiverDriverNo = null;
        target.civCarNo = null;
        target.civBatteriesList = null;
        target.civRemake = null;
        target.civCreator = null;
        target.civCreateTime = null;
        target.civUpdateMan = null;
        target.civUpdateTime = null;
        target.layoutBottom = null;
        target.scrollView = null;
        target.ivVerticalLine = null;
        target.tvAbandon = null;
        target.tvConfirmStore = null;

        // Detaching the listeners drops the references to the activity held by the anonymous
        // DebouncingOnClickListener instances, which capture target.
        tvAbandonView.setOnClickListener(null);
        tvAbandonView = null;
        tvConfirmStoreView.setOnClickListener(null);
        tvConfirmStoreView = null;

        AppMethodBeat.o(41339);
    }
}
