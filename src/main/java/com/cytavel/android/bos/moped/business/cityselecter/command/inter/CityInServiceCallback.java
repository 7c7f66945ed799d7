/*
 * Declares the all-cities listener, which adds a callback for the loaded CityInServiceResponse to
 * the login-guarded callbacks it inherits.
 */
package com.cytavel.android.bos.moped.business.cityselecter.command.inter;

import com.cytavel.android.bos.moped.business.cityselecter.model.respones.CityInServiceResponse;
import com.cytavel.android.bos.moped.command.base.MustLoginApiCommand;

public interface CityInServiceCallback extends MustLoginApiCommand {

	public interface Listener extends MustLoginApiCommand.MustLoginApiCallback {
		void onCityInServiceLoaded(CityInServiceResponse response);
	}
}
