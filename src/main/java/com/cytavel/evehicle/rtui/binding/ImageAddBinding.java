/*
 * Abstract base of a data-binding class for an image-add layout. The constructor receives six
 * views that are already resolved and stores them in public final fields. Subclasses implement
 * setViewModel, which stores an ObservableImageItem and refreshes the views from it.
 */
package com.cytavel.evehicle.rtui.binding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ObservableImageItem;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Base for the image-add layout. It holds the six views and the ObservableImageItem view model.
 */
public abstract class ImageAddBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final RoundedImageView photoView;
    @NonNull
    public final RelativeLayout imageAddPane;
    @NonNull
    public final RelativeLayout picturePane;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Space spacer;
    /**
     * Set by subclass setViewModel implementations, and may be null.
     */
    @Bindable
    protected ObservableImageItem viewModel;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
     * registers, and each view argument is stored as given.
     */
    protected ImageAddBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView addIcon
            , RoundedImageView photoView
            , RelativeLayout imageAddPane
            , RelativeLayout picturePane
            , TextView hintText
            , Space spacer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addIcon = addIcon;
        this.photoView = photoView;
        this.imageAddPane = imageAddPane;
        this.picturePane = picturePane;
        this.hintText = hintText;
        this.spacer = spacer;
    }

    public abstract void setViewModel(@Nullable ObservableImageItem ViewModel);
}
