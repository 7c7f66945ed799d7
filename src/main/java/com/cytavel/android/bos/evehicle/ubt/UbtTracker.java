/*
 * Passes an analytics event to trackEvent on the shared HiUBT instance.
 */
package com.cytavel.android.bos.evehicle.ubt;

import com.cytavel.hiubt.HiUBT;
import com.cytavel.hiubt.event.BaseUbtEvent;

public class UbtTracker {

    public static void track(BaseUbtEvent ubtEvent) {
        HiUBT.getInstance().trackEvent(ubtEvent);
    }

}
