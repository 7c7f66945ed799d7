/*
 * Lombok's Data generates the accessors, equals, hashCode and toString for these two fields.
 */
package com.cytavel.android.bos.evehicle.model.api.response.taskorder.battery;

import lombok.Data;

@Data
public class QueryParkPointForBatteryOrderResponse {

    private String launchSpotId;
    private String launchSpotName;
}
