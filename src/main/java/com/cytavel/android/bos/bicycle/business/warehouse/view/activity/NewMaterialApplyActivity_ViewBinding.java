/*
 * Connects NewMaterialApplyActivity to its layout: each annotated field is looked up by id under a
 * root view and cast to its declared type, and the modify and add-material views get click
 * listeners that call the activity's handlers. unbind undoes this, clearing the fields and
 * listeners so the activity no longer holds the views. AppMethodBeat.i and AppMethodBeat.o mark
 * entry to and exit from each method under a matching id for method tracing.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewMaterialApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null means the bindings are already released.
     */
    private NewMaterialApplyActivity target;
    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View tvModifyView;
    private View tvAddMaterialView;

    /**
     * Uses the window's decor view as the root, so the activity's content must already be set.
     */
    @UiThread
    public NewMaterialApplyActivity_ViewBinding(NewMaterialApplyActivity target) {
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86541);
        AppMethodBeat.o(86541);
    }

    @UiThread
    public NewMaterialApplyActivity_ViewBinding(final NewMaterialApplyActivity target, View source) {
        AppMethodBeat.i(86542);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_delivery_warehouse_name, "field 'tvDeliveryWarehouseName'");
        target.tvDeliveryWarehouseName = Utils.castView(view, R.id.tv_delivery_warehouse_name, "field 'tvDeliveryWarehouseName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'");
        target.tvDeliveryAddress = Utils.castView(view, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_modify, "field 'tvModify' and method 'onTvModifyClicked'");
        target.tvModify = Utils.castView(view, R.id.tv_modify, "field 'tvModify'", TextView.class);
        tvModifyView = view;
        // Clicks that arrive before the debounce resets are dropped, so a quick double tap calls
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86539);
                target.onTvModifyClicked();
                AppMethodBeat.o(86539);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_receiver_name, "field 'tvReceiverName'");
        target.tvReceiverName = Utils.castView(view, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'");
        target.tvReceiverPhone = Utils.castView(view, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tagFlowLayout_apply_type, "field 'tagFlowLayoutApplyType'");
        target.tagFlowLayoutApplyType = Utils.castView(view, R.id.tagFlowLayout_apply_type, "field 'tagFlowLayoutApplyType'", TagFlowLayout.class);
        view = Utils.findRequiredView(source, R.id.elv_apply_list, "field 'elvApplyList'");
        target.elvApplyList = Utils.castView(view, R.id.elv_apply_list, "field 'elvApplyList'", ExpandListView.class);
        view = Utils.findRequiredView(source, R.id.tv_empty, "field 'tvEmpty'");
        target.tvEmpty = Utils.castView(view, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_add_material, "field 'tvAddMaterial' and method 'onTvAddMaterialClicked'");
        target.tvAddMaterial = Utils.castView(view, R.id.tv_add_material, "field 'tvAddMaterial'", TextView.class);
        tvAddMaterialView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86540);
                target.onTvAddMaterialClicked();
                AppMethodBeat.o(86540);
            }
        });
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", CompatibleScrollEditText.class);
        view = Utils.findRequiredView(source, R.id.tv_remark_num, "field 'tvRemarkNum'");
        target.tvRemarkNum = Utils.castView(view, R.id.tv_remark_num, "field 'tvRemarkNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = Utils.castView(view, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        AppMethodBeat.o(86542);
    }

    /**
     * A second call throws IllegalStateException; the trace exit is recorded before the throw so
     * the entry and exit pair stays balanced.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86543);
        NewMaterialApplyActivity target = this.target;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86543);
            throw illegalStateException;
        }
        // Cleared first, so the binding counts as released before the fields are nulled below.
        this.target = null;

        target.tvDeliveryWarehouseName = null;
        target.tvDeliveryAddress = null;
        target.tvModify = null;
        target.tvReceiverName = null;
        target.tvReceiverPhone = null;
        target.tagFlowLayoutApplyType = null;
        target.elvApplyList = null;
        target.tvEmpty = null;
        target.tvAddMaterial = null;
        target.etRemark = null;
        target.tvRemarkNum = null;
        target.scrollView = null;

        // Removing the listeners drops the anonymous classes that still refer to the activity.
        tvModifyView.setOnClickListener(null);
        tvModifyView = null;
        tvAddMaterialView.setOnClickListener(null);
        tvAddMaterialView = null;
        AppMethodBeat.o(86543);
    }
}
