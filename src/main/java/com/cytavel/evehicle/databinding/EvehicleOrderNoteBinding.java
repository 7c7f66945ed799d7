/*
 * Declares the abstract binding for the order-note pane: a constraint root, a title text view and
 * an EditTextWithNum note input, all non-null final references set once in the constructor. It
 * declares no bindable variables, so a subclass has only the static layout to show.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;

public abstract class EvehicleOrderNoteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditTextWithNum noteInput;
    @NonNull
    public final TextView titleView;

    protected EvehicleOrderNoteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ConstraintLayout rootLayout, TextView titleView, EditTextWithNum noteInput) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.noteInput = noteInput;
    }
}
