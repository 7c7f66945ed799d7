/*
 * Declares a note command whose callback reports either the saved note text or a clear that
 * carries no text.
 */
package com.cytavel.android.bos.bicycle.command.callback.submit;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface NoteView extends ApiCommand {

    interface NoteCallback extends ApiCallback {
        void onNoteSaved(String note);

        void onNoteCleared();
    }
}
