/*
 * A request bean for a user-guid lookup carrying city, name, phone, offset and limit; unlike the
 * two battery requests it extends AuthorOperateRequest.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.response.GetUserGuidResponse;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes the generated equals and hashCode also compare the superclass's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetUserGuidRequest extends AuthorOperateRequest<GetUserGuidResponse> {
    private String cityGuid;
    private Integer limit;
    private String name;
    private Integer offset;
    private String phone;

    public GetUserGuidRequest() {
        super("maint.user.getPowerUserGuidByCity");
    }

    @Override
    public Class<GetUserGuidResponse> getResponseClazz() {
        return GetUserGuidResponse.class;
    }
}
