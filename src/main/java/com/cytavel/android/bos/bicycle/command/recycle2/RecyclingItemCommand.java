/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method taking a single
 * RecyclingItem, whereas RecyclingListCommand's callback takes a List of them.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;

public interface RecyclingItemCommand extends ApiCommand {

	interface RecyclingItemCallback extends ApiCallback {
		void showRecyclingItem(RecyclingItem recyclingItem);
	}
}
