/*
 * Carries a confirmChange call: the user to rotate to, the reasons and the task IDs, with
 * ConfirmChangeResponse as the expected reply type.
 */
package com.cytavel.android.bos.moped.business.taskcenter.model.request;

import com.cytavel.android.bos.moped.business.taskcenter.model.response.ConfirmChangeResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * callSuper = true makes equals and hashCode include the base request's fields as well as these
 * four.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class ConfirmChangeRequest extends BaseApiRequest<ConfirmChangeResponse> {
    private String toRotateUserName;
    private String toRotateUserGuid;
    private List<String> rotateReasons;
    private List<String> rotateTaskIds;

    public ConfirmChangeRequest(){
        super("maint.evBosTask.confirmChange");
    }

    @Override
    public Class<ConfirmChangeResponse> getResponseClazz() {
        return ConfirmChangeResponse.class;
    }
}
