/*
 * A login-requiring task that returns one string through its callback.
 */
package com.syvoro.ebikemaintain.command.inter.basis;

import com.syvoro.ebikemaintain.command.base.MustLoginCommand;

public interface TextCommand extends MustLoginCommand
	{
	interface TextCallback extends MustLoginCallback
		{
		void onText(String text);
		}
	}
