/*
 * Declares an ApiCommand subtype whose callback adds showRecycleFailure, taking an int code and a
 * description, and showRecycleMessage, which takes one String.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface RecycleFailureCommand extends ApiCommand {

	interface RecycleFailureCallback extends ApiCallback {
		void showRecycleFailure(int failureCode, String failureDesc);

		void showRecycleMessage(String recycleMsg);
	}
}
