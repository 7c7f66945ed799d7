/*
 * Describes a bike check-result request: bike number, good flag, city code, code-change flag and
 * coordinates as text, sent under power.produce.checkBikeOk with an empty response type.
 */
package com.cytavel.android.bos.moped.model.api.request;

import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckElectricBikeOkRequest extends BaseApiRequest<EmptyApiResponse> {

    /**
     * 车辆编号
     */
    private String bikeNo;
    /**
     * 是否良车
     */
    private Boolean isOk;
    /**
     * 城市编码
     */
    private String cityGuid;
    /**
     * 是否换码
     */
    private boolean changeQR;
    /**
     * 纬度
     */
    private String lat;
    /**
     * 经度
     */
    private String lng;
    /**
     * Reference fields stay null when unset; changeQR, a primitive, defaults to false.
     */
    private String manageGuid;

    public CheckElectricBikeOkRequest() {
        super("power.produce.checkBikeOk");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
