/*
 * Base for a card-style list row binding: it keeps final references to the row's views, handed in
 * once by a subclass constructor, plus two bindable inputs, the list view model and one order
 * item. Subclasses supply the setters and the code that copies item data into these views; the
 * base only stores what it is given.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.receivecar.ReceiveCarOrderBean;
import com.cytavel.android.bos.evehicle.ui.receivecar.viewmodel.StorageReceiveCarOrderListViewModel;

public abstract class AbstractReceiveCarOrderItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final CardView cardContainer;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView startText;
    @NonNull
    public final TextView endText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView actionText;
    @Bindable
    protected StorageReceiveCarOrderListViewModel viewModel;
    @Bindable
    protected ReceiveCarOrderBean.ItemBean itemBean;

    /**
     * Each view parameter is stored unchanged in the matching final field, so a subclass must pass
     * views already resolved from the inflated layout; the fields are declared non-null and are
     * never reassigned after this.
     */
    protected AbstractReceiveCarOrderItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount,
        TextView titleText, CardView cardContainer, View divider, TextView startText, TextView endText,
        TextView statusText, LinearLayout infoLayout, TextView priceText, TextView timeText, RelativeLayout contentLayout,
        View bottomLine, TextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.cardContainer = cardContainer;
        this.divider = divider;
        this.startText = startText;
        this.endText = endText;
        this.statusText = statusText;
        this.infoLayout = infoLayout;
        this.priceText = priceText;
        this.timeText = timeText;
        this.contentLayout = contentLayout;
        this.bottomLine = bottomLine;
        this.actionText = actionText;
    }

    /**
     * Both setters are abstract, so each concrete binding decides which dirty bits to mark and
     * when to ask for a rebind after the item or the view model changes.
     */
    public abstract void setItemBean(@Nullable ReceiveCarOrderBean.ItemBean ItemBean);

    public abstract void setViewModel(@Nullable StorageReceiveCarOrderListViewModel ViewModel);


}
