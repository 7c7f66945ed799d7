/*
 * Lets a LoginRequiredPresenter receive a command's failures. Not-logged-in signals and errors are
 * forwarded to the presenter unchanged, while onSuccess stays abstract so each subclass handles
 * the typed reply.
 */
package com.syvoro.ebikemaintain.command.base;

import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.presentation.presenter.base.LoginRequiredPresenter;

public abstract class PresenterCallbackAdapter<T extends BaseApiResponse>
			implements ApiResponseCallback<T>
	{
	private LoginRequiredPresenter presenter;
	
	public PresenterCallbackAdapter( LoginRequiredPresenter presenter )
		{
		this.presenter = presenter;
		}
	
	@Override public void onNotLoggedIn()
		{
		presenter.onNotLoggedIn();
		}
	
	@Override public void onError( int errCode, String msg )
		{
		presenter.onError( errCode, msg );
		}
	}
