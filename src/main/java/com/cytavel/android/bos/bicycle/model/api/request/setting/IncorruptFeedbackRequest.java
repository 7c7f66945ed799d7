/*
 * Holds one feedback submission under its own call identifier: city, text and image references are
 * set through Lombok setters, and the response type is EmptyApiResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request.setting;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class IncorruptFeedbackRequest extends BaseApiRequest<EmptyApiResponse>
{

    private String        cityName;

    /**
     * 意见内容
     */
    private String        content;

    /**
     * Stays null until a list is set, and equality compares it together with superclass state.
     */
    private List<String>  images;

    public IncorruptFeedbackRequest()
    {
        super("maint.incorrupt.government");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz()
    {
        return EmptyApiResponse.class;
    }
}
