package com.st.st25sdk;

/**
 * Marker interface for items that ObjectRegistry stores directly, without
 * wrapping them
 */
public interface ManagedItem {
}
