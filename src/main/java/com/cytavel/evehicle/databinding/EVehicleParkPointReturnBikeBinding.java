/*
 * Abstract data binding base for the park point return bike layout. It holds the layout's views as
 * final fields and declares setters for two bindable variables, a click handler and the view
 * model. A generated subclass resolves the views, passes them to the constructor and implements
 * both setters, so the layout's expressions can read whichever variables have been set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.viewmodel.EVehicleParkPointReturnBikeViewModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.returnbike.widget.EVehicleParkPointReturnBikeViewContainer;

public abstract class EVehicleParkPointReturnBikeBinding extends ViewDataBinding {
    /**
     * Written only through setClickHandler; it stays null until a caller supplies a listener.
     */
    @Bindable
    protected View.OnClickListener clickHandler;
    /**
     * Written only through setViewModel; the binding reads this value when it evaluates its
     * expressions.
     */
    @Bindable
    protected EVehicleParkPointReturnBikeViewModel viewModel;

    @NonNull
    public final TextView cancelText;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final EVehicleParkPointReturnBikeViewContainer viewContainer;

    /**
     * The two radio buttons are exposed as separate fields; any grouping between them comes from
     * the layout, not from this class.
     */
    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final Space spacer;

    @NonNull
    public final View divider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final View lineView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final ImgAdderView imageAdder;

    @NonNull
    public final TextView countText;

    @NonNull
    public final EditTextWithNum remarkInput;

    @NonNull
    public final TextView submitText;

    @NonNull
    public final View footerDivider;

    @NonNull
    public final TextView hintLabel;

    protected EVehicleParkPointReturnBikeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            TextView cancelText, TextView confirmText, EVehicleParkPointReturnBikeViewContainer viewContainer,
            RadioButton radioFirst, RadioButton radioSecond, Space spacer, View divider, View bottomDivider,
            TextView labelText, View lineView, TextView tipText, ConstraintLayout contentLayout,
            ImgAdderView imageAdder, TextView countText, EditTextWithNum remarkInput, TextView submitText,
            View footerDivider, TextView hintLabel) {
        super(bindingComponent, root, localFieldCount);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.viewContainer = viewContainer;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.spacer = spacer;
        this.divider = divider;
        this.bottomDivider = bottomDivider;
        this.labelText = labelText;
        this.lineView = lineView;
        this.tipText = tipText;
        this.contentLayout = contentLayout;
        this.imageAdder = imageAdder;
        this.countText = countText;
        this.remarkInput = remarkInput;
        this.submitText = submitText;
        this.footerDivider = footerDivider;
        this.hintLabel = hintLabel;
    }

    /**
     * Both setters are abstract; the subclass decides how a new value marks the binding for a
     * rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    public abstract void setViewModel(@Nullable EVehicleParkPointReturnBikeViewModel viewModel);

}
