/*
 * Declares the binding for the recipient order photo upload layout. It exposes the layout's
 * guidelines, close button, spacer, title and subtitle texts and rounded photo view. It also holds
 * two bindable variables: the picture action listener and the image URL. Concrete subclasses
 * implement both setters and decide how those values reach the views.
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

import com.cytavel.android.bos.evehicle.ui.recipient.EVehicleRecipientOrderUploadActivity;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class EVehicleRecipientOrderUploadBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final Space spaceView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final RoundedImageView photoImage;

    @Bindable
    protected EVehicleRecipientOrderUploadActivity.PictureActionListener uploadStep;

    /**
     * May be null, as the setter's annotation allows.
     */
    @Bindable
    protected String imageUrl;

    /**
     * Only stores the view references passed in by the subclass; no listeners or values are
     * applied here.
     */
    protected EVehicleRecipientOrderUploadBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Guideline guidelineTop, Guideline guidelineBottom, Guideline guidelineStart, Guideline guidelineEnd, ImageButton closeButton, Space spaceView, TextView titleText, TextView subtitleText, RoundedImageView photoImage) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.closeButton = closeButton;
        this.spaceView = spaceView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.photoImage = photoImage;
    }

    public abstract void setUploadStep(@Nullable EVehicleRecipientOrderUploadActivity.PictureActionListener uploadStep);

    public abstract void setImageUrl(@Nullable String imageUrl);
}
