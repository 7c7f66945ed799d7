/*
 * Abstract binding for the fault-description section. It exposes the section's root constraint
 * layout, its title text and the counted edit text where the fault is typed, and a subclass maps
 * these from the inflated views.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;

public abstract class RepairOrderFaultBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final EditTextWithNum faultEditText;

    protected RepairOrderFaultBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, TextView titleView,
            EditTextWithNum faultEditText) {
        // The local field count passes straight through to the superclass, and this class
        // registers no observables itself.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.faultEditText = faultEditText;
    }

}
