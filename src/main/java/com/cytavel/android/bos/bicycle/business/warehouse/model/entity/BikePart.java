/*
 * Selectable list-adapter item for a bike part, with its id, name and accessory details; equality
 * includes superclass state.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import com.cytavel.android.component.common.adapter.inter.AdapterItem;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode (callSuper = true)
public class BikePart extends AdapterItem{
	private boolean select;
	private String partsId;
	private String partsName;
	private List<AccessoryDetail> accessory;
}
