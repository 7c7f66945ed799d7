/*
 * Backs a two-button confirmation dialog through data binding: title, message and button labels
 * live in ObservableField holders a layout can observe, and the click handlers forward to a
 * CommonDialog.ValueCallback. The holders are created once in the constructor and only their
 * contents change, so the getters never return null and a bound view keeps observing the same
 * objects.
 */
package com.cytavel.android.bos.evehicle.model.entity;

import android.databinding.ObservableField;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleStopDunConfirmModel {

    /**
     * Optional; while it is null both click handlers do nothing.
     */
    private CommonDialog.ValueCallback commButtonDialogDelegate;

    ObservableField<String> title;
    ObservableField<String> message;
    ObservableField<String> leftButtonText;
    ObservableField<String> rightButtonText;


    public EvehicleStopDunConfirmModel() {
        AppMethodBeat.i(123229);
        this.title = new ObservableField<>();
        this.message = new ObservableField<>();
        this.leftButtonText = new ObservableField<>();
        this.rightButtonText = new ObservableField<>();
        AppMethodBeat.o(123229);
    }

    public ObservableField<String> getLeftButtonText() {
        return leftButtonText;
    }

    public ObservableField<String> getMessage() {
        return message;
    }

    public ObservableField<String> getRightButtonText() {
        return rightButtonText;
    }

    public ObservableField<String> getTitle() {
        return title;
    }

    /**
     * The left button maps to onAccept and the right one to onReject, each passing a null value.
     */
    public void onClickLeft() {
        AppMethodBeat.i(123234);
        if (commButtonDialogDelegate != null) {
            commButtonDialogDelegate.onAccept(null);
        }
        AppMethodBeat.o(123234);
    }

    public void onClickRight() {
        AppMethodBeat.i(123235);
        if (commButtonDialogDelegate != null) {
            commButtonDialogDelegate.onReject(null);
        }
        AppMethodBeat.o(123235);
    }

    public void setCommButtonDialogDelegate(CommonDialog.ValueCallback commButtonDialogDelegate) {
        this.commButtonDialogDelegate = commButtonDialogDelegate;
    }

    /**
     * ObservableField.set notifies bound views when the value changes, so the label updates
     * without rebinding.
     */
    public void setLeftButtonText(String leftButtonText) {
        AppMethodBeat.i(123232);
        this.leftButtonText.set(leftButtonText);
        AppMethodBeat.o(123232);
    }

    public void setMessage(String message) {
        AppMethodBeat.i(123231);
        this.message.set(message);
        AppMethodBeat.o(123231);
    }

    public void setRightButtonText(String rightButtonText) {
        AppMethodBeat.i(123233);
        this.rightButtonText.set(rightButtonText);
        AppMethodBeat.o(123233);
    }

    public void setTitle(String title) {
        AppMethodBeat.i(123230);
        this.title.set(title);
        AppMethodBeat.o(123230);
    }
}
