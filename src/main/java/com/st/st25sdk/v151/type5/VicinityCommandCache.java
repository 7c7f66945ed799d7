/*
 * Wraps the vicinity memory command as a cache entry whose inherited invalidate only sets the
 * dirty flag.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.command.VicinityMemoryCommand;

/**
 * Cache entry holding the vicinity memory command.
 */

public class VicinityCommandCache extends AbstractValidatable {
	protected VicinityMemoryCommand command;
	private boolean ready = true;
	
	public VicinityCommandCache (VicinityMemoryCommand command) {
		this.command = command;
	}
}
