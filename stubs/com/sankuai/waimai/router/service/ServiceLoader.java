// Small working replacement for WMRouter's ServiceLoader: the generated registrations put each
// service implementation under its interface and key; load(interface) finds them and makes the
// instances (one shared instance for a singleton). The registrations are loaded on first use by
// the app's generated com.sankuai.waimai.router.generated.ServiceLoaderInit.
package com.sankuai.waimai.router.service;

import com.sankuai.waimai.router.core.Debugger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceLoader<I> {
    private static final Map<Class<?>, ServiceLoader<?>> LOADERS = new HashMap<>();
    private static final Map<Class<?>, Object> SINGLETONS = new HashMap<>();
    private static boolean sInitialized;

    private final Class<I> mInterface;
    private final HashMap<String, Class<?>> mImplementations = new HashMap<>();
    private final HashMap<String, Boolean> mSingleton = new HashMap<>();

    private ServiceLoader(Class<I> interfaceClass) {
        mInterface = interfaceClass;
    }

    /** Called by the generated registrations. */
    public static synchronized void put(Class<?> interfaceClass, String key, Class<?> implementClass, boolean singleton) {
        ServiceLoader<?> loader = loaderOf(interfaceClass);
        loader.mImplementations.put(key, implementClass);
        loader.mSingleton.put(key, singleton);
    }

    public static <T> ServiceLoader<T> load(Class<T> interfaceClass) {
        initRegistrations();
        synchronized (ServiceLoader.class) {
            return loaderOf(interfaceClass);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> ServiceLoader<T> loaderOf(Class<T> interfaceClass) {
        ServiceLoader<T> loader = (ServiceLoader<T>) LOADERS.get(interfaceClass);
        if (loader == null) {
            loader = new ServiceLoader<>(interfaceClass);
            LOADERS.put(interfaceClass, loader);
        }
        return loader;
    }

    private static void initRegistrations() {
        synchronized (ServiceLoader.class) {
            if (sInitialized) {
                return;
            }
            sInitialized = true;
        }
        try {
            Class.forName("com.sankuai.waimai.router.generated.ServiceLoaderInit").getMethod("init").invoke(null);
        } catch (ReflectiveOperationException e) {
            Debugger.fatal(e);
        }
    }

    /** The implementation registered under the key, or null. */
    public <T extends I> T get(String key) {
        Class<?> implementation;
        boolean singleton;
        synchronized (ServiceLoader.class) {
            implementation = mImplementations.get(key);
            singleton = Boolean.TRUE.equals(mSingleton.get(key));
        }
        return implementation == null ? null : this.<T>create(implementation, singleton);
    }

    /** An instance of every implementation registered for the interface. */
    public <T extends I> List<T> getAll() {
        List<String> keys;
        synchronized (ServiceLoader.class) {
            keys = new ArrayList<>(mImplementations.keySet());
        }
        if (keys.isEmpty()) {
            return Collections.emptyList();
        }
        List<T> services = new ArrayList<>();
        for (String key : keys) {
            T service = get(key);
            if (service != null) {
                services.add(service);
            }
        }
        return services;
    }

    @SuppressWarnings("unchecked")
    private <T extends I> T create(Class<?> implementation, boolean singleton) {
        try {
            if (!singleton) {
                return (T) implementation.newInstance();
            }
            synchronized (SINGLETONS) {
                Object instance = SINGLETONS.get(implementation);
                if (instance == null) {
                    instance = implementation.newInstance();
                    SINGLETONS.put(implementation, instance);
                }
                return (T) instance;
            }
        } catch (ReflectiveOperationException | RuntimeException e) {
            Debugger.fatal(e);
            return null;
        }
    }

    @Override
    public String toString() {
        return "ServiceLoader (" + mInterface.getName() + ")";
    }
}
