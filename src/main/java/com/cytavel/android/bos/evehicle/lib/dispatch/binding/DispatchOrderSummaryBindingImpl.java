/*
 * Fills a dispatch order summary row from a DispatchOrderDetail. The setters record which inputs
 * changed as bits in a dirty mask and request a rebind. executeBindings later reads and clears
 * that mask under the instance lock, then updates the views. The order status decides both the
 * status text and whether the bike list is shown. setVariable is the generic entry point: it
 * routes each variable id to the matching typed setter.
 */
package com.cytavel.android.bos.evehicle.lib.dispatch.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.dispatch.BindingVariables;
import com.cytavel.android.bos.evehicle.lib.dispatch.R;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.BikesInfo;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.model.DispatchOrderDetail;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.binding.OrderBindingAdapters;
import com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui.action.OrderActionListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class DispatchOrderSummaryBindingImpl extends DispatchOrderSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout bikeListContainer;
    @NonNull
    private final TextView statusTextView;
    /**
     * Bit 1 marks a detail change and bit 4 a full invalidation; executeBindings acts when either
     * is set (mask 5) and adds its own higher bits only to a local copy.
     */
    private long dirtyFlags;

    public DispatchOrderSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views from the root; their array positions are fixed by the layout and
        // read back in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(64597);
        AppMethodBeat.o(64597);
    }

    private DispatchOrderSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[2]);
        AppMethodBeat.i(64598);
        // Every bit starts set, so the binding counts as pending until invalidateAll narrows the
        // mask and the first pass clears it.
        this.dirtyFlags = -1;
        // Tags are cleared once the views are found, and setRootTag then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.bikeListContainer = (LinearLayout) bindings[0];
        this.bikeListContainer.setTag(null);
        this.statusTextView = (TextView) bindings[1];
        this.statusTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(64598);
    }

    @Override
    public void setDetail(@Nullable DispatchOrderDetail detail) {
        AppMethodBeat.i(64601);
        this.detail = detail;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingVariables.detail);
        super.requestRebind();
        AppMethodBeat.o(64601);
    }

    @Override
    public void setPresenter(@Nullable OrderActionListener presenter) {
        // Only stores the listener: it sets no dirty bit, and executeBindings reads no value from
        // it.
        this.presenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // An id this layout does not declare returns false, telling the caller the value was not
        // applied.
        boolean variableSet = true;
        AppMethodBeat.i(64600);
        if (BindingVariables.detail == variableId) {
            setDetail((DispatchOrderDetail) variable);
        } else if (BindingVariables.presenter == variableId) {
            setPresenter((OrderActionListener) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(64600);
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(64599);
        synchronized (this) {
            // Plain assignment is enough here, because bit 4 alone makes executeBindings rebind
            // everything that depends on the detail.
            this.dirtyFlags = 4;
        }
        requestRebind();
        AppMethodBeat.o(64599);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0 in the constructor), so no field
        // change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(64602);
        long dirtyFlags;
        // The mask is read and reset under the lock, so a setter call made during binding marks
        // the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DispatchOrderDetail detail = this.detail;
        int bikeListVisibility = 0;
        boolean isFinished = false;
        // A null detail or a null status unboxes to 0, which counts as neither finished nor
        // hidden; the list stays visible and the bike count text is shown.
        if ((dirtyFlags & 5) != 0) {
            int status = ViewDataBinding.safeUnbox(detail != null ? detail.getStatus() : null);
            // Example: status 3 sets 0x40 and keeps the list visible, so only the load/unload text
            // is built; status 1 sets 0x20 and hides the list with GONE.
            isFinished = status == 3;
            boolean isHidingBikeList = 1 == status;
            // 0x40: the finished text is needed, 0x20: the bike count text is needed
            if (isFinished) {
                dirtyFlags |= 0x40;
            } else {
                dirtyFlags |= 0x20;
            }
            dirtyFlags |= isHidingBikeList ? 16 : 8;
            bikeListVisibility = isHidingBikeList ? View.GONE : View.VISIBLE;
        }
        String finishDetailText = null;
        if ((dirtyFlags & 0x40) != 0) {
            Integer loadCount = null;
            Integer unloadCount = null;
            if (detail != null) {
                loadCount = detail.getLoadCount();
                unloadCount = detail.getUnloadCount();
            }
            // The load and unload counts are passed as boxed Integers, and both stay null when the
            // detail is null.
            finishDetailText = this.statusTextView.getResources()
                    .getString(R.string.business_evehicle_dispatch_order_detail_finish_bike_list_detail,
                    loadCount, unloadCount);
        }
        String bikeCountText = null;
        if ((dirtyFlags & 0x20) != 0) {
            List<BikesInfo> bikesInfo = null;
            if (detail != null) {
                bikesInfo = detail.getBikesInfo();
            }
            // A missing list counts as 0 bikes; for example, a null detail produces the count text
            // for 0.
            int bikeCount = bikesInfo != null ? bikesInfo.size() : 0;
            bikeCountText = this.statusTextView.getResources()
                    .getString(R.string.business_evehicle_dispatch_order_detail_bike_title_count,
                    Integer.valueOf(bikeCount));
        }
        if ((dirtyFlags & 5) != 0) {
            // Only one of the two texts was built, chosen by the same status test, so the other
            // one is null at this point.
            String statusText = isFinished ? finishDetailText : bikeCountText;
            OrderBindingAdapters.bindOrderDetail(this.rootLayout, detail);
            this.bikeListContainer.setVisibility(bikeListVisibility);
            TextViewBindingAdapter.setText(this.statusTextView, statusText);
        }
        AppMethodBeat.o(64602);
    }
}
