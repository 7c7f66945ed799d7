/*
 * Abstract binding base for a storage info layout. It holds three text views supplied through a
 * subclass constructor and a bindable storage info object that the subclass reads when binding.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.storage.StorageInfo;

public abstract class StorageInfoBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstTextView;
    @NonNull
    public final TextView secondTextView;
    @NonNull
    public final TextView thirdTextView;

    protected StorageInfoBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView firstTextView, TextView secondTextView, TextView thirdTextView) {
        super(bindingComponent, root, localFieldCount);
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
    }
    /**
     * Protected so the subclass can store and read it; this class declares no setter.
     */
    @Bindable
    protected StorageInfo storageInfo;
}
