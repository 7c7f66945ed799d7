// A small working replacement for the company's thread-pool holder (not served): one shared pool
// for the app's background work.
package thread.pool.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPoolHolder {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPoolHolder() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
