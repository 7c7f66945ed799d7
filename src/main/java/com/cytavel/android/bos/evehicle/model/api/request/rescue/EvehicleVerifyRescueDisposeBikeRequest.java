/*
 * Builds the request sent under the action "rent.bos.rescueorder.processingCheck", carrying a bike
 * number, rescue type and ticket id; chained setters fill the three fields, and getDataClazz
 * reports Object.class, so no specific reply type is bound.
 */
package com.cytavel.android.bos.evehicle.model.api.request.rescue;

import com.cytavel.android.bos.evehicle.lib.common.http.core.ApiRequest;

public class EvehicleVerifyRescueDisposeBikeRequest extends ApiRequest<Object> {

    private String bikeNo;

    private String rescueType;

    private String ticketId;

    public EvehicleVerifyRescueDisposeBikeRequest() {
        super("rent.bos.rescueorder.processingCheck");
    }

    public String getBikeNo() {
        return bikeNo;
    }

    /**
     * Each setter returns this, so setBikeNo, setRescueType and setTicketId can be chained in one
     * expression.
     */
    public EvehicleVerifyRescueDisposeBikeRequest setBikeNo(String bikeNo) {
        this.bikeNo = bikeNo;
        return this;
    }

    @Override
    public Class<Object> getDataClazz() {
        return Object.class;
    }

    public String getRescueType() {
        return rescueType;
    }

    public EvehicleVerifyRescueDisposeBikeRequest setRescueType(String rescueType) {
        this.rescueType = rescueType;
        return this;
    }

    public String getTicketId() {
        return ticketId;
    }

    public EvehicleVerifyRescueDisposeBikeRequest setTicketId(String ticketId) {
        this.ticketId = ticketId;
        return this;
    }
}
