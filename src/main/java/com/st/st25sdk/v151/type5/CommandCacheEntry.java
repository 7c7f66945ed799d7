/*
 * Wraps an ISO/IEC 15693 memory command as a cache entry whose only behaviour is the inherited
 * invalidate, which sets the dirty flag.
 */
package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.command.Iso15693MemoryCommand;

/**
 * Cache entry for ISO/IEC 15693 commands.
 */
public class CommandCacheEntry extends AbstractValidatable implements
        CacheInterface {
    protected Iso15693MemoryCommand command;
    
    public CommandCacheEntry (Iso15693MemoryCommand command) {
        this.command = command;
    }
}
