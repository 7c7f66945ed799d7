/*
 * Declares, as an abstract data binding class, the views and the two bindable variables of the
 * make-point form layout. A concrete subclass finds the views, passes them to the constructor that
 * fills the public final fields, and implements the two setters for the view model and the action
 * handler. Callers reach the tag flow layout, image list and adder, radius seekbar, text inputs
 * and titles directly through the fields, and feed data and click handling into the layout through
 * the setters.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehiclePutPointActivity;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.EvehicleCreatePointSeekbar;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.EvehicleLastInputEditText;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleParkPointMakePointViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;

public abstract class ParkPointMakePointBinding extends android.databinding.ViewDataBinding {

    /**
     * Bindable, so the data binding compiler gives it a BR id for change notifications; it stays
     * null until a value is stored.
     */
    @Bindable
    protected EVehicleParkPointMakePointViewModel mViewModel;

    /**
     * Holds the activity's ClickHandler; also Bindable, with its own BR id.
     */
    @Bindable
    protected BusinessEvehiclePutPointActivity.ClickHandler mActionHandler;

    @NonNull
    public final NormalTagFlowLayout tagFlowLayout;

    @NonNull
    public final TextView descriptionTitleText;

    @NonNull
    public final TextView addressTitleText;

    @NonNull
    public final RecyclerView imageList;

    @NonNull
    public final LinearLayout imageContainer;

    @NonNull
    public final TextView imageTitleText;

    @NonNull
    public final ImgAdderView imageAdder;

    @NonNull
    public final EvehicleCreatePointSeekbar radiusSeekbar;

    @NonNull
    public final EvehicleLastInputEditText nameInput;

    @NonNull
    public final EvehicleLastInputEditText addressInput;

    @NonNull
    public final EvehicleLastInputEditText descriptionInput;

    @NonNull
    public final TextView radiusText;

    protected ParkPointMakePointBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , NormalTagFlowLayout tagFlowLayout, TextView descriptionTitleText, TextView addressTitleText, RecyclerView imageList, LinearLayout imageContainer, TextView imageTitleText, ImgAdderView imageAdder, EvehicleCreatePointSeekbar radiusSeekbar, EvehicleLastInputEditText nameInput, EvehicleLastInputEditText addressInput, EvehicleLastInputEditText descriptionInput, TextView radiusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tagFlowLayout = tagFlowLayout;
        this.descriptionTitleText = descriptionTitleText;
        this.addressTitleText = addressTitleText;
        this.imageList = imageList;
        this.imageContainer = imageContainer;
        this.imageTitleText = imageTitleText;
        this.imageAdder = imageAdder;
        this.radiusSeekbar = radiusSeekbar;
        this.nameInput = nameInput;
        this.addressInput = addressInput;
        this.descriptionInput = descriptionInput;
        this.radiusText = radiusText;
    }

    public abstract void setActionHandler(@Nullable BusinessEvehiclePutPointActivity.ClickHandler actionHandler);

    public abstract void setViewModel(@Nullable EVehicleParkPointMakePointViewModel viewModel);

}
