/*
 * Declares a Task rather than a MustLoginApiCommand; its listener combines CancelListener and
 * FailListener and receives images plus an int total passed separately, so the two need not match.
 */
package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.CancelListener;
import com.cytavel.android.bos.moped.command.base.FailListener;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.component.common.task.Task;

import java.util.List;

public interface ImageListCommand extends Task {
    interface ImageListListener extends CancelListener, FailListener {
        void onImagesLoaded(List<ImageItem> images, int total);
    }
}
