/*
 * Declares an ApiCommand subtype whose callback adds showRecycleNote, which receives a String, and
 * a no-argument onRecycleNoteSaved.
 */
package com.cytavel.android.bos.bicycle.command.recycle2;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand;

public interface RecycleNoteCommand extends ApiCommand {

	interface RecycleNoteCallback extends ApiCallback {
		void showRecycleNote(String recycleNote);

		void onRecycleNoteSaved();
	}
}
