/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds onSwitchChanged, which passes a
 * single boolean isFail flag.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationSwitchCommand extends ApiCommand {

	interface OperationSwitchCallback extends ApiCallback {
		void onSwitchChanged(boolean isFail);
	}
}
