/*
 * Holds the state of the text-entry dialog as observable fields: the entered text, the hint, the
 * title and the empty-entry flag. The confirm and cancel handlers pass that state to one stored
 * callback, which CommonDialog supplies through EvehicleEditDialogView, and each handler does
 * nothing until that callback is set.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class EditDialogViewModel {

    /**
     * Every observable starts empty, so text.get() returns null until something writes to it.
     */
    ObservableField<String> text;
    ObservableField<String> hint;
    ObservableField<String> title;
    ObservableBoolean canEditEmpty;
    private CommonDialog.DialogCallback callback;

    public EditDialogViewModel() {
        AppMethodBeat.i(102740);
        text = new ObservableField<>();
        hint = new ObservableField<>();
        title = new ObservableField<>();
        canEditEmpty = new ObservableBoolean();
        AppMethodBeat.o(102740);
    }

    public ObservableField<String> getText() {
        return text;
    }

    /**
     * Forwards the current text unchanged, so null or empty input reaches the callback as it is.
     */
    public void onConfirmClick(Context context) {
        AppMethodBeat.i(102743);
        if (callback != null) {
            callback.onCallback(text.get());
        }
        AppMethodBeat.o(102743);
    }

    public void setCallback(CommonDialog.DialogCallback callback) {
        this.callback = callback;
    }

    public void setHint(String hintText) {
        AppMethodBeat.i(102741);
        this.hint.set(hintText);
        AppMethodBeat.o(102741);
    }

    /**
     * Only stores the flag; nothing in this class checks it before onConfirmClick hands text to
     * the callback.
     */
    public void setCanEditEmpty(boolean canEditEmpty) {
        AppMethodBeat.i(102742);
        this.canEditEmpty.set(canEditEmpty);
        AppMethodBeat.o(102742);
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    public void onCancelClick(Context mActivity) {
        AppMethodBeat.i(102745);
        if (callback != null) {
            callback.onCancel();
        }
        AppMethodBeat.o(102745);
    }

    public void setTitle(String title) {
        AppMethodBeat.i(102744);
        this.title.set(title);
        AppMethodBeat.o(102744);
    }

    public ObservableBoolean getCanEditEmpty() {
        return canEditEmpty;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

}
