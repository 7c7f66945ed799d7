/*
 * Models one batch power submission as a request object with location, bike, city, depot, fault,
 * material and image fields. Its action string is fixed at construction and its reply type is
 * EmptyApiResponse. Lombok @Data generates the accessors, toString, equals and hashCode, and
 * callSuper adds superclass state to equality.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.request;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.business.warehouseoperation.model.entity.BikeInputType;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class BatchSubmitElectricRequest extends BaseApiRequest<EmptyApiResponse> {
    private int batchType;

    private List<String> bikeNoList;
    private double lat;
    private double lng;
    private int isMaterials;
    private String address;
    private List<BikeInputType> bikes;
    private String cityGuid;
    private String cityName;
    private List<String> faultSubTypeGuid;
    private String depotGuid;
    private String depotName;
    private List<MaterialBean> materials;
    private List<ImageItem> images;
    private String chbox;
    private String comsumerMaint;

    public BatchSubmitElectricRequest() {
        // Every instance passes this same action name to the superclass.
        super("maint.batch.powerSubmit");
    }

    @Override
    public boolean canEqual(Object o) {
        // Lombok's generated equals consults this, so a request of another type is never counted
        // equal.
        return o instanceof BatchSubmitElectricRequest;
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
