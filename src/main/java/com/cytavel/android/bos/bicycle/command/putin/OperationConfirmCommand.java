/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook, onConfirmed.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationConfirmCommand extends ApiCommand {

	interface OperationConfirmCallback extends ApiCallback {
		void onConfirmed();
	}
}
