/*
 * Lombok-generated data holder for removing a mark, identified by two GUIDs, a bike number, a date
 * string, coordinates and point and mark types; the base class receives a fixed identifier, and
 * the reply is typed as EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode(callSuper = true)
@Data
@ToString
public class RemoveMarkRequest extends BaseApiRequest<EmptyApiResponse> {
    private String address;
    private String bikeNo;
    private String bikeRecycleGuid;
    private String createDateStr;
    private String guid;
    private double lat;
    private double lng;
    private int pointType;
    private int markType;

    public RemoveMarkRequest() {
        // Every instance hands the same fixed identifier to BaseApiRequest, whatever its field
        // values are.
        super("maint.power.recycle.removeMark");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
