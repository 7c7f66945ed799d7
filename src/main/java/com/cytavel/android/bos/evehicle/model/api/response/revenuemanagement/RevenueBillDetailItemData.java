/*
 * Holds one bill line from the revenue detail response, serving orderTime as getTime and amount as
 * getMoney for the income item interface. A click opens a detail page chosen by bizType, passing
 * orderId under the extra key that page expects.
 */
package com.cytavel.android.bos.evehicle.model.api.response.revenuemanagement;

import android.content.Context;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.IRevenueIncomeItemInfo;
import com.cytavel.router.HelloRouter;

import lombok.Data;

@Data
public class RevenueBillDetailItemData implements IRevenueIncomeItemInfo {
    private int bizType;
    private String title;
    private String orderTime;
    private String amount;
    private String orderId;

    /**
     * Used by the Lombok-generated equals so that only instances of this class can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof RevenueBillDetailItemData;
    }

    @Override
    public String getTime() {
        return orderTime;
    }

    @Override
    public String getMoney() {
        return amount;
    }

    /**
     * Opens the detail page matching the order's business type.
     */
    @Override
    public void onClickDetail(Context context) {
        // Types 1 and 3 pass the id as extra_order_id, while types 2 and 4 use their own keys; for
        // example, bizType 4 opens the recover detail page with extra_recover_order_detail_id.
        switch (bizType){
            case 1:
                HelloRouter.buildRequest(context,"/rent/order/detail").putExtra("extra_order_id",orderId).start();
                break;
            case 2:
                HelloRouter.buildRequest(context,"/rent/delivery/detail").putExtra("extra_delivery_order_detail_id",orderId).start();
                break;
            case 3:
                HelloRouter.buildRequest(context,"/rent/receive/detail").putExtra("extra_order_id",orderId).start();
                break;
            case 4:
                HelloRouter.buildRequest(context,"/rent/recover/detail").putExtra("extra_recover_order_detail_id",orderId).start();
                break;
            // Any other bizType, including the int default 0, opens nothing.
            default:
                break;
        }
    }
}
