package com.st.st25sdk.type5;

import com.st.st25sdk.ManagedItem;

public class Type5TagWrapper extends Type5TagBase implements ManagedItem   {
	protected VicinityTag tag;

    /**
     * @param embeddedTag The embedding tag instance
     */
    public Type5TagWrapper(VicinityTag embeddedTag) {
		// Keeps the given tag reference as is; null is not rejected.
		tag = embeddedTag;
	}
}
