/*
 * Copies one view model snapshot into a title, four count labels and a RecyclerView for the bike
 * list detail layout. setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes the flags under the lock, reads each value from the model once and
 * writes all views in one pass. Nothing inside the model is observed, so later changes to its
 * counts or list reach the views only when setViewModel or invalidateAll is called again.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BikeListOnPointItemData;
import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointBikeListDetailViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class BikeListDetailBindingImpl extends BikeListDetailBinding {

    // Included layouts
    private final static @Nullable
    ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because the layout has no included layouts and no views that are looked
     * up only by id.
     */
    private final static @Nullable
    SparseIntArray sViewsWithIds = null;

    // views
    private final @NonNull
    TextView mBikeCountText;
    private final @NonNull
    TextView mAmountText;
    private final @NonNull
    TextView mNumberText;
    private final @NonNull
    LinearLayout mRoot;
    private final @NonNull
    TextView mCountText;
    private final @NonNull
    TextView mTitleText;
    /**
     * Bit 0x1 marks a new view model and 0x2 a full invalidate. The start value -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public BikeListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 7 tagged views of the inflated tree into the array whose
        // indexes the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130372);
        AppMethodBeat.o(130372);
    }

    private BikeListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root LinearLayout, 1 to 5 are the TextViews and 6 is the RecyclerView.
        // The 0 means no observable slots are kept.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[6]
        );
        AppMethodBeat.i(130373);
        // The tags only served mapBindings to find the views, so each one is cleared once its view
        // is captured.
        this.mRecyclerView.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTitleText = (TextView) bindings[1];
        this.mTitleText.setTag(null);
        this.mBikeCountText = (TextView) bindings[2];
        this.mBikeCountText.setTag(null);
        this.mCountText = (TextView) bindings[3];
        this.mCountText.setTag(null);
        this.mNumberText = (TextView) bindings[4];
        this.mNumberText.setTag(null);
        this.mAmountText = (TextView) bindings[5];
        this.mAmountText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130373);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130374);
        // The catch exists only to close the trace marker before rethrowing, so every entry is
        // paired with an exit.
        try {
            synchronized(this) {
                // Assigned rather than ORed, since executeBindings treats either bit of 0x3 the
                // same way.
                mDirtyFlags = 0x2L;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130374);
            throw crash;
        }
        requestRebind();
        AppMethodBeat.o(130374);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130375);
        boolean variableSet = true;
        // Returning false for any other id tells the caller that this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleParkPointBikeListDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130375);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehicleParkPointBikeListDetailViewModel viewModel) {
        AppMethodBeat.i(130376);
        this.mViewModel = viewModel;
        try {
            synchronized(this) {
                // Set under the lock that executeBindings uses to take and clear the flags, so a
                // change made during a bind survives for the next one.
                mDirtyFlags |= 0x1L;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130376);
            throw crash;
        }
        notifyPropertyChanged(BR.viewModel);
        // The rebind is scheduled, not run inline, so several setter calls collapse into one
        // executeBindings pass.
        super.requestRebind();
        AppMethodBeat.o(130376);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can ever make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130377);
        long dirtyFlags;
        // take the dirty flags and reset them
        try {
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130377);
            throw crash;
        }

        // localize variables for thread safety
        // viewModel
        EVehicleParkPointBikeListDetailViewModel viewModel = mViewModel;
        // viewModel.tileName
        CharSequence viewModelTileName = null;
        // 0 is View.VISIBLE, and it turns into View.GONE below when buildAlertMessage yields null.
        int viewModelTileNameViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfViewModelParkCount;
        java.lang.String stringValueOfViewModelLowPowerCount;
        java.lang.String stringValueOfViewModelBreakCount;
        java.lang.String stringValueOfViewModelArrearCount;
        List<BikeListOnPointItemData> viewModelBikeListOnPointItemDatas;

        if ((dirtyFlags & 0x3L) != 0) {
            int viewModelParkCount;
            int viewModelLowPowerCount;
            int viewModelBreakCount;
            int viewModelArrearCount;
            if (viewModel != null) {
                viewModelParkCount = viewModel.getIdleCount();
                viewModelTileName = viewModel.buildAlertMessage();
                viewModelBikeListOnPointItemDatas = viewModel.getBikeList();
                viewModelLowPowerCount = viewModel.getLowPowerCount();
                viewModelBreakCount = viewModel.getLostCount();
                viewModelArrearCount = viewModel.getOutPointCount();
            } else {
                viewModelBikeListOnPointItemDatas = null;
                viewModelArrearCount = 0;
                viewModelParkCount = 0;
                viewModelLowPowerCount = 0;
                viewModelBreakCount = 0;
            }
            // Counts appear as plain decimal text; for example, an idle count of 12 becomes "12".
            stringValueOfViewModelParkCount = String.valueOf(viewModelParkCount);
            // viewModel.tileName != null
            boolean viewModelTileNameJavaLangObjectNull = (viewModelTileName) != (null);
            stringValueOfViewModelLowPowerCount = String.valueOf(viewModelLowPowerCount);
            stringValueOfViewModelBreakCount = String.valueOf(viewModelBreakCount);
            stringValueOfViewModelArrearCount = String.valueOf(viewModelArrearCount);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelTileNameJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (!viewModelTileNameJavaLangObjectNull) {
                viewModelTileNameViewVISIBLEViewGONE = View.GONE;
            }
        } else {
            stringValueOfViewModelArrearCount = null;
            stringValueOfViewModelParkCount = null;
            viewModelBikeListOnPointItemDatas = null;
            stringValueOfViewModelLowPowerCount = null;
            stringValueOfViewModelBreakCount = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.bindBikeListData(this.mRecyclerView, viewModelBikeListOnPointItemDatas);
            TextViewBindingAdapter.setText(this.mTitleText, viewModelTileName);
            this.mTitleText.setVisibility(viewModelTileNameViewVISIBLEViewGONE);
            // Label pairing as wired: mBikeCountText shows getLostCount, mCountText shows
            // getIdleCount, mNumberText shows getLowPowerCount and mAmountText shows
            // getOutPointCount.
            TextViewBindingAdapter.setText(this.mBikeCountText, stringValueOfViewModelBreakCount);
            TextViewBindingAdapter.setText(this.mCountText, stringValueOfViewModelParkCount);
            TextViewBindingAdapter.setText(this.mNumberText, stringValueOfViewModelLowPowerCount);
            TextViewBindingAdapter.setText(this.mAmountText, stringValueOfViewModelArrearCount);
        }
        AppMethodBeat.o(130377);
    }

}
