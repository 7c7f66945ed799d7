/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds one method, showFaultVehicles,
 * which takes a List of FaultVehicleItem entities.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.FaultVehicleItem;

import java.util.List;

public interface FaultVehicleListCommand extends ApiCommand {

	interface FaultVehicleListCallback extends ApiCallback {
		void showFaultVehicles(List<FaultVehicleItem> faultVehicles);
	}
}
