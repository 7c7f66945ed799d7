/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook,
 * onRecycleCancelled.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface RecycleCancelCommand extends ApiCommand {

	interface RecycleCancelCallback extends ApiCallback {
		void onRecycleCancelled();
	}
}
