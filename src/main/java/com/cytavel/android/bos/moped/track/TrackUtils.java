package com.cytavel.android.bos.moped.track;

import android.content.Context;

import com.cytavel.android.bos.component.platform.stats.event.code.ButtonClickEvent;
import com.cytavel.android.bos.moped.tracking.UbtUtil;

/** Tracks a button click through the module's tracking client. */
public class TrackUtils {
    public static void trackClickButton(Context context, ButtonClickEvent event) {
        UbtUtil.trackClickButton(context, event);
    }
}
