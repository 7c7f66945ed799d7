/*
 * Describes a general feedback call: the constructor hands the method name "maint.user.feedBack"
 * to the base request, and getResponseClazz names EmptyApiResponse as the reply type. Lombok
 * generates accessors for the form fields, and because callSuper is true, equals and hashCode also
 * compare the base request's state.
 */
package com.cytavel.android.bos.moped.business.feedback.model.api.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FeedbackRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityName;
    private String content;
    private String phoneType;//手机类型
    private String osVersion;//系统版本
    private String bosVersion;
    private int bikeType;//车辆类型
    private List<String> images;


    public FeedbackRequest() {
        super("maint.user.feedBack");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
