/*
 * Asks for a bill to be exported under "rent.bos.partner.bill.export", sending a bill id and an
 * email address set through chained setters, and expecting ExportBillData back.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.ExportBillData;

public class ExportBillRequest extends ApiRequest<ExportBillData> {

    private String billId;
    private String email;

    public ExportBillRequest(){
        super("rent.bos.partner.bill.export");
    }

    public String getBillId() {
        return billId;
    }

    /**
     * Setters return this, so a request can be built as new
     * ExportBillRequest().setBillId(id).setEmail(mail).
     */
    public ExportBillRequest setBillId(String billId) {
        this.billId = billId;
        return this;
    }

    @Override
    public Class<ExportBillData> getDataClazz() {
        return ExportBillData.class;
    }

    public String getEmail() {
        return email;
    }

    public ExportBillRequest setEmail(String email) {
        this.email = email;
        return this;
    }
}
