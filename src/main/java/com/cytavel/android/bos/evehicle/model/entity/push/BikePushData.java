package com.cytavel.android.bos.evehicle.model.entity.push;

import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;

import lombok.Data;

/**
 * A push about one vehicle: its number, which the push opens the vehicle's detail with.
 */
@Data
public class BikePushData extends CommonPushData {
    private String bikeNo;
}
