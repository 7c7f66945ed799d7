/*
 * Declares the abstract base for an entering-bike row binding. It holds four non-null TextView
 * references, set once in the constructor, and two @Bindable variables: the bike entry and the
 * list view model. A subclass such as EnteringBikeBinding assigns those variables and turns them
 * into view text.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeListViewModel;

public abstract class BaseEnteringBikeBinding extends ViewDataBinding {

    @Bindable
    protected EvehicleEnteringBike mEnteringBike;
    @Bindable
    protected EnteringBikeListViewModel mListViewModel;
    @NonNull
    public final TextView bikeCodeText;
    @NonNull
    public final TextView giveUpText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView enteringNumberText;

    /**
     * The caller passes views already found in the inflated layout. The constructor only forwards
     * the root and the local field count to ViewDataBinding and stores the four views.
     */
    protected BaseEnteringBikeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
           ,TextView bikeCodeText
           ,TextView giveUpText
           ,TextView statusText
           ,TextView enteringNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bikeCodeText = bikeCodeText;
        this.giveUpText = giveUpText;
        this.statusText = statusText;
        this.enteringNumberText = enteringNumberText;
    }
}
