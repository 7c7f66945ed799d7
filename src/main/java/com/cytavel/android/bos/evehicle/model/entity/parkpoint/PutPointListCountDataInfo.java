/*
 * Carries three int launch-spot counts; Lombok @Data generates getters, setters, equals, hashCode
 * and toString.
 */
package com.cytavel.android.bos.evehicle.model.entity.parkpoint;

import lombok.Data;

@Data
public class PutPointListCountDataInfo {

    /**
     * 异常放车点数
     */
    private int countExceptionLaunchSpot;
    /**
     * 放车点数
     */
    private int countLaunchSpot;
    /**
     * 缺车放车点数
     */
    private int countNotEnoughBikeLaunchSpot;

}
