/*
 * Clears user data for the settings screen in one of two modes chosen through the constructor. In
 * mode 1, clearAll runs a chain: type-0 search records, the app images directory, the image loader
 * cache, then offline maps and their directory, ending in a ClearCacheCallback. In mode 2, only
 * the environment store and type-0 search records are cleared. Both modes post
 * VerifyListener.onVerified once their work ends, and any other mode does nothing. Each clearAll
 * stage catches and logs its own errors, so one failing stage does not stop the rest.
 */
package com.cytavel.android.bos.user.business.settings.command;

import android.content.Context;
import android.text.TextUtils;

import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.cytavel.android.bos.publicbundle.util.FileUtils;
import com.cytavel.android.bos.publicbundle.util.PictureUtils;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoadUtil;
import com.cytavel.android.bos.publicbundle.util.imageload.ImageLoader.ClearCallback;
import com.cytavel.android.bos.user.UserAppComponent;
import com.cytavel.android.bos.user.business.settings.contract.VerifyView;
import com.cytavel.android.bos.user.business.settings.contract.VerifyView.VerifyListener;
import com.cytavel.android.bos.user.business.settings.view.activity.OfflineMapSettingActivity;
import com.cytavel.android.component.common.log.Logger;
import com.cytavel.mapbundle.misc.OfflineMapCleaner;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 清除缓存Command
 */
public class ClearCacheCommand extends AbstractIOCommand implements VerifyView {
    private static final String TAG = "ClearCacheCommandImpl";

    private VerifyListener callback;
    /**
     * Only 1 (full clear) and 2 (store plus search records) do work; any other value leaves run
     * without touching data or calling back.
     */
    private int mode;

    public ClearCacheCommand(Context context, int mode, VerifyListener callback) {
        super(context);
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public void run() {
        AppMethodBeat.i(101465);
        switch (mode) {
            case 1:
                // onVerified is posted only when clearAll's chain reaches onComplete, which
                // happens inside the offline map callback or after a caught error, so it can
                // arrive after run has returned.
                clearAll(context, new ClearCacheCallback() {
                    @Override
                    public void onComplete() {
                        AppMethodBeat.i(101461);
                        if (callback != null) {
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    AppMethodBeat.i(101460);
                                    callback.onVerified();
                                    AppMethodBeat.o(101460);
                                }
                            });
                        }
                        AppMethodBeat.o(101461);
                    }
                });
                break;
            case 2:
                // These calls are synchronous and have no try/catch, so onVerified is posted right
                // after them, and a throw from either call leaves run without posting it.
                UserAppComponent appComponent = UserAppComponent.getInstance();
                appComponent.getAppEnvironment().clearStore();
                appComponent.getSearchDBAccessor().removeByType(0, true);
                if (callback != null) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            AppMethodBeat.i(101462);
                            callback.onVerified();
                            AppMethodBeat.o(101462);
                        }
                    });
                }
                break;
            default:
                break;

        }
        AppMethodBeat.o(101465);
    }

    /**
     * 全部清除
     */
    public static void clearAll(final Context context, final ClearCacheCallback callback) {
        // Stages run strictly in order; the first two are synchronous, while the last completes
        // through nested asynchronous callbacks.
        AppMethodBeat.i(101466);
        // The finally blocks make the image deletion and the cache clearing run even if an earlier
        // stage throws past its catch.
        try {
            try {
                UserAppComponent.getInstance().getSearchDBAccessor().removeByType(0, true);
            } catch (Throwable ex) {
                Logger.logThrowableWithTag(TAG, "", ex);
            }
        } finally {
            try {
                try {
                    String filePath = PictureUtils.getAppImagesPath(context);
                    if (!TextUtils.isEmpty(filePath)) {
                        FileUtils.deleteFileOrDirByPath(filePath, false);
                    }
                } catch (Throwable ex2) {
                    Logger.logThrowableWithTag(TAG, "", ex2);
                }
            } finally {
                // set once the callback has fired, so a later failure does not fire it again
                final boolean[] flag = {false};
                // The flag is a one-element array because locals captured by the anonymous classes
                // must be final; only its element changes.
                try {
                    // onComplete is reached only if clearCache calls onCleared and
                    // clearOfflineMaps then calls its own onComplete; if either never calls back,
                    // the caller is never notified.
                    ImageLoadUtil.getInstance().clearCache(100, new ClearCallback() {
                        @Override
                        public void onCleared() {
                            AppMethodBeat.i(101464);
                            OfflineMapCleaner.getInstance().clearOfflineMaps(context, new OfflineMapCleaner.CleanCallback() {
                                @Override
                                public void onComplete() {
                                    AppMethodBeat.i(101463);
                                    String offlineMapDir = OfflineMapSettingActivity.getOfflineMapSaveDirPath();
                                    if (!TextUtils.isEmpty(offlineMapDir)) {
                                        FileUtils.deleteFileOrDirByPath(offlineMapDir, false);
                                    }
                                    if (callback != null) {
                                        // Set before onComplete runs, so if the chain ran
                                        // synchronously and onComplete threw, the catch below
                                        // would not call it a second time.
                                        flag[0] = true;
                                        callback.onComplete();
                                    }
                                    AppMethodBeat.o(101463);
                                }
                            });
                            AppMethodBeat.o(101464);
                        }
                    });
                } catch (Throwable ex3) {
                    Logger.logThrowableWithTag(TAG, "", ex3);
                    // When clearing throws before the chain finishes, the caller is still told the
                    // clear is complete, so it is not left waiting.
                    if (!flag[0] && callback != null) {
                        callback.onComplete();
                    }
                }
            }
        }
        AppMethodBeat.o(101466);
    }

    /**
     * Signals that clearAll has finished all of its stages or given up after an error.
     */
    public interface ClearCacheCallback {
        void onComplete();
    }
}
