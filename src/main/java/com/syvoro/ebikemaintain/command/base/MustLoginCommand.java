/*
 * Joins the error callback and the not-logged-in callback into one type.
 */
package com.syvoro.ebikemaintain.command.base;

public interface MustLoginCommand extends CommandWithCallback, LoginAwareCommand
	{
	interface MustLoginCallback extends Callback, NotLoggedInCallback
		{}
	}
