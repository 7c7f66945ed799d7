/*
 * ThreadFactory that delegates creation to another factory, by default
 * Executors.defaultThreadFactory, and renames each thread so its name carries a pool prefix.
 */
package com.talrelia.ckubt.utils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class NamedThreadFactory implements ThreadFactory {
    private String poolPrefix;
    private ThreadFactory factory;

    public NamedThreadFactory(String poolPrefix) {
        AppMethodBeat.i(83746);
        this.poolPrefix = poolPrefix;
        this.factory = Executors.defaultThreadFactory();
        AppMethodBeat.o(83746);
    }

    public NamedThreadFactory(String factoryName, ThreadFactory factory) {
        this.poolPrefix = factoryName;
        this.factory = factory;
    }

    public String getPoolPrefix() {
        return this.poolPrefix;
    }

    @Override
    public Thread newThread(Runnable r) {
        AppMethodBeat.i(83747);
        Thread thread = this.factory.newThread(r);
        // Renames unless the delegate already used the prefix: with prefix "ubt", a default thread
        // named "pool-1-thread-1" with id 17 becomes "ubt_17", and the thread id keeps each name
        // unique.
        if(!thread.getName().startsWith(this.poolPrefix)) {
            thread.setName(this.poolPrefix + "_" + thread.getId());
        }

        AppMethodBeat.o(83747);
        return thread;
    }
}
