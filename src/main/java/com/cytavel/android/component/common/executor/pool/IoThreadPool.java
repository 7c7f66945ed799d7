/*
 * Thread pool sized several times larger than the processor count, with idle threads beyond the
 * core released after 120 seconds.
 */
package com.cytavel.android.component.common.executor.pool;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.TimeUnit;

public class IoThreadPool extends BaseThreadPool {

    private static final int corePoolSize;

    private static final int maximumPoolSize;

    private static final TimeUnit keepAliveUnit;

    static {
        AppMethodBeat.i(76555);
        // The double division multiplies by about five and the cast truncates: 4 processors give
        // 20 core threads and 40 maximum.
        corePoolSize = (int) (Runtime.getRuntime().availableProcessors() / (1 - 0.8));
        maximumPoolSize = corePoolSize * 2;
        keepAliveUnit = TimeUnit.SECONDS;
        AppMethodBeat.o(76555);
    }

    public IoThreadPool() {
        super(corePoolSize, maximumPoolSize, 120, keepAliveUnit);
    }
}
