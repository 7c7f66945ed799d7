/*
 * Request that sends a single bike number to the maint.bike.checkHZBike action, with the reply
 * typed as CheckRegisteredResponse.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.CheckRegisteredResponse;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@EqualsAndHashCode(
        callSuper = true
)
@ToString
public class CheckRegisteredBikeRequest extends BaseApiRequest<CheckRegisteredResponse> {
    /**
     * This is the only field added to the inherited action, version, token and tag.
     */
    private String bikeNo;

    public CheckRegisteredBikeRequest() {
        super("maint.bike.checkHZBike");
    }

    @Override
    public Class<CheckRegisteredResponse> getResponseClazz() {
        return CheckRegisteredResponse.class;
    }
}
