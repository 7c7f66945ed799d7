/*
 * Sends a city, text, vehicle type and image URL list under the method name
 * "maint.feedback.quality", expecting an EmptyApiResponse. Lombok generates accessors, and its
 * equals and hashCode take in the base request's state.
 */
package com.cytavel.android.bos.moped.business.feedback.model.api.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QualityFeedbackRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityName;
    private String content;
    private int bikeType;
    private List<String> images;

    public QualityFeedbackRequest() {
        super("maint.feedback.quality");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
