/*
 * Binds the revenue time-filter layout to a RevenueFilterTimeModel. Two text views show the
 * model's start and end ObservableField strings, and five views send clicks back to the model.
 * Setting the model or a change in either field sets bits in mDirtyFlags. executeBindings then
 * takes and clears those bits, re-reads and re-observes only the fields whose bits are set, and
 * updates the matching text. Clicks arrive through PositionClickListener with a fixed source id,
 * and onItemClick calls the model only when one is set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.revenuemanagement.model.RevenueFilterTimeModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RevenueFilterTimeBindingImpl extends RevenueFilterTimeBinding
        implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sNullIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit 0x1 is the end-time field, 0x2 the start-time field, 0x4 the model and 0x8 a full
     * invalidation.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout layoutTimeContainer;
    @NonNull
    private final LinearLayout layoutEndTime;
    @NonNull
    private final LinearLayout layoutStartTime;
    @NonNull
    private final View outsideView;
    @Nullable
    private final View.OnClickListener outsideClickListener;
    @Nullable
    private final View.OnClickListener confirmClickListener;
    @Nullable
    private final View.OnClickListener startTimeClickListener;
    @Nullable
    private final View.OnClickListener resetClickListener;
    @Nullable
    private final View.OnClickListener endTimeClickListener;

    public RevenueFilterTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no includes and no id-mapped views, mapBindings fills all eight slots from tagged
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sNullIncludes, sViewsWithIds));
        AppMethodBeat.i(131123);
        AppMethodBeat.o(131123);
    }

    private RevenueFilterTimeBindingImpl(DataBindingComponent bindingComponent, View root,
                                         Object[] bindings) {
        // A local field count of 2 gives ids 0 and 1, which onFieldChange and updateRegistration
        // use for the end-time and start-time fields.
        super(bindingComponent, root, 2
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        AppMethodBeat.i(131124);
        this.mDirtyFlags = -1L;
        // The tags used to find each view during mapping are cleared now that fields hold the
        // views.
        this.confirmButton.setTag(null);
        this.resetButton.setTag(null);
        this.layoutTimeContainer = (LinearLayout) bindings[0];
        this.layoutTimeContainer.setTag(null);
        this.layoutEndTime = (LinearLayout) bindings[1];
        this.layoutEndTime.setTag(null);
        this.layoutStartTime = (LinearLayout) bindings[3];
        this.layoutStartTime.setTag(null);
        this.outsideView = (View) bindings[7];
        this.outsideView.setTag(null);
        this.endTimeView.setTag(null);
        this.startTimeView.setTag(null);
        this.setRootTag(root);
        // listeners
        this.outsideClickListener = new PositionClickListener(this, 5);
        this.confirmClickListener = new PositionClickListener(this, 4);
        this.startTimeClickListener = new PositionClickListener(this, 1);
        this.resetClickListener = new PositionClickListener(this, 3);
        this.endTimeClickListener = new PositionClickListener(this, 2);
        this.invalidateAll();
        AppMethodBeat.o(131124);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131125);
        synchronized (this) {
            // Setting only bit 0x8 is enough, since every mask in executeBindings (0xf, 0xd, 0xe,
            // 0x8) includes it.
            this.mDirtyFlags = 8;
        }
        this.requestRebind();
        AppMethodBeat.o(131125);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131126);
        boolean variableSet = true;
        // Unknown ids return false; a value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.timeModel == variableId) {
            this.setTimeModel((RevenueFilterTimeModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(131126);
        return variableSet;
    }

    @Override
    public void setTimeModel(@Nullable RevenueFilterTimeModel timeModel) {
        AppMethodBeat.i(131127);
        this.timeModel = timeModel;
        synchronized (this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new model refreshes both texts and moves both
            // field registrations to the new model's fields.
            this.mDirtyFlags |= 4;
        }
        this.notifyPropertyChanged(BR.timeModel);
        super.requestRebind();
        AppMethodBeat.o(131127);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131128);
        boolean result = false;
        switch (localFieldId) {
            case 0:
                // The unchecked cast relies on executeBindings registering only
                // ObservableField<String> instances under ids 0 and 1.
                result = this.onChangeEndTimedInfo((ObservableField<String>) object, fieldId);
                break;
            case 1:
                result = this.onChangeStartTimedInfo((ObservableField<String>) object, fieldId);
                break;
        }
        AppMethodBeat.o(131128);
        return result;
    }

    private boolean onChangeEndTimedInfo(ObservableField<String> endTimedInfo, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; other ids return false and
        // schedule nothing.
        if (fieldId == com.cytavel.evehicle.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStartTimedInfo(ObservableField<String> startTimedInfo, int fieldId) {
        if (fieldId == com.cytavel.evehicle.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131129);
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means changes made during the pass set bits
        // again and cause another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RevenueFilterTimeModel timeModel = this.timeModel;
        ObservableField<String> timeModelEndTimedInfo = null;
        String timeModelEndTimedInfoGet = null;
        String timeModelStartTimedInfoGet = null;
        // timeModel != null
        boolean timeModelJavaLangObjectNull = false;
        // timeModel.startTimedInfo
        ObservableField<String> timeModelStartTimedInfo = null;

        // 0xf is the union of all four bits; when none is set, nothing below runs and the locals
        // stay null.
        if ((dirtyFlags & 0xfL) != 0) {
            timeModelJavaLangObjectNull = (timeModel) != (null);


            if ((dirtyFlags & 0xdL) != 0) {

                if (timeModelJavaLangObjectNull) {
                    timeModelEndTimedInfo = timeModel.getEndTimedInfo();
                }
                // Called even when the field is null: registering null on id 0 drops the observer
                // on a previous model's field, so that field no longer marks this binding dirty.
                this.updateRegistration(0, timeModelEndTimedInfo);

                if (timeModelEndTimedInfo != null) {
                    timeModelEndTimedInfoGet = timeModelEndTimedInfo.get();
                }
            }
            // Example: a change in the start field alone sets 0x2. Since 0x2 & 0xd is 0, the end
            // text is skipped; since 0x2 & 0xe is non-zero, the start field is re-read,
            // re-registered and shown.
            if ((dirtyFlags & 0xeL) != 0) {

                if (timeModelJavaLangObjectNull) {
                    timeModelStartTimedInfo = timeModel.getStartTimedInfo();
                }
                this.updateRegistration(1, timeModelStartTimedInfo);

                if (timeModelStartTimedInfo != null) {
                    timeModelStartTimedInfoGet = timeModelStartTimedInfo.get();
                }
            }
        }
        // Listeners are final, so they are attached only on a full invalidation. The end-time
        // layout gets source 1, which calls onClickStartTime, and the start-time layout gets
        // source 2, which calls onClickEndTime.
        if ((dirtyFlags & 0x8L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.resetButton.setOnClickListener(this.resetClickListener);
            this.layoutEndTime.setOnClickListener(this.startTimeClickListener);
            this.layoutStartTime.setOnClickListener(this.endTimeClickListener);
            this.outsideView.setOnClickListener(this.outsideClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // With no model or no field, the text is set from null.
            TextViewBindingAdapter.setText(this.endTimeView, timeModelEndTimedInfoGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.startTimeView, timeModelStartTimedInfoGet);
        }
        AppMethodBeat.o(131129);
    }

    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        AppMethodBeat.i(131130);
        boolean timeModelJavaLangObjectNull = false;
        RevenueFilterTimeModel timeModel = this.timeModel;
        // Every source needs a non-null model and does nothing otherwise. The start and end
        // handlers get the root view's context, and the others take no argument. Unknown source
        // ids do nothing.
        switch (sourceId) {
            case 1: {
                timeModelJavaLangObjectNull = (timeModel) != (null);
                if (timeModelJavaLangObjectNull) {
                    timeModel.onClickStartTime(this.getRoot().getContext());
                }
                break;
            }
            case 2: {
                timeModelJavaLangObjectNull = (timeModel) != (null);
                if (timeModelJavaLangObjectNull) {
                    timeModel.onClickEndTime(this.getRoot().getContext());
                }
                break;
            }
            case 3: {

                timeModelJavaLangObjectNull = (timeModel) != (null);
                if (timeModelJavaLangObjectNull) {
                    timeModel.onReset();
                }
                break;
            }
            case 4: {
                timeModelJavaLangObjectNull = (timeModel) != (null);
                if (timeModelJavaLangObjectNull) {
                    timeModel.onConfirm();
                }
                break;
            }
            case 5: {
                timeModelJavaLangObjectNull = (timeModel) != (null);
                if (timeModelJavaLangObjectNull) {
                    timeModel.onClickOutSide();
                }

                break;
            }
        }
        AppMethodBeat.o(131130);
    }
}
