/*
 * Runs one API call without any stored-login lookup and reports the reply to a
 * CommandWithCallback.Callback. run asks the subclass's fetchData to start the request. The inner
 * ApiCallback then splits the reply into success, server error or missing reply, and turns network
 * errors into code -10001 with the network error string. Unlike the login-aware variant, it has no
 * expired-login branch and no cancellation check.
 */
package com.syvoro.ebikemaintain.command.base;

import android.content.Context;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.component.common.log.Logger;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.cache.AuthUtils;
import com.syvoro.ebikemaintain.model.api.response.BaseApiResponse;
import com.syvoro.ebikemaintain.net.ApiCallback;

public abstract class BaseApiCommand<Response extends BaseApiResponse>
			extends AbstractIOCommand implements CommandWithCallback
	{
	private Callback callback;
	/**
	 * Passed to AuthUtils.isSuccessful; the two-argument constructor leaves it true.
	 */
	private boolean checkLogin = true;
	
	public BaseApiCommand( Context context, Callback callback )
		{
		super( context );
		this.callback = callback;
		}
	
	public BaseApiCommand( Context context, boolean checkLogin, Callback callback )
		{
		super( context );
		this.checkLogin = checkLogin;
		this.callback = callback;
		}
	
	/**
	 * 如果返回响应成功则回调此方法
	 */
	protected abstract void onSuccess( Response response );
	
	/**
	 * 创建请求
	 */
	protected abstract void fetchData( ApiCallback<Response> callback );
	
	/**
	 * Override this and return true to report a failed or null reply yourself and suppress the
	 * generic dispatchError.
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
	public void run()
		{
		try
			{
			fetchData( new ApiCallback<Response>()
				{
				@Override public void onSuccess( Response response )
					{
					// With no callback the whole reply is ignored, including the subclass's
					// onSuccess.
					if( callback != null )
						{
						if( AuthUtils.isSuccessful( response, checkLogin ) )
							{
							try
								{
								BaseApiCommand.this.onSuccess( response );
								}
							catch( Exception e )
								{
								Logger.logThrowableWithTag(
											"AbstractApiCommandImpl",
											"api command callback error!",
											e );
								
								// If the subclass's onSuccess throws, the exception is logged and
								// reported as -999999 with an empty message.
								dispatchError( -999999, "" );
								}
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
								// A null reply that handleCustomError declines is reported as
								// -10002 with an empty message.
								dispatchError( -10002, "" );
								}
							}
						}
					}
				
				@Override public void onError( int errCode, String msg )
					{
					dispatchError(
								-10001,
								getString( R.string.network_error ) );
					
					Logger.logVerboseWithTag(
								"AbstractApiCommandImpl",
								"errCode: " + errCode + " msg: " + msg );
					}
				} );
			}
		catch( Exception e )
			{
			Logger.logThrowableWithTag(
						"AbstractApiCommandImpl",
						"api command callback error!",
						e );
			
			dispatchError( -999999, "" );
			}
		}
	}
