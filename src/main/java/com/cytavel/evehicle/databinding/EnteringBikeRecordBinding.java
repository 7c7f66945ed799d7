/*
 * Base binding for a record row that holds references to four text views and the two bindable
 * values they are bound from. The subclass picks the views out of its mapped view array and passes
 * them in. It also supplies the setters for the record item and the view model, since none are
 * declared here.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.RentBikeLaunchRecord;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeRecordViewModel;

public abstract class EnteringBikeRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView operatorText;
    @NonNull
    public final TextView timeText;

    /**
     * Written by the subclass setter and read in its executeBindings; when it is null, the record
     * fields are taken as null and 0 while the texts are built.
     */
    @Bindable
    protected RentBikeLaunchRecord.TRentBikeLaunchRecordRespListBean mLaunchRecordItem;
    @Bindable
    protected EnteringBikeRecordViewModel mViewModel;

    protected EnteringBikeRecordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView nameText
        , TextView countText
        , TextView operatorText
        , TextView timeText
    ) {
        // The local field count is how many observables the base class tracks; the item subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.countText = countText;
        this.operatorText = operatorText;
        this.timeText = timeText;
    }

}
