/*
 * Base binding for a put-point row: it holds the bound BusinessEvehiclePutPointInfoItem in a
 * @Bindable field and leaves setItem to a subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BusinessEvehiclePutPointInfoItem;

public abstract class PutPointItemBinding extends ViewDataBinding {

    @Bindable
    protected BusinessEvehiclePutPointInfoItem mItem;
    /**
     * Passes the count of observable local fields through to ViewDataBinding unchanged.
     */
    protected PutPointItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Accepts null, as the annotation states; the subclass decides how the views react.
     */
    public abstract void setItem(@Nullable BusinessEvehiclePutPointInfoItem Item);

}
