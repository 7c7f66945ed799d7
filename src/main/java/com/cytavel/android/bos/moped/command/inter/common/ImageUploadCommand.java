package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.ApiCommand;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

/**
 * Extends ApiCommand rather than MustLoginApiCommand, unlike the other commands here.
 */
public interface ImageUploadCommand extends ApiCommand {
    interface ImageUploadListener extends ApiCommandCallback {
        /**
         * The position given with the uploaded ImageItem is an int index.
         */
        void onUploadSuccess(ImageItem item, int position);
    }
}
