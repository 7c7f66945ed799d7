/*
 * Binds the sixteen views of BatteryHouseEditRecordActivity to its fields and releases them again.
 * ButterKnife.bind(this) in the activity's init reaches this class through its one-argument
 * constructor. That constructor passes the decor view to the root-view constructor, where all
 * lookups happen. The activity is kept as target so unbind can null the same sixteen fields once,
 * and it throws on any later call.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryHouseEditRecordActivity_ViewBinding implements Unbinder {
    private BatteryHouseEditRecordActivity target;

    /**
     * Java requires this(...) to come first, so both trace calls run after every lookup is done.
     */
    @UiThread
    public BatteryHouseEditRecordActivity_ViewBinding(BatteryHouseEditRecordActivity activity) {
        this(activity, activity.getWindow().getDecorView());
        AppMethodBeat.i(103966);
        AppMethodBeat.o(103966);
    }

    /**
     * Any missing id, or a view of the wrong class, throws at once with the quoted field name in
     * the message. The layout from getContentView must therefore hold all sixteen ids.
     */
    @UiThread
    public BatteryHouseEditRecordActivity_ViewBinding(BatteryHouseEditRecordActivity batteryHouseEditRecordActivity, View view) {
        AppMethodBeat.i(103967);
        this.target = batteryHouseEditRecordActivity;
        // The four fields typed as plain View (clCompany, btnNext, btnFinish, vShowNameHistory)
        // use findRequiredView, which needs no class. The other twelve are cast to TextView.
        batteryHouseEditRecordActivity.clCompany = Utils.findRequiredView(view, R.id.cl_company, "field 'clCompany'");
        batteryHouseEditRecordActivity.tvProductCountTag = Utils.findRequiredViewAsType(view, R.id.tv_product_count_tag, "field 'tvProductCountTag'", TextView.class);
        batteryHouseEditRecordActivity.tvStockTypeTag = Utils.findRequiredViewAsType(view, R.id.tv_stock_type_tag, "field 'tvStockTypeTag'", TextView.class);
        batteryHouseEditRecordActivity.tvProductName = Utils.findRequiredViewAsType(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        batteryHouseEditRecordActivity.tvProductCount = Utils.findRequiredViewAsType(view, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
        batteryHouseEditRecordActivity.tvProductSend = Utils.findRequiredViewAsType(view, R.id.tv_product_send, "field 'tvProductSend'", TextView.class);
        batteryHouseEditRecordActivity.tvOutStoreType = Utils.findRequiredViewAsType(view, R.id.tv_out_store_type, "field 'tvOutStoreType'", TextView.class);
        batteryHouseEditRecordActivity.tvProductTrainCompanyName = Utils.findRequiredViewAsType(view, R.id.tv_product_train_company_name, "field 'tvProductTrainCompanyName'", TextView.class);
        batteryHouseEditRecordActivity.tvDeliveryCode = Utils.findRequiredViewAsType(view, R.id.tv_deliver_code, "field 'tvDeliveryCode'", TextView.class);
        batteryHouseEditRecordActivity.tvBatteryFactoryName = Utils.findRequiredViewAsType(view, R.id.tv_battery_factory_name, "field 'tvBatteryFactoryName'", TextView.class);
        batteryHouseEditRecordActivity.tvRemark = Utils.findRequiredViewAsType(view, R.id.remark, "field 'tvRemark'", TextView.class);
        batteryHouseEditRecordActivity.tvMarkLimit = Utils.findRequiredViewAsType(view, R.id.tv_mark_limit, "field 'tvMarkLimit'", TextView.class);
        batteryHouseEditRecordActivity.tvProductSendTag = Utils.findRequiredViewAsType(view, R.id.tv_product_send_tag, "field 'tvProductSendTag'", TextView.class);
        batteryHouseEditRecordActivity.btnNext = Utils.findRequiredView(view, R.id.btn_next, "field 'btnNext'");
        batteryHouseEditRecordActivity.btnFinish = Utils.findRequiredView(view, R.id.btn_finish, "field 'btnFinish'");
        batteryHouseEditRecordActivity.vShowNameHistory = Utils.findRequiredView(view, R.id.v_show_name_history, "field 'vShowNameHistory'");
        AppMethodBeat.o(103967);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(103968);
        BatteryHouseEditRecordActivity batteryHouseEditRecordActivity = this.target;
        if (batteryHouseEditRecordActivity != null) {
            this.target = null;
            batteryHouseEditRecordActivity.clCompany = null;
            batteryHouseEditRecordActivity.tvProductCountTag = null;
            batteryHouseEditRecordActivity.tvStockTypeTag = null;
            batteryHouseEditRecordActivity.tvProductName = null;
            batteryHouseEditRecordActivity.tvProductCount = null;
            batteryHouseEditRecordActivity.tvProductSend = null;
            batteryHouseEditRecordActivity.tvOutStoreType = null;
            batteryHouseEditRecordActivity.tvProductTrainCompanyName = null;
            batteryHouseEditRecordActivity.tvDeliveryCode = null;
            batteryHouseEditRecordActivity.tvBatteryFactoryName = null;
            batteryHouseEditRecordActivity.tvRemark = null;
            batteryHouseEditRecordActivity.tvMarkLimit = null;
            batteryHouseEditRecordActivity.tvProductSendTag = null;
            batteryHouseEditRecordActivity.btnNext = null;
            batteryHouseEditRecordActivity.btnFinish = null;
            batteryHouseEditRecordActivity.vShowNameHistory = null;
            AppMethodBeat.o(103968);
            return;
        }
        // The trace exit is recorded before throwing, so entry and exit stay paired on the failing
        // path too.
        IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
        AppMethodBeat.o(103968);
        throw illegalStateException;
    }
}
