/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds showRecycleBarcode, which receives
 * the barcode as a String.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface RecycleBarcodeCommand extends ApiCommand {

	interface RecycleBarcodeCallback extends ApiCallback {
		void showRecycleBarcode(String barcode);
	}
}
