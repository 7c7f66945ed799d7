/*
 * Declares an ApiCommand subtype whose callback adds showError, taking an int code and a message,
 * plus a no-argument onErrorDismissed.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationErrorCommand extends ApiCommand {

	interface OperationErrorCallback extends ApiCallback {
		void showError(int errorCode, String errorMsg);

		void onErrorDismissed();
	}
}
