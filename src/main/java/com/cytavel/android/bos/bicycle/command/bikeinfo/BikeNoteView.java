/*
 * Declares a command whose callback reports either the saved note text or a clear that carries no
 * data.
 */
package com.cytavel.android.bos.bicycle.command.bikeinfo;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface BikeNoteView extends ApiCommand {

    interface BikeNoteCallback extends ApiCallback {
        void onBikeNoteSaved(String note);

        void onBikeNoteCleared();
    }
}
