/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds showRecycleRemark, which receives
 * the remark as a String.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface RecycleRemarkCommand extends ApiCommand {

	interface RecycleRemarkCallback extends ApiCallback {
		void showRecycleRemark(String recycleRemark);
	}
}
