/*
 * Adds a typed success reply to the error and not-logged-in callbacks of MustLoginCallback.
 */
package com.syvoro.ebikemaintain.command.base;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;

public interface ApiResponseCallback<T extends BaseApiResponse> extends MustLoginCommand.MustLoginCallback
	{
	void onSuccess( T response );
	}
