/*
 * Binds the bike detail layout to an EVehicleBikeDetail and an action handler. The public
 * constructor resolves 37 view slots through mapBindings. The private constructor passes them to
 * the base class and builds four PositionClickListener callbacks that report back to onItemClick
 * with positions 1 to 4. The two setters set a dirty bit and request a rebind. executeBindings
 * then takes and clears the bits under the object's lock, attaches the click listeners on bit 0x4
 * and wires the virtual-phone click on weightText from the bike number and contract phone.
 * onItemClick reads the current handler at each click and ignores the click when it is null.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail;
import com.cytavel.android.bos.evehicle.ui.utils.VirtualPhoneAdapter;
import com.cytavel.android.bos.evehicle.widget.EVehicleBikeDetailView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikeDetailBinding extends EVehicleBikeDetailBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array. The ids listed fill slots 6 to 36, which
     * leaves slots 0 to 5 outside this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Each of the four listeners carries a fixed position from 1 to 4, and onItemClick switches on
     * that position to choose which handler method runs.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;

    /**
     * Bit 0x1 marks a changed bikeDetail, 0x2 a changed eventHandler and 0x4 a full invalidation.
     * executeBindings reads and clears the bits, and hasPendingBindings reports whether any
     * remain.
     */
    private long mDirtyFlags;

    static {
        // Fills the id-to-slot table once per class load. These slot numbers must match the
        // indices the private constructor reads, or a view would be cast from the wrong slot.
        AppMethodBeat.i(130212);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_find_bike_bottom_sheet, 6);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_bike_info, 7);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_content_top_guide_line, 8);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_top_guide_start, 9);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_top_guide_end, 10);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_top_guide_bottom, 11);
        sViewsWithIds.put(R.id.business_evehicle_scroll_tip, 12);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_bike_no, 13);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_specification, 14);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_tags, 15);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_battery, 16);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_divider_between_battery_and_radio, 17);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_radio_battery, 18);
        sViewsWithIds.put(R.id.evehicle_bike_detail_base_info_divider, 19);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_status_ops, 20);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_divider_between_ops_and_sell, 21);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_status_sell, 22);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_divider_between_sell_and_health, 23);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_status_health, 24);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_property_belong, 25);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_location_belong, 26);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_last_location, 27);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_rent_user_info, 28);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_rent_info_guide_top, 29);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_rent_info_guide_start, 30);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_rent_info_guide_end, 31);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_rent_info_guide_bottom, 32);
        sViewsWithIds.put(R.id.business_evehicle_bike_detail_rent_user_info_divider, 33);
        sViewsWithIds.put(R.id.evehicle_bike_detail_rent_info_text, 34);
        sViewsWithIds.put(R.id.evehicle_bike_detail_rent_info_divider, 35);
        sViewsWithIds.put(R.id.evehicle_bike_detail_rent_info_time, 36);
        AppMethodBeat.o(130212);
    }


    /**
     * mapBindings walks root and returns a 37-element array, one slot per view this binding knows,
     * which the private constructor then unpacks.
     */
    public BikeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130204);
        AppMethodBeat.o(130204);
    }
    /**
     * The argument order must follow the base constructor's parameter order. Each slot is cast to
     * the view type at that position, so a mismatch fails with ClassCastException at construction.
     */
    private BikeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[16]
                , (ImageButton) bindings[1]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[13]
                , (Guideline) bindings[8]
                , (View) bindings[17]
                , (View) bindings[21]
                , (View) bindings[23]
                , (TextView) bindings[27]
                , (TextView) bindings[26]
                , (TextView) bindings[3]
                , (ImageButton) bindings[2]
                , (TextView) bindings[25]
                , (TextView) bindings[18]
                , (Guideline) bindings[32]
                , (Guideline) bindings[31]
                , (Guideline) bindings[30]
                , (Guideline) bindings[29]
                , (ConstraintLayout) bindings[28]
                , (View) bindings[33]
                , (TextView) bindings[14]
                , (TextView) bindings[24]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
                , (GridLayout) bindings[15]
                , (Guideline) bindings[11]
                , (Guideline) bindings[10]
                , (Guideline) bindings[9]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[6]
                , (NestedScrollView) bindings[0]
                , (View) bindings[12]
                , (View) bindings[19]
                , (View) bindings[35]
                , (TextView) bindings[34]
                , (TextView) bindings[36]
                , (TextView) bindings[5]
        );
        AppMethodBeat.i(130205);
        // The -1 is replaced a few lines below by invalidateAll, which sets the flags to exactly
        // 0x4.
        this.mDirtyFlags = -1L;
        // Clears the layout tags mapBindings used to find these views. setRootTag then stores this
        // binding on the root so it can be looked up from the view.
        this.backButton.setTag(null);
        this.statusText.setTag(null);
        this.moreButton.setTag(null);
        this.remarkText.setTag(null);
        this.scrollView.setTag(null);
        this.weightText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        mCallback3 = new PositionClickListener(this, 3);
        mCallback4 = new PositionClickListener(this, 4);
        // invalidate all pending bindings
        invalidateAll();
        AppMethodBeat.o(130205);
    }

    /**
     * Position 1 comes from backButton, 2 from moreButton, 3 from statusText and 4 from
     * remarkText, as wired in executeBindings; any other position falls through the switch and
     * does nothing. The bike and handler are read at click time, so the latest setter values apply
     * without a rebind.
     */
    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130211);
        EVehicleBikeDetail vBike;
        EVehicleBikeDetailView.BikeDetailActionHandler actionHandler;
        boolean predicacteDataBind0;
        switch(position) {
            case 1: {
                vBike = bikeDetail;
                actionHandler = eventHandler;

                // With no handler set the click is dropped. The bike passed on may itself be null.
                predicacteDataBind0 = (actionHandler) != (null);
                if (predicacteDataBind0) {
                    actionHandler.onPrimaryAction(getRoot().getContext(), vBike);
                }
                break;
            }
            case 2: {
                vBike = bikeDetail;
                actionHandler = eventHandler;

                predicacteDataBind0 = (actionHandler) != (null);
                if (predicacteDataBind0) {
                    actionHandler.onSecondaryAction(getRoot().getContext(), vBike);
                }
                break;
            }
            case 3: {
                vBike = bikeDetail;
                actionHandler = eventHandler;

                predicacteDataBind0 = (actionHandler) != (null);
                if (predicacteDataBind0) {
                    // Position 3, the statusText click, goes to onQuaternaryAction, while position
                    // 4 below goes to onTertiaryAction.
                    actionHandler.onQuaternaryAction(getRoot().getContext(), vBike);
                }
                break;
            }
            case 4: {
                vBike = bikeDetail;
                actionHandler = eventHandler;

                predicacteDataBind0 = (actionHandler) != (null);
                if (predicacteDataBind0) {
                    actionHandler.onTertiaryAction(getRoot().getContext(), vBike);
                }
                break;
            }
        }
        AppMethodBeat.o(130211);
    }

    /**
     * Stores the bike, sets bit 0x1, fires the change notice for BR.bikeDetail and asks for a
     * rebind. The views are updated later, in executeBindings.
     */
    @Override
    public void setBikeDetail(@Nullable EVehicleBikeDetail bikeDetail) {
        try {
            AppMethodBeat.i(130208);
            this.bikeDetail = bikeDetail;
            // The flag word is shared with executeBindings and hasPendingBindings, which also
            // touch it inside synchronized(this), so this OR cannot be lost to a concurrent
            // read-and-clear.
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.bikeDetail);
            super.requestRebind();
            AppMethodBeat.o(130208);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests, so the resulting pass changes no
     * view. The handler only matters when onItemClick reads it.
     */
    @Override
    public void setEventHandler(@Nullable EVehicleBikeDetailView.BikeDetailActionHandler eventHandler) {
        try {
            AppMethodBeat.i(130209);
            this.eventHandler = eventHandler;
            synchronized(this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.eventHandler);
            super.requestRebind();
            AppMethodBeat.o(130209);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }

    /**
     * Dispatches a BR variable id to its typed setter and returns false for any id this layout
     * does not declare. A value of the wrong type fails with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130207);
        boolean variableSet = true;
        if (BR.bikeDetail == variableId) {
            setBikeDetail((EVehicleBikeDetail) variable);
        }
        else if (BR.eventHandler == variableId) {
            setEventHandler((EVehicleBikeDetailView.BikeDetailActionHandler) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130207);

        return variableSet;
    }

    /**
     * The local field count passed up is 0, so no observable field is registered and there is
     * never a field change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the dirty bits first, so a setter running during this pass leaves fresh
     * bits and another pass instead of being cleared. Example: after setBikeDetail alone the bits
     * are 0x1, so the 0x5 blocks run and the 0x4 listener block is skipped. After invalidateAll
     * the bits are 0x4, so both run.
     */
    @Override
    protected void executeBindings() {
        try {
            AppMethodBeat.i(130210);
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }
            EVehicleBikeDetail bikeDetail = this.bikeDetail;
            EVehicleBikeDetailView.BikeDetailActionHandler eventHandler = this.eventHandler;
            java.lang.String bikeBikeNo = null;
            java.lang.String bizInfoContractPhone = null;
            com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail.EVehicleBikeBizInfo bikeBizInfo = null;
            com.cytavel.android.bos.evehicle.model.entity.EVehicleBikeDetail.EVehicleBikeBizInfo.EVehicleBikeContract bizInfoContract = null;

            // Walks bikeDetail, then bizInfo, then contract, then phone, stopping at the first
            // null; any missing link leaves the later values null. For example, a bike without
            // bizInfo yields its bike number with a null phone.
            if ((dirtyFlags & 0x5L) != 0) {



                    if (bikeDetail != null) {
                        // read bikeDetail.bikeNo
                        bikeBikeNo = bikeDetail.getBikeNo();
                        // read bikeDetail.bizInfo
                        bikeBizInfo = bikeDetail.getBizInfo();
                    }


                    if (bikeBizInfo != null) {
                        // read bikeDetail.bizInfo.contract
                        bizInfoContract = bikeBizInfo.getContract();
                    }


                    if (bizInfoContract != null) {
                        // read bikeDetail.bizInfo.contract.phone
                        bizInfoContractPhone = bizInfoContract.getPhone();
                    }
            }
            if ((dirtyFlags & 0x4L) != 0) {

                this.backButton.setOnClickListener(mCallback1);
                this.statusText.setOnClickListener(mCallback3);
                this.moreButton.setOnClickListener(mCallback2);
                this.remarkText.setOnClickListener(mCallback4);
            }
            if ((dirtyFlags & 0x5L) != 0) {

                // Receives the bike number and the contract phone, either of which may be null.
                // The call runs whenever bikeDetail changes or the binding is invalidated.
                VirtualPhoneAdapter.setVirtualPhoneClick(this.weightText, bikeBikeNo, 3, bizInfoContractPhone, false);
            }
            AppMethodBeat.o(130210);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }

    /**
     * Throws the given throwable unchanged. The unchecked cast lets a checked exception pass
     * without being declared, and because the method never returns, the RuntimeException return
     * type only lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Replaces the flags with 0x4 rather than OR-ing it in. A pending 0x1 is dropped, but 0x4 lies
     * inside the 0x5 mask, so the bike-derived values are still recomputed.
     */
    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(130206);
            synchronized(this) {
                    mDirtyFlags = 0x4L;
            }
            requestRebind();
            AppMethodBeat.o(130206);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);

        }
    }

    /**
     * True while any dirty bit is set, that is, between a setter or invalidateAll and the
     * executeBindings pass that clears the bits.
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
