package com.cytavel.android.bos.bicycle.command.ordercheck;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckItem;

import java.util.List;

public interface OrderCheckListCommand extends ApiCommand2 {

	interface OrderCheckListCallback extends ApiCallback {
		/**
		 * Adds only list delivery; any other members come from ApiCallback.
		 */
		void showOrderCheckItems(List<OrderCheckItem> orderCheckItems);
	}
}
