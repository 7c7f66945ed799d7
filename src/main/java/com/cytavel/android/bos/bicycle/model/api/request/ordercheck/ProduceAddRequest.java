/*
 * Describes the "maint.produce.add" call with reply type EmptyApiResponse; it carries a bike
 * number, three integer type codes, a coordinate pair and an unlock reason, all set through Lombok
 * setters.
 */
package com.cytavel.android.bos.bicycle.model.api.request.ordercheck;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ProduceAddRequest extends BaseApiRequest<EmptyApiResponse> {

    private String bikeNo;

    /**
     * Each of the three int codes defaults to 0 if never set.
     */
    private int scanType;

    private int positionType;

    private int openLockType;

    private double lng;

    private double lat;

    /**
     * 开锁原因
     */
    private String unlockReason;

    public ProduceAddRequest() {
        super("maint.produce.add");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }

}
