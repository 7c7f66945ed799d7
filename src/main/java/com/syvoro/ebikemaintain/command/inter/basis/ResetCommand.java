/*
 * A callback-bearing task whose callback declares its own onNotLoggedIn next to onError.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.CommandWithCallback;

public interface ResetCommand extends CommandWithCallback
	{
	interface ResetCallback extends Callback
		{
		void onNotLoggedIn();
		}
	}
