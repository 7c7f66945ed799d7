/*
 * Holds one general feedback submission: callers fill city, text, device and version details and
 * image references through Lombok setters, and the constructor fixes the identifier handed to
 * BaseApiRequest.
 */
package com.cytavel.android.bos.bicycle.model.api.request.setting;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class FeedbackRequest extends BaseApiRequest<EmptyApiResponse>
{
    private String              cityName;
    private String              content;
    private String              phoneType;
    private String              osVersion;
    private String              bosVersion;
    private List<String>        images;

    public FeedbackRequest()
    {
        super("maint.user.feedBack");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz()
    {
        // Must name the same class as the generic argument, EmptyApiResponse, so the two stay
        // consistent.
        return EmptyApiResponse.class;
    }
}
