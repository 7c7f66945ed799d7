/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds showRecyclingItems, which takes a
 * List of the RecyclingItem entity that RecyclingItemCommand's callback receives singly.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.RecyclingItem;

import java.util.List;

public interface RecyclingListCommand extends ApiCommand {

	interface RecyclingListCallback extends ApiCallback {
		void showRecyclingItems(List<RecyclingItem> recyclingItems);
	}
}
