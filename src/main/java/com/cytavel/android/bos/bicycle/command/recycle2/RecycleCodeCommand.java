/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds showRecycleCode, which receives the
 * recycling code as a String.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface RecycleCodeCommand extends ApiCommand {

	interface RecycleCodeCallback extends ApiCallback {
		void showRecycleCode(String recyclingCode);
	}
}
