/*
 * Binds the dun bike add-record layout to three variables: a remark string, a click listener and a
 * view model whose three ObservableBoolean values set the submit text color, whether the hint text
 * is enabled, and whether the image adder and status text are shown. Every setter and observable
 * callback ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose bits are set. Clicks on the hint and
 * submit texts go through one reused OnClickListenerImpl, which hands the view to ClickTracker
 * before calling the real listener.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.lib.rtui.widget.EditTextWithNum;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView;
import com.cytavel.android.bos.evehicle.ui.taskorder.recover.viewmodel.EVehicleDunBikeAddRecordViewModel;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class DunBikeAddRecordBindingImpl extends DunBikeAddRecordBinding
{

    /**
     * No layouts are included here, so mapBindings gets null for the includes.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the one view found by id, the record edit text, to slot 5 of the bindings array.
     * mapBindings finds slots 0 to 4 by their layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView statusText;
    private OnClickListenerImpl mOnClickListener;
    /**
     * Bits 0x1, 0x2 and 0x4 belong to the observables registered as local fields 0, 1 and 2. 0x8
     * is the remark, 0x10 the click listener, 0x20 the view model and 0x40 a full invalidation.
     * Every read and write of this field is guarded by synchronizing on this.
     */
    private long mDirtyFlags;

    static 
    {
        AppMethodBeat.i(129566);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_dun_bike_record_etv, 5);
        AppMethodBeat.o(129566);
    }

    public DunBikeAddRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // Passes six slots, 0 to 5, matching the tags and the one id entry above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129557);
        AppMethodBeat.o(129557);
    }

    private DunBikeAddRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // A localFieldCount of 3 gives one slot for each ObservableBoolean that executeBindings
        // registers. The casts hand the superclass its views from slots 4, 3, 5 and 1.
        super(bindingComponent, root, 3, (TextView)bindings[4], (ImgAdderView)bindings[3], (EditTextWithNum)bindings[5], (TextView)bindings[1]);
        AppMethodBeat.i(129558);
        // invalidateAll below replaces this with 0x40. Every mask in executeBindings includes
        // 0x40, so the first pass writes every view.
        mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, once the views are held.
        hintText.setTag(null);
        imageAdder.setTag(null);
        submitText.setTag(null);
        rootLayout = (LinearLayout)bindings[0];
        rootLayout.setTag(null);
        statusText = (TextView)bindings[2];
        statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(129558);
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener)
    {
        AppMethodBeat.i(129562);
        this.clickListener = clickListener;
        synchronized (this)
        {
            // Bit 0x10 falls only in mask 0x50, so a new listener rewires the hint and submit
            // texts and nothing else.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
        AppMethodBeat.o(129562);
    }

    @Override
    public void setViewModel(@Nullable EVehicleDunBikeAddRecordViewModel viewModel)
    {
        AppMethodBeat.i(129563);
        this.viewModel = viewModel;
        synchronized (this)
        {
            // Bit 0x20 is in masks 0x61, 0x62 and 0x64, so all three observables are read again
            // from the new model and registered again. The remark (0x48) and the listener (0x50)
            // are left alone.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129563);
    }

    @Override
    public void setRemark(@Nullable String remark)
    {
        AppMethodBeat.i(129561);
        this.remark = remark;
        synchronized (this)
        {
            // Bit 8 is only in mask 0x48, so only the submit text's text is rewritten.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.remark);
        super.requestRebind();
        AppMethodBeat.o(129561);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        AppMethodBeat.i(129560);
        boolean variableSet = true;
        // Sends each known variable id to its typed setter. An unknown id returns false and
        // changes nothing.
        if (BR.remark == variableId)
        {
            setRemark((String)variable);
        } else
        if (BR.clickListener == variableId)
        {
            setClickListener((android.view.View.OnClickListener)variable);
        } else
        if (BR.viewModel == variableId)
        {
            setViewModel((EVehicleDunBikeAddRecordViewModel)variable);
        } else
        {
            variableSet = false;
        }
        AppMethodBeat.o(129560);
        return variableSet;
    }

    /**
     * ObservableBoolean reports a change with BR._all, which sets bit 0x1 and returns true so a
     * rebind follows. Any other field id is ignored.
     */
    private boolean onChangeEnabledFlag(ObservableBoolean enabledFlag, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Same as the first flag, but for local slot 1 and bit 0x2.
     */
    private boolean onChangeSecondFlag(ObservableBoolean secondFlag, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    /**
     * Same pattern for local slot 2 and bit 0x4.
     */
    private boolean onChangeThirdFlag(ObservableBoolean thirdFlag, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        AppMethodBeat.i(129564);
        boolean result = false;
        // localFieldId is the slot given to updateRegistration in executeBindings. Slot 0 is the
        // submit-enabled flag, slot 1 the reason-filled flag and slot 2 the dun-by-out flag. Any
        // other slot returns false.
        switch (localFieldId)
        {
        case 0:
            result = onChangeEnabledFlag((ObservableBoolean)object, fieldId);
            break;

        case 1:
            result = onChangeSecondFlag((ObservableBoolean)object, fieldId);
            break;

        case 2:
            result = onChangeThirdFlag((ObservableBoolean)object, fieldId);
            break;
        }
        AppMethodBeat.o(129564);
        return result;
    }

    @Override
    protected void executeBindings()
    {
        AppMethodBeat.i(129565);
        long dirtyFlags = 0L;
        // The bits are copied and cleared inside the lock. A change that arrives during this pass
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String remark = this.remark;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int submitTextColor = 0;
        OnClickListenerImpl clickListenerImpl = null;
        EVehicleDunBikeAddRecordViewModel viewModel = this.viewModel;
        ObservableBoolean viewModelEnabledFlag = null;
        ObservableBoolean viewModelHintEnabled = null;
        ObservableBoolean viewModelImagesVisible = null;
        boolean viewModelEnabledFlagGet = false;
        boolean viewModelHintEnabledGet = false;
        boolean viewModelImagesVisibleGet = false;
        int imagesVisibility = 0;
        // The wrapper is built only when bit 0x10 or 0x40 is set and a listener exists. Example:
        // after setClickListener(null), bit 0x10 is set but clickListenerImpl stays null, so both
        // texts get a null listener.
        if ((dirtyFlags & 0x50L) != 0 && clickListener != null) {
            if (mOnClickListener == null) {
                mOnClickListener = new OnClickListenerImpl();
            }
            clickListenerImpl = mOnClickListener.setValue(clickListener);
        }
        // batch finished
        if ((0x67L & dirtyFlags) != 0) {

                // Example: if the view model is null or its submit-enabled flag is false, the
                // color is color_999999. If the flag is true, it is color_333333.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read viewModel.enabledFlag
                        viewModelEnabledFlag = (((viewModel) != null) ? (viewModel.getSubmitEnabled()) : (null));
                        // Registering slot 0 makes later changes to this flag come back through
                        // onFieldChange. It runs with a null value when there is no view model.
                        updateRegistration(0, viewModelEnabledFlag);

                        // read viewModel.enabledFlag.get()
                        viewModelEnabledFlagGet = ViewDataBinding.safeUnbox(Boolean.valueOf((viewModelEnabledFlag != null) ? (viewModelEnabledFlag.get()) : (false)));
                        if((dirtyFlags & 0x61L) != 0) {
                        if(viewModelEnabledFlagGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                        }
                    // read viewModel.enabledFlag.get() ? @color/color_333333 : @color/color_999999
                    submitTextColor = getColorFromResource(submitText, ((viewModelEnabledFlagGet) ? (R.color.color_333333) : (R.color.color_999999)));
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // read viewModel.hintEnabled
                        viewModelHintEnabled = (((viewModel) != null) ? (viewModel.getReasonFilled()) : (null));
                        // Slot 1 keeps the hint text's enabled state in step with the
                        // reason-filled flag. A missing model or flag reads as false.
                        updateRegistration(1, viewModelHintEnabled);

                        // read viewModel.hintEnabled.get()
                        viewModelHintEnabledGet = ViewDataBinding.safeUnbox(Boolean.valueOf((viewModelHintEnabled != null) ? (viewModelHintEnabled.get()) : (false)));
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // read viewModel.imagesVisible
                        viewModelImagesVisible = (((viewModel) != null) ? (viewModel.getDunByOut()) : (null));
                        // Slot 2 follows the dun-by-out flag. A missing model or flag reads as
                        // false, which hides the views.
                        updateRegistration(2, viewModelImagesVisible);

                        // read viewModel.imagesVisible.get()
                        viewModelImagesVisibleGet = ViewDataBinding.safeUnbox(Boolean.valueOf((viewModelImagesVisible != null) ? (viewModelImagesVisible.get()) : (false)));
                        if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelImagesVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                        }
                    // read viewModel.imagesVisible.get() ? View.VISIBLE : View.GONE
                    imagesVisibility = ((viewModelImagesVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x62L) != 0) {

                // Enables the hint text only while the reason-filled flag is true.
                this.hintText.setEnabled(viewModelHintEnabledGet);
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // Both texts share the same wrapper, or null when there is no listener.
                this.hintText.setOnClickListener(clickListenerImpl);
                this.submitText.setOnClickListener(clickListenerImpl);
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // The image adder and status text share one visibility: VISIBLE when the flag is
                // true, GONE otherwise.
                this.imageAdder.setVisibility(imagesVisibility);
                this.statusText.setVisibility(imagesVisibility);
        }
        if ((0x48L & dirtyFlags) != 0) {

                // The remark variable is written as the submit text's text.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.submitText, remark);
        }
        if ((dirtyFlags & 0x61L) != 0) {

                // This uses the color chosen from the submit-enabled flag in the same pass.
                this.submitText.setTextColor(submitTextColor);
        }
        AppMethodBeat.o(129565);
    }

    @Override
    public void invalidateAll()
    {
        AppMethodBeat.i(129559);
        synchronized (this)
        {
            // This assigns the value rather than ORing it; bit 0x40 alone is enough to select
            // every branch in executeBindings.
            mDirtyFlags = 64L;
        }
        requestRebind();
        AppMethodBeat.o(129559);
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // Returns true while any bit waits for executeBindings.
            return mDirtyFlags != 0L;
        }
    }

    /**
     * One instance is kept per binding and pointed at the current listener through setValue, so
     * rebinding does not build a new wrapper.
     */
    public static class OnClickListenerImpl
        implements android.view.View.OnClickListener
    {

        private android.view.View.OnClickListener mValue;

        public OnClickListenerImpl setValue(android.view.View.OnClickListener value)
        {
            mValue = value;
            // Returning null for a null value lets executeBindings set a null listener on the
            // views.
            return value != null ? this : null;
        }

        @Override
        @Instrumented
        public void onClick(View view)
        {
            AppMethodBeat.i(129556);
            ClickTracker.trackClick(view);
            // mValue is always set by now, because setValue returns this only for a non-null
            // listener.
            mValue.onClick(view);
            AppMethodBeat.o(129556);
        }
    }

}
