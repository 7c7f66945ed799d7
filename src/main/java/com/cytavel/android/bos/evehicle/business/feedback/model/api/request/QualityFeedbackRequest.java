/*
 * Carries the city, text, vehicle type and image URLs for quality feedback. Lombok generates the
 * accessors, and equals/hashCode also compare the base request's fields.
 */
package com.cytavel.android.bos.evehicle.business.feedback.model.api.request;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;
import com.cytavel.android.bos.evehicle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QualityFeedbackRequest extends BaseEvehicleApiRequest<EmptyApiResponse> {

    //反馈城市
    private String cityName;

    //反馈信息
    private String content;

    //车辆类型
    private int bikeType;

    private List<String> images;

    /**
     * The key "maint.feedback.quality" is what tells this request apart from the incorrupt one.
     */
    public QualityFeedbackRequest() {
        super("maint.feedback.quality");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
