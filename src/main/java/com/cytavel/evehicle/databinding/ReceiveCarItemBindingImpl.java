/*
 * Binds a receive-car row. firstValue is formatted into titleText through a string resource,
 * secondValue goes straight into valueText, and the PickUpSelectCallback decides whether
 * actionText is shown. A click on actionText returns through onItemClick, which reads the current
 * callback and firstValue and passes the value to the callback. Setters only set dirty bits and
 * schedule a rebind; executeBindings then writes only the views whose bits are set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.receivecar.callback.PickUpSelectCallback;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.generated.callback.ClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements ItemClickCallback so the listener built in the constructor can call back into
 * onItemClick.
 */
public class ReceiveCarItemBindingImpl extends ReceiveCarBinding implements ClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bit 1 is firstValue, bit 2 secondValue, bit 4 carModel and bit 8 a full invalidation; bits
     * 16 and 32 are set only on a local copy in executeBindings.
     */
    private long mDirtyFlags;


    public ReceiveCarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // Four slots: the root and three text views, with no includes and no id-only views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130484);
        AppMethodBeat.o(130484);
    }

    private ReceiveCarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        AppMethodBeat.i(130485);
        this.mDirtyFlags = -1L;
        this.titleText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.actionText.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        // Built once, with id 1 and this binding as its callback; it is attached to actionText
        // only on a full rebind.
        this.clickListener = new ClickListener(this, 1);
        // The first pass after construction carries bit 8, which is what attaches the click
        // listener.
        invalidateAll();
        AppMethodBeat.o(130485);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130486);
        synchronized (this) {
            // Setting exactly 8 makes every flag test in executeBindings pass, since masks 9, 10,
            // 12 and 8 all contain it.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
        AppMethodBeat.o(130486);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {

                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130487);
        boolean variableSet = true;
        // Three variable ids are accepted, and each casts the object to that variable's type; any
        // other id returns false.
        if (BR.firstValue == variableId) {
            setFirstValue((String) variable);
        } else if (BR.secondValue == variableId) {
            setSecondValue((String) variable);
        } else if (BR.carModel == variableId) {
            setCarModel((PickUpSelectCallback) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130487);
        return variableSet;
    }

    @Override
    public void setFirstValue(@Nullable String firstValue) {
        AppMethodBeat.i(130488);
        this.firstValue = firstValue;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.firstValue);
        super.requestRebind();
        AppMethodBeat.o(130488);
    }

    @Override
    public void setSecondValue(@Nullable String secondValue) {
        AppMethodBeat.i(130489);
        this.secondValue = secondValue;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.secondValue);
        super.requestRebind();
        AppMethodBeat.o(130489);
    }

    @Override
    public void setCarModel(@Nullable PickUpSelectCallback carModel) {
        AppMethodBeat.i(130490);
        this.carModel = carModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.carModel);
        super.requestRebind();
        AppMethodBeat.o(130490);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130491);
        long dirtyFlags;
        PickUpSelectCallback carModel;
        String carModelRootLayoutAndroidStringBusinessEvehicleBikePickUpBikeListBikeNoFirstValue;
        String itemDataFirstValue;
        int carModelViewVISIBLEViewGONE;
        String itemDataSecondValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        itemDataFirstValue = this.firstValue;
        itemDataSecondValue = this.secondValue;
        carModel = this.carModel;
        carModelRootLayoutAndroidStringBusinessEvehicleBikePickUpBikeListBikeNoFirstValue = null;
        // 9 means firstValue changed or a full rebind happened. The title string takes firstValue
        // as its format argument, so a change to secondValue alone leaves titleText untouched.
        if ((dirtyFlags & 9L) != 0L) {

            carModelRootLayoutAndroidStringBusinessEvehicleBikePickUpBikeListBikeNoFirstValue =
                    this.titleText.getResources().getString(R.string.business_evehicle_bike_pick_up_bike_list_bike_no, itemDataFirstValue);
        }
        carModelViewVISIBLEViewGONE = 0;
        // 12 means carModel changed or a full rebind happened.
        if ((dirtyFlags & 12L) != 0L) {
            if (carModel != null) {
                carModelViewVISIBLEViewGONE = 1;
            }
            if ((dirtyFlags & 12L) != 0L) {
                if (carModelViewVISIBLEViewGONE != 0) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            // Turns presence into Android visibility values: a non-null carModel gives 0
            // (View.VISIBLE) and a null one gives 8 (View.GONE), so the action is hidden when no
            // callback is set.
            if (carModelViewVISIBLEViewGONE != 0) {
                carModelViewVISIBLEViewGONE = 0;
            } else {
                carModelViewVISIBLEViewGONE = 8;
            }
        }

        if ((dirtyFlags & 9L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, carModelRootLayoutAndroidStringBusinessEvehicleBikePickUpBikeListBikeNoFirstValue);
        }
        // 10 means secondValue changed or a full rebind happened; the text is set as given, null
        // included.
        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.valueText, itemDataSecondValue);
        }
        // Only the full-rebind bit gates this, so the listener is attached on construction or on
        // invalidateAll, not on every value change.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionText.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 12L) != 0L) {
            this.actionText.setVisibility(carModelViewVISIBLEViewGONE);
        }
        AppMethodBeat.o(130491);
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130492);
        // Reads the fields at click time instead of values captured at bind time, so a click after
        // setFirstValue passes the new value even before the rebind has run.
        PickUpSelectCallback carModel = this.carModel;
        String itemDataFirstValue = this.firstValue;

        boolean carModelJavaLangObjectNull = false;

        // With no callback set, the click does nothing.
        if ((carModel != null)) {
            carModelJavaLangObjectNull = true;
        }
        if (carModelJavaLangObjectNull) {

            carModel.onSelected(itemDataFirstValue);
        }
        AppMethodBeat.o(130492);
    }
}
