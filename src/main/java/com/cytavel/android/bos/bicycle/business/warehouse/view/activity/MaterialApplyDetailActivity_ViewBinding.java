/*
 * Connects the eight @BindView fields of MaterialApplyDetailActivity to views from a root, and
 * clears them again in unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each field by id and casts it to the declared type,
 * including the custom ApplyApprovalProcessView and ExpandListView. If a view is missing or has
 * the wrong type, the call throws an error that names the field. unbind nulls every field and
 * fails if the bindings were already cleared.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.bicycle.business.warehouse.view.views.ApplyApprovalProcessView;
import com.cytavel.android.bos.publicbundle.widget.ExpandListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class MaterialApplyDetailActivity_ViewBinding implements Unbinder {
    private MaterialApplyDetailActivity target;

    @UiThread
    public MaterialApplyDetailActivity_ViewBinding(MaterialApplyDetailActivity target) {
        // Searching from the decor view reaches every view in the window, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86484);
        AppMethodBeat.o(86484);
    }

    @UiThread
    public MaterialApplyDetailActivity_ViewBinding(MaterialApplyDetailActivity target, View source) {
        AppMethodBeat.i(86485);
        this.target = target;

        // The layout must declare this id with ApplyApprovalProcessView, or the cast in
        // findRequiredViewAsType fails when the view is bound.
        target.applyApprovalProcessView =
                Utils.findRequiredViewAsType(source, R.id.apply_approval_process_view, "field 'applyApprovalProcessView'",
                        ApplyApprovalProcessView.class);
        target.tvDeliveryWarehouseName =
                Utils.findRequiredViewAsType(source, R.id.tv_delivery_warehouse_name, "field 'tvDeliveryWarehouseName'", TextView.class);
        target.tvDeliveryAddress =
                Utils.findRequiredViewAsType(source, R.id.tv_delivery_address, "field 'tvDeliveryAddress'", TextView.class);
        target.tvReceiverName = Utils.findRequiredViewAsType(source, R.id.tv_receiver_name, "field 'tvReceiverName'", TextView.class);
        target.tvReceiverPhone = Utils.findRequiredViewAsType(source, R.id.tv_receiver_phone, "field 'tvReceiverPhone'", TextView.class);
        target.tvListCount = Utils.findRequiredViewAsType(source, R.id.tv_list_count, "field 'tvListCount'", TextView.class);
        // The list's adapter is attached in the activity's init after this binding, so the field
        // must be set here first.
        target.lvApplyList = Utils.findRequiredViewAsType(source, R.id.lv_apply_list, "field 'lvApplyList'", ExpandListView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        AppMethodBeat.o(86485);
    }

    @CallSuper
    @Override
    public void unbind() {
        AppMethodBeat.i(86486);
        MaterialApplyDetailActivity target = this.target;
        // A second unbind finds target null and throws IllegalStateException instead of clearing
        // twice.
        if (target == null) {
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");

            // The exit marker is recorded before the throw so every traced entry still has its
            // exit.
            AppMethodBeat.o(86486);
            throw localIllegalStateException;
        }
        // Clearing target first makes any later unbind call fail at the null check above.
        this.target = null;

        target.applyApprovalProcessView = null;
        target.tvDeliveryWarehouseName = null;
        target.tvDeliveryAddress = null;
        target.tvReceiverName = null;
        target.tvReceiverPhone = null;
        target.tvListCount = null;
        target.lvApplyList = null;
        target.tvRemark = null;

        AppMethodBeat.o(86486);
    }
}
