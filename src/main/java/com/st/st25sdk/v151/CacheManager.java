package com.st.st25sdk.v151;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to manage all internal caches.
 *
 * If you register a CacheInterface object, its invalidate method will be
 * directly called when invalidating data.
 *
 * If you register any other Object, its internal flag "dirty" will be set when
 * invalidating data, and the registered object will be responsible to discard
 * its own data.

 * @hide
 */
public class CacheManager {
    public static boolean DEBUG = false;

    private boolean enabled;
    private List<CacheInterface> cacheInterfaces;
    private List<CacheEntry> cachableObjects;


    public CacheManager() {
        enabled = true;
        cacheInterfaces = new ArrayList<CacheInterface>();
        cachableObjects = new ArrayList<CacheEntry>();
    }


    private class CacheEntry {
        private Object target;
        private String description;
        private boolean active;
        private boolean dirty;

        public CacheEntry(Object target, String description){
            this.target = target;
            this.description = description;
            active = true;
            dirty = false;
        }

        public String getDescription() {
            return description;
        }
    }

    private void dumpCaches(){
        AppLog.warn(" ");
        AppLog.warn("\n\nCachableObjects:");
        for(CacheEntry entry : cachableObjects){
            AppLog.warn(entry.getDescription());
        }

        AppLog.warn("CacheInterface:");
        for(CacheInterface obj : cacheInterfaces){
            AppLog.warn(obj.toString());
        }
    }


    /**
     * Invalidate all registered cachable objects.
     */
    public void invalidateAll(){
        for(CacheInterface obj : cacheInterfaces){
            obj.invalidate();
        }

        for(CacheEntry entry : cachableObjects){
            entry.dirty = true;
        }
    }

    /**
     * Register an object to the CachManager.
     * If the object implements CachInterface, it is directly added to the
     * CacheInterface list, and its invalidate method will be called when
     * invalidating data.
     * Else, the object is added to the CachableObjects list, and its internal
     * flag "dirty" will be set when invalidating data. Then the object itself
     * must be responsible to discard its own data.
     */
    public void register(Object obj){
        if(obj == null){
            return;
        }

        // return if already registered
        if(isRegistered(obj)){
            return;
        }

        // if this implements CacheInterface, add it to cacheInterfaces list
        if(obj instanceof CacheInterface){
            cacheInterfaces.add((CacheInterface)obj);
        }

        // else, add it to cachableObjects list
        else {
            String objString = obj.toString();
            cachableObjects.add(new CacheEntry(obj, objString));
        }


        if(DEBUG) dumpCaches();
    }

    /**
     * Remove an object from the manager
     */
    public void unregister(Object obj){
        if(obj == null){
            return;
        }

        // look into cacheInterfaces list
        if(obj instanceof CacheInterface){
            for(CacheInterface i : cacheInterfaces){
                if(i == obj){
                    cacheInterfaces.remove(i);
                    if(DEBUG) dumpCaches();
                    return;
                }
            }
        }

        // look into cachableObjects list
        else {
            for(CacheEntry i : cachableObjects){
                if(i.target == obj){
                    cachableObjects.remove(i);
                    if(DEBUG) dumpCaches();
                    return;
                }
            }
        }

        if(DEBUG) dumpCaches();
    }

    /**
     * Check if an object is registered
     */
    public boolean isRegistered(Object obj){
        if(obj == null){
            return false;
        }

        // look into cachableObjects list
        for(CacheEntry entry : cachableObjects){
            if(entry.target == obj){
                return true;
            }
        }

        // look into cacheInterfaces list
        for(CacheInterface cache : cacheInterfaces){
            if(cache == obj){
                return true;
            }
        }

        return false;
    }

    /**
     * Invalidate the cache for a specific object
     */
    public void invalidate(Object obj){
        if(obj == null){
            return;
        }


        for(CacheEntry entry : cachableObjects){
            if(entry.target == obj){
                entry.dirty = true;
                return;
            }
        }


        for(CacheInterface cache : cacheInterfaces){
            if(cache == obj){
                cache.invalidate();
                break;
            }
        }
    }


}
