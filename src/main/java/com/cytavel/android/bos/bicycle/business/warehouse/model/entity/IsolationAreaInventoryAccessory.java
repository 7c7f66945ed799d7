/*
 * Lombok data holder for one accessory: its name, amount and module.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.Data;

@Data
public class IsolationAreaInventoryAccessory {

    private String accessoryName;

    private int accessoryAmount;

    private String accessoryModule;

}
