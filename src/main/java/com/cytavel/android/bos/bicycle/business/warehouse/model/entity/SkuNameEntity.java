/*
 * Pairs a SKU number with an accessory name, and Lombok adds an empty constructor and one taking
 * skuNo then accessoryName.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class SkuNameEntity {
    private String skuNo;
    private String accessoryName;

    public boolean canEqual(Object o) {
        return o instanceof SkuNameEntity;
    }
}
