/*
 * Base for managed Type 5 items, with readable and writable flags that both start true.
 */
package com.st.st25sdk.type5;

import com.st.st25sdk.ManagedItem;

public abstract class Type5TagBase implements ManagedItem {
    protected boolean readable;
    protected boolean writable;

    protected Type5TagBase() {
        this.readable = true;
        this.writable = true;
    }
}
