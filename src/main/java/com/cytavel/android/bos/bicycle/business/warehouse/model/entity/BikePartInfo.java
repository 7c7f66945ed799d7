/*
 * Groups bike parts under a named module. Each part holds an id, a name, whether an accessory is
 * needed and its accessory details, and Lombok generates accessors for both classes.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.model.entity;

import java.util.List;

import lombok.Data;

@Data
public class BikePartInfo {
	/**
	 * moduleName : 车锁模块
	 * moduleIfo : [{"partsId":"000","partsName":"锁壳","accessoryNeed":true},{"partsId":"001","partsName":"锁体","accessoryNeed":true}]
	 */

	private String moduleName;
	private List<ModuleIfoBean> moduleIfo;

	@Data
	public static class ModuleIfoBean {
		/**
		 * partsId : 000
		 * partsName : 锁壳
		 * accessoryNeed : true
		 */

		private boolean accessoryNeed;
		private String partsId;
		private String partsName;
		private List<AccessoryDetail> accessory;
	}
}
