/*
 * Carries blueId and blueSpotGuid for the call named in the constructor; unlike the add request it
 * has no mac field, and its chained setters return this so values can be set in one expression.
 */
package com.cytavel.android.bos.bicycle.model.api.request.sitemanage;

import com.cytavel.android.bos.bicycle.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class BleSiteRemoveBlePinRequest extends BaseApiRequest<EmptyApiResponse>
{

    private String        blueId;

    private String        blueSpotGuid;

    public BleSiteRemoveBlePinRequest()
    {
        super("maint.location.deleteBlueSpotPileRelation");
    }

    @Override
    public Class<EmptyApiResponse> getResponseClazz()
    {
        return EmptyApiResponse.class;
    }
}
