/*
 * Declares an ApiCommand subtype whose callback adds a no-argument onRemarkSaved and showRemark,
 * which receives the remark as a String.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface OperationRemarkCommand extends ApiCommand {

	interface OperationRemarkCallback extends ApiCallback {
		void onRemarkSaved();

		void showRemark(String remark);
	}
}
