/*
 * A login-requiring task that delivers the operate-city list result. Its callback has onEmpty as a
 * separate outcome, alongside the result, an error and not-logged-in.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.MustLoginCommand;
import com.syvoro.ebikemaintain.model.api.response.apiresult.GetOperateCityListResult;

public interface OperateCityCommand extends MustLoginCommand
{
    interface OperateCityCallback extends MustLoginCallback
	{
	void onOperateCityList( GetOperateCityListResult result );
	void onEmpty();
	}
}
