/*
 * Abstract binding base for the scan-part dialog. It exposes the cancel and confirm buttons, the
 * scan number input, the button panel, the divider and the scroll view passed by the subclass
 * constructor. It also holds two bindable variables: an ObservableBoolean for whether confirming
 * is allowed, and the scanned part's info.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.model.entity.storage.IScanPartInfo;

public abstract class ScanPartDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button cancelButton;
    @Bindable
    protected ObservableBoolean canConfirm;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final EditText scanNumInput;
    @NonNull
    public final LinearLayout buttonPanel;
    @NonNull
    public final View divider;
    @NonNull
    public final NestedScrollView scrollView;
    @Bindable
    protected IScanPartInfo partInfo;

    /**
     * Both setters are abstract, so the subclass decides whether each value is observed and how it
     * reaches the views.
     */
    public abstract void setCanConfirm(@Nullable ObservableBoolean observableBoolean);

    public abstract void setPartInfo(@Nullable IScanPartInfo iScanPartInfo);

    /**
     * scanNum arrives under that name and is exposed as scanNumInput.
     */
    protected ScanPartDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button cancelButton, Button confirmButton, EditText scanNum, LinearLayout buttonPanel, View divider, NestedScrollView scrollView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.scanNumInput = scanNum;
        this.buttonPanel = buttonPanel;
        this.divider = divider;
        this.scrollView = scrollView;
    }
}
