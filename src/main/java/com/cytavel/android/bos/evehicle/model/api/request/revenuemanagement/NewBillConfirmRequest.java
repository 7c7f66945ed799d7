/*
 * Confirms a bill by id under "rent.bos.partner.bill.confirm"; the id is set through a chained
 * setter, and the reply data type is left as Object.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class NewBillConfirmRequest extends ApiRequest<Object> {

    private String billId;

    public NewBillConfirmRequest(){
        super("rent.bos.partner.bill.confirm");
    }

    public String getBillId() {
        return billId;
    }

    public NewBillConfirmRequest setBillId(String billId) {
        this.billId = billId;
        return this;
    }

    @Override
    public Class<Object> getDataClazz() {
    return Object.class;
    }
}
