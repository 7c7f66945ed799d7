/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one no-argument hook, onRefreshed.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationRefreshCommand extends ApiCommand {

	interface OperationRefreshCallback extends ApiCallback {
		void onRefreshed();
	}
}
