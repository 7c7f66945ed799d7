/*
 * Fragment listing cancelled orders. It offers one filter item whose parameter is the string
 * "true"; onFilterSelected writes the selected value into the shared query's cancel field and then
 * reloads the list. The status code passed in the arguments is the CANCEL id in string form.
 */
package com.cytavel.android.bos.evehicle.ui.order.orderlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.google.common.collect.Lists;
import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.parkpoint.BusinessEvehicleOrderListFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.BaseParkPointOrderListViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.cytavel.android.bos.evehicle.widget.EvehicleOrderHeadView;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * 已取消列表界面.
 */
public class EvehicleCancelListFragment extends BusinessEvehicleOrderListFragment<BaseParkPointOrderListViewModel> {
    /**
     * The CANCEL status id is converted to a string because the arguments hold it under a String
     * key.
     */
    public static Fragment newInstance() {
        AppMethodBeat.i(125454);
        EvehicleCancelListFragment evehicleCancelListFragment = new EvehicleCancelListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order_status_code", String.valueOf(OrderFilterType.OrderStatus.CANCEL.getId()));
        evehicleCancelListFragment.setArguments(bundle);
        AppMethodBeat.o(125454);
        return evehicleCancelListFragment;
    }

    @Override
    protected Class<BaseParkPointOrderListViewModel> getViewModelClass() {
        return BaseParkPointOrderListViewModel.class;
    }

    /**
     * Sets the query field before resetAndRefresh, so the refreshed load already carries the new
     * cancel value; reversing the two calls would load with the old value.
     */
    @Override
    public void onFilterSelected(int i, String str) {
        // The query must actually be an OrderListFilterRequestBody, or the cast throws
        // ClassCastException.
        AppMethodBeat.i(125455);
        ((OrderListFilterRequestBody) viewModel.getQuery()).setIsCancel(str);
        resetAndRefresh();
        AppMethodBeat.o(125455);
    }

    @Override
    protected List<BaseEvehicleFliterItemBean> getFilterItems() {
        AppMethodBeat.i(125453);
        // The single filter item takes its title from a string resource. String.valueOf(true)
        // gives the standby parameter "true".
        BaseEvehicleFliterItemBean baseEvehicleFliterItemBean = new BaseEvehicleFliterItemBean();
        baseEvehicleFliterItemBean.setTitle(getString(R.string.evehicle_filter_text_cancel));
        baseEvehicleFliterItemBean.setStandbyParas(String.valueOf(true));
        BaseEvehicleFliterItemBean[] baseEvehicleFliterItemBeanArr = new BaseEvehicleFliterItemBean[1];
        baseEvehicleFliterItemBeanArr[0] = baseEvehicleFliterItemBean;
        // Lists.newArrayList copies the one-element array into a new mutable ArrayList.
        List<BaseEvehicleFliterItemBean> list = Lists.newArrayList(baseEvehicleFliterItemBeanArr);
        AppMethodBeat.o(125453);
        return list;
    }

    @Override
    protected EvehicleOrderHeadView createHeadView() {
        // No header view for this list.
        return null;
    }
}
