package com.syvoro.ebikemaintain.command.base;

import com.cytavel.android.component.common.task.Task;

/**
 * A Task whose outcome comes back through a Callback.
 */
public interface CommandWithCallback extends Task
	{
	/**
	 * Carries only errors; sub-interfaces add their success methods.
	 */
	interface Callback extends ErrorCallback
		{}
	}
