/*
 * Binds the warehouse record detail screen's views onto the activity's fields and attaches its
 * four click handlers, then undoes both in unbind. The two-argument constructor looks up each view
 * by resource id under the given root view and writes it straight into the target's fields. For
 * the four clickable views, it also keeps its own reference to the view so that unbind can remove
 * their listeners after the target's fields are already null. Build it once, after the activity's
 * layout is in place, and call unbind at most once, because a second call throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.android.component.common.widget.CompatibleListView;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WarehouseRecordDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; null means unbound, and unbind uses that as its guard against a second call.
     */
    private WarehouseRecordDetailActivity target;
    /**
     * Clickable views are kept here as well as on the target, because unbind nulls the target's
     * fields before it removes their listeners.
     */
    private View viewIvBasicInfoSwitch;
    private View viewTvLogisticsNumberCopy;
    private View viewTvBtnPartialSignForWarehousing;
    private View viewTvBtnAllSignForWarehousing;

    @UiThread
    public WarehouseRecordDetailActivity_ViewBinding(WarehouseRecordDetailActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content must already
        // be set; otherwise every required lookup below fails. The AppMethodBeat pair after this
        // call brackets an empty span, since the binding work runs inside the delegated
        // constructor.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86805);
        AppMethodBeat.o(86805);
    }

    @UiThread
    public WarehouseRecordDetailActivity_ViewBinding(final WarehouseRecordDetailActivity target, View source) {
        // Each AppMethodBeat.i here is matched by an AppMethodBeat.o with the same number on every
        // exit path, including the throwing one in unbind.
        AppMethodBeat.i(86806);
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is absent from the layout or the view has a
        // different type. Removing or retyping a view in the layout therefore fails here at bind
        // time, and the quoted field name appears in the message.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        target.tvOperateType = Utils.findRequiredViewAsType(source, R.id.tv_operate_type, "field 'tvOperateType'", TextView.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'tvTrackingNumber'", TextView.class);
        target.tvScheduledDeliveryDate = Utils.findRequiredViewAsType(source, R.id.tv_scheduled_delivery_date, "field 'tvScheduledDeliveryDate'", TextView.class);
        // Looked up as a plain View and cast afterwards, so that the same reference can be stored
        // for unbinding and given the listener. The message names both the field and the handler
        // that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_basic_info_switch, "field 'ivBasicInfoSwitch' and method 'onIvBasicInfoSwitchClicked'");
        target.ivBasicInfoSwitch = Utils.castView(view, R.id.iv_basic_info_switch, "field 'ivBasicInfoSwitch'", ImageView.class);
        viewIvBasicInfoSwitch = view;
        // ButterKnife's debouncing listener drops a repeat click until the main thread re-enables
        // clicks. A quick double tap therefore calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86801);
                // Calls back into the activity, which this anonymous class captures. That is why
                // unbind must clear the listener.
                target.onIvBasicInfoSwitchClicked();
                AppMethodBeat.o(86801);
            }
        });
        target.tvOutgoingWarehouseParty = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_warehouse_party, "field 'tvOutgoingWarehouseParty'", TextView.class);
        target.tvWarehousingParty = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_party, "field 'tvWarehousingParty'", TextView.class);
        target.tvReceiver = Utils.findRequiredViewAsType(source, R.id.tv_receiver, "field 'tvReceiver'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
        target.tvDeliveryAddr = Utils.findRequiredViewAsType(source, R.id.tv_delivery_addr, "field 'tvDeliveryAddr'", TextView.class);
        target.tvLogisticsCompany = Utils.findRequiredViewAsType(source, R.id.tv_logistics_company, "field 'tvLogisticsCompany'", TextView.class);
        target.logisticsCompany = Utils.findRequiredViewAsType(source, R.id.logistics_company, "field 'logisticsCompany'", TextView.class);
        target.logisticsNumber = Utils.findRequiredViewAsType(source, R.id.logistics_number, "field 'logisticsNumber'", TextView.class);
        target.tvLogisticsNumber = Utils.findRequiredViewAsType(source, R.id.tv_logistics_number, "field 'tvLogisticsNumber'", TextView.class);
        // Bound without a type, so any kind of view under this id is accepted.
        target.logisticsNumberSplit = Utils.findRequiredView(source, R.id.logistics_number_split, "field 'logisticsNumberSplit'");

        // Same find, cast, store and listen pattern as the info switch, for the copy action on the
        // logistics number.
        view = Utils.findRequiredView(source, R.id.tv_logistics_number_copy, "field 'tvLogisticsNumberCopy' and method 'onTvLogisticsNumberCopyClicked'");
        target.tvLogisticsNumberCopy = Utils.castView(view, R.id.tv_logistics_number_copy, "field 'tvLogisticsNumberCopy'", TextView.class);
        viewTvLogisticsNumberCopy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86802);
                target.onTvLogisticsNumberCopyClicked();
                AppMethodBeat.o(86802);
            }
        });
        target.clBasicInfo = Utils.findRequiredViewAsType(source, R.id.cl_basic_info, "field 'clBasicInfo'", ConstraintLayout.class);
        target.basicInfo = Utils.findRequiredViewAsType(source, R.id.basic_info, "field 'basicInfo'", LinearLayout.class);
        target.tvOutgoingWarehouseListAmount = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_warehouse_list_amount, "field 'tvOutgoingWarehouseListAmount'", TextView.class);
        target.lvOutgoingWarehouseList = Utils.findRequiredViewAsType(source, R.id.lv_outgoing_warehouse_list, "field 'lvOutgoingWarehouseList'", CompatibleListView.class);

        // Partial and full sign-in buttons each get their own debounced handler. Both views are
        // also kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_btn_partial_sign_for_warehousing, "field 'tvBtnPartialSignForWarehousing' and method 'onTvBtnPartialSignForWarehousingClicked'");
        target.tvBtnPartialSignForWarehousing = Utils.castView(view, R.id.tv_btn_partial_sign_for_warehousing, "field 'tvBtnPartialSignForWarehousing'", TextView.class);
        viewTvBtnPartialSignForWarehousing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86803);
                target.onTvBtnPartialSignForWarehousingClicked();
                AppMethodBeat.o(86803);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_btn_all_sign_for_warehousing, "field 'tvBtnAllSignForWarehousing' and method 'onTvBtnAllSignForWarehousingClicked'");
        target.tvBtnAllSignForWarehousing = Utils.castView(view, R.id.tv_btn_all_sign_for_warehousing, "field 'tvBtnAllSignForWarehousing'", TextView.class);
        viewTvBtnAllSignForWarehousing = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                AppMethodBeat.i(86804);
                target.onTvBtnAllSignForWarehousingClicked();
                AppMethodBeat.o(86804);
            }
        });
        target.llSignForWarehousing = Utils.findRequiredViewAsType(source, R.id.ll_sign_for_warehousing, "field 'llSignForWarehousing'", LinearLayout.class);
        target.operateType = Utils.findRequiredViewAsType(source, R.id.operate_type, "field 'operateType'", TextView.class);
        target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", TextView.class);
        target.trackingNumber = Utils.findRequiredViewAsType(source, R.id.tracking_number, "field 'trackingNumber'", TextView.class);
        target.scheduledDeliveryDate = Utils.findRequiredViewAsType(source, R.id.scheduled_delivery_date, "field 'scheduledDeliveryDate'", TextView.class);
        target.operator = Utils.findRequiredViewAsType(source, R.id.operator, "field 'operator'", TextView.class);
        target.tvOperator = Utils.findRequiredViewAsType(source, R.id.tv_operator, "field 'tvOperator'", TextView.class);
        target.operateTime = Utils.findRequiredViewAsType(source, R.id.operate_time, "field 'operateTime'", TextView.class);
        target.tvOperateTime = Utils.findRequiredViewAsType(source, R.id.tv_operate_time, "field 'tvOperateTime'", TextView.class);
        target.titleOutgoingWarehouseList = Utils.findRequiredViewAsType(source, R.id.title_outgoing_warehouse_list, "field 'titleOutgoingWarehouseList'", TextView.class);
        target.tvOutgoingWarehouseRemark = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_warehouse_remark, "field 'tvOutgoingWarehouseRemark'", TextView.class);
        target.clOutgoingWarehouseRemark = Utils.findRequiredViewAsType(source, R.id.cl_outgoing_warehouse_remark, "field 'clOutgoingWarehouseRemark'", ConstraintLayout.class);
        target.tvWarehousingRemark = Utils.findRequiredViewAsType(source, R.id.tv_warehousing_remark, "field 'tvWarehousingRemark'", TextView.class);
        target.clWarehousingRemark = Utils.findRequiredViewAsType(source, R.id.cl_warehousing_remark, "field 'clWarehousingRemark'", ConstraintLayout.class);
        // Closes the trace span opened at the start of this constructor; a return added above it
        // would leave the span unbalanced.
        AppMethodBeat.o(86806);
    }

    /**
     * Clears every field this binding set on the activity and detaches the four listeners. After
     * that, the activity's view fields are null and must not be used.
     */
    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86807);
        WarehouseRecordDetailActivity target = this.target;
        // A second call finds target already null and throws. The trace span is closed before the
        // throw so that the i/o pair stays balanced.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86807);
            throw exception;
        }
        // Cleared first so that the object counts as unbound from this point on.
        this.target = null;
        target.scrollView = null;
        target.tvOperateType = null;
        target.tvState = null;
        target.tvTrackingNumber = null;
        target.tvScheduledDeliveryDate = null;
        target.ivBasicInfoSwitch = null;
        target.tvOutgoingWarehouseParty = null;
        target.tvWarehousingParty = null;
        target.tvReceiver = null;
        target.tvContactNumber = null;
        target.tvDeliveryAddr = null;
        target.tvLogisticsCompany = null;
        target.logisticsCompany = null;
        target.logisticsNumber = null;
        target.tvLogisticsNumber = null;
        target.logisticsNumberSplit = null;
        target.tvLogisticsNumberCopy = null;
        target.clBasicInfo = null;
        target.basicInfo = null;
        target.tvOutgoingWarehouseListAmount = null;
        target.lvOutgoingWarehouseList = null;
        target.tvBtnPartialSignForWarehousing = null;
        target.tvBtnAllSignForWarehousing = null;
        target.llSignForWarehousing = null;
        target.operateType = null;
        target.state = null;
        target.trackingNumber = null;
        target.scheduledDeliveryDate = null;
        target.operator = null;
        target.tvOperator = null;
        target.operateTime = null;
        target.tvOperateTime = null;
        target.titleOutgoingWarehouseList = null;
        target.tvOutgoingWarehouseRemark = null;
        target.clOutgoingWarehouseRemark = null;
        target.tvWarehousingRemark = null;
        target.clWarehousingRemark = null;


        // Listeners are removed through this object's own references, since the target's matching
        // fields were nulled above. Skipping this would leave views holding listeners that capture
        // the activity.
        viewIvBasicInfoSwitch.setOnClickListener(null);
        viewIvBasicInfoSwitch = null;

        viewTvLogisticsNumberCopy.setOnClickListener(null);
        viewTvLogisticsNumberCopy = null;

        viewTvBtnPartialSignForWarehousing.setOnClickListener(null);
        viewTvBtnPartialSignForWarehousing = null;

        viewTvBtnAllSignForWarehousing.setOnClickListener(null);
        viewTvBtnAllSignForWarehousing = null;

        AppMethodBeat.o(86807);

    }
}
