/*
 * Gives out a random UUID session id and a counter of operations within that session. getSessionId
 * creates the id on first use and replaces it, resetting the counter to zero, when more than forty
 * minutes of device uptime separate two calls, so nextSequenceId counts again from 1.
 */
package com.cytavel.hiubt.impl;

import android.os.SystemClock;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 会话ID（两次获取间隔超过四十分钟则会话过期）
 * 操作序列号
 */
public class SessionIdGenerator {
    private String sessionId;//会话ID
    /**
     * Uptime in milliseconds from SystemClock.elapsedRealtime at the previous getSessionId call;
     * zero means no call yet, which skips the expiry check.
     */
    private long lastRefreshTime;
    private AtomicLong sequence;//递增序列号

    public SessionIdGenerator() {
        this.sequence = new AtomicLong();
    }

    private static String randomUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * 获取会话id
     * 两次获取的间隔超过四十分钟时，重新生成会话id并重置序列号
     */
    public String getSessionId() {
        if (sessionId == null) {
            synchronized (SessionIdGenerator.class) {
                if (sessionId == null) {
                    this.sessionId = randomUuid();
                }
            }
        }
        long now = System.currentTimeMillis();
        // Both values are uptime, not wall time; e.g. calls at 1,000,000 and 3,500,000 ms differ
        // by more than 2,400,000 ms (forty minutes), so the session rolls over.
        if (lastRefreshTime != 0 && SystemClock.elapsedRealtime() - lastRefreshTime > 40 * 60 * 1000) {
            synchronized (SessionIdGenerator.class) {
                this.sessionId = randomUuid();
                sequence.set(0);
            }
        }
        lastRefreshTime = SystemClock.elapsedRealtime();
        return sessionId;
    }

    public String nextSequenceId() {
        return Long.toString(sequence.incrementAndGet());
    }

    public String createUuid() {
        return randomUuid();
    }

    public static final SessionIdGenerator instance = new SessionIdGenerator();
}
