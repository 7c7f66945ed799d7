/*
 * Push payload that adds a bike number and a launch spot id to CommonPushData; Lombok generates
 * the accessors.
 */
package com.cytavel.android.bos.evehicle.model.entity.push;

import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;

import lombok.Data;

@Data
public class ParkPointPushData extends CommonPushData {

    private String bikeNo;

    private String launchSpotId;


}
