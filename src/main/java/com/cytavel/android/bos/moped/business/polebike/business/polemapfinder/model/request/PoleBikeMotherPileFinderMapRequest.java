/*
 * Carries the same six query fields as the other map finder requests, but extends BaseApiRequest
 * instead of AuthorOperateRequest and uses its own fixed method string. Lombok supplies the
 * accessors, and equals and hashCode include the superclass state.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeMotherPileFinderMapResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties
public class PoleBikeMotherPileFinderMapRequest extends BaseApiRequest<PoleBikeMotherPileFinderMapResponse> {
    private Map filter;
    private int radius;
    /**
     * Lower-left corner of the queried area; rightTop gives the opposite corner.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private boolean convergeService;
    private String cityGuid;

    public PoleBikeMotherPileFinderMapRequest() {
        // The method string goes to the superclass rather than a field here, so Lombok generates
        // no setter for it.
        super("maint.evBosPile.getEvPiles");
    }

    @Override
    public Class<PoleBikeMotherPileFinderMapResponse> getResponseClazz() {
        return PoleBikeMotherPileFinderMapResponse.class;
    }
}
