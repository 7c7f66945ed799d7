/*
 * Binds an order filter header: a tag flow layout shows the filter items and a text view shows the
 * formatted total order count, both read from an EVehicleOrderNumModel. Setting the model or
 * getting a change from either of its observables sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of those bits and updates only the views they affect.
 * Whenever the model is rebound, listeners on the two observables are re-registered, so a later
 * change to either observable triggers another pass by itself.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.order.model.EVehicleOrderNumModel;
import com.cytavel.android.bos.evehicle.ui.parkpoint.widget.NormalTagFlowLayout;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * The tagLayout, numText and model fields come from OrderNumBinding.
 */
public class OrderFilterTagsBindingImpl extends OrderNumBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 is a filter-data change, 0x2 a total-number change, 0x4 a new model and 0x8 a full
     * invalidate. Access is guarded by synchronized(this), because notifications and
     * executeBindings can run on different threads.
     */
    private long mDirtyFlags;

    public OrderFilterTagsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the three tagged views (root, number text and tag layout) into an
        // array indexed by their binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130278);
        AppMethodBeat.o(130278);
    }
    private OrderFilterTagsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares two observable slots: slot 0 is the filter-data ObservableField and slot 1 is
        // the total-number ObservableInt. Array slots 2 and 1 become tagLayout and numText.
        super(bindingComponent, root, 2
            , (NormalTagFlowLayout) bindings[2]
            , (TextView) bindings[1]
            );
        AppMethodBeat.i(130279);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to locate the views.
        this.mboundView0.setTag(null);
        this.tagLayout.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        // Overwrites the -1 from the line above with just the full-invalidate bit. Every mask in
        // executeBindings includes that bit, so the first pass fills every view.
        invalidateAll();
        AppMethodBeat.o(130279);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130280);
        synchronized(this) {
            // 0x8 is part of both the 0xd and the 0xe mask, so after this call both views are
            // recomputed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(130280);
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
        AppMethodBeat.i(130281);
        boolean variableSet = true;
        // Any other variable id is rejected by returning false, so the caller can tell that this
        // layout has no such variable.
        if (BR.model == variableId) {
            setModel((EVehicleOrderNumModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130281);
            return variableSet;
    }

    @Override
    public void setModel(@Nullable EVehicleOrderNumModel Model) {
        AppMethodBeat.i(130282);
        this.model = Model;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes the filter tags and the count
            // together.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
        AppMethodBeat.o(130282);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130283);
        boolean jField0 = false;
        // The ids match the updateRegistration slots in executeBindings. An unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                jField0 = onChangeViewModelOrderListFilterData((ObservableField<List<BaseEvehicleFliterItemBean>>) object, fieldId);
                AppMethodBeat.o(130283);
                return jField0;
            case 1 :
                jField0 = onChangeViewModelTotalNum((ObservableInt) object, fieldId);
                AppMethodBeat.o(130283);
                return jField0;
        }
        AppMethodBeat.o(130283);
        return jField0;
    }
    private boolean onChangeViewModelOrderListFilterData(ObservableField<List<BaseEvehicleFliterItemBean>> ViewModelOrderListFilterData, int fieldId) {
        // Observable fields report a value change as BR._all. Any other field id is ignored and
        // does not trigger a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalNum(ObservableInt ViewModelTotalNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130284);
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. A change that arrives while views are
        // being set adds fresh bits and causes another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<BaseEvehicleFliterItemBean> viewModelOrderListFilterData = null;
        EVehicleOrderNumModel model = this.model;
        int totalNum = 0;
        String totalNumText = null;
        ObservableInt viewModelTotalNum = null;
        ObservableField<List<BaseEvehicleFliterItemBean>> orderListFilterData = null;
        // 0xf covers every bit, so the reads below are skipped when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x8|0x4|0x1. For example, a total-number-only change (0x2) skips this block
            // and the tag layout is left alone.
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.orderListFilterData
                    orderListFilterData = model.getOrderListFilterData();
                }
                // Swaps the listener on slot 0 to the current observable. Passing null when the
                // model is null removes the previous listener.
                updateRegistration(0, orderListFilterData);

                if (orderListFilterData != null) {
                    // read model.orderListFilterData.get()
                    viewModelOrderListFilterData = orderListFilterData.get();
                }
            }
            // 0xe is 0x8|0x4|0x2. It is taken for a new model, an invalidate or a total-number
            // change, but not for a filter-data-only change.
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.getTotalNum()
                    viewModelTotalNum = model.getTotalNum();
                }
                updateRegistration(1, viewModelTotalNum);

                if (viewModelTotalNum != null) {
                    // read model.getTotalNum().get()
                    totalNum = viewModelTotalNum.get();
                }
                // Formats the count into the string resource. With a null model or observable,
                // totalNum stays 0, so the text shows 0 rather than being blank.
                totalNumText = numText.getResources().getString(R.string.evehicle_title_order_total_num, totalNum);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The filter list can be null here if the model or its field is null. The adapter
            // receives that null as is.
            DataBindingAdapters.bindOrderListFilterData(this.tagLayout, viewModelOrderListFilterData);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.numText, totalNumText);
        }
        AppMethodBeat.o(130284);
    }
}
