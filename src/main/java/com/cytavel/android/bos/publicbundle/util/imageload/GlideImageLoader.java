/*
 * Implements the image loader contract with Glide. Most loads apply one shared option set with a
 * fixed placeholder and error drawable and full disk caching. Cache clearing works as a small
 * state machine: clearCache sets the clearing flag and the level, then runs the memory half and
 * the disk half. Memory clearing is forced onto the main thread and disk clearing onto an IO
 * executor, each re-posting itself if called on the wrong thread. Both halves end in finishClear,
 * which fires the callback and resets the flag once the requested work is done.
 */
package com.cytavel.android.bos.publicbundle.util.imageload;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.cytavel.android.bos.publicbundle.R;
import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class GlideImageLoader implements ImageLoader {

    /**
     * Built once and shared by most loads; loadImageWithFitCenter clones it so fitCenter does not
     * spread to the other loads.
     */
    private final RequestOptions defaultOptions;

    /**
     * Created lazily by getMainHandler and bound to the main looper.
     */
    private Handler mainHandler;

    /**
     * Strategy of the clear in progress; 100 makes finishClear wait for two completions.
     */
    private int trimLevel = -1;
    /**
     * Completions already absorbed during a level-100 clear; each clearCache resets it to 0.
     */
    private volatile int trimCount = 0;
    /**
     * True from the start of clearCache until finishClear fires the callback; it is volatile
     * because the main thread and the IO thread both read and write it.
     */
    private volatile boolean clearing = false;

    public GlideImageLoader() {
        AppMethodBeat.i(841);
        defaultOptions = new RequestOptions()
                .placeholder(R.drawable.publicbundle_zhanwei_pic)
                .error(R.drawable.publicbundle_zhanwei_pic)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        AppMethodBeat.o(841);
    }

    private Handler getMainHandler() {
        AppMethodBeat.i(848);
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        Handler handler = mainHandler;
        AppMethodBeat.o(848);
        return handler;
    }

    private void clearMemory(final ClearCallback callback) {
        AppMethodBeat.i(849);
        // Glide requires clearMemory on the main thread, so calls from other threads re-post
        // themselves there and then run the else branch.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(839);
                    clearMemory(callback);
                    AppMethodBeat.o(839);
                }
            });
        } else {
            Glide.get(BaseApplication.getInstance()).clearMemory();
            finishClear(callback);
        }
        AppMethodBeat.o(849);
    }

    private void clearDisk(final ClearCallback callback) {
        AppMethodBeat.i(850);
        // Glide's clearDiskCache must not run on the main thread, so main-thread calls hop to the
        // IO executor and re-enter here on a worker thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            BaseApplication.baseAppComponent().getIOExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(840);
                    clearDisk(callback);
                    AppMethodBeat.o(840);
                }
            });
        } else {
            Glide.get(BaseApplication.getInstance()).clearDiskCache();
            finishClear(callback);
        }
        AppMethodBeat.o(850);
    }

    /**
     * Synchronized because the memory and disk halves finish on different threads. For level 100
     * the first completion sees trimCount 0, raises it to 1 and returns; the second sees 1, fires
     * the callback and clears the flag, so the callback runs once. Levels 1 and 2 fire on the
     * first completion.
     */
    private synchronized void finishClear(ClearCallback callback) {
        AppMethodBeat.i(851);
        if (trimLevel == 100 && trimCount <= 0) {
            trimCount ++;
        } else {
            if (callback != null) {
                callback.onCleared();
            }
            clearing = false;
        }
        AppMethodBeat.o(851);
    }

    @Override
    public void clearCache(int strategy, final ClearCallback callback) {
        AppMethodBeat.i(852);
        // A call made while a clear is running returns at once, and its callback is never invoked.
        if (clearing) {
            AppMethodBeat.o(852);
            return;
        } else {
            clearing = true;
            trimLevel = strategy;
            // 在全部清缓存的情况下，有一些 callback
            // 会不知道调用多少次，所以加了一层
            trimCount = 0;
        }

        // Only 1, 2 and 100 start any clearing work.
        switch (strategy) {
            // memory
            case 1:
                clearMemory(callback);
                break;
            // disk
            case 2:
                clearDisk(callback);
                break;
            // memory and disk
            case 100:
                // Both halves get the same callback; finishClear makes only the second completion
                // invoke it.
                clearMemory(callback);
                clearDisk(callback);
                break;
            default:
                break;
        }

        AppMethodBeat.o(852);
    }

    @Override
    public File getPhotoDiskCacheDir() {
        AppMethodBeat.i(853);
        // Uses the application context, so the result does not depend on the caller's context.
        File file = Glide.getPhotoCacheDir(BaseApplication.getInstance());
        AppMethodBeat.o(853);
        return file;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        AppMethodBeat.i(843);
        Glide
                .with(context)
                .load(url)
                .apply(defaultOptions)
                .into(imageView);
        AppMethodBeat.o(843);
    }

    @Override
    public void loadImage(Context context, String url, final DrawableCallback callback) {
        AppMethodBeat.i(844);
        Glide
                .with(context)
                .load(url)
                .apply(defaultOptions)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        AppMethodBeat.i(837);
                        callback.onDrawableReady(resource);
                        AppMethodBeat.o(837);
                    }
                });
        AppMethodBeat.o(844);
    }

    @Override
    public void loadImage(Context context, int resId, String url, ImageView imageView) {
        AppMethodBeat.i(842);
        Glide
                .with(context)
                .load(url)
                .apply(new RequestOptions().placeholder(resId).error(resId).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
        AppMethodBeat.o(842);
    }

    @Override
    public void loadImage(Context context, int resId, ImageView imageView) {
        AppMethodBeat.i(845);
        // Loads the resource itself, with the shared placeholder shown while it loads.
        Glide
                .with(context)
                .load(resId)
                .apply(defaultOptions)
                .into(imageView);
        AppMethodBeat.o(845);
    }

    @Override
    public void loadImage(Context context, byte[] url, ImageView imageView) {
        AppMethodBeat.i(846);
        // Glide decodes the given bytes as image data.
        Glide
                .with(context)
                .load(url)
                .apply(defaultOptions)
                .into(imageView);
        AppMethodBeat.o(846);
    }

    @Override
    public void loadImageWithFitCenter(Context context, File url, ImageView imageView) {
        AppMethodBeat.i(847);
        Glide
                .with(context)
                .load(url)
                .apply(defaultOptions.clone().fitCenter())
                .into(imageView);
        AppMethodBeat.o(847);
    }
}
