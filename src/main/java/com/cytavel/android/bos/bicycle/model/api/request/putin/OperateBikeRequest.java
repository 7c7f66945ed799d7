/*
 * Carries one bike operation within an operation order: bike number, position, forced-unlock flag
 * and reason, and how scanning, positioning and unlocking were done; its result type is
 * EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.putin;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode(callSuper = true)
public class OperateBikeRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 单车编号
     */
    private String operationBikeNo;

    /**
     * 运营单号
     */
    private String operationGuid;

    /**
     * 纬度
     */
    private double lat;
    /**
     * 经度
     */
    private double lng;

    /**
     * 强制开锁标记
     */
    private boolean force;

    /**
     * 扫码方式
     */
    private int scanType;

    /**
     * 定位方式
     */
    private int positionType;

    /**
     * 开锁方式
     */
    private int openLockType;

    /**
     * 强制开锁原因
     */
    private String unlockReason;

    /**
     * The fixed call name ties each instance to the same operation.
     */
    public OperateBikeRequest() {
        super("maint.operation.operateBike");
    }

    /**
     * Returns EmptyApiResponse's class token, matching the type argument that erasure drops at
     * runtime.
     */
    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
