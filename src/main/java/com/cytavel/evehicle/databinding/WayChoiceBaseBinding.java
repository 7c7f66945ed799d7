/*
 * Holds the views of the return-way choice row: a title, a choice text and the root linear layout,
 * with no bindable variables. The constructor only stores the views handed over by a subclass.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WayChoiceBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView choiceWay;

    @NonNull
    public final TextView wayTitle;

    @NonNull
    public final LinearLayout rootLayout;

    protected WayChoiceBaseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView choiceWay
        , TextView wayTitle
        , LinearLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.choiceWay = choiceWay;
        this.wayTitle = wayTitle;
        this.rootLayout = rootLayout;
    }

}
