/*
 * Declares the abstract binding for a picture upload item: final references to four guidelines,
 * the delete button and its anchor space, two text views and a rounded image view, plus two
 * bindable values, a click callback and a picture path. PickUpOrderUploadBindingImpl implements
 * the two setters. It uses picPath to pick the image and the delete button's visibility, and reads
 * callback when a view is tapped.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.receivecar.EVehiclePickUpOrderUploadActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PickUpOrderUploadBinding extends ViewDataBinding {
    /**
     * Read only at tap time by onItemClick in the implementation; while it is null, taps do
     * nothing.
     */
    @Bindable
    protected EVehiclePickUpOrderUploadActivity.PictureItemListener callback;

    @NonNull
    public final Guideline guidelineBottom;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageButton delPicButton;
    @NonNull
    public final Space delPicAnchor;
    @NonNull
    public final TextView picDesc;
    @NonNull
    public final TextView picHint;
    @NonNull
    public final RoundedImageView picImage;
    /**
     * Null or empty means no picture yet: the delete button is hidden and a tap on the image calls
     * onAddPicture.
     */
    @Bindable
    protected String picPath;

    public abstract void setCallback(@Nullable EVehiclePickUpOrderUploadActivity.PictureItemListener EVehiclePickUpOrderUploadActivityListener);

    public abstract void setPicPath(@Nullable String mViewModel);

    protected PickUpOrderUploadBinding(DataBindingComponent bindingComponent, View root
    , int localFieldCount
    , Guideline guidelineBottom
    , Guideline guidelineEnd
    , Guideline guidelineStart
    , Guideline guidelineTop
    , ImageButton delPicButton
    , Space delPicAnchor
    , TextView picDesc
    , TextView picHint
    , RoundedImageView picImage
    ) {
        // localFieldCount is the number of observable slots; the implementation passes 0.
        super(bindingComponent, root, localFieldCount
        );
        this.guidelineBottom = guidelineBottom;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.guidelineTop = guidelineTop;
        this.delPicButton = delPicButton;
        this.delPicAnchor = delPicAnchor;
        this.picDesc = picDesc;
        this.picHint = picHint;
        this.picImage = picImage;
    }

}
