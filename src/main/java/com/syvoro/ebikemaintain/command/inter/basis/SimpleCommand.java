/*
 * A task whose callback only reports that no one is logged in.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.cytavel.android.component.common.task.Task;

public interface SimpleCommand extends Task
	{
	interface SimpleCallback
		{
		void onNotLoggedIn();
		}
	}
