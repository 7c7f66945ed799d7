/*
 * Base binding for a bike map filter panel. It exposes four tag flow layouts, the bottom button
 * row and two text buttons as public fields, plus a click handler and a filter view model. The
 * subclass passes the view references into the constructor and implements both setters, which
 * store the value and schedule a rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.BusinessEvehicleBikeStatusSideFragment;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.FindBikeMapFilterViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;

public abstract class FindBikeMapFilterBinding extends ViewDataBinding {

    /**
     * The four tag layouts all receive the same filter info during binding; the subclass decides
     * which array slot feeds each field.
     */
    @NonNull
    public final NormalTagFlowLayout tagLayoutOne;

    @NonNull
    public final NormalTagFlowLayout tagLayoutTwo;

    @NonNull
    public final NormalTagFlowLayout tagLayoutThree;

    @NonNull
    public final NormalTagFlowLayout tagLayoutFour;

    /**
     * Found by resource id rather than through a binding expression, so no binding ever writes to
     * it.
     */
    @NonNull
    public final LinearLayout bottomButtonLayout;

    /**
     * Receives the listener that calls the handler's onConfirmClick.
     */
    @NonNull
    public final TextView leftTextView;

    /**
     * Receives the listener that calls the handler's onResetClick.
     */
    @NonNull
    public final TextView rightTextView;

    /**
     * The handler whose confirm and reset methods the two text views call when clicked; null
     * leaves both views without listeners.
     */
    @Bindable
    protected BusinessEvehicleBikeStatusSideFragment.ClickHandler presenter;

    @Bindable
    protected FindBikeMapFilterViewModel viewModel;

    /**
     * localFieldCount sizes the observer slots in ViewDataBinding. The rest are the
     * already-resolved views, each stored once in a final field.
     */
    protected FindBikeMapFilterBinding(DataBindingComponent bindingComponent, View root,
                                       int localFieldCount, NormalTagFlowLayout tagLayoutOne,
                                       NormalTagFlowLayout tagLayoutTwo, NormalTagFlowLayout tagLayoutThree,
                                       NormalTagFlowLayout tagLayoutFour, LinearLayout bottomButtonLayout,
                                       TextView leftTextView, TextView rightTextView) {
        super(bindingComponent, root, localFieldCount);

        this.tagLayoutOne = tagLayoutOne;
        this.tagLayoutTwo = tagLayoutTwo;
        this.tagLayoutThree = tagLayoutThree;
        this.tagLayoutFour = tagLayoutFour;
        this.bottomButtonLayout = bottomButtonLayout;
        this.leftTextView = leftTextView;
        this.rightTextView = rightTextView;
    }

    /**
     * Each setter accepts null and marks its own dirty bit in the subclass.
     */
    public abstract void setPresenter(@Nullable BusinessEvehicleBikeStatusSideFragment.ClickHandler presenter);
    public abstract void setViewModel(@Nullable FindBikeMapFilterViewModel viewModel);

}
