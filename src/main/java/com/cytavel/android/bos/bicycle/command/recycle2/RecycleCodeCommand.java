package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface RecycleCodeCommand extends ApiCommand2 {

	interface RecycleCodeCallback extends ApiCallback {
		/**
		 * Delivers one code String per call.
		 */
		void showRecycleCode(String recyclingCode);
	}
}
