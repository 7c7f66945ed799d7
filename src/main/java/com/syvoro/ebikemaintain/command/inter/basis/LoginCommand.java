/*
 * Declares a login task that reports success with the new LoginInfo, or one of three failures that
 * carry a message.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import android.support.annotation.IntDef;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.syvoro.ebikemaintain.command.base.CommandWithCallback;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface LoginCommand extends CommandWithCallback
	{
	interface LoginCallback extends Callback
		{
		void onLoginSuccess(LoginInfo loginInfo);
		
		void onLoginError(String msg);
		
		void onGraphError(String msg);
		}
	
	/**
	 * LoginStatus limits int values to the constants 0, 1 and 2. Because retention is SOURCE, the
	 * check exists only for build-time tools and leaves nothing at runtime.
	 */
	@IntDef(
				{
							LoginStatus.LOGIN_SUCCESS,
							LoginStatus.NEED_GRAPH,
							LoginStatus.GRAPH_ERROR,
				}
	)
	@Retention( RetentionPolicy.SOURCE )
	@interface LoginStatus
		{
		int LOGIN_SUCCESS = 0;
		int NEED_GRAPH = 1;
		int GRAPH_ERROR = 2;
		}
	}
