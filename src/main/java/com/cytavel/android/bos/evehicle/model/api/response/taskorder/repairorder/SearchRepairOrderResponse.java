/*
 * One page of repair order search results: the total count, the page index and that page's order
 * cards. Each value is stored and returned as set, with no check tying pageIndex or the list size
 * to total.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.repairorder;

import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.EvehicleRepairOrderBean;

import java.util.List;

public class SearchRepairOrderResponse {

    private int total;
    private int pageIndex;
    private List<OrderCard> orderCards;

    public int getTotal() {
        return total;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public List<OrderCard> getOrderCards() {
        return orderCards;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setOrderCards(List<OrderCard> orderCards) {
        this.orderCards = orderCards;
    }

    /**
     * Adds nothing to EvehicleRepairOrderBean.OrderCard, so each card has exactly the inherited
     * fields, but the list's element type is this nested class.
     */
    public static final class OrderCard extends EvehicleRepairOrderBean.OrderCard {

    }
}
