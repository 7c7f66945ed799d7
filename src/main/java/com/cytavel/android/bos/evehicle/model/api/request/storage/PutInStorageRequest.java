/*
 * Carries an inbound storage call under a fixed API name: depot details, batch, the scanned bike
 * list and location codes, all with Lombok getters and setters.
 */
package com.cytavel.android.bos.evehicle.model.api.request.storage;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.storage.PutInStorageResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code cover these fields and the base request's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PutInStorageRequest extends BaseEvehicleApiRequest<PutInStorageResponse> {
    private String depotId;//货舱Id
    private String depotName;//货舱名称
    private String batchId;//批次号
    private String depotDetailAddressConcat;//详细地址
    private List<String> bikeNoList;//扫码车辆列表
    private String cityCode;
    private String adCode;
    private String bikePositionChangeType;


    public PutInStorageRequest() {
        super("rent.power.putIn.storage");
    }

    /**
     * Returns the Class token that the compiler ties to the response type parameter.
     */
    @Override
    public Class<PutInStorageResponse> getResponseClazz() {
        return PutInStorageResponse.class;
    }
}
