/*
 * Abstract binding for the add-record form, holding the form's four views and three bindable
 * inputs. The constructor only stores the views, already resolved from the inflated layout. The
 * abstract setters leave it to a concrete subclass to store each input and schedule the view
 * update.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EVehicleDunBikeAddRecordViewModel;

public abstract class DunBikeAddRecordBinding extends ViewDataBinding {

    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImgAdderView imageAdder;
    @NonNull
    public final EditTextWithNum remarkInput;
    @NonNull
    public final TextView submitText;
    /**
     * These inputs are meant to be written through the abstract setters below, each of which is
     * declared to accept null.
     */
    @Bindable
    protected EVehicleDunBikeAddRecordViewModel viewModel;
    @Bindable
    protected String remark;
    @Bindable
    protected View.OnClickListener clickListener;

    /**
     * localFieldCount is forwarded to the base class, which reserves that many observer slots for
     * the subclass.
     */
    protected DunBikeAddRecordBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView hintText
            , ImgAdderView imgAdderView, EditTextWithNum remarkInput, TextView submitText) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.imageAdder = imgAdderView;
        this.remarkInput = remarkInput;
        this.submitText = submitText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setViewModel(@Nullable EVehicleDunBikeAddRecordViewModel viewModel);

    public abstract void setRemark(@Nullable String remark);
}
