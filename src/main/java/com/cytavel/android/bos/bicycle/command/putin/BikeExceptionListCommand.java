/*
 * Declares an ApiCommand subtype whose nested ApiCallback adds a single method,
 * showBikeExceptions, which is handed a List of BikeException entities.
 */
package com.cytavel.android.bos.bicycle.command.putin;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.entity.BikeException;

import java.util.List;

public interface BikeExceptionListCommand extends ApiCommand {

	interface BikeExceptionListCallback extends ApiCallback {
		void showBikeExceptions(List<BikeException> bikeExceptions);
	}
}
