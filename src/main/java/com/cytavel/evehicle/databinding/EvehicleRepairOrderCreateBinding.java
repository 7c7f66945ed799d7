/*
 * Binds the repair-order creation screen: a bike rent-info view, a fault tag list, and three
 * included child bindings for the fault pane, the note pane and the bottom button. The constructor
 * gets nine view slots from mapBindings, tags its own views and calls invalidateAll, which also
 * invalidates the children. setViewModel and setRepairOrderHandle set dirty bits and request a
 * rebind. executeBindings then reads the view model's fault list and submittable flag, listens to
 * both, updates the views and the button binding, and flushes each child. Observable changes come
 * back through onFieldChange, which sets the matching dirty bit.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.model.entity.parkpoint.BaseEvehicleFliterItemBean;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.BikeRentInfo;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.BikeInfoRentView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.viewmodel.EvehicleRepairOrderCreateViewModel;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.widget.CommonTagFlowLayout;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class EvehicleRepairOrderCreateBinding extends RepairOrderCreateBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    /**
     * Dirty bits: 1 button child, 2 fault-item list, 4 submittable flag, 8 fault child, 16 note
     * child, 32 rent-info handle, 64 view model, 128 invalidate all; guarded by synchronizing on
     * this binding.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout bottomLayout;
    @NonNull
    private final RelativeLayout rootLayout;

    public EvehicleRepairOrderCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 bottom layout, 2 rent-info view, 3 tag flow layout, 4 fault
        // include, 5 note include, 6 bottom-button include, 7 divider line and 8 image adder.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEW_ID_MAP));
        AppMethodBeat.i(130790);
        AppMethodBeat.o(130790);
    }

    private EvehicleRepairOrderCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields are observed; their ids 0 to 4 are the cases onFieldChange switches
        // on.
        super(bindingComponent, root, 5, (RepairOrderFaultBinding) bindings[4], (ButtonEnabledBinding) bindings[6],
                (ImgAdderView) bindings[8], (EvehicleOrderNoteBinding) bindings[5], (View) bindings[7],
                (CommonTagFlowLayout) bindings[3], (BikeInfoRentView) bindings[2]);
        AppMethodBeat.i(130791);
        dirtyFlags = -1L;
        tagFlowLayout.setTag(null);
        bikeInfoView.setTag(null);
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        bottomLayout = (LinearLayout) bindings[1];
        bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(130791);
    }

    static {
        AppMethodBeat.i(130799);
        INCLUDES = new IncludedLayouts(9);
        // The fault and note layouts (slots 4 and 5) are included inside slot 1, the bottom
        // layout, and the bottom-button layout (slot 6) is included directly in the root, slot 0.
        INCLUDES.setIncludes(1, new String[]{"business_evehicle_repair_order_crate_fault", "business_evehicle_repair_order_dec_pane"}, new int[]{4, 5}, new int[]{R.layout.business_evehicle_repair_order_crate_fault, R.layout.business_evehicle_repair_order_dec_pane});
        INCLUDES.setIncludes(0, new String[]{"business_evehicle_common_bottom_btn"}, new int[]{6}, new int[]{R.layout.business_evehicle_common_bottom_btn});
        VIEW_ID_MAP = new SparseIntArray();
        // The divider line and the image adder carry no binding expressions, so they are located
        // by resource id.
        VIEW_ID_MAP.put(R.id.business_evehicle_repair_order_line, 7);
        VIEW_ID_MAP.put(R.id.business_evehicle_repair_order_create_image_batch, 8);
        AppMethodBeat.o(130799);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130798);
        long flags;
        // Snapshot and clear under the lock, so changes that arrive during this pass set bits for
        // the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;

            this.dirtyFlags = 0L;
        }
        BikeRentInfo repairOrderHandle = this.repairOrderHandle;
        EvehicleRepairOrderCreateViewModel viewModel = this.viewModel;
        ObservableBoolean submittable = null;
        List<BaseEvehicleFliterItemBean> faultItems;
        // 198 is 128|64|4|2: the view model is read only after invalidateAll, a new view model, a
        // submittable change or a fault-list change.
        if ((flags & 198L) == 0L) {
            faultItems = null;
        } else {
            // 194 is 128|64|2. For example, setViewModel alone sets 64, so both this block and the
            // 196 block run and re-read both observables from the new model.
            if ((flags & 194L) != 0L) {
                ObservableField<List<BaseEvehicleFliterItemBean>> faultItemsField = null;
                if (viewModel != null) {
                    faultItemsField = viewModel.getFaultItems();
                }
                // Registration ties local field 1 to this observable, so a later change reaches
                // onChangeViewModelItems and sets bit 2; registering again on each pass follows a
                // replaced view model.
                this.updateRegistration(1, faultItemsField);
                if (faultItemsField != null) {
                    faultItems = faultItemsField.get();
                } else {
                    faultItems = null;
                }
            } else {
                faultItems = null;
            }
            // 196 is 128|64|4. If only the fault list changed (bit 2), this block is skipped and
            // submittable stays null, but the matching 196 check below also skips setEnabledState,
            // so the button is not reset.
            if ((flags & 196L) != 0L) {
                if (viewModel != null) {
                    submittable = viewModel.getSubmittable();
                }
                this.updateRegistration(2, submittable);
                if (submittable != null) {
                    submittable.get();
                }
            }
        }
        if ((flags & 196L) != 0L) {
            // The button binding receives the ObservableBoolean itself rather than its current
            // value; it is null when the view model is null.
            this.headerBinding.setEnabledState(submittable);
        }
        if ((flags & 194L) != 0L) {
            DataBindingAdapters.bindFaultData(this.tagFlowLayout, faultItems);
        }
        // 160 is 128|32, so the rent-info view is redrawn only after invalidateAll or a new
        // handle, and never on view-model changes.
        if ((flags & 160L) != 0L) {
            DataBindingAdapters.bindBikeRentInfo(this.bikeInfoView, repairOrderHandle);
        }
        // The children run on every pass whatever the bits are, so their own pending work is
        // flushed together with this binding.
        executeBindingsOn(this.faultBinding);
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
        AppMethodBeat.o(130798);
    }

    private boolean onChangeFaultBinding(RepairOrderFaultBinding faultBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeHeaderBinding(ButtonEnabledBinding headerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeFooterBinding(EvehicleOrderNoteBinding footerBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelFlag(ObservableBoolean submittable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelItems(ObservableField<List<BaseEvehicleFliterItemBean>> faultItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the local field ids to handlers: 0 button child, 1 fault-item list, 2 submittable
     * flag, 3 fault child, 4 note child. Each handler marks its bit only for a whole-object change
     * (BR._all); a true result tells the framework to rebind, while other field ids and unknown
     * local ids return false.
     */
    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130797);
        boolean changed;
        switch (localFieldId) {
            case 0:
                changed = onChangeHeaderBinding((ButtonEnabledBinding) object, fieldId);
                break;
            case 1:
                changed = onChangeViewModelItems((ObservableField<List<BaseEvehicleFliterItemBean>>) object, fieldId);
                break;
            case 2:
                changed = onChangeViewModelFlag((ObservableBoolean) object, fieldId);
                break;
            case 3:
                changed = onChangeFaultBinding((RepairOrderFaultBinding) object, fieldId);
                break;
            case 4:
                changed = onChangeFooterBinding((EvehicleOrderNoteBinding) object, fieldId);
                break;
            default:
                changed = false;
                break;
        }
        AppMethodBeat.o(130797);
        return changed;
    }

    @Override
    public boolean hasPendingBindings() {
        AppMethodBeat.i(130793);
        // Its own flags are checked first, then the fault, note and button children in that order,
        // returning true at the first one with work pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                AppMethodBeat.o(130793);
                return true;
            }
        }
        if (this.faultBinding.hasPendingBindings()) {
            AppMethodBeat.o(130793);
            return true;
        } else {
            if (this.footerBinding.hasPendingBindings()) {
                AppMethodBeat.o(130793);
                return true;
            } else {
                if (this.headerBinding.hasPendingBindings()) {
                    AppMethodBeat.o(130793);
                    return true;
                }
            }
        }
        AppMethodBeat.o(130793);
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130792);
        synchronized (this) {
            // Assigns 128 rather than ORing, which replaces other bits; 128 is in every mask that
            // executeBindings tests. The children are invalidated before the single rebind
            // request.
            this.dirtyFlags = 128L;
        }
        this.faultBinding.invalidateAll();
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        this.requestRebind();
        AppMethodBeat.o(130792);
    }

    @Override
    public void setRepairOrderHandle(@Nullable BikeRentInfo repairOrderHandle) {
        AppMethodBeat.i(130795);
        // The handle is stored before bit 32 is set so the scheduled pass sees it; the
        // notification uses BR.bikeInfo, the same id that setVariable routes to this setter.
        this.repairOrderHandle = repairOrderHandle;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(BR.bikeInfo);
        super.requestRebind();
        AppMethodBeat.o(130795);
    }

    public void setViewModel(@Nullable EvehicleRepairOrderCreateViewModel viewModel) {
        AppMethodBeat.i(130796);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 64 is in masks 194, 196 and 198, so a new view model refreshes the fault list
            // and the button state but not the rent-info view.
            this.dirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130796);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130794);
        // BR.bikeInfo maps to the BikeRentInfo handle and BR.viewModel to the view model; any
        // other id returns false, and a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.bikeInfo != variableId) {
            if (BR.viewModel != variableId) {
                AppMethodBeat.o(130794);
                return false;
            } else {
                this.setViewModel((EvehicleRepairOrderCreateViewModel) variable);
            }
        } else {
            this.setRepairOrderHandle((BikeRentInfo) variable);
        }
        AppMethodBeat.o(130794);
        return true;
    }
}
