/*
 * Declares an ApiCommand subtype whose nested callback extends ApiCallback with two hooks: one
 * receives a List of OrderCheckDetailItem, and the other, onOrderCheckEmpty, takes no arguments.
 */
package com.cytavel.android.bos.bicycle.command.ordercheck;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;

import java.util.List;

public interface OrderCheckDetailCommand extends ApiCommand {

	interface OrderCheckDetailCallback extends ApiCallback {
		void showOrderCheckDetails(List<OrderCheckDetailItem> orderCheckDetails);

		void onOrderCheckEmpty();
	}
}
