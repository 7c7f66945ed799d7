/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook,
 * onRecycleConfirmed.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface RecycleConfirmCommand extends ApiCommand {

	interface RecycleConfirmCallback extends ApiCallback {
		void onRecycleConfirmed();
	}
}
