/*
 * A callback-bearing task whose callback also hears when no one is logged in.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.CommandWithCallback;

public interface ClearCommand extends CommandWithCallback
	{
	interface ClearCallback extends Callback
		{
		void onNotLoggedIn();
		}
	}
