/*
 * Wraps one receive-bike order list result: a total count plus its item rows.
 */
package com.cytavel.android.bos.evehicle.model.entity.taskorder.receiveorder;

import java.util.List;

import lombok.Data;
import lombok.ToString;

@Data
@ToString
public class EvehicleReceiveBikeOrderListDataInfo {

    private int count;

    private List<EvehicleReceiveBikeOrderItemData> items;
}
