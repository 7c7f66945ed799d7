/*
 * Wraps a single integer result code with Lombok-generated accessors and equality.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import lombok.Data;

@Data
public class FinishStockTakeResult {
	private int resultCode;
}
