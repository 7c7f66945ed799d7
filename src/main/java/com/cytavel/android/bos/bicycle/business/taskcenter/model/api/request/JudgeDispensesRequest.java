/*
 * Sends a coordinate pair, an aiReqId and a task code to a fixed preview call and expects
 * JudgeTaskDispenseResponse back. Lombok generates getters, chained setters and equality that
 * includes the base class fields.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.model.api.request;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.api.response.JudgeTaskDispenseResponse;
import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 单车调度：调度判断请求
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class JudgeDispensesRequest extends BaseApiRequest<JudgeTaskDispenseResponse> {

    /**
     * Primitive doubles, so coordinates that are never set read 0.0 rather than null.
     */
    private double lat;

    private double lng;

    private String aiReqId;

    //任务编号
    private String taskCode;

    public JudgeDispensesRequest() {
        super("taskCenter.bos.delivery.preview");
    }

    @Override
    public Class<JudgeTaskDispenseResponse> getResponseClazz() {
        return JudgeTaskDispenseResponse.class;
    }
}
