/*
 * Describes the partialSignature call on an in/out storage record: storage GUID and name, sign
 * type, comment, record GUID, out-storage type and the list of SignGoodsItem rows are filled
 * through chained setters, and the reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.SignGoodsItem;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * With chain = true each generated setter returns this, so a whole request can be built in one
 * expression.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SignRequest extends BaseApiRequest<EmptyApiResponse> {
    private String inStorageGuid;
    private String inStorageName;
    private int signType;
    private String comment;
    private String inoutStorageInfoGuid;
    private int outStorageType;
    private List<SignGoodsItem> accessoryArray;
    public SignRequest() {
        super("maint.accessoryInoutRecord.partialSignature");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
