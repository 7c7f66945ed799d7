/*
 * Describes the confirm-warehousing call: the caller sets a GUID, a description, a list of
 * BadProductWithNoListModel detail rows and an out-storage type through chained Lombok setters,
 * and the reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.BadProductWithNoListModel;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SendConfirmWarehousingRequest extends BaseApiRequest<EmptyApiResponse> {
    private String guid;
    private String inStorageDesc;
    private List<BadProductWithNoListModel> inoutStorageDetails;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int outStorageType;
    public SendConfirmWarehousingRequest() {
        super("maint.accessoryInoutRecord.inGarage");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
