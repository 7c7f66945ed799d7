/*
 * Lombok data holder grouping issue accessories under one accessory module string, listed by
 * IsolationAreaInventory.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class IsolationAreaInventoryModule {

    private String accessoryModule;

    private List<IsolationAreaInventoryAccessory> issueAccessoryList;

}
