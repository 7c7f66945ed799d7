package com.st.st25sdk.v151.type5;

import com.st.st25sdk.v151.CacheInterface;
import com.st.st25sdk.v151.ndef.NDEFMsg;

/**
 * Memory area of a type 5 tag, given by its start address and size.
 */
public class MemoryArea implements CacheInterface {
    private boolean valid;
    private boolean dirty;
    private int address;
    private int size;
    private AbstractType5Tag tag;
    private NDEFMsg ndefMessage = null;

    /**
     * Start and size are stored without checks; a new area starts valid and dirty.
     */
    public MemoryArea(AbstractType5Tag tag, int start, int size) {
        this.tag = tag;
        this.address = start;
        this.size = size;
        this.valid = true;
        this.dirty = true;
    }

    /**
     * Marks the area dirty and leaves valid untouched.
     */
    @Override
    public void invalidate() {
        this.dirty = true;
    }
}
