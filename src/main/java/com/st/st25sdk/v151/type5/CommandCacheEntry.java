package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.command.Iso15693Command2;

/**
 * Cache entry for ISO/IEC 15693 commands.
 */
public class CommandCacheEntry extends AbstractValidatable implements
        CacheInterface {
    protected Iso15693Command2 command;
    
    /**
     * Keeps the given command; invalidation comes from the parent class and only sets dirty.
     */
    public CommandCacheEntry (Iso15693Command2 command) {
        this.command = command;
    }
}
