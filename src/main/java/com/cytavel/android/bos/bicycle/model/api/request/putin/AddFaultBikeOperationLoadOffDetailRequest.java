/*
 * Describes the "maint.operation.addFaultBikeOperationLoadOffDetail" call with reply type
 * EmptyApiResponse; it carries an address, a bike number, the loadOffGuid and maintGuid strings
 * and a list of guid strings.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddFaultBikeOperationLoadOffDetailRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    private String bikeNo;
    private String loadOffGuid;
    private String maintGuid;
    /**
     * The Lombok setter keeps the caller's list reference rather than a copy.
     */
    private List<String> fixSubGuidList;

    public AddFaultBikeOperationLoadOffDetailRequest() {
        super("maint.operation.addFaultBikeOperationLoadOffDetail");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
