/*
 * Process-wide entry point to tracking that wraps a single HiUBTImpl. init creates the instance
 * from a UBTConfig and throws if called twice; getInstance throws until init has run. trackEvent
 * and trackWithCategory send an event id with detail and business maps through trackRaw.
 * trackWithExtras and trackSimple only pass campaign fields to the impl.
 */
package com.cytavel.hiubt;

import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.cytavel.hiubt.event.BaseUbtEvent;
import com.cytavel.hiubt.event.CtmProperties;
import com.cytavel.hiubt.impl.HiUBTImpl;

import java.util.HashMap;

public class HiUBT {
    private static HiUBT instance;
    private HiUBTImpl impl;

    private HiUBT(UBTConfig config) {
        this.impl = new HiUBTImpl(config);
    }

    public static HiUBT getInstance() {
        if (instance == null) {
            throw new RuntimeException("HiUBT has not been initialized");
        }
        return instance;
    }

    @WorkerThread
    public static void init(UBTConfig config) {
        if (instance != null) {
            throw new RuntimeException("HiUBT can only be  initialized once!");
        }
        instance = new HiUBT(config);
    }

    private void trackRaw(String eventId, @NonNull HashMap<String, String> detailProperties,
        HashMap<String, String> businessInfo) {

        this.impl.track(eventId, detailProperties, businessInfo);
    }

    /**
     * The event's id and both maps are read once each, at the moment of tracking.
     */
    public <T extends BaseUbtEvent> void trackEvent(T event) {
        trackRaw(event.getEventID(), event.getDetailProperties(), event.getBusinessInfo());
    }

    public void trackWithExtras(@NonNull String source, @NonNull String medium,
        @NonNull String campaign, @NonNull String term, @NonNull CtmProperties ctmProperties) {
        this.impl.setPtm(source, medium, campaign, term, ctmProperties);
    }

    public void trackSimple(@NonNull String source, @NonNull String medium,
        @NonNull String campaign, @NonNull String term, @NonNull String content) {

        this.impl.setUtm(source, medium, campaign, term, content);
    }

    public void trackWithCategory(String eventId, String categoryId,
                                  HashMap<String, String> businessInfo) {

        // The category id becomes the only detail property; a null categoryId is stored as a null
        // value.
        HashMap<String, String> properties = new HashMap<>();
        properties.put("categoryId", categoryId);

        trackRaw(eventId, properties, businessInfo);
    }

    /**
     * The flag goes to the impl's enabled switch, which isEnabled reads back; isActive reads a
     * different impl flag.
     */
    public void setDebugMode(boolean enabled) {
        this.impl.setEnabled(enabled);
    }

    public boolean isEnabled() {
        return this.impl.isEnabled();
    }

    public final boolean isActive() {
        return this.impl.isDebugEnabled();
    }
}
