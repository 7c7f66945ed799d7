/*
 * Carries blueId, blueSpotGuid and mac for the identifier fixed in the constructor; unlike the
 * @Data requests, Lombok generates only getters, void setters and superclass-aware equality, with
 * no toString.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class BleSiteAddBlePinRequest extends BaseApiRequest<EmptyApiResponse>
{

    private String        blueId;

    private String        blueSpotGuid;

    private String        mac;

    public BleSiteAddBlePinRequest()
    {
        super("maint.location.addBlueSpotPileRelation");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz()
    {
        return EmptyApiResponse.class;
    }
}
