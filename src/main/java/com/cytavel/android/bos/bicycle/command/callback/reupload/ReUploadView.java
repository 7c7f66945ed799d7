/*
 * Declares a re-upload command whose callback gets the LocaReUploadResponse on success or only a
 * message string on failure.
 */
package com.cytavel.android.bos.bicycle.command.callback.reupload;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;
import com.cytavel.android.bos.bicycle.model.api.response.LocaReUploadResponse;

/**
 * Command for re-uploading.
 */
public interface ReUploadView extends ApiCommand {

    interface ReUploadCallback extends ApiCallback {
        void onReUploadSucceeded(LocaReUploadResponse resp);

        void onReUploadFailed(String message);
    }
}
