/*
 * Requests partner bill index data under "rent.bos.partner.bill.index", filtered by a bill type
 * and a bill time range id, with Lombok-generated getters and chained setters and AccountOfData as
 * the reply type.
 */
package com.cytavel.android.bos.evehicle.model.api.request.revenuemanagement;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;
import com.cytavel.android.bos.evehicle.model.entity.revenuemanagement.AccountOfData;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.experimental.Accessors;

@Getter
@Setter
@EqualsAndHashCode(callSuper = false)
@Accessors(chain = true)
public class AccountOfRequest extends ApiRequest<AccountOfData> {
    private String billType;
    private String billTimeRangeId;

    public AccountOfRequest() {
        super("rent.bos.partner.bill.index");
    }

    @Override
    public Class<AccountOfData> getDataClazz() {
        return AccountOfData.class;
    }


}
