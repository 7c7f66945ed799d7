/*
 * Inflates the edit-dialog layout into this FrameLayout through data binding and attaches a new
 * EditDialogViewModel, so values set on the model appear in the bound views. Its setters forward
 * hint, title, the empty-entry flag and the click delegate to that model, resolving resource ids
 * to strings with the view's context first. CommonDialog configures the view this way before
 * placing it in an AlertDialog.
 */
package com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.cytavel.evehicle.rtui.R;
import com.cytavel.evehicle.rtui.binding.EditConfirmationDialogBinding;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EvehicleEditDialogView extends FrameLayout {

    private EditConfirmationDialogBinding binding;
    private EditDialogViewModel viewModel;

    public EvehicleEditDialogView(@NonNull Context context) {
        // Both shorter constructors chain to the three-argument one, so the layout is inflated and
        // the model attached for every construction path.
        this(context, null);
    }

    public EvehicleEditDialogView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvehicleEditDialogView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        AppMethodBeat.i(102746);
        // Passing this with attachToRoot true makes the inflated layout a child of this view, so
        // the view can be set directly as dialog content.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.business_evehicle_edit_confimation_dialog, this, true);

        viewModel = new EditDialogViewModel();
        // The model is created and bound before any setter can run, so the setters never see a
        // null viewModel.
        binding.setDialogModel(viewModel);
        AppMethodBeat.o(102746);
    }

    public String getEditText() {
        AppMethodBeat.i(102747);
        // Reads the model's text field, so the result is null if the field has never been set.
        String text = viewModel.getText().get();
        AppMethodBeat.o(102747);
        return text;
    }

    public void setCanEditEmpty(boolean canEditEmpty) {
        AppMethodBeat.i(102753);
        viewModel.setCanEditEmpty(canEditEmpty);
        AppMethodBeat.o(102753);
    }

    public void setCommDialogDelegate(CommonDialog.DialogCallback callback) {
        AppMethodBeat.i(102750);
        viewModel.setCallback(callback);
        AppMethodBeat.o(102750);
    }

    /**
     * Resolves the resource now, so the model holds the string for the current context, not the
     * id.
     */
    public void setHint(@StringRes int res) {
        AppMethodBeat.i(102749);
        viewModel.setHint(getContext().getString(res));
        AppMethodBeat.o(102749);
    }

    public void setHint(String hint) {
        AppMethodBeat.i(102748);
        viewModel.setHint(hint);
        AppMethodBeat.o(102748);
    }

    public void setTitle(@StringRes int title) {
        AppMethodBeat.i(102752);
        viewModel.setTitle(getContext().getString(title));
        AppMethodBeat.o(102752);
    }

    public void setTitle(String title) {
        AppMethodBeat.i(102751);
        viewModel.setTitle(title);
        AppMethodBeat.o(102751);
    }
}
