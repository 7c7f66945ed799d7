/*
 * Abstract binding for one query result row that exposes its icon, title and bike count views as
 * public fields, filled once by the subclass.
 */
package com.cytavel.evehicle.databinding;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ParkPointQueryResultBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final TextView bikeCountText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView titleText;

    /**
     * The views are stored as given, with no checks.
     */
    protected ParkPointQueryResultBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView bikeCountText, ImageView iconImage, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeCountText = bikeCountText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

}
