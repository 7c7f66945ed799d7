package com.cytavel.android.bos.bicycle.command.ordercheck;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckItem;

import java.util.List;

public interface OrderCheckListCommand extends ApiCommand {

	interface OrderCheckListCallback extends ApiCallback {
		/**
		 * Adds only list delivery; any other members come from ApiCallback.
		 */
		void showOrderCheckItems(List<OrderCheckItem> orderCheckItems);
	}
}
