package com.cytavel.android.bos.evehicle.ui.order.orderlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.cytavel.android.bos.evehicle.model.api.request.parkpoint.OrderListFilterRequestBody;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehicleEditFilterConditionBean;
import com.cytavel.android.bos.evehicle.ui.order.model.EvehicleFilterConditionInfo;
import com.cytavel.android.bos.evehicle.ui.utils.OrderFilterType;
import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class EvehicleOrderFilterResultListFragmentTest {

    /**
     * The filter screen's condition goes into the order list request: the ways and channel as
     * their codes, a chosen time as its millis, an unchosen one (0) as no bound.
     */
    @Test
    public void theFilterConditionFillsTheListRequest() {
        EvehicleFilterConditionInfo condition = new EvehicleFilterConditionInfo();
        condition.setTakeOrderWay(OrderFilterType.TakeOrderWay.STORE.getId());
        condition.setGetBikeWay(OrderFilterType.GetBikeWay.DELIVERY.getId());
        condition.setSaleChannel(OrderFilterType.OrderSaleWay.TMALL.getCodeDec());
        BusinessEvehicleEditFilterConditionBean time = new BusinessEvehicleEditFilterConditionBean();
        time.setOrderStartTime(1500L);
        condition.setTimeFilter(time);
        EvehicleOrderFilterResultListFragment fragment = EvehicleOrderFilterResultListFragment.newInstanceWithFilter(condition);
        ReflectionHelpers.setField(fragment, "filterCondition", condition);

        OrderListFilterRequestBody body = new OrderListFilterRequestBody();
        fragment.onFilterRequestReady(body);
        assertEquals(OrderFilterType.TakeOrderWay.STORE.getId().toString(), body.getOrderWay());
        assertEquals(OrderFilterType.GetBikeWay.DELIVERY.getId().toString(), body.getFetchWay());
        assertEquals(OrderFilterType.OrderSaleWay.TMALL.getCodeDec(), body.getSaleChannel());
        assertEquals("1500", body.getOrderCreatedAtFrom());
        assertNull(body.getOrderCreatedAtTo());
    }
}
