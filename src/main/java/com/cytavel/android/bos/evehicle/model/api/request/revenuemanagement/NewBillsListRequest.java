/*
 * Lists new bills for the city code passed to the constructor under
 * "rent.bos.partner.newbill.list", storing the code through the inherited setter and reading
 * replies as RevenueUnconfirmBean.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.RevenueUnconfirmBean;

public class NewBillsListRequest extends ApiRequest<RevenueUnconfirmBean> {

    public NewBillsListRequest(String tabCityCode) {
        super("rent.bos.partner.newbill.list");
        setTabCityCode(tabCityCode);
    }

    @Override
    public Class<RevenueUnconfirmBean> getDataClazz() {
        return RevenueUnconfirmBean.class;
    }
}
