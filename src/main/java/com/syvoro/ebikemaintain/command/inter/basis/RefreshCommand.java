/*
 * A login-requiring task whose callback signals a refresh with no payload.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.MustLoginCommand;

public interface RefreshCommand extends MustLoginCommand
	{
	interface RefreshCallback extends MustLoginCallback
		{
		void onRefresh();
		}
	}
