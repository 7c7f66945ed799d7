/*
 * Fetches one bill's detail under "rent.bos.partner.bill.detail" for a city code given at
 * construction, with the bill id added through a chained setter and RevenueUnconfirmDetailBean as
 * the reply type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmDetailBean;

public class NewBillDetailRequest extends ApiRequest<RevenueUnconfirmDetailBean> {
    private String billId;

    public NewBillDetailRequest(String tabCityCode) {
        super("rent.bos.partner.bill.detail");
        // The city code is stored through the inherited setter, so each instance is tied to one
        // city from the start.
        setTabCityCode(tabCityCode);
    }

    public String getBillId() {
        return billId;
    }

    public NewBillDetailRequest setBillId(String billId) {
        this.billId = billId;
        return this;
    }

    @Override
    public Class<RevenueUnconfirmDetailBean> getDataClazz() {
        return RevenueUnconfirmDetailBean.class;
    }
}
