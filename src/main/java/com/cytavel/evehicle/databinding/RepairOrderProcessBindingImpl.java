/*
 * Binds one RepairOrderPartItem to a repair-order part layout and sends taps on that layout to an
 * EditableBikePartView.PartActionHandler. The setters store a variable, set bits in dirtyFlags and
 * request a rebind. onFieldChange turns property notifications from the observed item into further
 * bits. executeBindings then takes and clears the bits and updates only the views whose masks
 * match. Edits to the remark field flow back into the item through an inverse binding listener.
 * The four click listeners call onItemClick with fixed indices, and onItemClick forwards each tap
 * to the handler.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.RepairOrderPartItem;
import com.cytavel.android.bos.evehicle.ui.taskorder.repairorder.handle.widget.EditableBikePartView;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.text.MessageFormat;

/**
 * Implements ItemClickCallback so that each PositionClickListener created in the constructor can
 * report its tap as an index to onItemClick.
 */
public class RepairOrderProcessBindingImpl extends EvehicleRepairOrderImageBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the two image view ids to slots 17 and 18 of the bindings array. The private
     * constructor passes those slots to the superclass instead of keeping them in fields here.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o bracket a method body with trace markers that share
        // one numeric id. Each early return below repeats the exit call so that every pair stays
        // balanced.
        AppMethodBeat.i(130821);
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.business_evehicle_repair_order_image_before, 17);
        viewsWithIds.put(R.id.business_evehicle_repair_order_image_after, 18);
        AppMethodBeat.o(130821);
    }

    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView moneyView;
    @NonNull
    private final View moneyDivider;
    @NonNull
    private final LinearLayout afterImageLayout;
    @NonNull
    private final TextView afterLabel;
    @NonNull
    private final View afterDivider;
    @NonNull
    private final EditText remarkEditText;
    @NonNull
    private final TextView remarkCountView;
    @NonNull
    private final TextView addPartButton;
    @NonNull
    private final LinearLayout addPartLayout;
    @NonNull
    private final TextView partNameView;
    @NonNull
    private final LinearLayout partSelectLayout;
    @NonNull
    private final TextView partTypeView;
    @NonNull
    private final LinearLayout partRemarkLayout;
    @NonNull
    private final TextView partRemarkView;
    @NonNull
    private final LinearLayout beforeImageLayout;
    /**
     * Assigned in the constructor to PositionClickListeners with indices 3, 4, 1 and 2
     * respectively, and attached to views on the first full rebind.
     */
    @Nullable
    private final View.OnClickListener onAddPartClick;
    @Nullable
    private final View.OnClickListener onDeletePartClick;
    @Nullable
    private final View.OnClickListener onSelectPartClick;
    @Nullable
    private final View.OnClickListener onRemarkClick;
    /**
     * Attached to remarkEditText as its text watcher, so every text change is copied into the
     * bound item's remark.
     */
    private InverseBindingListener remarkBindingListener;
    /**
     * Bit set of pending updates, read and written only inside synchronized blocks. 0x1 means the
     * whole item changed, 0x2 the callback, 0x4 to 0x800 single item properties (title, edited,
     * name, broken description, fix description, part fix, part cost, fix-type flag, work cost,
     * remark), and 0x2000 a full rebind.
     */
    private long dirtyFlags;

    public RepairOrderProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 19 views from the root, using layout tags and viewsWithIds, into an
        // array indexed by slot. The private constructor reads each view from its fixed slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
        AppMethodBeat.i(130812);
        AppMethodBeat.o(130812);
    }

    private RepairOrderProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observation slot, number 0, which
        // setRepairModel uses for the item.
        super(bindingComponent, root, 1
                , (ImgAdderView) bindings[18]
                , (ImgAdderView) bindings[17]
        );
        AppMethodBeat.i(130813);
        // Writes the edited remark text back to the bound item
        this.remarkBindingListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(130811);
                String valueOfRemark = TextViewBindingAdapter.getTextString(remarkEditText);
                RepairOrderPartItem value = repairModel;
                // With no item bound, the typed text is not stored anywhere. If setRemark raises
                // BR.remark, bit 0x800 is set and the text and character count are refreshed.
                if (value != null) {
                    value.setRemark(valueOfRemark);
                }
                AppMethodBeat.o(130811);
            }
        };
        // The -1 is overwritten by invalidateAll at the end of this constructor, so the first pass
        // runs with exactly the full-rebind bit.
        this.dirtyFlags = -1L;
        this.container = (LinearLayout) bindings[0];
        // Clears the tag that was used to locate this view, so the tag no longer holds binding
        // data.
        this.container.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.moneyView = (TextView) bindings[10];
        this.moneyView.setTag(null);
        this.moneyDivider = (View) bindings[11];
        this.moneyDivider.setTag(null);
        this.afterImageLayout = (LinearLayout) bindings[12];
        this.afterImageLayout.setTag(null);
        this.afterLabel = (TextView) bindings[13];
        this.afterLabel.setTag(null);
        this.afterDivider = (View) bindings[14];
        this.afterDivider.setTag(null);
        this.remarkEditText = (EditText) bindings[15];
        this.remarkEditText.setTag(null);
        this.remarkCountView = (TextView) bindings[16];
        this.remarkCountView.setTag(null);
        this.addPartButton = (TextView) bindings[2];
        this.addPartButton.setTag(null);
        this.addPartLayout = (LinearLayout) bindings[3];
        this.addPartLayout.setTag(null);
        this.partNameView = (TextView) bindings[4];
        this.partNameView.setTag(null);
        this.partSelectLayout = (LinearLayout) bindings[5];
        this.partSelectLayout.setTag(null);
        this.partTypeView = (TextView) bindings[6];
        this.partTypeView.setTag(null);
        this.partRemarkLayout = (LinearLayout) bindings[7];
        this.partRemarkLayout.setTag(null);
        this.partRemarkView = (TextView) bindings[8];
        this.partRemarkView.setTag(null);
        this.beforeImageLayout = (LinearLayout) bindings[9];
        this.beforeImageLayout.setTag(null);
        setRootTag(root);
        // The index given to each listener is the case that onItemClick runs when that view is
        // tapped.
        this.onAddPartClick = new PositionClickListener(this, 3);
        this.onDeletePartClick = new PositionClickListener(this, 4);
        this.onSelectPartClick = new PositionClickListener(this, 1);
        this.onRemarkClick = new PositionClickListener(this, 2);
        // Must follow the field assignments, because a full rebind touches every view field and
        // the listeners.
        invalidateAll();
        AppMethodBeat.o(130813);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130814);
        synchronized (this) {
            // 0x2000 marks a full rebind
            this.dirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it, so several setter calls in a row are
        // handled together in one pass.
        requestRebind();
        AppMethodBeat.o(130814);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the full-rebind bit, counts as a pending update.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        AppMethodBeat.i(130815);
        // Routes a variable by its BR id to the typed setter. Any other id returns false, so the
        // caller can tell this binding does not hold that variable.
        if (BR.partCallback == variableId) {
            setPartCallback((EditableBikePartView.PartActionHandler) variable);
            variableSet = true;
        } else if (BR.repairModel == variableId) {
            setRepairModel((RepairOrderPartItem) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130815);
        return variableSet;
    }

    @Override
    public void setPartCallback(@Nullable EditableBikePartView.PartActionHandler PartCallback) {
        AppMethodBeat.i(130816);
        // Bit 0x2 appears in no mask in executeBindings, so a new callback causes no view update.
        // onItemClick reads partCallback at tap time instead.
        this.partCallback = PartCallback;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.partCallback);
        super.requestRebind();
        AppMethodBeat.o(130816);
    }

    @Override
    public void setRepairModel(@Nullable RepairOrderPartItem RepairModel) {
        AppMethodBeat.i(130817);
        // Moves observation slot 0 to the new item, so that item's property notifications reach
        // onFieldChange. This must happen for every new item, or changes from the new item would
        // be missed.
        updateRegistration(0, RepairModel);
        this.repairModel = RepairModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.repairModel);
        super.requestRebind();
        AppMethodBeat.o(130817);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130818);
        boolean whenHandlerChanged = false;
        // Only slot 0, which holds the item, is observed. Any other slot is reported as not
        // handled.
        if (localFieldId != 0) {
            AppMethodBeat.o(130818);
            return false;
        }
        whenHandlerChanged = onHandlerChanged((RepairOrderPartItem) object, fieldId);
        AppMethodBeat.o(130818);
        return whenHandlerChanged;
    }

    private boolean onHandlerChanged(RepairOrderPartItem Handler, int fieldId) {
        // BR._all means every property may have changed. It sets the same bit as replacing the
        // item, and every mask in executeBindings includes that bit.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.title) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == BR.edited) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else if (fieldId == BR.partName) {
            // A name change dirties three views. For example, 0x290 is 0x200, 0x80 and 0x10
            // together, which match masks 0x2201 (after-image visibility), 0x2081 (before-image
            // visibility) and 0x2011 (name text).
            synchronized (this) {
                this.dirtyFlags |= 0x290;
            }
            return true;
        } else if (fieldId == BR.brokenDescription) {
            synchronized (this) {
                this.dirtyFlags |= 0x20;
            }
            return true;
        } else if (fieldId == BR.fixDescription) {
            synchronized (this) {
                this.dirtyFlags |= 0x40;
            }
            return true;
        } else if (fieldId == BR.partFix) {
            synchronized (this) {
                this.dirtyFlags |= 0x80;
            }
            return true;
        } else if (fieldId == BR.repairStatus) {
            synchronized (this) {
                // A status change refreshes both image visibilities (0x80 and 0x200) without
                // touching the text views.
                this.dirtyFlags |= 0x280;
            }
            return true;
        } else if (fieldId == BR.partCost) {
            synchronized (this) {
                this.dirtyFlags |= 0x100;
            }
            return true;
        } else if (fieldId == BR.hasFixType) {
            synchronized (this) {
                this.dirtyFlags |= 0x200;
            }
            return true;
        } else if (fieldId == BR.fixCost) {
            synchronized (this) {
                this.dirtyFlags |= 0x400;
            }
            return true;
        } else if (fieldId != BR.remark) {
            return false;
        } else {
            synchronized (this) {
                this.dirtyFlags |= 0x800;
            }
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlagsLocal;
        boolean remarkNull;
        int i2;
        int i3;
        int i4;
        String title;
        String valueOfRemark;
        String moneyPrice;
        String fixPrice;
        String partName;
        String brokenDescription;
        String fixDescription;
        AppMethodBeat.i(130819);
        // Takes and clears the bits under the lock. A change that arrives while binding runs sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EditableBikePartView.PartActionHandler PartCallback = this.partCallback;
        RepairOrderPartItem Handler = this.repairModel;
        // The mask 0x3ffd covers every bit except 0x2, so a callback-only change skips reading the
        // item. All values then stay null, false or 0 and are not applied, because no later mask
        // matches.
        if ((0x3ffdL & dirtyFlagsLocal) != 0) {
            if ((0x2801L & dirtyFlagsLocal) != 0) {
                if (Handler != null) {
                    valueOfRemark = Handler.getRemark();
                } else {
                    valueOfRemark = null;
                }
                // Records whether the remark is null in local bits 0x8000 or 0x4000. The character
                // count below is taken only when bit 0x4000 is set and the text is non-null.
                remarkNull = valueOfRemark == null;
                if ((0x2801L & dirtyFlagsLocal) != 0) {
                    if (remarkNull) {
                        dirtyFlagsLocal |= 0x8000L;
                    } else {
                        dirtyFlagsLocal |= 0x4000L;
                    }
                }
            } else {
                valueOfRemark = null;
                remarkNull = false;
            }
            if ((0x2005L & dirtyFlagsLocal) != 0 && Handler != null) {
                title = Handler.getTitle();
            } else {
                title = null;
            }
            if ((0x2009L & dirtyFlagsLocal) != 0) {
                boolean edited;
                if (Handler != null) {
                    edited = Handler.isEdited();
                } else {
                    edited = false;
                }
                if ((0x2009L & dirtyFlagsLocal) != 0) {
                    if (edited) {
                        dirtyFlagsLocal |= 0x80000L;
                    } else {
                        dirtyFlagsLocal |= 0x40000L;
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so a null item, or one that is not
                // edited, hides the add-part button.
                if (edited) {
                    i2 = 0;
                } else {
                    i2 = 8;
                }
            } else {
                i2 = 0;
            }
            if ((0x2021L & dirtyFlagsLocal) != 0 && Handler != null) {
                brokenDescription = Handler.getBrokenDescription();
            } else {
                brokenDescription = null;
            }
            if ((0x2081L & dirtyFlagsLocal) != 0) {
                boolean fix2;
                if (Handler != null) {
                    fix2 = Handler.isPartFix();
                } else {
                    fix2 = false;
                }
                if ((0x2081L & dirtyFlagsLocal) != 0) {
                    if (fix2) {
                        dirtyFlagsLocal |= 0x20000L;
                    } else {
                        dirtyFlagsLocal |= 0x10000L;
                    }
                }
                if (fix2) {
                    i3 = 0;
                } else {
                    i3 = 8;
                }
            } else {
                i3 = 0;
            }
            if ((0x2041L & dirtyFlagsLocal) != 0 && Handler != null) {
                fixDescription = Handler.getFixDescription();
            } else {
                fixDescription = null;
            }
            if ((0x2201L & dirtyFlagsLocal) != 0) {
                boolean hasFixType;
                if (Handler != null) {
                    hasFixType = Handler.isFixTypeSet();
                } else {
                    hasFixType = false;
                }
                if ((0x2201L & dirtyFlagsLocal) != 0) {
                    if (hasFixType) {
                        dirtyFlagsLocal |= 0x200000L;
                    } else {
                        dirtyFlagsLocal |= 0x100000L;
                    }
                }
                if (hasFixType) {
                    i4 = 0;
                } else {
                    i4 = 8;
                }
            } else {
                i4 = 0;
            }
            if ((0x2011L & dirtyFlagsLocal) != 0 && Handler != null) {
                partName = Handler.getName();
            } else {
                partName = null;
            }
            if ((0x2101L & dirtyFlagsLocal) != 0) {
                // A null item shows a cost of 0.0 rather than blank text. The value is formatted
                // through MessageFormat with the money pattern from resources.
                double partCost = Handler != null ? Handler.getPartCost() : 0.0;
                moneyPrice = MessageFormat.format(this.moneyView.getResources().getString(R.string.business_evehicle_repair_order_process_money_format), Double.valueOf(partCost));
            } else {
                moneyPrice = null;
            }
            if ((0x3001L & dirtyFlagsLocal) != 0 && Handler != null) {
                Handler.getFixType();
            }
            if ((0x2401L & dirtyFlagsLocal) != 0) {
                double fixCost = Handler != null ? Handler.getWorkCost() : 0.0;
                fixPrice = MessageFormat.format(this.afterLabel.getResources().getString(R.string.business_evehicle_repair_order_process_money_format), Double.valueOf(fixCost));
            } else {
                fixPrice = null;
            }
        } else {
            title = null;
            valueOfRemark = null;
            moneyPrice = null;
            fixPrice = null;
            partName = null;
            brokenDescription = null;
            fixDescription = null;
            remarkNull = false;
            i2 = 0;
            i3 = 0;
            i4 = 0;
        }
        // For example, a remark of "abc" sets bit 0x4000, so the length is 3 and the count string
        // is formatted with 3. A null remark gives 0.
        int remarkLength = ((0x4000L & dirtyFlagsLocal) != 0 && valueOfRemark != null) ? valueOfRemark.length() : 0;
        String remarkCount;
        // The count is recomputed only when the item, the remark or a full rebind is pending,
        // which is the same mask that sets the remark text below.
        if ((0x2801L & dirtyFlagsLocal) != 0) {
            int count = remarkNull ? 0 : remarkLength;
            remarkCount = this.remarkCountView.getResources().getString(R.string.business_evehicle_repair_order_process_remark_word_length, Integer.valueOf(count));
        } else {
            remarkCount = null;
        }
        if ((0x2005L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((0x2101L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.moneyView, moneyPrice);
        }
        if ((0x2081L & dirtyFlagsLocal) != 0) {
            this.moneyDivider.setVisibility(i3);
            this.beforeImageLayout.setVisibility(i3);
        }
        if ((0x2201L & dirtyFlagsLocal) != 0) {
            this.afterImageLayout.setVisibility(i4);
            this.afterDivider.setVisibility(i4);
        }
        if ((0x2401L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.afterLabel, fixPrice);
        }
        if ((0x2801L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.remarkEditText, valueOfRemark);
            TextViewBindingAdapter.setText(this.remarkCountView, remarkCount);
        }
        // The watcher and all four click listeners are attached only on a full rebind. They read
        // the current item and callback at event time, so later variable changes need no
        // reattachment.
        if ((0x2000L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.remarkEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.remarkBindingListener);
            // Taps are routed as follows: add-part button to index 1 (onPartUpdated), add-part
            // layout to index 2 (onRepairTypeClicked), part-select layout to index 3
            // (onFaultCauseClicked), part-remark layout to index 4 (onPartDeleted).
            this.addPartButton.setOnClickListener(this.onSelectPartClick);
            this.addPartLayout.setOnClickListener(this.onRemarkClick);
            this.partSelectLayout.setOnClickListener(this.onAddPartClick);
            this.partRemarkLayout.setOnClickListener(this.onDeletePartClick);
        }
        // The add-part button's visibility follows the item's edited flag and is updated only when
        // that flag or the whole item changes.
        if ((0x2009L & dirtyFlagsLocal) != 0) {
            this.addPartButton.setVisibility(i2);
        }
        if ((0x2011L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.partNameView, partName);
        }
        if ((0x2021L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.partTypeView, brokenDescription);
        }
        if ((0x2041L & dirtyFlagsLocal) != 0) {
            TextViewBindingAdapter.setText(this.partRemarkView, fixDescription);
        }
        AppMethodBeat.o(130819);
    }

    /**
     * Called by the PositionClickListeners with the index they were built with. A tap is dropped
     * when no handler is set, and an unknown index does nothing.
     */
    @Override
    public final void onItemClick(int index, View view) {
        EditableBikePartView.PartActionHandler partCallback;
        RepairOrderPartItem repairModel;
        AppMethodBeat.i(130820);
        switch (index) {
            case 1:
                partCallback = this.partCallback;
                repairModel = this.repairModel;
                // Passes the item as bound at tap time, which can be null if no item has been set.
                if (!(partCallback == null)) {
                    partCallback.onPartUpdated(repairModel);
                    break;
                }
                break;
            case 2:
                partCallback = this.partCallback;
                if (partCallback != null) {
                    partCallback.onRepairTypeClicked();
                    break;
                }
                break;
            case 3:
                partCallback = this.partCallback;
                if (partCallback != null) {
                    partCallback.onFaultCauseClicked();
                    break;
                }
                break;
            case 4:
                partCallback = this.partCallback;
                if (partCallback != null) {
                    partCallback.onPartDeleted();
                    break;
                }
                break;
        }
        AppMethodBeat.o(130820);
    }
}
