/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook, onRetried.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationRetryCommand extends ApiCommand {

	interface OperationRetryCallback extends ApiCallback {
		void onRetried();
	}
}
