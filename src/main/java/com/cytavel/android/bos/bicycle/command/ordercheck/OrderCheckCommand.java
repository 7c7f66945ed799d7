/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook,
 * onCheckFinished.
 */
package com.cytavel.android.bos.bicycle.command.ordercheck;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OrderCheckCommand extends ApiCommand {

	interface OrderCheckCallback extends ApiCallback {
		void onCheckFinished();
	}
}
