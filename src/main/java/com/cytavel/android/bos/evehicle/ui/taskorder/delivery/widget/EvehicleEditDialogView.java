/*
 * A FrameLayout that inflates the edit-confirmation dialog layout into itself and binds that
 * layout to its own EditDialogViewModel. Every setter forwards to that model, with the
 * string-resource overloads first resolving text through the view's context, and getEditText()
 * reads the text the model holds at call time. The model is created in the constructor, so any
 * setter can be called right after construction, and the callback set through
 * setCommDialogDelegate() ends up on the same model.
 */
package com.cytavel.android.bos.evehicle.ui.taskorder.delivery.widget;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.EditDialogViewModel;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.rtui.binding.EditConfirmationDialogBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleEditDialogView extends FrameLayout {
    private EditConfirmationDialogBinding binding;
    /**
     * Created once per view; the binding and all setters share this single instance.
     */
    private EditDialogViewModel commonDialog;

    /**
     * The one- and two-argument constructors chain to the three-argument one, so every
     * construction path inflates the layout and creates the model.
     */
    public EvehicleEditDialogView(@NonNull Context context) {
        this(context, null);
    }

    public EvehicleEditDialogView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public EvehicleEditDialogView(@NonNull Context context, @Nullable AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        AppMethodBeat.i(128543);
        // attachToRoot is true, so the inflated layout becomes a child of this view without a
        // separate addView call.
        this.binding = (EditConfirmationDialogBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.business_evehicle_edit_confimation_dialog, this, true);
        this.commonDialog = new EditDialogViewModel();
        this.binding.setDialogModel(this.commonDialog);
        AppMethodBeat.o(128543);
    }

    public String getEditText() {
        AppMethodBeat.i(128544);
        String str = (String) this.commonDialog.getText().get();
        AppMethodBeat.o(128544);
        return str;
    }

    public void setCanEditEmpty(boolean z) {
        AppMethodBeat.i(128550);
        this.commonDialog.setCanEditEmpty(z);
        AppMethodBeat.o(128550);
    }

    public void setCommDialogDelegate(CommonDialog.DialogCallback dialogCallback) {
        AppMethodBeat.i(128547);
        this.commonDialog.setCallback(dialogCallback);
        AppMethodBeat.o(128547);
    }

    /**
     * Resource ids are turned into strings with the view's context, because the model only
     * receives plain strings.
     */
    public void setHint(@StringRes int i) {
        AppMethodBeat.i(128546);
        this.commonDialog.setHint(getContext().getString(i));
        AppMethodBeat.o(128546);
    }

    public void setHint(String str) {
        AppMethodBeat.i(128545);
        this.commonDialog.setHint(str);
        AppMethodBeat.o(128545);
    }

    public void setTitle(@StringRes int i) {
        AppMethodBeat.i(128549);
        this.commonDialog.setTitle(getContext().getString(i));
        AppMethodBeat.o(128549);
    }

    public void setTitle(String str) {
        AppMethodBeat.i(128548);
        this.commonDialog.setTitle(str);
        AppMethodBeat.o(128548);
    }
}
