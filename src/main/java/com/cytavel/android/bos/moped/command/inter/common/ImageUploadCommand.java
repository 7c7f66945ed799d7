package com.cytavel.android.bos.moped.command.inter.common;

import com.cytavel.android.bos.moped.command.base.ApiCommand2;
import com.cytavel.android.bos.moped.model.entity.ImageItem;

/**
 * Extends ApiCommand2 rather than MustLoginApiCommand2, unlike the other commands here.
 */
public interface ImageUploadCommand extends ApiCommand2 {
    interface ImageUploadListener extends ApiCommandCallback {
        /**
         * The position given with the uploaded ImageItem is an int index.
         */
        void onUploadSuccess(ImageItem item, int position);
    }
}
