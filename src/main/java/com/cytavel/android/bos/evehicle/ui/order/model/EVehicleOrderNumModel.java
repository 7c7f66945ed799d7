/*
 * Data-binding model that exposes an order count and the filter items for an order list as
 * observables. The getters hand out the same observable instances that the setters write into, so
 * bindings made once through the getters keep receiving later values.
 */
package com.cytavel.android.bos.evehicle.ui.order.model;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EVehicleOrderNumModel {
    ObservableInt totalNum;
    private ObservableField<List<BaseEvehicleFliterItemBean>> orderListFilterData;

    public EVehicleOrderNumModel() {
        AppMethodBeat.i(125442);
        // The count starts at 0 and the filter list at null until the setters run.
        this.totalNum = new ObservableInt();
        this.orderListFilterData = new ObservableField();
        AppMethodBeat.o(125442);
    }

    public ObservableField<List<BaseEvehicleFliterItemBean>> getOrderListFilterData() {
        return this.orderListFilterData;
    }

    public ObservableInt getTotalNum() {
        return this.totalNum;
    }

    /**
     * ObservableField.set notifies only when the reference changes, so changing a list in place
     * and passing the same list again does not refresh bound views.
     */
    public void setOrderListFilterData(List<BaseEvehicleFliterItemBean> list) {
        AppMethodBeat.i(125444);
        this.orderListFilterData.set(list);
        AppMethodBeat.o(125444);
    }

    public void setTotalNum(int i) {
        AppMethodBeat.i(125443);
        this.totalNum.set(i);
        AppMethodBeat.o(125443);
    }
}
