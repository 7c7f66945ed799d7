/*
 * JSON model of one bike operation record, with operation, receive, lock and close details.
 * Unknown JSON fields are ignored, Lombok generates accessors and equality, and the hand-written
 * bike-number getter replaces Lombok's.
 */
package com.cytavel.supply.mainlogistics.map.model.putin;

import android.support.annotation.Keep;
import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import lombok.Data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Keep
public class OperationStatusItem {
    private String guid;
    private String operationBikeNo;
    private String bikeNo;
    private String operationGuid;
    private int operationStatus;
    private String operationStatusName;
    private long operationTime;
    private String operationUserId;
    private String operationUserName;
    private long receiveTime;
    private String receiveUserId;
    private String receiveUserName;
    private String lockStatusName;
    private boolean lockStatus;
    private long activeTime;
    /**
     * The JSON key "lockTime" fills closeTime.
     */
    @JsonProperty("lockTime")
    private long closeTime;
    private double closeLat;
    private double closeLng;
    private double openLat;
    private double openLng;
    private String closeTaskId;

    /**
     * Lombok's generated equals calls canEqual, so equality holds only between OperationStatusItem
     * instances.
     */
    public boolean canEqual(Object o) {
        return o instanceof OperationStatusItem;
    }

    public String getOperationBikeNo() {
        AppMethodBeat.i(15501);
        String result = null;
        // operationBikeNo wins when non-empty; otherwise bikeNo is used, and null is returned when
        // both are null or empty. For example, operationBikeNo "" and bikeNo "B1" give "B1".
        if (!TextUtils.isEmpty(operationBikeNo)) {
            result = operationBikeNo;
        } else if (!TextUtils.isEmpty(bikeNo)) {
            result = bikeNo;
        }
        AppMethodBeat.o(15501);
        return result;
    }
}
