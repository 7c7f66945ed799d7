package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface RecycleBarcodeCommand extends ApiCommand2 {

	interface RecycleBarcodeCallback extends ApiCallback {
		/**
		 * The barcode arrives as a plain String value.
		 */
		void showRecycleBarcode(String barcode);
	}
}
