/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook, onSubmitted.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationSubmitCommand extends ApiCommand {

	interface OperationSubmitCallback extends ApiCallback {
		void onSubmitted();
	}
}
