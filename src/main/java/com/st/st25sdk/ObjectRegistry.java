/*
 * Keeps a set of objects by reference identity: ManagedItem instances are stored as they are, and
 * any other object is wrapped in an ObjectWrapper that carries enabled and pending flags. add
 * calls contains first, so each object is held at most once. remove searches only the list that
 * matches the item's kind.
 */
package com.st.st25sdk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ObjectRegistry {
    private class ObjectWrapper 
    {
        private Object target;
        private boolean enabled;
        private boolean pending;
        
        /**
         * A new wrapper starts enabled and not pending.
         */
        public ObjectWrapper(Object target)
        {
            this.target = target;
            this.enabled = true;
            this.pending = false;
        }
    }

    List<ManagedItem> managedItems;
    List<ObjectWrapper> wrappedItems;
    
    public ObjectRegistry() {
        managedItems = new ArrayList<>();
        wrappedItems = new ArrayList<>();
    }
        

    /**
     * Duplicates are ignored, and contains compares with ==, so an equal but distinct object is
     * still added.
     */
    public void add(Object item) {
        if(contains(item)) {
            return;
        }
        
        if (item instanceof ManagedItem) {
            managedItems.add((ManagedItem) item);
        } else {
            wrappedItems.add(new ObjectWrapper(item));            
        }
    }

    /**
     * An item that is not held is ignored. The method returns right after the list removal, so the
     * iterator is never advanced past the change.
     */
    public void remove(Object item) {
        if (item instanceof ManagedItem) {
            Iterator<ManagedItem> iterator = managedItems.iterator();
            while (iterator.hasNext()) {
                ManagedItem i = iterator.next();
                if (i == item) {
                    managedItems.remove(i);
                    return;
                }
            }
        } else {
            Iterator<ObjectWrapper> iterator = wrappedItems.iterator();
            while (iterator.hasNext()) {
                ObjectWrapper w = iterator.next();
                if (w.target == item) {
                    wrappedItems.remove(w);
                    return;
                }
            }
        }
    }
    
    /**
     * Compares references rather than equals across both lists. A null added earlier is wrapped,
     * so it matches here.
     */
    public boolean contains(Object item)
    {
        for( ObjectWrapper i : wrappedItems)
        {
            if(i.target == item)
            {
                return true;
            }
        }
        
        for(ManagedItem i : managedItems)
        {
            if(i == item)
            {
                return true;
            }
        }
        
        return false;
    }
}
