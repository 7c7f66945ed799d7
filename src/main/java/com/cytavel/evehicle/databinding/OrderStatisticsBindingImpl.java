/*
 * Binds a panel of three order counters to an IAllOrderStatisticsDataInfo. Each counter is shown
 * as text, and its font size switches between large and medium dimensions based on the view
 * model's big-font flag. The panel has no observable fields: it refreshes only when setViewModel
 * or invalidateAll sets a dirty bit and requests a rebind. executeBindings then reads every value
 * from the view model and rewrites all three text views together.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.order.model.IAllOrderStatisticsDataInfo;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderStatisticsBindingImpl extends BusinessEvehicleOrderPanelUsingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * Bit 0x1 is a new view model and 0x2 a full invalidate. executeBindings tests both through
     * the mask 0x3.
     */
    private long mDirtyFlags;

    public OrderStatisticsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views are the root LinearLayout and three TextViews, at array slots 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130285);
        AppMethodBeat.o(130285);
    }
    private OrderStatisticsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is registered for change notifications, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        AppMethodBeat.i(130286);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the invalidate bit 0x2, so the first executeBindings pass
        // fills all three counters.
        invalidateAll();
        AppMethodBeat.o(130286);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130287);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(130287);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130288);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((IAllOrderStatisticsDataInfo) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130288);
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IAllOrderStatisticsDataInfo Model) {
        AppMethodBeat.i(130289);
        // Changing the view model is the only way, apart from invalidateAll, to refresh the
        // counters. Changes made inside an existing view model are not seen until one of these is
        // called again.
        this.viewModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130289);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130290);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IAllOrderStatisticsDataInfo viewModel = this.viewModel;
        String reorderOrderText = null;
        float mboundView1TextSize = 0.0f;
        String newYorkeOrderText = null;
        String renewalOrderText = null;
        float mboundView2TextSize = 0.0f;
        float mboundView3TextSize = 0.0f;
        // All values are recomputed together. If the view model is null, the flag stays false and
        // every count stays 0, so each view shows "0" at the medium size.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isBigFont = false;
            int newYorkeOrder = 0;
            int renewalOrder = 0;
            int reorderOrder = 0;
            if (viewModel != null) {
                isBigFont = viewModel.isBigFont();
                renewalOrder = viewModel.getRenewalOrder();
                reorderOrder = viewModel.getReorderOrder();
                newYorkeOrder = viewModel.getNewYorkeOrder();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (isBigFont) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // text size follows the big-font setting
            mboundView3TextSize = isBigFont ? mboundView3.getResources().getDimension(R.dimen.evehicle_text_size_large) : mboundView3.getResources().getDimension(R.dimen.evehicle_text_size_medium);
            // getDimension returns pixels, and TextViewBindingAdapter.setTextSize applies its
            // value in pixels, so the dimension is used unchanged.
            mboundView1TextSize = isBigFont ? mboundView1.getResources().getDimension(R.dimen.evehicle_text_size_large) : mboundView1.getResources().getDimension(R.dimen.evehicle_text_size_medium);
            mboundView2TextSize = isBigFont ? mboundView2.getResources().getDimension(R.dimen.evehicle_text_size_large) : mboundView2.getResources().getDimension(R.dimen.evehicle_text_size_medium);
            // Counts are shown as plain integers, with no formatting or resource string. For
            // example, 12 becomes "12".
            renewalOrderText = String.valueOf(renewalOrder);
            reorderOrderText = String.valueOf(reorderOrder);
            newYorkeOrderText = String.valueOf(newYorkeOrder);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Mapping of counts to views: getNewYorkeOrder goes to view 1, getReorderOrder to view
            // 2 and getRenewalOrder to view 3.
            TextViewBindingAdapter.setText(this.mboundView1, newYorkeOrderText);
            TextViewBindingAdapter.setTextSize(this.mboundView1, mboundView1TextSize);
            TextViewBindingAdapter.setText(this.mboundView2, reorderOrderText);
            TextViewBindingAdapter.setTextSize(this.mboundView2, mboundView2TextSize);
            TextViewBindingAdapter.setText(this.mboundView3, renewalOrderText);
            TextViewBindingAdapter.setTextSize(this.mboundView3, mboundView3TextSize);
        }
        AppMethodBeat.o(130290);
    }
}
