/*
 * Base for runtime components: it stores the config and application passed to init and owns a
 * per-instance menu registry that subclasses fill through register. Until init has run, getConfig
 * and getApplication both return null.
 */
package com.cytavel.android.bos.evehicle.lib.common.component.runtime.base;

import android.app.Application;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuItem;
import com.cytavel.android.bos.evehicle.lib.common.component.menu.MenuRegistry;
import com.cytavel.android.bos.evehicle.lib.common.component.menu.impl.MenuRegistryImpl;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeComponent;
import com.cytavel.android.bos.evehicle.lib.common.component.runtime.RuntimeConfig;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDeps;
import com.cytavel.android.bos.evehicle.lib.common.deps.AppDepsProvider;

import java.lang.ref.WeakReference;

public abstract class BaseComponent implements RuntimeComponent {

    /**
     * Created together with the instance, so getRegistry in this class never returns null.
     */
    private final MenuRegistryImpl registry = new MenuRegistryImpl();

    private RuntimeConfig config;

    /**
     * Held weakly so the component does not keep the application alive; getApplication gives null
     * before init or once the reference is cleared.
     */
    private WeakReference<Application> applicationRef;

    @Override
    public MenuRegistry getRegistry() {
        return registry;
    }

    /**
     * Subclasses that override init must call through, or the config and application are never
     * stored.
     */
    @Override @CallSuper
    public void init(Application application, @Nullable RuntimeConfig config) {
        this.applicationRef = new WeakReference<>(application);
        this.config = config;
    }

    /**
     * Goes through getRegistry rather than the field, so a subclass override of getRegistry is
     * honored; a null registry silently drops the item.
     */
    protected void register(MenuItem menuItem2) {
        MenuRegistry registry = getRegistry();

        if (registry != null)
            registry.addItem(menuItem2);
    }

    @Override
    public RuntimeConfig getConfig() {
        return this.config;
    }

    public Application getApplication() {
        return applicationRef != null ? applicationRef.get() : null;
    }

    /**
     * Returns the shared app-wide dependencies from the static provider, independent of anything
     * passed to init.
     */
    public AppDeps getCommonConfig() {
        return AppDepsProvider.getDeps();
    }

}
