/*
 * Lombok data holder pairing an issue count with per-module issue entries.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class IsolationAreaInventory {

    private int issueCount;

    private List<IsolationAreaInventoryModule> issueList;

}
