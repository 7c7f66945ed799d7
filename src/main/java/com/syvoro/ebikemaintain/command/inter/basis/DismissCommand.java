package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.CommandWithCallback;

public interface DismissCommand extends CommandWithCallback
	{
	/**
	 * Signals dismissal with no payload; errors arrive through Callback.
	 */
	interface DismissCallback extends Callback
		{
		void onDismiss();
		}
	}
