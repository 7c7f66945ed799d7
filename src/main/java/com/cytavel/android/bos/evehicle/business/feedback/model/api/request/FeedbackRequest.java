/*
 * Holds the fields of a general feedback submission, including phone type, OS version and BOS
 * version. Lombok generates the accessors, and equals/hashCode also take in the base request's
 * state.
 */
package com.cytavel.android.bos.evehicle.business.feedback.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FeedbackRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    //反馈城市
    private String cityName;

    //反馈信息
    private String content;

    //手机型号
    private String phoneType;

    //操作系统版本
    private String osVersion;

    //BOS版本
    private String bosVersion;

    //车辆类型
    private int bikeType;

    private List<String> images;

    /**
     * Fixes the request key "maint.user.feedBack". The other feedback requests mainly differ from
     * this one by their key.
     */
    public FeedbackRequest() {
        super("maint.user.feedBack");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
