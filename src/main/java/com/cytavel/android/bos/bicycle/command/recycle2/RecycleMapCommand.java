/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method, showRecycleMap, which
 * takes a RecycleMapResult from the recycle response package.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.recycle.RecycleMapResult;

public interface RecycleMapCommand extends ApiCommand {

	interface RecycleMapCallback extends ApiCallback {
		void showRecycleMap(RecycleMapResult recycleMap);
	}
}
