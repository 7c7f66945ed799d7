/*
 * Builds the request for a bike's scheduling information. It takes a bike number and an int info
 * type, and its reply is parsed as SchedulingBikeInfoResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.schedule;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.schedule.SchedulingBikeInfoResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetSchedulingBikeInfoRequest extends BaseApiRequest<SchedulingBikeInfoResponse> {

    /**
     * 车辆编号
     */
    private String bikeNo;

    /**
     * 信息类型
     */
    private int type;

    /**
     * An unset type is sent as 0.
     */
    public GetSchedulingBikeInfoRequest() {
        super("maint.schedule.bikeInfo");
    }

    /**
     * Ties the reply of this action to its response class.
     */
    @Override
    public Class<SchedulingBikeInfoResponse> getResponseClazz() {
        return SchedulingBikeInfoResponse.class;
    }
}
