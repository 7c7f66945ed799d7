/*
 * Gates a command on a stored login: run reads the login from the app's user database and either
 * passes it to handleLogin or reports that no one is logged in.
 */
package com.syvoro.ebikemaintain.command.base;

import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.syvoro.ebikemaintain.application.BosApp;

public abstract class AbstractMustLoginCommandImpl extends AbstractIOCommand implements LoginAwareCommand
	{
	private NotLoggedInCallback loginCallback;
	
	public AbstractMustLoginCommandImpl( Context context )
		{
		super( context );
		}
	
	protected void onNotLoggedIn()
		{
		if( loginCallback != null )
			{
			loginCallback.onNotLoggedIn();
			}
		}
	
	public AbstractMustLoginCommandImpl( Context context, NotLoggedInCallback loginCallback )
		{
		super( context );
		this.loginCallback = loginCallback;
		}
	
	@Override
	public void run()
		{
		LoginInfo loginInfo = BosApp.component().getUserDBAccessor().getLoginInfo();
		// With no login, the not-logged-in signal goes through post, and it is skipped entirely
		// when no callback was given.
		if( loginInfo == null )
			{
			if( loginCallback != null )
				{
				post( new Runnable()
					{
					@Override public void run()
						{
						onNotLoggedIn();
						}
					} );
				}
			}
		else
			{
			handleLogin( loginInfo );
			}
		}
	}
