/*
 * Binds the view model's batteryNo ObservableField both ways to an EditText, and drives a clear
 * button and a submit button from its value. Typed text reaches batteryNo.set through
 * inputListener. A change to that field arrives at onFieldChange and sets dirty bit 0x1;
 * setViewModel sets 0x2 and invalidateAll sets 0x4. executeBindings reads the current text, writes
 * it back to the EditText, enables submit and shows the clear button only when the text is
 * non-empty, and attaches the listeners only on the 0x4 pass. A click on the clear button reaches
 * onItemClick, which asks the view model to clear the number.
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
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BatteryOrderInputBatteryNoBindingImpl extends BatteryOrderInputBatteryNoBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Created in the constructor with this binding as its ItemClickCallback and position 1. It is
     * then attached to the clear button during the full-refresh pass.
     */
    @Nullable
    private final View.OnClickListener clickListener;
    /**
     * Runs when the EditText's text changes, through the watcher set in executeBindings. It copies
     * the text into viewModel.batteryNo.
     */
    private InverseBindingListener inputListener;
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final android.widget.EditText batteryNoInput;
    @NonNull
    private final android.widget.ImageButton clearButton;

    public BatteryOrderInputBatteryNoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id table, mapBindings finds all 4 views by their binding tags. Index 3 is the
        // submit button, which is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(131019);
        AppMethodBeat.o(131019);
    }

    private BatteryOrderInputBatteryNoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0, which updateRegistration later
        // fills with viewModel.batteryNo.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[3]
        );
        AppMethodBeat.i(131020);
        this.inputListener = new InverseBindingListener(){
            @Override
            public void onChange() {
                AppMethodBeat.i(131018);
                //  batteryNoInput get() value
                String batteryNoInputvmBatteryNoGet = TextViewBindingAdapter.getTextString(batteryNoInput);

                BatteryOrderInputBatteryNoViewModel viewModel = BatteryOrderInputBatteryNoBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If there is no view model, or its batteryNo field is null, the typed text is
                // dropped and nothing is stored.
                if (viewModelJavaLangObjectNull) {
                    // viewModel.batteryNo != null
                    boolean viewModelBatteryNoJavaLangObjectNull = false;
                    // viewModel.batteryNo
                    android.databinding.ObservableField<java.lang.String> viewModelBatteryNo = null;
                    viewModelBatteryNo = viewModel.getBatteryNo();

                    viewModelBatteryNoJavaLangObjectNull = (viewModelBatteryNo) != (null);
                    if (viewModelBatteryNoJavaLangObjectNull) {




                        // Setting the field notifies this binding through local field 0, which
                        // schedules a rebind that writes the same text back.
                        // TextViewBindingAdapter.setText skips text that is unchanged, so this
                        // round trip does not loop.
                        viewModelBatteryNo.set(((java.lang.String) (batteryNoInputvmBatteryNoGet)));
                    }
                }
                AppMethodBeat.o(131018);
            }
        };
        // Marks every bit first; invalidateAll below narrows the flags to 0x4.
        this.mDirtyFlags = -1L;
        this.submitButton.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.batteryNoInput = (android.widget.EditText) bindings[1];
        this.batteryNoInput.setTag(null);
        this.clearButton = (android.widget.ImageButton) bindings[2];
        this.clearButton.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new PositionClickListener(this, 1);
        // Called only after clickListener and inputListener exist, because the 0x4 pass this
        // requests attaches both of them to the views.
        invalidateAll();
        AppMethodBeat.o(131020);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(131021);
        synchronized (this) {
            // The 0x4 bit triggers the one-time listener wiring. It also lies inside the 0x7 mask,
            // so the displayed values are refreshed in the same pass.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(131021);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(131022);
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(131022);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel ViewModel) {
        AppMethodBeat.i(131023);
        this.viewModel = ViewModel;
        synchronized(this) {
            // The next pass reads getBatteryNo from the new view model and re-registers slot 0.
            // After that the old model's field no longer triggers rebinds.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(131023);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(131024);
        // Local field 0 is the only registered observable. Any other slot is reported as
        // unchanged.
        switch (localFieldId) {
            case 0 :
                boolean retVal = onChangeViewModelBatteryNo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(131024);
                return retVal;
        }
        AppMethodBeat.o(131024);
        return false;
    }
    private boolean onChangeViewModelBatteryNo(android.databinding.ObservableField<java.lang.String> ViewModelBatteryNo, int fieldId) {
        // Only a whole-object change, the BR._all id that ObservableField.set reports, marks 0x1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The position argument is ignored here. With no view model bound, the click does nothing.
     */
    @Override
    public final void onItemClick(int position, android.view.View view) {
        AppMethodBeat.i(131026);
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel viewModel = this.viewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.clearBatteryNo();
        }
        AppMethodBeat.o(131026);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(131025);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // batteryNoVisibility
        int batteryNoVisibility = 0;
        // viewModel
        com.cytavel.android.bos.evehicle.ui.taskorder.battery.viewmodel.BatteryOrderInputBatteryNoViewModel viewModel = this.viewModel;
        // viewModel.batteryNo != null
        boolean viewModelBatteryNoJavaLangObjectNull = false;
        // viewModel.batteryNo
        android.databinding.ObservableField<java.lang.String> viewModelBatteryNo = null;
        // viewModel.batteryNo.get()
        java.lang.String viewModelBatteryNoGet = null;
        // TextUtils.isEmpty(viewModelBatteryNoGet)
        boolean viewModelBatteryNoJavaLangObjectNullBooleanFalseViewModelBatteryNoVisibilityViewModelBatteryNoVisibilityInvisibleViewVISIBLE = false;
        // viewModelBatteryNoGet
        java.lang.String viewModelBatteryNoGet1 = null;
        // !TextUtils.isEmpty(viewModelBatteryNoGet)
        boolean androidTextTextUtilsIsEmptyViewModelBatteryNoGet = false;

        // 0x7 covers a batteryNo change, a new view model and a full refresh; any of them
        // recomputes all three outputs.
        if ((dirtyFlags & 0x7L) != 0) {

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelBatteryNo = viewModel.getBatteryNo();
            }

            // Registers batteryNo as slot 0, or clears the slot when it is null, so later set
            // calls reach onFieldChange.
            updateRegistration(0, viewModelBatteryNo);


            viewModelBatteryNoJavaLangObjectNull = (viewModelBatteryNo) != (null);
            if (viewModelBatteryNoJavaLangObjectNull) {




                viewModelBatteryNoGet = viewModelBatteryNo.get();
            }


            // TextUtils.isEmpty treats null and "" alike, so a missing view model or field counts
            // as empty text.
            viewModelBatteryNoJavaLangObjectNullBooleanFalseViewModelBatteryNoVisibilityViewModelBatteryNoVisibilityInvisibleViewVISIBLE = android.text.TextUtils.isEmpty(viewModelBatteryNoGet);

            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBatteryNoJavaLangObjectNullBooleanFalseViewModelBatteryNoVisibilityViewModelBatteryNoVisibilityInvisibleViewVISIBLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // batteryNoVisibility
            batteryNoVisibility = ((viewModelBatteryNoJavaLangObjectNullBooleanFalseViewModelBatteryNoVisibilityViewModelBatteryNoVisibilityInvisibleViewVISIBLE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            viewModelBatteryNoGet1 = viewModelBatteryNoGet;
            // For example, text "B12" is not empty, so the clear button is VISIBLE and submit is
            // enabled. Text "" or null hides the clear button with GONE and disables submit.
            androidTextTextUtilsIsEmptyViewModelBatteryNoGet = !viewModelBatteryNoJavaLangObjectNullBooleanFalseViewModelBatteryNoVisibilityViewModelBatteryNoVisibilityInvisibleViewVISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                this.submitButton.setEnabled(androidTextTextUtilsIsEmptyViewModelBatteryNoGet);
            // Pushes the value from the view model into the EditText, so changes made on the model
            // side show up in the view. Writing back the text that just came from the EditText is
            // skipped as unchanged.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.batteryNoInput, viewModelBatteryNoGet1);
                this.clearButton.setVisibility(batteryNoVisibility);
        }
        // Listeners are attached only on full refreshes, not on every text change, so no duplicate
        // watcher is added.
        if ((dirtyFlags & 0x4L) != 0) {


            // Only inputListener is set, as the after-change hook. Passing null for the before, on
            // and after callbacks means no other handlers run.
            TextViewBindingAdapter.setTextWatcher(this.batteryNoInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, inputListener);
            this.clearButton.setOnClickListener(this.clickListener);
        }
        AppMethodBeat.o(131025);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.batteryNo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(viewModel.batteryNo.get()) == false
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.batteryNo.get()) == true
    flag mapping end*/
}
