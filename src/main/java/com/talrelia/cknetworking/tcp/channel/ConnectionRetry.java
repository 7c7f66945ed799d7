/*
 * Counts reconnect attempts and maps the count to a delay in milliseconds: 0 with no attempts,
 * 2000 after one, then 5000 more per further attempt, capped at 30000.
 */
package com.talrelia.cknetworking.tcp.channel;

import java.util.concurrent.atomic.AtomicInteger;

public class ConnectionRetry {
    private volatile AtomicInteger retryCount;

    public ConnectionRetry() {
        this.retryCount = new AtomicInteger(0);
    }

    public long getRetryTime() {
        if (retryCount.get() == 0) {
            return 0;
        } else if (retryCount.get() == 1) {
            return 2000;
        } else {
            // Example: a count of 3 gives 2 × 5000 + 2000 = 12000; a count of 7 gives 32000, which
            // the cap lowers to 30000.
            long time = (retryCount.get() - 1) * 5000L + 2000L;
            return time <= 30000 ? time : 30000;
        }
    }

    public void recordRetry() {
        retryCount.incrementAndGet();
    }

    public void reset() {
        retryCount.set(0);
    }
}
