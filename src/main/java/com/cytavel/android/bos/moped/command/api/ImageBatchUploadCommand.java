/*
 * Uploads a list of image files by starting one ImageUploadCommandImpl per path and collecting
 * their results through this object's ImageUploadListener callbacks. Each callback, whether
 * success, failure or cancel, counts one path as finished. When the count reaches the number of
 * paths, the collected items go to the ImageListListener together with the upload type. Failures
 * and cancels are also forwarded to the listener as they happen, so the final list holds only the
 * successful, non-null items.
 */
package com.cytavel.android.bos.moped.command.api;

import android.content.Context;

import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageUploadCommand;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class ImageBatchUploadCommand extends AbstractIOCommand implements ImageUploadCommand.ImageUploadListener, ImageListCommand {
    private List<ImageItem> items;
    private ImageListListener listener;
    private List<String> paths;
    private int uploadType;
    /**
     * Counts finished uploads; run resets it to 0 before any upload starts.
     */
    private int index;
    /**
     * Encoding quality passed to each single upload; the shorter constructor uses 100.
     */
    private int quality;

    public ImageBatchUploadCommand(Context context, List<String> list, int i, ImageListListener imageListListener) {
        this(context, list, i, 100, imageListListener);
    }

    public ImageBatchUploadCommand(Context context, List<String> list, int i, int i2, ImageListListener imageListListener) {
        super(context);
        this.paths = list;
        this.uploadType = i;
        this.quality = i2;
        this.listener = imageListListener;
    }

    private void onItemDone() {
        AppMethodBeat.i(51238);
        // For example, with 3 paths the third finished callback moves index to 3, which meets
        // paths.size(), so the result is sent at that point.
        this.index++;
        if (this.index >= this.paths.size()) {
            dispatchResult();
        }
        AppMethodBeat.o(51238);
    }

    private void dispatchResult() {
        AppMethodBeat.i(51239);
        post(new Runnable() {
            public void run() {
                AppMethodBeat.i(51233);
                ImageBatchUploadCommand.this.listener.onImagesLoaded(ImageBatchUploadCommand.this.items, ImageBatchUploadCommand.this.uploadType);
                AppMethodBeat.o(51233);
            }
        });
        AppMethodBeat.o(51239);
    }

    public void onCanceled() {
        AppMethodBeat.i(51236);
        this.listener.onCanceled();
        onItemDone();
        AppMethodBeat.o(51236);
    }

    public void onFailed(int i, String str) {
        AppMethodBeat.i(51235);
        this.listener.onFailed(i, str);
        onItemDone();
        AppMethodBeat.o(51235);
    }

    public void onUploadSuccess(ImageItem imageItem, int i) {
        AppMethodBeat.i(51237);
        // A null item still counts as finished but adds nothing to the list.
        if (imageItem != null) {
            this.items.add(imageItem);
        }
        onItemDone();
        AppMethodBeat.o(51237);
    }

    public void run() {
        AppMethodBeat.i(51234);
        // With no paths, the result goes out at once with an empty items list.
        if (this.paths == null || this.paths.isEmpty()) {
            this.items = new ArrayList<>();
            dispatchResult();
            AppMethodBeat.o(51234);
            return;
        }
        // items and index are set before the loop because callbacks from the started uploads write
        // to them.
        this.items = new ArrayList<>();
        this.index = 0;
        for (String path : this.paths) {
            new ImageUploadCommandImpl(this.context, path, this.uploadType, this.quality, this).execute();
        }
        AppMethodBeat.o(51234);
    }
}
