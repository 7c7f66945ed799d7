/*
 * Runs one API call for a command that needs a stored login, and routes the reply to a
 * MustLoginCallback. The parent's run looks up the login and calls handleLogin. handleLogin asks
 * the subclass's fetchData to start the request with an inner ApiCallback. That callback sorts the
 * reply into success, expired login, server error or missing reply. Failures reach the caller
 * through dispatchError or onNotLoggedIn, and a subclass can intercept failed replies by
 * overriding handleCustomError.
 */
package com.syvoro.ebikemaintain.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.log.Logger;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.cache.AuthUtils;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;

public abstract class AbstractMustLoginApiCommandImpl<Response extends BaseApiResponse>
			extends AbstractMustLoginCommandImpl implements MustLoginCommand
	{
	/**
	 * Holds the same object the parent keeps as its not-logged-in callback. It stays null with the
	 * context-only constructor, which makes every dispatchError do nothing.
	 */
	private MustLoginCallback callback;
	/**
	 * Passed to AuthUtils.isSuccessful to judge each reply; it stays true unless the
	 * three-argument constructor says otherwise.
	 */
	private boolean loginRequired = true;
	
	public AbstractMustLoginApiCommandImpl( Context context )
		{
		super( context );
		}
	
	public AbstractMustLoginApiCommandImpl( Context context, MustLoginCallback callback )
		{
		super( context, callback );
		this.callback = callback;
		}
	
	public AbstractMustLoginApiCommandImpl(
				Context context,
				boolean loginRequired,
				MustLoginCallback callback )
		{
		super( context, callback );
		this.callback = callback;
		this.loginRequired = loginRequired;
		}
	
	protected abstract void onSuccess( Response response );
	
	protected abstract void fetchData( LoginInfo loginInfo, ApiCallback<Response> callback );
	
	/**
	 * Returning true tells handleLogin that the subclass has reported this failed or null reply
	 * itself, so no generic error is sent.
	 */
	protected boolean handleCustomError( @Nullable Response response )
		{
		return false;
		}
	
	protected void dispatchError( final int code, final String message )
		{
		if( callback != null )
			{
			post( new Runnable()
				{
				@Override public void run()
					{
					callback.onError( code, message );
					}
				} );
			}
		}
	
	@Override
	public void handleLogin( final LoginInfo loginInfo )
		{
		try
			{
			fetchData( loginInfo, new ApiCallback<Response>()
				{
				@Override public void onSuccess( Response response )
					{
					// A cancelled command drops the reply here; the onError path below does not
					// check for cancellation.
					if( isCanceled() )
						{
						return;
						}
					
					if( AuthUtils.isSuccessful( response, loginRequired ) )
						{
						try
							{
							AbstractMustLoginApiCommandImpl.this.onSuccess( response );
							}
						catch( Exception e )
							{
							Logger.logThrowableWithTag(
										AbstractMustLoginApiCommandImpl.this.getClass().getName(),
										"must login api command callback error!",
										e );
							
							// An exception thrown by the subclass's onSuccess is logged and
							// reported as code -999999 with an empty message, instead of escaping
							// into the network callback.
							dispatchError( -999999, "" );
							}
						}
					else if( AuthUtils.isLoginExpired( response ) )
						{
						onNotLoggedIn();
						}
					else if( response != null )
						{
						if( !handleCustomError( response ) )
							{
							dispatchError( response.getCode(), response.getMsg() );
							}
						}
					else
						{
						if( !handleCustomError( null ) )
							{
							dispatchError( -10002, "" );
							}
						}
					}
				
				@Override public void onError( int errCode, String msg )
					{
					dispatchError(
									-10001,
									getString( R.string.network_error ) );
					
					Logger.logVerboseWithTag(
								AbstractMustLoginApiCommandImpl.this.getClass().getName(),
								"errCode: " + errCode + " msg: " + msg );
					}
				} );
			}
		catch( Exception e )
			{
			Logger.logThrowableWithTag(
						getClass().getName(),
						"must login api command call api error!",
						e );
			
			dispatchError( -999999, "" );
			}
		}
	}
