/*
 * Fills the detail activity's five bound view fields from its layout and clears them again. The
 * one-argument constructor uses the window's decor view as the lookup root. Each lookup fails if
 * the id is missing or the view has the wrong type. unbind nulls the fields and the stored target,
 * so a second call throws.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class WareHouseDetailActivity_ViewBinding implements Unbinder {
    private WareHouseDetailActivity target;

    @UiThread
    public WareHouseDetailActivity_ViewBinding(WareHouseDetailActivity target) {
        // The trace pair comes after this(...) because Java requires a delegating constructor call
        // to be the first statement.
        this(target, target.getWindow().getDecorView());
        AppMethodBeat.i(86717);
        AppMethodBeat.o(86717);
    }

    @UiThread
    public WareHouseDetailActivity_ViewBinding(WareHouseDetailActivity target, View source) {
        AppMethodBeat.i(86718);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.mTvWarehouseName = Utils.findRequiredViewAsType(source, R.id.tv_warehouse_name, "field 'mTvWarehouseName'", TextView.class);
        target.mTvCityName = Utils.findRequiredViewAsType(source, R.id.tv_city_name, "field 'mTvCityName'", TextView.class);
        target.mTvWareDetail = Utils.findRequiredViewAsType(source, R.id.tv_ware_detail, "field 'mTvWareDetail'", TextView.class);
        target.mRvCityWarehouse = Utils.findRequiredViewAsType(source, R.id.rv_city_warehouse, "field 'mRvCityWarehouse'", RecyclerView.class);
        target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.empty_tv, "field 'mEmptyTv'", TextView.class);
        AppMethodBeat.o(86718);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppMethodBeat.i(86719);
        WareHouseDetailActivity target = this.target;
        // A null target means unbind already ran. o is called before throwing so the trace entry
        // is still closed.
        if (target == null) {
            IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
            AppMethodBeat.o(86719);
            throw exception;
        }
        this.target = null;

        target.mTvWarehouseName = null;
        target.mTvCityName = null;
        target.mTvWareDetail = null;
        target.mRvCityWarehouse = null;
        target.mEmptyTv = null;
        AppMethodBeat.o(86719);
    }
}
