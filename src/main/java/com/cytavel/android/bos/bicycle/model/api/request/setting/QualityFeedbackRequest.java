/*
 * Holds one vehicle quality report with city, description and image references, sent under its own
 * identifier and answered by EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.setting;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QualityFeedbackRequest extends BaseApiRequest<EmptyApiResponse>
{

    private String        cityName;

    /**
     * 车辆质量问题描述
     */
    private String        content;

    private List<String>  images;

    public QualityFeedbackRequest()
    {
        // The identifier is a constant literal, so every instance targets the same call whatever
        // its field values.
        super("maint.feedback.quality");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz()
    {
        return EmptyApiResponse.class;
    }
}
