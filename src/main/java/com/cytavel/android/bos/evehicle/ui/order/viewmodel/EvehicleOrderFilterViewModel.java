/*
 * Holds six lists of filter choices, each built once in the constructor from the constants of one
 * OrderFilterType enum. fillFilterItems turns each constant into a bean with its status text as
 * the title and its id as the code, then publishes the list through an ObservableField for
 * binding. No method here changes the lists after construction.
 */
package com.cytavel.android.bos.evehicle.ui.order.viewmodel;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

import javax.inject.Inject;

public class EvehicleOrderFilterViewModel extends AndroidViewModel {
    /**
     * The fields are created at declaration, before the constructor body runs, so loadAllFilters
     * can set them. Each one holds null until then.
     */
    private ObservableField<List<BaseEvehicleFliterItemBean>> orderStatusList = new ObservableField<>();
    private ObservableField<List<BaseEvehicleFliterItemBean>> renewalStatusList = new ObservableField<>();
    private ObservableField<List<BaseEvehicleFliterItemBean>> takeOrderWayList = new ObservableField<>();
    private ObservableField<List<BaseEvehicleFliterItemBean>> getBikeWayList = new ObservableField<>();
    private ObservableField<List<BaseEvehicleFliterItemBean>> orderTypeList = new ObservableField<>();
    private ObservableField<List<BaseEvehicleFliterItemBean>> saleWayList = new ObservableField<>();

    @Inject
    public EvehicleOrderFilterViewModel(@NonNull Application application) {
        super(application);
        AppMethodBeat.i(125514);
        loadAllFilters();
        AppMethodBeat.o(125514);
    }

    /**
     * Items keep the order returned by values(), which is the enum's declaration order, and an
     * enum with no constants yields an empty list rather than null. Setting the field replaces the
     * whole list, so bound views see one change per call.
     */
    private void fillFilterItems(ObservableField<List<BaseEvehicleFliterItemBean>> observableField, OrderFilterType[] source) {
        AppMethodBeat.i(125516);
        List<BaseEvehicleFliterItemBean> items = Lists.newArrayList();
        for (OrderFilterType item : source) {
            BaseEvehicleFliterItemBean entry = new BaseEvehicleFliterItemBean();
            entry.setTitle(item.getStatus());
            entry.setCode(item.getId());
            items.add(entry);
        }
        observableField.set(items);
        AppMethodBeat.o(125516);
    }

    private void loadAllFilters() {
        AppMethodBeat.i(125515);
        fillFilterItems(orderStatusList, OrderFilterType.OrderStatus.values());
        fillFilterItems(renewalStatusList, OrderFilterType.RenewalStatus.values());
        fillFilterItems(takeOrderWayList, OrderFilterType.TakeOrderWay.values());
        fillFilterItems(getBikeWayList, OrderFilterType.GetBikeWay.values());
        fillFilterItems(orderTypeList, OrderFilterType.OrderType.values());
        fillFilterItems(saleWayList, OrderFilterType.OrderSaleWay.values());
        AppMethodBeat.o(125515);
    }

    /**
     * The getters return the fields themselves, so callers can observe or replace the lists.
     */
    public ObservableField<List<BaseEvehicleFliterItemBean>> getSaleWayList() {
        return saleWayList;
    }

    public ObservableField<List<BaseEvehicleFliterItemBean>> getOrderTypeList() {
        return orderTypeList;
    }

    public ObservableField<List<BaseEvehicleFliterItemBean>> getOrderStatusList() {
        return orderStatusList;
    }

    public ObservableField<List<BaseEvehicleFliterItemBean>> getRenewalStatusList() {
        return renewalStatusList;
    }

    public ObservableField<List<BaseEvehicleFliterItemBean>> getTakeOrderWayList() {
        return takeOrderWayList;
    }

    public ObservableField<List<BaseEvehicleFliterItemBean>> getGetBikeWayList() {
        return getBikeWayList;
    }
}
