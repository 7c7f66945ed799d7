/*
 * Thread pool sized from the processor count, with idle threads beyond the core released after 120
 * seconds.
 */
package com.cytavel.android.component.common.executor.pool;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

public class CpuBoundThreadPool extends BaseThreadPool {

    private static final int corePoolSize;

    private static final int maximumPoolSize;

    private static final TimeUnit keepAliveUnit;

    static {
        AppMethodBeat.i(76554);
        // The maximum is twice the core: 4 processors give 8 core and 16 maximum threads.
        corePoolSize = Runtime.getRuntime().availableProcessors() * 2;
        maximumPoolSize = corePoolSize * 2;
        keepAliveUnit = TimeUnit.SECONDS;
        AppMethodBeat.o(76554);
    }

    public CpuBoundThreadPool() {
        super(corePoolSize, maximumPoolSize, 120, keepAliveUnit);
    }
}
