package com.syvoro.ebikemaintain.command.base;

import com.cytavel.android.component.common.task.Task;

/**
 * A Task whose outcome comes back through a Callback2.
 */
public interface CommandWithCallback extends Task
	{
	/**
	 * Carries only errors; sub-interfaces add their success methods.
	 */
	interface Callback2 extends ErrorCallback
		{}
	}
