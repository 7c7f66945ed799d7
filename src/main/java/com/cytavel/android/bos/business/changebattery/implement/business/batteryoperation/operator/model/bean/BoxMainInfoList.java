/*
 * Concrete ArrayList subclass that fixes the element type to SkuVOEntity from the warehouse model.
 * It adds no members, so it behaves exactly like ArrayList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.operator.model.bean;

import com.cytavel.android.bos.business.changebattery.implement.business.batteryoperation.warehouse.model.api.entity.SkuVOEntity;

import java.util.ArrayList;

public class BoxMainInfoList extends ArrayList<SkuVOEntity> {
}
