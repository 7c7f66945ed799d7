/*
 * Describes a map-area query with the same fields as the other finder requests, fixed at
 * construction to its own method string and typed to the park-point response. Lombok generates the
 * accessors, and equals and hashCode also compare the AuthorOperateRequest state.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request;

import com.cytavel.android.bos.moped.base.operate.AuthorOperateRequest;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikeParkPointFinderMapResponse;
import com.cytavel.android.bos.moped.model.entity.PosLatLng;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties
public class PoleBikeParkPointFinderMapRequest extends AuthorOperateRequest<PoleBikeParkPointFinderMapResponse> {
    private Map filter;
    private int radius;
    /**
     * Paired with rightTop, marks the opposite corners of the queried rectangle.
     */
    private PosLatLng leftBottom;
    private PosLatLng rightTop;
    private boolean convergeService;
    private String cityGuid;

    public PoleBikeParkPointFinderMapRequest() {
        // This string is not stored in a field of this class, so @Data creates no accessor for it.
        super("maint.evBosPile.getEvServices");
    }

    @Override
    public Class<PoleBikeParkPointFinderMapResponse> getResponseClazz() {
        return PoleBikeParkPointFinderMapResponse.class;
    }
}
