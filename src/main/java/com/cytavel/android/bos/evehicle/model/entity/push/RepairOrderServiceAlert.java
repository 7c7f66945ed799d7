package com.cytavel.android.bos.evehicle.model.entity.push;

import com.cytavel.android.bos.evehicle.lib.common.push.model.CommonPushData;

import lombok.Data;

/**
 * The repair-order push's data: the order it is about, which the push opens in the order's detail.
 */
@Data
public class RepairOrderServiceAlert extends CommonPushData {
    private String ticketId;
}
