/*
 * Request that records accessories being put into a repository, carrying the records, a remark,
 * the repository and a storage type, and expecting a SaveAccessoryInResponse back. Setters return
 * this, so all fields can be filled in one chained expression before sending.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.api.request;

import com.cytavel.android.bos.bicycle.business.warehouse.model.api.response.SaveAccessoryInResponse;
import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class SaveAccessoryInRequest extends BaseApiRequest<SaveAccessoryInResponse> {

    private List<AccessoryDetail> accessoryPutRepertoryRecordList;

    private String remark;

    private String repertoryGuid;

    /**
     * This is a boxed Integer, so it stays null when never set instead of defaulting to zero.
     */
    private Integer outStorageType;

    public SaveAccessoryInRequest() {
        super("maint.accessory.accessoryPutRepertory");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof SaveAccessoryInRequest;
    }

    @Override
    public Class<SaveAccessoryInResponse> getResponseClazz() {
        return SaveAccessoryInResponse.class;
    }
}
