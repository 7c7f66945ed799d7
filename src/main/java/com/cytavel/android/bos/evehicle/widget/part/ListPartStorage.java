/*
 * Keeps parts in insertion order in a list and tells every registered listener after each add or
 * remove; this is how PartContainerView and BadPartViewHelper stay in step with the stored parts.
 */
package com.cytavel.android.bos.evehicle.widget.part;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class ListPartStorage implements PartStorage {

    private final List<PartItem> parts = new ArrayList<>();
    /**
     * A LinkedHashSet ignores duplicate registrations and notifies listeners in the order they
     * were added.
     */
    private final Set<PartStorageListener> listeners = new LinkedHashSet<>();

    @Override
    public int size() {
        return parts.size();
    }

    @Override
    public void addPart(PartItem partItem) {
        parts.add(partItem);
        notifyPartAdded(partItem);
    }

    @Override
    public void addListener(PartStorageListener listener) {
        if (listener != null) {
            this.listeners.add(listener);
        }
    }


    @Override
    public List<PartItem> getParts() {
        // Returns a copy, so callers can iterate it while parts are added or removed.
        return new ArrayList<>(parts);
    }

    @Override
    public void removePart(PartItem partItem) {
        parts.remove(partItem);
        notifyPartRemoved(partItem);
    }

    @Override
    public void removeListener(PartStorageListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    @Override
    public int indexOf(PartItem partItem) {
        return parts.indexOf(partItem);
    }

    protected void notifyPartAdded(PartItem partItem) {
        // Iterates a snapshot, so a listener may add or remove listeners inside its callback
        // without a ConcurrentModificationException.
        for(PartStorageListener listener : new LinkedHashSet<>(listeners)) {
            listener.onPartAdded(partItem);
        }
    }

    protected void notifyPartRemoved(PartItem partItem) {
        for (PartStorageListener listener : new LinkedHashSet<>(listeners)) {
            listener.onPartRemoved(partItem);
        }
    }
}
