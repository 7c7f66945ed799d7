/*
 * Shows repair-order prices from an observable RepairOrderSummary: customer payment, discount,
 * broken cost, total money and a formatted work-plus-parts description. setHandleModel registers
 * the model as local field 0, so its property callbacks arrive through onFieldChange, where each
 * property sets its own dirty bit. executeBindings snapshots and clears the bits, calls only the
 * getters whose bits are set, and writes each TextView only when its mask matches. cancelText,
 * confirmText and the handleModel field are inherited from the parent class.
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

import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderSummary;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RepairOrderPriceBinding extends RepairOrderHandleBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout priceContainer;
    @NonNull
    private final TextView feeValue;
    @NonNull
    private final TextView discountValue;
    @NonNull
    private final TextView pricePaidValue;
    // bit 0x1 tracks the model itself, 0x2-0x40 its observed properties, 0x80 a full rebind
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(130838);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The total-amount title is found by id into slot 6. Slots 0 to 3 are this class's own
        // views, and slots 4 and 5 go to the parent.
        sViewsWithIds.put(R.id.business_evehicle_total_amount_title, 6);
        AppMethodBeat.o(130838);
    }

    public RepairOrderPriceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130831);
        AppMethodBeat.o(130831);
    }

    private RepairOrderPriceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is reserved for the observed model.
        super(bindingComponent, root, 1
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[6]
        );
        AppMethodBeat.i(130832);
        // The -1 is replaced at once by invalidateAll, which sets 0x80 so every mask matches on
        // the first pass.
        this.mDirtyFlags = -1L;
        this.cancelText.setTag(null);
        this.confirmText.setTag(null);
        this.priceContainer = (LinearLayout) bindings[0];
        this.priceContainer.setTag(null);
        this.feeValue = (TextView) bindings[1];
        this.feeValue.setTag(null);
        this.discountValue = (TextView) bindings[2];
        this.discountValue.setTag(null);
        this.pricePaidValue = (TextView) bindings[3];
        this.pricePaidValue.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130832);
    }

    private boolean onHandleChanged(RepairOrderSummary handleModelOb, int fieldId) {
        // BR._all means the whole model changed and sets bit 0x1, which every setText mask
        // includes. Each named property sets only its own bit; a discount change, for example,
        // sets 0x4. Unrecognised ids return false and set no bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == BR.customerPayment) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == BR.discount) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == BR.brokenCost) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == BR.totalWorkCost) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == BR.totalPartCost) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == BR.totalMoney) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setHandleModel(@Nullable RepairOrderSummary HandleModel) {
        AppMethodBeat.i(130835);
        // updateRegistration moves the observer on local field 0 to this model, so later property
        // changes on it reach onHandleChanged.
        updateRegistration(0, HandleModel);
        this.handleModel = HandleModel;
        synchronized (this) {
            // Bit 0x1 is in all five masks, so a new model refreshes every text. If the model is
            // null, every text is set to null.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.handleModel);
        super.requestRebind();
        AppMethodBeat.o(130835);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130834);
        boolean variableSet = true;
        if (BR.handleModel == variableId) {
            setHandleModel((RepairOrderSummary) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130834);
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130836);
        boolean fieldChange = false;
        switch (localFieldId) {
            case 0:
                fieldChange = onHandleChanged((RepairOrderSummary) object, fieldId);
        }
        AppMethodBeat.o(130836);
        return fieldChange;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130837);
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RepairOrderSummary handleModel = this.handleModel;
        String totalPriceDesc = null;
        String totalMoney;
        String discount;
        String customerPayment;
        String brokenCost;
        // 255 covers every bit. When no bit is set, nothing is read, and the locals are nulled
        // only so they are definitely assigned before the checks below.
        if ((255 & dirtyFlags) != 0) {
            // Each mask is the property's own bit plus 0x1 and 0x80: 133 = 128 + 4 + 1 for
            // discount, 131 for customer payment, 193 for total money and 137 for broken cost. A
            // null model yields null for each of them.
            discount = (dirtyFlags & 133) != 0 && handleModel != null ? handleModel.getDiscount() : null;
            customerPayment = (dirtyFlags & 131) != 0 && handleModel != null ? handleModel.getCustomerPayment() : null;
            totalMoney = (dirtyFlags & 193) != 0 && handleModel != null ? handleModel.getTotalMoney() : null;
            brokenCost = (dirtyFlags & 137) != 0 && handleModel != null ? handleModel.getBrokenCost() : null;
            // 177 = 128 + 32 + 16 + 1, so a change to either work cost or part cost rebuilds the
            // whole description from both getters.
            if ((dirtyFlags & 177) != 0) {
                String totalWorkCost = null;
                String totalPartCost = null;
                if (handleModel != null) {
                    totalWorkCost = handleModel.getTotalWorkCost();
                    totalPartCost = handleModel.getTotalPartCost();
                }
                // The format string is taken from confirmText's resources, with work cost and part
                // cost as arguments. With no model, both arguments are null.
                totalPriceDesc = this.confirmText.getResources()
                        .getString(R.string.business_evehicle_repair_order_process_total_price_desc, totalWorkCost, totalPartCost);
            }
        } else {
            totalMoney = null;
            discount = null;
            customerPayment = null;
            brokenCost = null;
        }
        // Each view is written under the same mask used to read its value. A discount change (0x4)
        // touches only discountValue, because 0x4 & 131 is 0 and feeValue keeps its text. Note the
        // pairings: cancelText shows total money and pricePaidValue shows broken cost.
        if ((193 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, totalMoney);
        }
        if ((177 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.confirmText, totalPriceDesc);
        }
        if ((131 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.feeValue, customerPayment);
        }
        if ((133 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.discountValue, discount);
        }
        if ((137 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.pricePaidValue, brokenCost);
        }
        AppMethodBeat.o(130837);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130833);
        synchronized (this) {
            // 0x80 is in every mask, so the next pass reads and writes all five texts.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
        AppMethodBeat.o(130833);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked; it has no included layouts.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
