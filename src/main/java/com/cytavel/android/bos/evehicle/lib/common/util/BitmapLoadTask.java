/*
 * Fixes an image's orientation on an AsyncTask worker thread and reports progress and the result
 * to a LoadCallback. doInBackground reads the rotation of the first path. A non-zero rotation
 * posts message 0 to a Handler, which calls onLoadingChanged(true) on the thread that built the
 * task, and then the bitmap is rotated and written back to the same path. Zero rotation posts
 * message 1, which leads to onLoadingChanged(false). onPostExecute then hands the path to onLoaded
 * on the UI thread.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import com.cytavel.android.bos.evehicle.lib.rtui.support.PhoneUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * process bitmap
 */
public class BitmapLoadTask extends AsyncTask {
    private LoadCallback callback;
    private Handler handler;

    public interface LoadCallback {
        void onLoadingChanged(boolean isLoading);

        void onLoaded(String filePath);
    }

    public BitmapLoadTask(LoadCallback callback) {
        AppMethodBeat.i(101226);
        // The no-argument Handler binds to the looper of the constructing thread, so the task must
        // be built on a looper thread for these messages to be delivered.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                AppMethodBeat.i(101225);
                super.handleMessage(msg);

                // what 0 means rotation work has started, and what 1 means no rotation was needed;
                // other values are ignored.
                switch (msg.what) {
                    case 0: {
                        if (BitmapLoadTask.this.callback != null) {
                            BitmapLoadTask.this.callback.onLoadingChanged(true);
                        }
                        break;
                    }

                    case 1: {
                        if (BitmapLoadTask.this.callback != null) {
                            BitmapLoadTask.this.callback.onLoadingChanged(false);
                        }
                        break;
                    }

                    default:
                        break;
                }
                AppMethodBeat.o(101225);
            }
        };

        this.callback = callback;
        AppMethodBeat.o(101226);
    }

    /**
     * rotate the bitmap when needed and store the new image
     */
    protected String processBitmap(String... imagePaths) {
        AppMethodBeat.i(101228);
        // Only the first path is used; an empty array throws ArrayIndexOutOfBoundsException on the
        // worker thread.
        int degree = PhoneUtils.readDegree(imagePaths[0]);
        if (degree != 0) {
            if (handler != null) {
                handler.sendEmptyMessage(0);
            }

            Bitmap bitmap = PhoneUtils.rotateBitmap(imagePaths[0], degree);
            // The rotated bitmap overwrites the original file, so the path returned below now
            // names the upright image. No message marks the end of the rotation; onLoaded is the
            // signal that it has finished.
            PhoneUtils.saveBitmap(imagePaths[0], bitmap);
        } else {
            if (handler != null) {
                handler.sendEmptyMessage(1);
            }
        }

        // The input path is returned in both branches.
        String path = imagePaths[0];
        AppMethodBeat.o(101228);
        return path;
    }

    protected void notifyResult(String result) {
        AppMethodBeat.i(101229);
        // Runs on the UI thread because onPostExecute calls it there.
        super.onPostExecute(result);

        if (callback != null) {
            callback.onLoaded(result);
        }
        AppMethodBeat.o(101229);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        AppMethodBeat.i(101231);
        // The cast holds only when execute was given a String[]; a plain Object[] would throw
        // ClassCastException.
        String result = processBitmap((String[]) objects);
        AppMethodBeat.o(101231);
        return result;
    }

    @Override
    protected void onPostExecute(Object o) {
        AppMethodBeat.i(101230);
        String result = (String) o;
        notifyResult(result);
        AppMethodBeat.o(101230);
    }

    @Override
    protected void onPreExecute() {
        AppMethodBeat.i(101227);
        super.onPreExecute();
        AppMethodBeat.o(101227);
    }
}
