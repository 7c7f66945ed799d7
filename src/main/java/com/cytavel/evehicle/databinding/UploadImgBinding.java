/*
 * Holds the views of an image upload section: the image adder, the constraint root layout and the
 * title text. The implementation passes these in and the base class declares no bindable
 * variables. Callers work with the views directly through the public final fields.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;

public abstract class UploadImgBinding extends ViewDataBinding {

    @NonNull
    public final ImgAdderView imgAdder;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView titleText;

    protected UploadImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImgAdderView imgAdder
        , ConstraintLayout rootLayout
        , TextView titleText
        ) {
        // The implementation supplies the views in this order from its mapped array: index 2, then
        // 0, then 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAdder = imgAdder;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
