/*
 * A process-wide counter, created lazily through the holder class, that gives sequence numbers to
 * SequenceProtocol requests that want automatic numbering and still carry -1. Requests that
 * already have a sequence keep it.
 */
package com.talrelia.cknetworking.tcp.channel;

import com.talrelia.cknetworking.protocol.SequenceProtocol;

import java.util.concurrent.atomic.AtomicInteger;

public final class SequenceManager {
    private volatile AtomicInteger seq;

    private SequenceManager() {
        seq = new AtomicInteger(0);
    }

    public static SequenceManager getInstance() {
        return SequenceManager.SingletonHolder.INSTANCE;
    }

    public void addSeqIfNeed(SequenceProtocol request) {
        if (request.isNeedGenSequenceAuto() && request.getSequence() == -1) {
            // getAndAdd returns the value before incrementing, so the first request gets 0, the
            // next 1, and so on.
            request.setSequence(seq.getAndAdd(1));
        }
    }

    private static final class SingletonHolder {
        static final SequenceManager INSTANCE = new SequenceManager();
    }
}
