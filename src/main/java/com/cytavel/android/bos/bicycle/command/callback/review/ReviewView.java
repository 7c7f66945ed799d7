/*
 * Declares a command whose callback signals that a review finished, passing no data.
 */
package com.cytavel.android.bos.bicycle.command.callback.review;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface ReviewView extends ApiCommand {

    interface ReviewCallback extends ApiCallback {
        void onReviewDone();
    }
}
