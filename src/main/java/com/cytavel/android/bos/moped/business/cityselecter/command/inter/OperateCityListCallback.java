/*
 * Declares the operated-cities listener, which adds a callback for the unwrapped
 * GetOperateCityListResult to the inherited login-guarded callbacks.
 */
package com.cytavel.android.bos.moped.business.cityselecter.command.inter;

import com.cytavel.android.bos.moped.business.cityselecter.model.bean.GetOperateCityListResult;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface OperateCityListCallback extends MustLoginApiCommand {

	public interface Listener extends MustLoginApiCommand.MustLoginApiCallback {
		void onOperateCityListLoaded(GetOperateCityListResult result);
	}
}
