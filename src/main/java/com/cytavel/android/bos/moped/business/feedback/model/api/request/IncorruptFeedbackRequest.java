/*
 * Carries a city, text, vehicle type and image URL list to the "maint.incorrupt.government"
 * method, with EmptyApiResponse as the reply class. Lombok supplies the accessors, and its equals
 * and hashCode include the base request's fields.
 */
package com.cytavel.android.bos.moped.business.feedback.model.api.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IncorruptFeedbackRequest extends BaseApiRequest<EmptyApiResponse> {

    private String cityName;
    private String content;
    private int bikeType;
    private List<String> images;


    public IncorruptFeedbackRequest() {
        super("maint.incorrupt.government");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz() {
        return EmptyApiResponse.class;
    }
}
