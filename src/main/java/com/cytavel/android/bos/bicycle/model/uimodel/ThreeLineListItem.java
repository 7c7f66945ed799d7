/*
 * Holds three text lines with one visibility flag each; Lombok @Data generates accessors, equals,
 * hashCode and toString, and the constructor sets all three flags true.
 */
package com.cytavel.android.bos.bicycle.model.uimodel;

import lombok.Data;

@Data
public class ThreeLineListItem {

	private String item1;

	private String item2;

	private String item3;

	private boolean itemVisible1;

	private boolean itemVisible2;

	private boolean itemVisible3;

	public ThreeLineListItem(String item1, String item2, String item3) {
		this.item1 = item1;
		this.item2 = item2;
		this.item3 = item3;
		itemVisible1 = true;
		itemVisible2 = true;
		itemVisible3 = true;
	}
}
