/*
 * Binds the plate replacement form: an EditText kept two-way in sync with the view model's
 * new-plate ObservableField, a clear button shown only while that text is non-empty, and a commit
 * button. Data comes in through setViewModel or a change of the observed field; each sets a dirty
 * bit and requests a rebind, and executeBindings then pushes the text and the visibility. Text the
 * user types flows back through plateNoChangedListener. Both button clicks arrive at onItemClick,
 * which forwards them to the view model when one is set.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.plate.PlateReplacementViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class PlateReplacementBindingImpl extends PlateReplacementBinding  implements  PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There is no id map and no include, so all four views are found through their binding tags
     * and fill slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // Inverse Binding Event Handlers
    private InverseBindingListener plateNoChangedListener;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText etPlateNo;
    @NonNull
    private final ImageButton btnClear;
    @NonNull
    private final Button btnCommit;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;


    public PlateReplacementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130055);
        AppMethodBeat.o(130055);
    }

    private PlateReplacementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches the ObservableField returned by getNewPlateNo.
        super(bindingComponent, root, 1
);
        AppMethodBeat.i(130056);
        // writes the edited text back into viewModel.plateNo
        this.plateNoChangedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(130054);
                // This fires on every text change, because executeBindings installs it as the
                // EditText's watcher. If there is no view model or no field, the typed text is
                // dropped.
                java.lang.String etPlateNoText = TextViewBindingAdapter.getTextString(PlateReplacementBindingImpl.this.etPlateNo);
                // localize variables for thread safety
                com.cytavel.android.bos.evehicle.ui.plate.PlateReplacementViewModel viewModel = PlateReplacementBindingImpl.this.viewModel;
                if (viewModel != null) {
                    // read viewModel.plateNo
                    ObservableField<java.lang.String> viewModelPlateNo3 = viewModel.getNewPlateNo();
                    if (viewModelPlateNo3 != null) {
                        // Setting the field notifies onFieldChange with BR._all, which sets bit
                        // 0x1 and rebinds. TextViewBindingAdapter.setText skips an EditText whose
                        // text already matches, so this round trip does not loop.
                        viewModelPlateNo3.set(etPlateNoText);
                    }
                }
                AppMethodBeat.o(130054);
            }
        };
        // -1L is replaced at once by invalidateAll, which leaves only 0x4. That bit also triggers
        // the one-time listener setup in executeBindings.
        this.mDirtyFlags = -1L;
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.etPlateNo = (EditText) bindings[1];
        this.etPlateNo.setTag(null);
        this.btnClear = (ImageButton) bindings[2];
        this.btnClear.setTag(null);
        this.btnCommit = (Button) bindings[3];
        this.btnCommit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 1);
        mCallback2 = new PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(130056);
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
    public void invalidateAll() {
        AppMethodBeat.i(130057);
        synchronized (this) {
            // Bit 0x4 means a full rebind, 0x1 marks a change of the observed plate field and 0x2
            // a new view model, so 0x7 tests for any of them.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(130057);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130060);
        boolean onFieldChangeVar;
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only ever registered with the field from
                // getNewPlateNo.
                onFieldChangeVar = onChangePlateNo((ObservableField<java.lang.String>) object, fieldId);
                break;
            default:
                onFieldChangeVar = false;
                break;
        }
        AppMethodBeat.o(130060);
        return onFieldChangeVar;
    }
    private boolean onChangePlateNo(ObservableField<java.lang.String> PlateNo, int fieldId) {
        // Only whole-object notifications count. ObservableField.set reports BR._all, so a typed
        // or cleared plate number lands here.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable PlateReplacementViewModel ViewModel) {
        AppMethodBeat.i(130059);
        this.viewModel = ViewModel;
        // The update is locked because onChangePlateNo also writes mDirtyFlags under the same
        // monitor.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifying BR.viewModel lets observers of this binding see the swap; requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130059);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130058);
        boolean variableSet = true;
        if (BR.viewModel== variableId) {
            setViewModel((PlateReplacementViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130058);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130061);
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlateReplacementViewModel ViewModel = this.viewModel;
        boolean viewModelPlateNoJavaLangStringIsEmpty5 = false;
        java.lang.String viewModelPlateNo32 = null;
        int viewModelPlateNoJavaLangStringIsEmpty5ViewGone6 = 0;
        android.databinding.ObservableField<java.lang.String> viewModelPlateNo3 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (ViewModel != null) {
                    // read viewModel.plateNo
                    viewModelPlateNo3 = ViewModel.getNewPlateNo();
                }
                // Points slot 0 at the current view model's field, so after a view model swap the
                // old field no longer drives this binding; a null field leaves the slot
                // unregistered.
                updateRegistration(0, viewModelPlateNo3);


                if (viewModelPlateNo3 != null) {
                    // read viewModel.plateNo.get()
                    viewModelPlateNo32 = viewModelPlateNo3.get();
                }


                // read TextUtils.isEmpty(viewModel.plateNo.get())
                viewModelPlateNoJavaLangStringIsEmpty5 = TextUtils.isEmpty(viewModelPlateNo32);
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelPlateNoJavaLangStringIsEmpty5) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read TextUtils.isEmpty(viewModel.plateNo.get()) ? View.GONE : View.VISIBLE
            viewModelPlateNoJavaLangStringIsEmpty5ViewGone6 = ((viewModelPlateNoJavaLangStringIsEmpty5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Example: a plate field holding null or "" gives isEmpty true, so the clear button is
        // GONE. Once the user types "A", the field change sets 0x1, this block runs again and the
        // button becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.etPlateNo, viewModelPlateNo32);
            this.btnClear.setVisibility(viewModelPlateNoJavaLangStringIsEmpty5ViewGone6);
        }
        // Only a full invalidate installs the watcher and the click listeners, so they are
        // attached once, on the first bind, and not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPlateNo, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, plateNoChangedListener);
            this.btnClear.setOnClickListener(mCallback1);
            this.btnCommit.setOnClickListener(mCallback2);
        }
        AppMethodBeat.o(130061);
    }
    // Listeners
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        AppMethodBeat.i(130062);
        // Source 1 is the clear button and source 2 the commit button. Any other id does nothing,
        // and a click with no view model set is ignored.
        switch(sourceId)  {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.cytavel.android.bos.evehicle.ui.plate.PlateReplacementViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearNewPlateNo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.cytavel.android.bos.evehicle.ui.plate.PlateReplacementViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitBind();
                }
                break;
            }
        }
        AppMethodBeat.o(130062);
    }
}
