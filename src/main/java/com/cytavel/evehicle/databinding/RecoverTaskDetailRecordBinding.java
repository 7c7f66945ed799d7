/*
 * Binds one record item view model to a detail layout: it fills text views and shows or hides
 * label/value rows according to an integer type and whether each string or the photo list is
 * empty. The view model's thirteen observable fields are registered in numbered slots. A change to
 * a slot goes through onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears the flags under the object lock, re-reads only the fields
 * whose bits are set, derives the visibilities, and writes only the affected views. setViewModel
 * and invalidateAll set bits that every section tests, so after either call everything is
 * recomputed.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.widget.Space;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.RecoverTaskRecordItemViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Implements the click callback so that the single PositionClickListener built in the constructor
 * can pass the phone click back into onItemClick.
 */
public class RecoverTaskDetailRecordBinding extends ViewDataBindingBase implements PositionClickListener.ItemClickCallback {

    /**
     * The layout has no included sub-layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to their slots 33 to 37 in the
     * bindings array, so that mapBindings can still place them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * The private views come from slots 0, 1 and 26 to 32 of the bindings array. The other views
     * are handed to the superclass constructor and reached through its fields.
     */
    @NonNull
    private final LinearLayout mTopContainer;
    @NonNull
    private final ConstraintLayout mGuideContainer;
    @NonNull
    private final LinearLayout mRecordContainer;
    @NonNull
    private final TextView mTitleView;
    @NonNull
    private final TextView mStatusView;
    @NonNull
    private final TextView mPhotoTitleView;
    @NonNull
    private final TextView mKeyBenchmarkView;
    @NonNull
    private final FlexboxLayout mPhotoLayout;
    @NonNull
    private final TextView mTimeView;

    /**
     * Holds the one listener, created with id 1. It is attached to chaserPhoneView only during a
     * full rebind, and it routes clicks to onItemClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Holds the pending-work bits. Bits up to 0x4000 are set from outside executeBindings, and
     * higher bits are only set on its local copy. Every read and write is made under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        // The AppMethodBeat.i and AppMethodBeat.o calls with the same id bracket the code between
        // them. Keep them paired on every exit path.
        AppMethodBeat.i(130180);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recover_task_detail_record_guide_top, 33);
        sViewsWithIds.put(R.id.recover_task_detail_record_guide_left, 34);
        sViewsWithIds.put(R.id.recover_task_detail_record_guide_right, 35);
        sViewsWithIds.put(R.id.recover_task_detail_record_space_title_bottom, 36);
        sViewsWithIds.put(R.id.recover_task_detail_record_key_benchmark, 37);
        AppMethodBeat.o(130180);
    }

    /**
     * mapBindings walks the root and fills an array of 38 views, indexed by binding slot or by the
     * ids in sViewsWithIds. The private constructor then casts each entry by its index.
     */
    public RecoverTaskDetailRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130172);
        AppMethodBeat.o(130172);
    }

    private RecoverTaskDetailRecordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable slots and matches cases 0 to 12 in onFieldChange. The
        // casts must follow the order of the superclass constructor's parameters; a wrong index
        // gives a ClassCastException or binds the wrong view.
        super(bindingComponent, root, 13
                , (ImageView) bindings[25]
                , (Guideline) bindings[34]
                , (Guideline) bindings[35]
                , (Guideline) bindings[33]
                , (TextView) bindings[22]
                , (FrameLayout) bindings[37]
                , (TextView) bindings[10]
                , (TextView) bindings[4]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (TextView) bindings[14]
                , (TextView) bindings[8]
                , (TextView) bindings[20]
                , (TextView) bindings[12]
                , (Space) bindings[36]
                , (View) bindings[24]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[23]
                , (TextView) bindings[11]
                , (TextView) bindings[5]
                , (TextView) bindings[19]
                , (FlexboxLayout) bindings[17]
                , (TextView) bindings[7]
                , (TextView) bindings[15]
                , (TextView) bindings[9]
                , (TextView) bindings[21]
                , (TextView) bindings[13]
        );
        AppMethodBeat.i(130173);
        // All bits are set here, but invalidateAll at the end replaces this value with 0x4000.
        mDirtyFlags = -1;
        this.mTopContainer = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view, so it does not stay on
        // the view. The same is done for each bound view below.
        this.mTopContainer.setTag(null);
        this.mGuideContainer = (ConstraintLayout) bindings[1];
        this.mGuideContainer.setTag(null);
        this.mRecordContainer = (LinearLayout) bindings[26];
        this.mRecordContainer.setTag(null);
        this.mTitleView = (TextView) bindings[27];
        this.mTitleView.setTag(null);
        this.mStatusView = (TextView) bindings[28];
        this.mStatusView.setTag(null);
        this.mPhotoTitleView = (TextView) bindings[29];
        this.mPhotoTitleView.setTag(null);
        this.mKeyBenchmarkView = (TextView) bindings[30];
        this.mKeyBenchmarkView.setTag(null);
        this.mPhotoLayout = (FlexboxLayout) bindings[31];
        this.mPhotoLayout.setTag(null);
        this.mTimeView = (TextView) bindings[32];
        this.mTimeView.setTag(null);
        this.chaserPhoneView.setTag(null);
        this.chaserNameLabel.setTag(null);
        this.compensationLabel.setTag(null);
        this.brokenDescLabel.setTag(null);
        this.firstRemarkLabel.setTag(null);
        this.typePhotosLabel.setTag(null);
        this.overdueFeeLabel.setTag(null);
        this.secondRemarkLabel.setTag(null);
        this.chaseFeeLabel.setTag(null);
        this.thirdRemarkLabel.setTag(null);
        this.typeDescLabel.setTag(null);
        this.chaserSeparator.setTag(null);
        this.recordTimeText.setTag(null);
        this.recordTitleText.setTag(null);
        this.chaserNameText.setTag(null);
        this.compensationText.setTag(null);
        this.brokenDescText.setTag(null);
        this.firstRemarkText.setTag(null);
        this.typePhotosLayout.setTag(null);
        this.overdueFeeText.setTag(null);
        this.secondRemarkText.setTag(null);
        this.chaseFeeText.setTag(null);
        this.thirdRemarkText.setTag(null);
        this.typeDescText.setTag(null);
        // setRootTag links the root view to this binding object.
        setRootTag(root);
        // The listener has to exist before invalidateAll, because the first pass with bit 0x4000
        // attaches it to chaserPhoneView.
        this.mCallback = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130173);
    }

    /**
     * Handles slot 6, which executeBindings registers to vm.photos, and sets bit 0x40. That bit
     * refreshes the photo grids and the visibilities that depend on the photos. Any fieldId other
     * than BR._all is ignored and returns false.
     */
    private boolean onChangeRecordList(ObservableArrayList<String> recordList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 0, which executeBindings registers to vm.remark. Bit 0x1 is part of mask
     * 0x6003, so a remark change re-reads the type as well and recomputes all three remark rows.
     */
    private boolean onChangeTitleField(ObservableField<String> titleField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 1, vm.type. Bit 0x2 appears in almost every visibility mask, so a type change
     * re-evaluates nearly every row.
     */
    private boolean onChangeStatusValue(ObservableInt statusValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 2, vm.chaserName. Bit 0x4 drives the chaser name text and the shared visibility
     * of the chaser views.
     */
    private boolean onChangeDetailField(ObservableField<String> detailField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 3, vm.partName. Bit 0x8 updates only mStatusView's text.
     */
    private boolean onChangeTimeField(ObservableField<String> timeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 4, vm.typeDesc. Bit 0x10 updates only typeDescText's text.
     */
    private boolean onChangeBenchmarkField(ObservableField<String> benchmarkField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 5, vm.recordTime. Bit 0x20 reformats recordTimeText.
     */
    private boolean onChangeNoteField(ObservableField<String> noteField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 7, vm.title. Bit 0x80 writes the title into mTitleView and recordTitleText.
     */
    private boolean onChangeImageField(ObservableField<String> imageField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 8, vm.brokenDesc. Bit 0x100 refreshes the broken-description text and also
     * re-reads the type for its visibility.
     */
    private boolean onChangeAddressField(ObservableField<String> addressField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 9, vm.compensateFee. Bit 0x200 updates mPhotoTitleView's text only.
     */
    private boolean onChangeNameField(ObservableField<String> nameField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 10, vm.compensation. Bit 0x400 refreshes the compensation text and its
     * type-dependent visibility.
     */
    private boolean onChangeCodeField(ObservableField<String> codeField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 11, vm.overdueFee. Bit 0x800 refreshes the overdue fee text and its
     * type-dependent visibility.
     */
    private boolean onChangeRemarkField(ObservableField<String> remarkField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles slot 12, vm.chaseFee. Bit 0x1000 refreshes the chase fee text and its type-dependent
     * visibility.
     */
    private boolean onChangeExtraField(ObservableField<String> extraField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {
        AppMethodBeat.i(130179);
        RecoverTaskRecordItemViewModel vm = this.viewModel;
        boolean modelNotNull = vm != null;
        if (modelNotNull) {
            vm.onPhoneClick(getRoot().getContext());
        }
        AppMethodBeat.o(130179);
    }

    /**
     * Bit 0x2000 is in every section mask, since each mask includes 0x6000. A new view model
     * therefore re-reads all thirteen fields and re-registers each slot to that model's
     * observables. The full-rebind-only work (the click listener and hiding the type description)
     * is not repeated.
     */
    public void setViewModel(@Nullable RecoverTaskRecordItemViewModel viewModel_) {
        AppMethodBeat.i(130176);
        this.viewModel = viewModel_;
        synchronized (this) {
            this.mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130176);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130175);
        boolean markHandled;
        if (BR.viewModel == variableId) {
            setViewModel((RecoverTaskRecordItemViewModel) variable);
            markHandled = true;
        } else {
            markHandled = false;
        }
        AppMethodBeat.o(130175);
        return markHandled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean markHandled;
        AppMethodBeat.i(130177);
        switch (localFieldId) {
            case 0:
                markHandled = onChangeTitleField((ObservableField<String>) object, fieldId);
                break;
            case 1:
                markHandled = onChangeStatusValue((ObservableInt) object, fieldId);
                break;
            case 2:
                markHandled = onChangeDetailField((ObservableField<String>) object, fieldId);
                break;
            case 3:
                markHandled = onChangeTimeField((ObservableField<String>) object, fieldId);
                break;
            case 4:
                markHandled = onChangeBenchmarkField((ObservableField<String>) object, fieldId);
                break;
            case 5:
                markHandled = onChangeNoteField((ObservableField<String>) object, fieldId);
                break;
            case 6:
                markHandled = onChangeRecordList((ObservableArrayList<String>) object, fieldId);
                break;
            case 7:
                markHandled = onChangeImageField((ObservableField<String>) object, fieldId);
                break;
            case 8:
                markHandled = onChangeAddressField((ObservableField<String>) object, fieldId);
                break;
            case 9:
                markHandled = onChangeNameField((ObservableField<String>) object, fieldId);
                break;
            case 10:
                markHandled = onChangeCodeField((ObservableField<String>) object, fieldId);
                break;
            case 11:
                markHandled = onChangeRemarkField((ObservableField<String>) object, fieldId);
                break;
            case 12:
                markHandled = onChangeExtraField((ObservableField<String>) object, fieldId);
                break;
            default:
                markHandled = false;
                break;
        }
        AppMethodBeat.o(130177);
        return markHandled;
    }

    // Bits 0x1..0x1000 mark the observable fields, 0x2000 the view model and 0x4000 a full rebind;
    // the higher bits carry intermediate results of the visibility conditions.
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130178);
        long dirtyFlags;
        // Taking a snapshot and clearing the flags under the lock means that a change arriving
        // during this pass sets fresh bits for the next pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecoverTaskRecordItemViewModel vm = this.viewModel;
        String chaseFeeGet = null;
        String partNameGet;
        String chaserNameGet;
        String compensateFeeGet;
        String titleGet;
        int typeValue;
        int chaserVisibility;
        boolean isType259;
        int guideContainerVisibility;
        int recordContainerVisibility;
        boolean isType257;
        boolean photosNotNull;
        boolean isType260;
        String typeDescGet;
        String recordTimeGet;
        String brokenDescGet;
        String compensationGet;
        String overdueFeeGet;
        ObservableArrayList<String> photos;
        ObservableField<String> chaseFeeField;
        ObservableField<String> overdueFeeField;
        ObservableField<String> compensationField;
        ObservableField<String> brokenDescField;
        ObservableField<String> remarkField;
        String remarkGet;
        // 0x7fff covers the thirteen field bits plus the view-model and full-rebind bits. If none
        // are set, nothing is read, and the view writes below are skipped as well.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                // With no view model the field is null and remarkGet stays null, so the four
                // remark text views are cleared.
                remarkField = vm != null ? vm.remark : null;
                updateRegistration(0, remarkField);
                remarkGet = remarkField != null ? remarkField.get() : null;
            } else {
                remarkField = null;
                remarkGet = null;
            }
            // 0x7d43 combines the type bit with every field whose row visibility depends on the
            // type: remark, photos, brokenDesc, compensation, overdueFee and chaseFee. For
            // example, a change to overdueFee alone (0x800) re-reads the type too.
            if ((dirtyFlags & 0x7d43L) != 0) {
                ObservableInt type = vm != null ? vm.type : null;
                updateRegistration(1, type);
                // A missing type reads as 0, which matches none of 257 to 261. Every
                // type-dependent row then goes GONE, and the guide container is shown.
                typeValue = type != null ? type.get() : 0;
                if ((dirtyFlags & 0x6003L) != 0) {
                    isType257 = typeValue == 257;
                    if ((dirtyFlags & 0x6003L) != 0) {
                        // The branch taken is recorded as a high bit of the local flags. Later
                        // blocks test that bit to decide which values they still need to read.
                        dirtyFlags |= isType257 ? 0x400000000L : 0x200000000L;
                    }
                } else {
                    isType257 = false;
                }
                if ((dirtyFlags & 0x6143L) != 0) {
                    isType260 = typeValue == 260;
                    if ((dirtyFlags & 0x6102L) != 0) {
                        dirtyFlags |= isType260 ? 0x400000000000L : 0x200000000000L;
                    }
                    if ((dirtyFlags & 0x6042L) != 0) {
                        dirtyFlags |= isType260 ? 0x1000000000000L : 0x800000000000L;
                    }
                    if ((dirtyFlags & 0x6003L) != 0) {
                        dirtyFlags |= isType260 ? 0x100000000000000L : 0x80000000000000L;
                    }
                } else {
                    isType260 = false;
                }
                if ((dirtyFlags & 0x7c03L) != 0) {
                    isType259 = typeValue == 259;
                    if ((dirtyFlags & 0x6003L) != 0) {
                        dirtyFlags |= isType259 ? 0x400000L : 0x200000L;
                    }
                    if ((dirtyFlags & 0x7c02L) != 0) {
                        dirtyFlags |= isType259 ? 0x10000000L : 0x8000000L;
                    }
                } else {
                    isType259 = false;
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    // Both booleans are kept because each one feeds its own derived bit.
                    boolean isType261 = typeValue == 261;
                    boolean notType261 = typeValue != 261;
                    if ((dirtyFlags & 0x6002L) != 0) {
                        dirtyFlags |= isType261 ? 0x4000000000000L : 0x2000000000000L;
                    }
                    if ((dirtyFlags & 0x6002L) != 0) {
                        dirtyFlags |= notType261 ? 0x1000000L : 0x800000L;
                    }
                    // 0 and 8 are View.VISIBLE and View.GONE. Type 261 shows mRecordContainer and
                    // hides mGuideContainer; every other value does the reverse. For example, type
                    // 0 gives record GONE and guide VISIBLE.
                    recordContainerVisibility = isType261 ? 0 : 8;
                    guideContainerVisibility = notType261 ? 0 : 8;
                } else {
                    // These defaults are never written to a view, because the containers are
                    // updated only when mask 0x6002 matches.
                    recordContainerVisibility = 0;
                    guideContainerVisibility = 0;
                }
            } else {
                typeValue = 0;
                isType260 = false;
                isType259 = false;
                recordContainerVisibility = 0;
                guideContainerVisibility = 0;
                isType257 = false;
            }
            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> chaserNameField = vm != null ? vm.chaserName : null;
                updateRegistration(2, chaserNameField);
                chaserNameGet = chaserNameField != null ? chaserNameField.get() : null;
                // TextUtils.isEmpty is true for both null and "", so either one hides the chaser
                // views.
                boolean chaserNameNotEmpty = !TextUtils.isEmpty(chaserNameGet);
                if ((dirtyFlags & 0x6004L) != 0) {
                    dirtyFlags |= chaserNameNotEmpty ? 0x1000000000L : 0x800000000L;
                }
                chaserVisibility = chaserNameNotEmpty ? 0 : 8;
            } else {
                chaserNameGet = null;
                chaserVisibility = 0;
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<String> partNameField = vm != null ? vm.partName : null;
                updateRegistration(3, partNameField);
                partNameGet = partNameField != null ? partNameField.get() : null;
            } else {
                partNameGet = null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> typeDescField = vm != null ? vm.typeDesc : null;
                updateRegistration(4, typeDescField);
                typeDescGet = typeDescField != null ? typeDescField.get() : null;
            } else {
                typeDescGet = null;
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableField<String> recordTimeField = vm != null ? vm.recordTime : null;
                updateRegistration(5, recordTimeField);
                recordTimeGet = recordTimeField != null ? recordTimeField.get() : null;
            } else {
                recordTimeGet = null;
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                photos = vm != null ? vm.photos : null;
                updateRegistration(6, photos);
                // A null list leaves the derived bit unset, so the size is never read.
                photosNotNull = photos != null;
                if ((dirtyFlags & 0x6040L) != 0) {
                    dirtyFlags |= photosNotNull ? 0x40000000000L : 0x20000000000L;
                }
            } else {
                photos = null;
                photosNotNull = false;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<String> titleField = vm != null ? vm.title : null;
                updateRegistration(7, titleField);
                titleGet = titleField != null ? titleField.get() : null;
            } else {
                titleGet = null;
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                brokenDescField = vm != null ? vm.brokenDesc : null;
                updateRegistration(8, brokenDescField);
                brokenDescGet = brokenDescField != null ? brokenDescField.get() : null;
            } else {
                brokenDescGet = null;
                brokenDescField = null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableField<String> compensateFeeField = vm != null ? vm.compensateFee : null;
                updateRegistration(9, compensateFeeField);
                compensateFeeGet = compensateFeeField != null ? compensateFeeField.get() : null;
            } else {
                compensateFeeGet = null;
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                compensationField = vm != null ? vm.compensation : null;
                updateRegistration(10, compensationField);
                compensationGet = compensationField != null ? compensationField.get() : null;
            } else {
                compensationGet = null;
                compensationField = null;
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                overdueFeeField = vm != null ? vm.overdueFee : null;
                updateRegistration(11, overdueFeeField);
                overdueFeeGet = overdueFeeField != null ? overdueFeeField.get() : null;
            } else {
                overdueFeeField = null;
                overdueFeeGet = null;
            }
            if ((dirtyFlags & 0x7000L) != 0) {
                chaseFeeField = vm != null ? vm.chaseFee : null;
                updateRegistration(12, chaseFeeField);
                // chaseFeeGet keeps its initial null when the field is null.
                if (chaseFeeField != null) {
                    chaseFeeGet = chaseFeeField.get();
                }
            } else {
                chaseFeeField = null;
            }
        } else {
            partNameGet = null;
            chaserNameGet = null;
            recordTimeGet = null;
            typeDescGet = null;
            remarkGet = null;
            compensateFeeGet = null;
            titleGet = null;
            chaseFeeField = null;
            overdueFeeGet = null;
            brokenDescField = null;
            remarkField = null;
            photos = null;
            brokenDescGet = null;
            compensationGet = null;
            compensationField = null;
            overdueFeeField = null;
            typeValue = 0;
            chaserVisibility = 0;
            isType260 = false;
            isType259 = false;
            guideContainerVisibility = 0;
            recordContainerVisibility = 0;
            isType257 = false;
            photosNotNull = false;
        }
        boolean remarkNotEmpty;
        // Bit 0x400000 is set only when the type is 259, so the remark is read here just for the
        // first remark row.
        if ((dirtyFlags & 0x400000L) != 0) {
            if (vm != null) {
                remarkField = vm.remark;
            }
            updateRegistration(0, remarkField);
            if (remarkField != null) {
                remarkGet = remarkField.get();
            }
            remarkNotEmpty = !TextUtils.isEmpty(remarkGet);
        } else {
            remarkNotEmpty = false;
        }
        // Bit 0x8000000 means "not 259" in the fee-row check, and isType260 may not have been
        // computed yet. For example, if only overdueFee changed (0x800, which is outside 0x6143),
        // this block is the first to evaluate it.
        if ((dirtyFlags & 0x8000000L) != 0) {
            isType260 = typeValue == 260;
            if ((dirtyFlags & 0x6102L) != 0) {
                dirtyFlags |= isType260 ? 0x400000000000L : 0x200000000000L;
            }
            if ((dirtyFlags & 0x6042L) != 0) {
                dirtyFlags |= isType260 ? 0x1000000000000L : 0x800000000000L;
            }
            if ((dirtyFlags & 0x6003L) != 0) {
                dirtyFlags |= isType260 ? 0x100000000000000L : 0x80000000000000L;
            }
        }
        boolean photosNotEmpty;
        int photosSize;
        // The photo list size is read only when the list is non-null, as marked by bit
        // 0x40000000000.
        if ((dirtyFlags & 0x40000000000L) != 0) {
            if (vm != null) {
                photos = vm.photos;
            }
            updateRegistration(6, photos);
            photosSize = photos != null ? photos.size() : 0;
            photosNotEmpty = photosSize > 0;
        } else {
            photosSize = 0;
            photosNotEmpty = false;
        }
        // 258 is tested only when the type is not 257 (bit 0x200000000). Otherwise the result
        // stays false.
        boolean isType258 = (dirtyFlags & 0x200000000L) != 0 && typeValue == 258;
        int firstRemarkVisibility;
        boolean isType257Or258;
        if ((dirtyFlags & 0x6003L) != 0) {
            // The first remark row needs type 259 and a non-empty remark. For example, type 259
            // with remark "" gives GONE.
            boolean showFirstRemark = isType259 ? remarkNotEmpty : false;
            isType257Or258 = isType257 ? true : isType258;
            if ((dirtyFlags & 0x6003L) != 0) {
                dirtyFlags |= showFirstRemark ? 0x40000000L : 0x20000000L;
            }
            if ((dirtyFlags & 0x6003L) != 0) {
                dirtyFlags |= isType257Or258 ? 0x100000L : 0x80000L;
            }
            firstRemarkVisibility = showFirstRemark ? 0 : 8;
        } else {
            firstRemarkVisibility = 0;
            isType257Or258 = false;
        }
        boolean isType259Or260;
        // The compensation, overdue fee and chase fee rows all need type 259 or 260. The derived
        // bits tell the later blocks which of those texts to read.
        if ((dirtyFlags & 0x7c02L) != 0) {
            isType259Or260 = isType259 ? true : isType260;
            if ((dirtyFlags & 0x6402L) != 0) {
                dirtyFlags |= isType259Or260 ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x6802L) != 0) {
                dirtyFlags |= isType259Or260 ? 0x100000000L : 0x80000000L;
            }
            if ((dirtyFlags & 0x7002L) != 0) {
                dirtyFlags |= isType259Or260 ? 0x1000000000000000L : 0x800000000000000L;
            }
        } else {
            isType259Or260 = false;
        }
        int photosVisibility;
        if ((dirtyFlags & 0x6040L) != 0) {
            // The photo grid and mKeyBenchmarkView are shown only when the list exists and has at
            // least one entry. For example, an empty list gives size 0, and the views are GONE.
            boolean showPhotos = photosNotNull ? photosNotEmpty : false;
            if ((dirtyFlags & 0x6040L) != 0) {
                dirtyFlags |= showPhotos ? 0x40000L : 0x20000L;
            }
            photosVisibility = showPhotos ? 0 : 8;
        } else {
            photosVisibility = 0;
        }
        // The remark is re-read when the type is 257 or 258 (bit 0x100000) or 260 (bit
        // 0x100000000000000), because the second and third remark rows depend on it. The earlier
        // read covered only type 259.
        if ((dirtyFlags & 0x100000000100000L) != 0) {
            if (vm != null) {
                remarkField = vm.remark;
            }
            updateRegistration(0, remarkField);
            if (remarkField != null) {
                remarkGet = remarkField.get();
            }
            remarkNotEmpty = !TextUtils.isEmpty(remarkGet);
        }
        // Bit 0x800000000000 marks "not 260" under the photo mask, so 258 is tested directly for
        // the type-photo row.
        if ((dirtyFlags & 0x800000000000L) != 0) {
            isType258 = typeValue == 258;
        }
        boolean brokenDescNotEmpty;
        // The broken description is read only for type 260, which is the only type that can show
        // that row.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            if (vm != null) {
                brokenDescField = vm.brokenDesc;
            }
            updateRegistration(8, brokenDescField);
            if (brokenDescField != null) {
                brokenDescGet = brokenDescField.get();
            }
            brokenDescNotEmpty = !TextUtils.isEmpty(brokenDescGet);
        } else {
            brokenDescNotEmpty = false;
        }
        boolean compensationNotEmpty;
        // Each fee text is read only when the type is 259 or 260, as marked by the derived bits.
        // For any other type, the empty check keeps its default of false.
        if ((dirtyFlags & 0x10000L) != 0) {
            if (vm != null) {
                compensationField = vm.compensation;
            }
            updateRegistration(10, compensationField);
            if (compensationField != null) {
                compensationGet = compensationField.get();
            }
            compensationNotEmpty = !TextUtils.isEmpty(compensationGet);
        } else {
            compensationNotEmpty = false;
        }
        boolean overdueFeeNotEmpty;
        if ((dirtyFlags & 0x100000000L) != 0) {
            if (vm != null) {
                overdueFeeField = vm.overdueFee;
            }
            updateRegistration(11, overdueFeeField);
            if (overdueFeeField != null) {
                overdueFeeGet = overdueFeeField.get();
            }
            overdueFeeNotEmpty = !TextUtils.isEmpty(overdueFeeGet);
        } else {
            overdueFeeNotEmpty = false;
        }
        boolean chaseFeeNotEmpty;
        if ((dirtyFlags & 0x1000000000000000L) != 0) {
            if (vm != null) {
                chaseFeeField = vm.chaseFee;
            }
            updateRegistration(12, chaseFeeField);
            if (chaseFeeField != null) {
                chaseFeeGet = chaseFeeField.get();
            }
            chaseFeeNotEmpty = !TextUtils.isEmpty(chaseFeeGet);
        } else {
            chaseFeeNotEmpty = false;
        }
        int compensationVisibility;
        if ((dirtyFlags & 0x6402L) != 0) {
            // For example, type 259 with compensation "x" makes the row VISIBLE, while type 257
            // hides it whatever the text is.
            if (!isType259Or260) {
                compensationNotEmpty = false;
            }
            if ((dirtyFlags & 0x6402L) != 0) {
                dirtyFlags |= compensationNotEmpty ? 0x4000000000000000L : 0x2000000000000000L;
            }
            compensationVisibility = compensationNotEmpty ? 0 : 8;
        } else {
            compensationVisibility = 0;
        }
        int secondRemarkVisibility;
        int thirdRemarkVisibility;
        if ((dirtyFlags & 0x6003L) != 0) {
            // The second remark row needs type 257 or 258; the third is type 260 only. For
            // example, type 260 with remark "note" shows the third row and hides the first and
            // second.
            boolean showSecondRemark = isType257Or258 ? remarkNotEmpty : false;
            // remarkNotEmpty is reused as the third-row condition, so it has to be cleared for any
            // type other than 260 after showSecondRemark has taken its value.
            if (!isType260) {
                remarkNotEmpty = false;
            }
            if ((dirtyFlags & 0x6003L) != 0) {
                dirtyFlags |= showSecondRemark ? 0x4000000000L : 0x2000000000L;
            }
            if ((dirtyFlags & 0x6003L) != 0) {
                dirtyFlags |= remarkNotEmpty ? 0x40000000000000L : 0x20000000000000L;
            }
            secondRemarkVisibility = showSecondRemark ? 0 : 8;
            thirdRemarkVisibility = remarkNotEmpty ? 0 : 8;
        } else {
            thirdRemarkVisibility = 0;
            secondRemarkVisibility = 0;
        }
        int overdueFeeVisibility;
        if ((dirtyFlags & 0x6802L) != 0) {
            if (!isType259Or260) {
                overdueFeeNotEmpty = false;
            }
            if ((dirtyFlags & 0x6802L) != 0) {
                dirtyFlags |= overdueFeeNotEmpty ? 0x400000000000000L : 0x200000000000000L;
            }
            overdueFeeVisibility = overdueFeeNotEmpty ? 0 : 8;
        } else {
            overdueFeeVisibility = 0;
        }
        int brokenDescVisibility;
        if ((dirtyFlags & 0x6102L) != 0) {
            if (!isType260) {
                brokenDescNotEmpty = false;
            }
            if ((dirtyFlags & 0x6102L) != 0) {
                dirtyFlags |= brokenDescNotEmpty ? 0x10000000000L : 0x8000000000L;
            }
            brokenDescVisibility = brokenDescNotEmpty ? 0 : 8;
        } else {
            brokenDescVisibility = 0;
        }
        if ((dirtyFlags & 0x6042L) != 0) {
            // type 260 shares the photo section with type 258
            if (isType260) {
                isType258 = true;
            }
            if ((dirtyFlags & 0x6042L) != 0) {
                dirtyFlags |= isType258 ? 0x100000000000L : 0x80000000000L;
            }
        } else {
            isType258 = false;
        }
        int chaseFeeVisibility;
        if ((dirtyFlags & 0x7002L) != 0) {
            if (!isType259Or260) {
                chaseFeeNotEmpty = false;
            }
            if ((dirtyFlags & 0x7002L) != 0) {
                dirtyFlags |= chaseFeeNotEmpty ? 0x10000000000000L : 0x8000000000000L;
            }
            if (!chaseFeeNotEmpty) {
                chaseFeeVisibility = 8;
            } else {
                chaseFeeVisibility = 0;
            }
        } else {
            chaseFeeVisibility = 0;
        }
        // Bit 0x100000000000 means the type-photo row may show (type 258 or 260). The list is
        // re-read, and the size found earlier is used if it turns out null.
        if ((dirtyFlags & 0x100000000000L) != 0) {
            if (vm != null) {
                photos = vm.photos;
            }
            updateRegistration(6, photos);
            photosNotEmpty = (photos != null ? photos.size() : photosSize) > 0;
        }
        int typePhotosVisibility;
        if ((dirtyFlags & 0x6042L) != 0) {
            // The type-photo row is VISIBLE only for type 258 or 260 with at least one photo.
            if (!isType258) {
                photosNotEmpty = false;
            }
            if ((dirtyFlags & 0x6042L) != 0) {
                dirtyFlags |= photosNotEmpty ? 0x4000000L : 0x2000000L;
            }
            typePhotosVisibility = photosNotEmpty ? 0 : 8;
        } else {
            typePhotosVisibility = 0;
        }
        // This is the write phase. Each view is touched only when its own mask matches, so
        // unrelated field changes leave it as it is.
        if ((dirtyFlags & 0x6002L) != 0) {
            mGuideContainer.setVisibility(guideContainerVisibility);
            mRecordContainer.setVisibility(recordContainerVisibility);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            TextViewBindingAdapter.setText(mTitleView, titleGet);
            TextViewBindingAdapter.setText(recordTitleText, titleGet);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            // mStatusView shows the partName value.
            TextViewBindingAdapter.setText(mStatusView, partNameGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // mPhotoTitleView shows the compensateFee value.
            TextViewBindingAdapter.setText(mPhotoTitleView, compensateFeeGet);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            mKeyBenchmarkView.setVisibility(photosVisibility);
            mPhotoLayout.setVisibility(photosVisibility);
            // The same photo list fills both grids. The grids get different integer arguments and
            // the same dimension resource.
            DataBindingAdapters.bindImageGrid(mPhotoLayout, photos, 4, true, mPhotoLayout.getResources().getDimension(R.dimen.business_evehicle_recover_task_detail_img_radius));
            DataBindingAdapters.bindImageGrid(typePhotosLayout, photos, 3, true, typePhotosLayout.getResources().getDimension(R.dimen.business_evehicle_recover_task_detail_img_radius));
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            // The remark text goes into mTimeView and into all three remark rows; only their
            // visibilities differ.
            TextViewBindingAdapter.setText(mTimeView, remarkGet);
            TextViewBindingAdapter.setText(firstRemarkText, remarkGet);
            TextViewBindingAdapter.setText(secondRemarkText, remarkGet);
            TextViewBindingAdapter.setText(thirdRemarkText, remarkGet);
        }
        // Only a full rebind (bit 0x4000) attaches the phone click listener and hides the type
        // description label and text. typeDescText keeps getting its text, but it stays GONE.
        if ((dirtyFlags & 0x4000L) != 0) {
            chaserPhoneView.setOnClickListener(mCallback);
            typeDescLabel.setVisibility(View.GONE);
            typeDescText.setVisibility(View.GONE);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            // All the chaser views share one visibility, which depends only on whether chaserName
            // is non-empty.
            chaserPhoneView.setVisibility(chaserVisibility);
            chaserNameLabel.setVisibility(chaserVisibility);
            chaserSeparator.setVisibility(chaserVisibility);
            TextViewBindingAdapter.setText(chaserNameText, chaserNameGet);
            chaserNameText.setVisibility(chaserVisibility);
        }
        if ((dirtyFlags & 0x6402L) != 0) {
            compensationLabel.setVisibility(compensationVisibility);
            compensationText.setVisibility(compensationVisibility);
        }
        if ((dirtyFlags & 0x6102L) != 0) {
            brokenDescLabel.setVisibility(brokenDescVisibility);
            brokenDescText.setVisibility(brokenDescVisibility);
        }
        if ((dirtyFlags & 0x6003L) != 0) {
            firstRemarkLabel.setVisibility(firstRemarkVisibility);
            secondRemarkLabel.setVisibility(secondRemarkVisibility);
            thirdRemarkLabel.setVisibility(thirdRemarkVisibility);
            firstRemarkText.setVisibility(firstRemarkVisibility);
            secondRemarkText.setVisibility(secondRemarkVisibility);
            thirdRemarkText.setVisibility(thirdRemarkVisibility);
        }
        if ((dirtyFlags & 0x6042L) != 0) {
            typePhotosLabel.setVisibility(typePhotosVisibility);
            typePhotosLayout.setVisibility(typePhotosVisibility);
        }
        if ((dirtyFlags & 0x6802L) != 0) {
            overdueFeeLabel.setVisibility(overdueFeeVisibility);
            overdueFeeText.setVisibility(overdueFeeVisibility);
        }
        if ((dirtyFlags & 0x7002L) != 0) {
            chaseFeeLabel.setVisibility(chaseFeeVisibility);
            chaseFeeText.setVisibility(chaseFeeVisibility);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The raw time string and two date patterns go to the adapter, which writes the result
            // into recordTimeText.
            DataBindingAdapters.bindDateText(recordTimeText, recordTimeGet, "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm");
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(compensationText, compensationGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            TextViewBindingAdapter.setText(brokenDescText, brokenDescGet);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            TextViewBindingAdapter.setText(overdueFeeText, overdueFeeGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            TextViewBindingAdapter.setText(chaseFeeText, chaseFeeGet);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            TextViewBindingAdapter.setText(typeDescText, typeDescGet);
        }
        AppMethodBeat.o(130178);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130174);
        synchronized (this) {
            this.mDirtyFlags = 0x4000L;
        }
        requestRebind();
        AppMethodBeat.o(130174);
    }

    @Override
    public boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.mDirtyFlags != 0;
        }
        return hasPendingBindings;
    }
}
