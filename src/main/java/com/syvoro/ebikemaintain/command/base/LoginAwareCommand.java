/*
 * A task that is handed the current login, with a callback for when no login exists.
 */
package com.syvoro.ebikemaintain.command.base;

import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.component.common.task.Task;

public interface LoginAwareCommand extends Task
	{
	interface NotLoggedInCallback
		{
		void onNotLoggedIn();
		}
	
	void handleLogin( LoginInfo loginInfo );
	}
