/*
 * Connects the search layout to an EVehicleBikePartQueryViewModel. The model's keyWord field feeds
 * the query EditText and the clear button's visibility, its resultInfo field feeds the result
 * RecyclerView, and text typed by the user is written back into keyWord. Setters and field-change
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the lock and updates just the views whose inputs changed. Clicks on the
 * title and the clear button come back through onItemClick with codes 2 and 1.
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
import android.widget.LinearLayout;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.querylist.BikePartInfo;
import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleBikePartQueryViewModel;
import com.cytavel.android.bos.evehicle.ui.utils.DataBindingAdapters;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class BikePartQueryBindingImpl extends BikePartQueryBinding implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that take no binding expression to their slots in the bindings array: 5
     * for the constraint layout, 6 for the search icon and 7 for the refresh layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Root LinearLayout taken from slot 0. Its tag is cleared in the constructor, and no binding
     * expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    // writes the edited text back into viewModel.keyWord
    private InverseBindingListener queryTextListener;

    /**
     * Built once in the constructor with this binding as callback and code 2, the code onItemClick
     * handles for the title text. Like clearClickListener (code 1), it is attached to its view
     * only in the 0x8 pass of executeBindings.
     */
    @Nullable
    private final View.OnClickListener searchClickListener;
    @Nullable
    private final View.OnClickListener clearClickListener;
    static {
        // AppMethodBeat.i opens a traced section and AppMethodBeat.o closes it. Every exit path in
        // this class, including the rethrow branches, calls o before leaving.
        AppMethodBeat.i(129850);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_park_point_query_box, 5);
        sViewsWithIds.put(R.id.evehicle_park_point_query_icon, 6);
        sViewsWithIds.put(R.id.smartRefreshLayout, 7);
        AppMethodBeat.o(129850);
    }

    public BikePartQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects 8 views into an array. Tagged views land at
        // their tag index, and views listed in sViewsWithIds land at their mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129842);
        AppMethodBeat.o(129842);
    }
    private BikePartQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: slot 0 is viewModel.keyWord and slot 1 is
        // viewModel.resultInfo. These match the updateRegistration calls and the onFieldChange
        // cases.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            );
        AppMethodBeat.i(129843);
        // Runs on every text change of the EditText once executeBindings registers it, and copies
        // the current text into viewModel.keyWord. If the model or its keyWord field is null, the
        // edit is dropped.
        this.queryTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(129841);
                // Inverse of viewModel.keyWord.get()
                String callbackArg0 = TextViewBindingAdapter.getTextString(queryEditText);
                // viewModelKeyWordGet == null
                boolean viewModelKeyWordJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.keyWord
                ObservableField<String> viewModelKeyWord = null;
                // viewModel
                EVehicleBikePartQueryViewModel viewModel = BikePartQueryBindingImpl.this.queryViewModel;


                // The model is read at callback time rather than captured, so text typed after
                // setQueryViewModel swaps models goes to the new model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelKeyWord = viewModel.getKeyWord();

                    viewModelKeyWordJavaLangObjectNull = (viewModelKeyWord) == (null);
                    if (!viewModelKeyWordJavaLangObjectNull) {

                        // Setting keyWord notifies slot 0, which raises flag 0x1 and reruns
                        // executeBindings. TextViewBindingAdapter.setText skips a view whose text
                        // already matches, so the write-back does not loop.
                        viewModelKeyWord.set(((String) (callbackArg0)));
                    }
                }
                AppMethodBeat.o(129841);
            }
        };
        // All bits are set so hasPendingBindings is true before the first pass. invalidateAll
        // below then replaces the mask with 0x8.
        this.mDirtyFlags = -1L;
        this.titleText.setTag(null);
        this.clearButton.setTag(null);
        this.queryEditText.setTag(null);
        this.resultList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root as owned by this binding, so a later lookup on the same root view returns
        // it.
        setRootTag(root);
        this.searchClickListener = new PositionClickListener(this, 2);
        this.clearClickListener = new PositionClickListener(this, 1);
        // Schedules the first full pass. With 0x8 set, every branch of executeBindings runs,
        // including the one-time listener setup.
        invalidateAll();
        AppMethodBeat.o(129843);
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129848);
        // The mask is copied and zeroed under the lock, so a change arriving while the views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        try {
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129848);
            throw throwable;
        }
        EVehicleBikePartQueryViewModel viewModel = queryViewModel;
        int viewModelKeyWordGetIsEmptyBooleanTRUEClearButtonINVISIBLE = 0;
        BikePartInfo viewModelResultInfoGet = null;
        ObservableField<String> viewModelKeyWord = null;
        boolean viewModelJavaLangObjectNull = false;
        ObservableField<String> viewModelKeyWordGet = null;
        ObservableField<BikePartInfo> viewModelResultInfo1 = null;
        String viewModelKeyWordGetIsEmptyViewModelKeyWordGetIsEmpty = null;

        // 0xf covers keyWord, resultInfo, viewModel and invalidate-all. Model values are read only
        // when one of these changed.
        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means keyWord, viewModel or invalidate-all. For example, after setQueryViewModel
            // the mask is 0x4: 0x4 & 0xd is non-zero, so keyWord is read again, and 0x4 & 0xe is
            // also non-zero, so resultInfo is read again.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyWord
                    viewModelKeyWord = viewModel.getKeyWord();
                }
                viewModelKeyWordGet = viewModelKeyWord;
                // Moves the slot 0 listener onto the current keyWord field, so a set on that field
                // calls onFieldChange with slot 0. Passing null, as happens when there is no
                // model, drops the old listener.
                updateRegistration(0, viewModelKeyWordGet);


                if (viewModelKeyWordGet != null) {
                    // read viewModel.keyWord.get()
                    viewModelKeyWordGetIsEmptyViewModelKeyWordGetIsEmpty = viewModelKeyWordGet.get();
                }


                // read TextUtils.isEmpty(viewModel.keyWord.get())
                viewModelJavaLangObjectNull = TextUtils.isEmpty(viewModelKeyWordGetIsEmptyViewModelKeyWordGetIsEmpty);
            // Records which side of the isEmpty test was taken in flag 0x10 or 0x20, as named in
            // the flag mapping.
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read TextUtils.isEmpty(viewModel.keyWord.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelKeyWordGetIsEmptyBooleanTRUEClearButtonINVISIBLE = ((viewModelJavaLangObjectNull) ? (4) : (0));
            }
            // 0xe means resultInfo, viewModel or invalidate-all. viewModelJavaLangObjectNull is
            // reassigned here to mean viewModel != null, replacing the isEmpty result computed
            // above, which has already been turned into a visibility value.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel != null
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.resultInfo
                    viewModelResultInfo1 = viewModel.getResultInfo();
                }

                // Slot 1 follows the current resultInfo field, so replacing its value raises flag
                // 0x2.
                updateRegistration(1, viewModelResultInfo1);


                if (viewModelResultInfo1 != null) {
                    // read viewModel.resultInfo.get()
                    viewModelResultInfoGet = viewModelResultInfo1.get();
                }
            }
        }
        // Only a full invalidation sets 0x8. Click listeners and the text watcher are therefore
        // attached after construction or invalidateAll, not on every data change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.titleText.setOnClickListener(this.searchClickListener);
            this.clearButton.setOnClickListener(this.clearClickListener);
            // Only the InverseBindingListener is supplied and the three text callbacks are null,
            // so each text change just runs queryTextListener.
            TextViewBindingAdapter.setTextWatcher(this.queryEditText, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    queryTextListener);
        }
        // A null or zero-length keyWord gives isEmpty true, so the clear button gets 4
        // (INVISIBLE); a value such as "abc" gives 0 (VISIBLE). The same string is then put into
        // the EditText.
        if ((dirtyFlags & 0xdL) != 0) {
            this.clearButton.setVisibility(viewModelKeyWordGetIsEmptyBooleanTRUEClearButtonINVISIBLE);
            TextViewBindingAdapter.setText(this.queryEditText, viewModelKeyWordGetIsEmptyViewModelKeyWordGetIsEmpty);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null model or a null resultInfo field passes null into bindBikePartInfo.
            DataBindingAdapters.bindBikePartInfo(this.resultList, viewModelResultInfoGet);
        }
        AppMethodBeat.o(129848);
    }

    @Override
    public final void onItemClick(int callbackCode, android.view.View callbackArg0) {
        AppMethodBeat.i(129849);
        // Codes match the PositionClickListener instances built in the constructor: 1 for the
        // clear button and 2 for the title text. Any other code does nothing, and a null model
        // makes both cases do nothing.
        switch(callbackCode) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                EVehicleBikePartQueryViewModel viewModel = queryViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Any change this makes to keyWord comes back through slot 0 and reruns the
                    // bindings for the text and the clear button.
                    viewModel.clearKeyWord();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull1 = false;
                // viewModel
                EVehicleBikePartQueryViewModel viewModel1 = queryViewModel;


                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {




                    // viewModel.finishActivity(root.getRoot().getContext())
                    viewModel1.finishActivity(getRoot().getContext());
                }
                break;
            }
        }
        AppMethodBeat.o(129849);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyWord
        flag 1 (0x2L): viewModel.resultInfo
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
        flag 4 (0x10L): viewModel.keyWord.get().isEmpty()
        flag 5 (0x20L): !viewModel.keyWord.get().isEmpty()
    flag mapping end*/

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the -1 set in the constructor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129844);
        try {
            synchronized(this) {
                    // The mask is assigned rather than ORed, because the 0x8 pass rewrites every
                    // bound view and so covers any pending field bits.
                    mDirtyFlags = 0x8L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129844);
            throw throwable;
        }
        requestRebind();
        AppMethodBeat.o(129844);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(129845);
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false so the caller learns the
        // layout has no such variable.
        if (BR.viewModel == variableId) {
            setQueryViewModel((EVehicleBikePartQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(129845);
        return variableSet;
    }

    @Override
    public void setQueryViewModel(@Nullable EVehicleBikePartQueryViewModel QueryViewModel) {
        AppMethodBeat.i(129846);
        // The field is assigned before the flag is raised, so the pass triggered below sees the
        // new model. A null model unregisters both observed fields on the next pass.
        this.queryViewModel = QueryViewModel;
        try {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
        } catch (Throwable throwable) {
            AppMethodBeat.o(129846);
            throw throwable;
        }
        // Tells listeners registered on this binding that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129846);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129847);
        boolean result;
        // Slot numbers match the updateRegistration calls. Returning true lets the base class
        // request a rebind for the flag just set.
        switch (localFieldId) {
            case 0 :
                result = onQueryTextChanged((ObservableField<String>) object, fieldId);
                break;
            case 1 :
                result = onBikePartInfoChanged((ObservableField<BikePartInfo>) object, fieldId);
                break;
            default:
                result = false;
        }
        AppMethodBeat.o(129847);
        return result;
    }
    private boolean onQueryTextChanged(ObservableField<String> queryText, int fieldId) {
        switch (fieldId) {
            // Only whole-field change notifications count. Any other property id returns false and
            // marks nothing dirty.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same rule as onQueryTextChanged, raising flag 0x2 for resultInfo.
     */
    private boolean onBikePartInfoChanged(ObservableField<BikePartInfo> bikePartInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

}
