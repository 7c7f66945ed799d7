/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook, onCancelled.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationCancelCommand extends ApiCommand {

	interface OperationCancelCallback extends ApiCallback {
		void onCancelled();
	}
}
