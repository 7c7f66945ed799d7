/*
 * Requests the count of new bills for a city under "rent.bos.partner.newbill.count"; the
 * constructor stores the city code through the inherited setter, and the reply is read into the
 * nested NewBillCount holder.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class NewBillCountRequest extends ApiRequest<NewBillCountRequest.NewBillCount> {

    public NewBillCountRequest(String tabCityCode) {
        super("rent.bos.partner.newbill.count");
        setTabCityCode(tabCityCode);
    }

    @Override
    public Class<NewBillCount> getDataClazz() {
        return NewBillCount.class;
    }

    public static class NewBillCount {
        private int count;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
