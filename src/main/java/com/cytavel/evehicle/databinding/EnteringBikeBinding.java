/*
 * Binds one entering-bike row to an EvehicleEnteringBike. bikeCodeText shows the bike code,
 * statusText picks one of two strings and colors by lockSuccess, and giveUpText picks one of two
 * strings by giveUpParkPoint. setEnteringBike sets bit 0x1 and invalidateAll sets 0x4, and
 * executeBindings recomputes all three texts whenever either bit is present. The list view model
 * is stored but neither marks the binding dirty nor is read while binding.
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

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.EvehicleEnteringBike;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EnteringBikeListViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EnteringBikeBinding extends BaseEnteringBikeBinding  {

    /**
     * Null because the row layout has no included sub-layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only enteringNumberText is found by id, into slot 4, and that view is never bound to data
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 marks a new entering bike and 0x4 a full invalidation; setListViewModel sets no bit.
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mRoot;

    static {
        AppMethodBeat.i(130223);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_entering_number, 4);
        AppMethodBeat.o(130223);
    }


    /**
     * mapBindings returns a 5-element array: the root in slot 0, the three data-bound TextViews in
     * slots 1 to 3 and enteringNumberText in slot 4.
     */
    public EnteringBikeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130217);
        AppMethodBeat.o(130217);
    }
    /**
     * Slot 1 becomes bikeCodeText, 3 giveUpText, 2 statusText and 4 enteringNumberText, following
     * the base constructor's parameter order rather than slot order.
     */
    private EnteringBikeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        AppMethodBeat.i(130218);
        this.mDirtyFlags = -1L;
        // Clears the layout tags on the three data-bound views and the root before setRootTag
        // stores this binding on the root.
        this.bikeCodeText.setTag(null);
        this.giveUpText.setTag(null);
        this.statusText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 0x4 and schedules the first pass, which fills the row
        // from a null bike.
        invalidateAll();
        AppMethodBeat.o(130218);
    }

    /**
     * Stores the bike, sets bit 0x1, notifies BR.enteringBike and requests a rebind. The texts
     * change only in the later executeBindings pass.
     */
    public void setEnteringBike(@Nullable EvehicleEnteringBike enteringBike) {
        try {
            AppMethodBeat.i(130221);
            this.mEnteringBike = enteringBike;
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.enteringBike);
            super.requestRebind();
            AppMethodBeat.o(130221);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }
    /**
     * Only assigns the field: no dirty bit, no notification and no rebind. executeBindings does
     * not read it.
     */
    public void setListViewModel(@Nullable EnteringBikeListViewModel listViewModel) {
        this.mListViewModel = listViewModel;
    }

    /**
     * Routes the two BR ids to their setters and returns false for any other id. A value of the
     * wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130220);
        boolean variableSet = true;
        if (BR.enteringBike == variableId) {
            setEnteringBike((EvehicleEnteringBike) variable);
        }
        else if (BR.listViewModel == variableId) {
            setListViewModel((EnteringBikeListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130220);

        return variableSet;
    }

    /**
     * The local field count is 0, so no observable field is registered and there is never a change
     * to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, so a concurrent setEnteringBike leaves a fresh
     * bit and another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(130222);
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            EvehicleEnteringBike enteringBike = this.mEnteringBike;
            java.lang.String bikeCodeText = null;
            java.lang.String statusTextAndroidStringEvehicleParkPointEnteringBikeFailTitleStatusTextStatusCode = null;
            java.lang.String giveUpTextAndroidStringBusinessEvehicleEnteringCancelGiveupParkPointGiveUpTextIsGiveUpParkPointGiveUpTextAndroidStringBusinessEvehicleEnteringGiveupParkPoint = null;
            int statusTextIsLockSuccessStatusTextStatusCode = 0;

            boolean enteringBikeIsLockSuccess = false;
            boolean enteringBikeIsGiveUpParkPoint = false;
            if ((dirtyFlags & 0x5L) != 0) {



                    // With a null bike both flags stay false and the code stays null. The row then
                    // shows no bike code, the fail-title status in color_f4333C and the give-up
                    // string.
                    if (enteringBike != null) {
                        // read enteringBike.lockSuccess
                        enteringBikeIsLockSuccess = enteringBike.isLockSuccess();
                        // read enteringBike.giveUpParkPoint
                        enteringBikeIsGiveUpParkPoint = enteringBike.isGiveUpParkPoint();
                        // read enteringBike.bikeCode
                        bikeCodeText = enteringBike.getBikeCode();
                    }


                    // The extra bits record which branch was taken: 0x40|0x100 for a locked bike
                    // and 0x20|0x80 otherwise. They change only the local copy, never mDirtyFlags.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (enteringBikeIsLockSuccess) {
                            if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x40L | 0x100L;
                            }
                        }
                        else {
                            if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x20L | 0x80L;
                            }
                        }
                    }

                    // Likewise, 0x10 is added when the bike gave up its park point and 0x8 when it
                    // did not.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (enteringBikeIsGiveUpParkPoint) {
                            if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x10L;
                            }
                        }
                        else {
                            if ((dirtyFlags & 0x5L) != 0) {

                                dirtyFlags |= 0x8L;
                            }
                        }
                    }


                    // read enteringBike.lockSuccess ? @string/evehicle_qr_lock_and_unlock_toast_close_lock_success : @string/evehicle_park_point_entering_bike_fail_title
                    statusTextAndroidStringEvehicleParkPointEnteringBikeFailTitleStatusTextStatusCode = enteringBikeIsLockSuccess
                            ? this.statusText.getResources().getString(R.string.evehicle_qr_lock_and_unlock_toast_close_lock_success)
                            : this.statusText.getResources().getString(R.string.evehicle_park_point_entering_bike_fail_title);
                    // read enteringBike.lockSuccess ? @color/color_ff1dba11 : @color/color_f4333C
                    statusTextIsLockSuccessStatusTextStatusCode = enteringBikeIsLockSuccess
                            ? getColorFromResource(this.statusText, R.color.color_ff1dba11)
                            : getColorFromResource(this.statusText, R.color.color_f4333C);
                    // read enteringBike.giveUpParkPoint ? @string/business_evehicle_entering_cancel_giveup_park_point : @string/business_evehicle_entering_giveup_park_point
                    giveUpTextAndroidStringBusinessEvehicleEnteringCancelGiveupParkPointGiveUpTextIsGiveUpParkPointGiveUpTextAndroidStringBusinessEvehicleEnteringGiveupParkPoint = enteringBikeIsGiveUpParkPoint
                            ? this.giveUpText.getResources().getString(R.string.business_evehicle_entering_cancel_giveup_park_point)
                            : this.giveUpText.getResources().getString(R.string.business_evehicle_entering_giveup_park_point);
            }
            // Example: a bike with lockSuccess true and giveUpParkPoint false shows the
            // close-lock-success string in color_ff1dba11 and the give-up string. Strings and
            // color are resolved from the views' resources on every pass that reaches here.
            if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.bikeCodeText, bikeCodeText);
                TextViewBindingAdapter.setText(this.giveUpText, giveUpTextAndroidStringBusinessEvehicleEnteringCancelGiveupParkPointGiveUpTextIsGiveUpParkPointGiveUpTextAndroidStringBusinessEvehicleEnteringGiveupParkPoint);
                TextViewBindingAdapter.setText(this.statusText, statusTextAndroidStringEvehicleParkPointEnteringBikeFailTitleStatusTextStatusCode);
                // setTextColor receives the color int already resolved by getColorFromResource,
                // not a resource id.
                this.statusText.setTextColor(statusTextIsLockSuccessStatusTextStatusCode);
            }
            AppMethodBeat.o(130222);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }

    /**
     * Throws the throwable unchanged. The unchecked cast lets checked exceptions escape without a
     * throws clause, and the return type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Assigns 0x4 instead of OR-ing it in. A pending 0x1 is lost, but 0x4 lies inside the 0x5
     * mask, so all three texts are recomputed from the current bike.
     */
    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(130219);
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(130219);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }

    /**
     * Reports true until executeBindings clears the bits set by a setter or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
