/*
 * Finds each view the activity needs under a root view and assigns it to the activity's
 * package-private fields, then clears them on unbind. The one-argument constructor uses the
 * window's decor view as the root, and the two-argument constructor does the lookups. Each lookup
 * carries a field description for its failure message. unbind works once per binding: it drops the
 * target before clearing the fields, so a second call throws.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * @description BatteryHouseEditRecordActivity的视图绑定类
 */
public class BatteryHouseEditRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the bindings as already
     * cleared.
     */
    private BatteryHouseEditRecordActivity target;

    @UiThread
    public BatteryHouseEditRecordActivity_ViewBinding(BatteryHouseEditRecordActivity target) {
        // Delegates first, so all lookups finish before this constructor's own trace pair runs.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(41081);
        AppMethodBeat.o(41081);
    }

    @UiThread
    public BatteryHouseEditRecordActivity_ViewBinding(BatteryHouseEditRecordActivity target, View source) {
        AppMethodBeat.i(41082);
        this.target = target;
        // findRequiredView returns a plain View, while findRequiredViewAsType also casts to
        // TextView. Either one throws, naming the quoted field, if the id is missing or the view
        // has the wrong type.
        target.clCompany = Utils.findRequiredView(source, R.id.cl_company, "field 'clCompany'");
        target.tvProductCountTag = Utils.findRequiredViewAsType(source, R.id.tv_product_count_tag, "field 'tvProductCountTag'", TextView.class);
        target.tvStockTypeTag = Utils.findRequiredViewAsType(source, R.id.tv_stock_type_tag, "field 'tvStockTypeTag'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
        target.tvProductSend = Utils.findRequiredViewAsType(source, R.id.tv_product_send, "field 'tvProductSend'", TextView.class);
        target.tvOutStoreType = Utils.findRequiredViewAsType(source, R.id.tv_out_store_type, "field 'tvOutStoreType'", TextView.class);
        target.tvProductTrainCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_product_train_company_name, "field 'tvProductTrainCompanyName'", TextView.class);
        target.tvDeliveryCode = Utils.findRequiredViewAsType(source, R.id.tv_deliver_code, "field 'tvDeliveryCode'", TextView.class);
        target.tvBatteryFactoryName = Utils.findRequiredViewAsType(source, R.id.tv_battery_factory_name, "field 'tvBatteryFactoryName'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'tvRemark'", TextView.class);
        target.tvMarkLimit = Utils.findRequiredViewAsType(source, R.id.tv_mark_limit, "field 'tvMarkLimit'", TextView.class);
        target.tvProductSendTag = Utils.findRequiredViewAsType(source, R.id.tv_product_send_tag, "field 'tvProductSendTag'", TextView.class);
        target.btnNext = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext'");
        target.btnFinish = Utils.findRequiredView(source, R.id.btn_finish, "field 'btnFinish'");
        target.vShowNameHistory = Utils.findRequiredView(source, R.id.v_show_name_history, "field 'vShowNameHistory'");
        AppMethodBeat.o(41082);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(41083);
        BatteryHouseEditRecordActivity target = this.target;
        if (target == null) {
            // The trace exit is recorded before the throw so that the entry mark at the top of the
            // method stays paired.
            IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(41083);
            throw localIllegalStateException;
        }
        // Clearing target before the fields is what makes a repeated unbind hit the null check
        // above.
        this.target = null;
        // Nulls every bound field so the activity no longer holds the views; any use of them after
        // unbind finds null.
        target.clCompany = null;
        target.tvProductCountTag = null;
        target.tvStockTypeTag = null;
        target.tvProductName = null;
        target.tvProductCount = null;
        target.tvProductSend = null;
        target.tvOutStoreType = null;
        target.tvProductTrainCompanyName = null;
        target.tvDeliveryCode = null;
        target.tvBatteryFactoryName = null;
        target.tvRemark = null;
        target.tvMarkLimit = null;
        target.tvProductSendTag = null;
        target.btnNext = null;
        target.btnFinish = null;
        target.vShowNameHistory = null;
        AppMethodBeat.o(41083);
    }
}
