/*
 * Sends a list of polygon points in a request whose response type is
 * GetMatchOutSquarePointResponse. Because @Accessors makes the setters chain, a caller can build
 * and fill it in one expression.
 */
package com.cytavel.android.bos.moped.business.electricparkpoint.model.request;

import com.cytavel.android.bos.moped.business.electricparkpoint.model.respones.GetMatchOutSquarePointResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class GetMatchOutSquarePointRequest extends BaseApiRequest<GetMatchOutSquarePointResponse> {

    /**
     * This is the only field, and it stays null until it is set.
     */
    private List<PosLatLng> multiPoint;

    public GetMatchOutSquarePointRequest() {
        super("maint.power.machiningOutSquarePoint");
    }

    @Override
    public Class<GetMatchOutSquarePointResponse> getResponseClazz() {
        return GetMatchOutSquarePointResponse.class;
    }
}
