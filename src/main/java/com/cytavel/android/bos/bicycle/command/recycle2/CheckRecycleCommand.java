/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method, showCheckRecycle,
 * taking a single CheckRecycle entity.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.CheckRecycle;

public interface CheckRecycleCommand extends ApiCommand {

	interface CheckRecycleCallback extends ApiCallback {
		void showCheckRecycle(CheckRecycle checkRecycle);
	}
}
