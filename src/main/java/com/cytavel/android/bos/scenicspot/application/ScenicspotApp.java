package com.cytavel.android.bos.scenicspot.application;

import android.app.Application;
import android.content.Intent;

import com.cytavel.android.bos.publicbundle.application.BaseApplication;

import org.jetbrains.annotations.Nullable;

/**
 * The scenic-spot module's application part: its screens reach the module's singletons through
 * component().
 */
public class ScenicspotApp extends BaseApplication {

    public ScenicspotApp(@Nullable Application app, int signtureHash, boolean bos, long bi, long ai, @Nullable Intent startIntent) {
        super(app, signtureHash, bos, bi, ai, startIntent);
    }

    public static ScenicspotAppComponent component() {
        return ScenicspotAppComponent.getInstance();
    }
}
