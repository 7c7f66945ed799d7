/*
 * Describes a request to create a battery shelf operation: who creates it, the operation type, the
 * depot, battery count and type, and a longitude/latitude pair. It is built with the fixed
 * identifier "maint.evBattery.createUpAndDownShelf" and is typed to EmptyApiResponse.
 */
package com.cytavel.android.bos.moped.business.batteryupload.model.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateUpAndDownShelfRequest extends BaseApiRequest<EmptyApiResponse> {
    private String createUserId;
    
    private String createUserName;

    /**
     * An int code whose allowed values are not defined in this class.
     */
    private int operationType;

    private String belongToDepotGuid;

    private String belongToDepotName;

    private int batteryCount;

    private String batteryType; 

    /**
     * As primitive doubles, lng and lat stay 0.0 unless set, so an unset position cannot be told
     * apart from a real zero coordinate.
     */
    private double lng;

    private double lat;

    public CreateUpAndDownShelfRequest() {
        super("maint.evBattery.createUpAndDownShelf");
    }

    @Override
    public boolean canEqual(Object o) {
        // Keeps the Lombok equals, which also compares base-class fields, limited to instances of
        // this type.
        return o instanceof CreateUpAndDownShelfRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
