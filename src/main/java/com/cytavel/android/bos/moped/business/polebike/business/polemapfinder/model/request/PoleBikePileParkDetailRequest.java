/*
 * Asks for the details of one parking record, identified only by parkingId, and is typed to
 * PoleBikePileParkResponse. Lombok adds the accessors and superclass-aware equals and hashCode.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.request;

import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.response.PoleBikePileParkResponse;
import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties
public class PoleBikePileParkDetailRequest extends BaseApiRequest<PoleBikePileParkResponse> {
    /**
     * The only query field; it stays null until its setter is called, and nothing here checks it.
     */
    private String parkingId;

    public PoleBikePileParkDetailRequest() {
        super("maint.evBosData.getEvPileWithBikes");
    }

    @Override
    public Class<PoleBikePileParkResponse> getResponseClazz() {
        return PoleBikePileParkResponse.class;
    }
}
