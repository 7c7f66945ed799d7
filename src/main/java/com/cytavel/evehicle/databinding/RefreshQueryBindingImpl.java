/*
 * Binds a searchable, refreshable list layout, with two-way text binding between the query
 * EditText and the view model's keyword observable. Model changes come in through setViewModel,
 * invalidateAll or the observed keyword, each raising a bit in mDirtyFlags. executeBindings then
 * writes the keyword into the input and shows or hides the clear button. Typing flows back through
 * an inverse listener that writes the text into the same keyword observable. Click listeners built
 * with ids 1 and 2 go on the clear button and search text, and onItemClick maps those ids to the
 * model's clear and query actions.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.BaseEVehicleQueryViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class RefreshQueryBindingImpl extends RefreshQueryBinding implements PositionClickListener.ItemClickCallback {

    // Included layouts
    private final static @Nullable
    ViewDataBinding.IncludedLayouts sIncludes;
    private final static @Nullable
    SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(130371);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expressions and are found by id at array indexes 4 to
        // 7.
        sViewsWithIds.put(R.id.evehicle_park_point_query_box, 4);
        sViewsWithIds.put(R.id.evehicle_park_point_query_icon, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.evehicle_recycler_view, 7);
        AppMethodBeat.o(130371);
    }

    // views
    private final @NonNull
    LinearLayout mRoot;
    // listeners
    private final @Nullable
    View.OnClickListener mClearClickListener;
    private final @Nullable
    View.OnClickListener mSearchClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener queryInputandroidTextAttrChanged = new InverseBindingListener() {
        // Called by the text watcher that executeBindings installs, each time the input's text
        // changes; it copies the current text into the model's keyword observable.
        @Override
        public void onChange() {
            AppMethodBeat.i(130362);
            // Inverse of viewModel.searchText
            //         is viewModel.searchText.set((java.lang.String) callbackArg_0)
            java.lang.String viewModelSearchText = TextViewBindingAdapter.getTextString(queryInput);
            // localize variables for thread safety
            // viewModel.searchText
            ObservableField<java.lang.String> viewModelSearchText_2 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            BaseEVehicleQueryViewModel viewModel = RefreshQueryBindingImpl.this.viewModel;
            // viewModel.searchText != null
            boolean viewModelSearchTextJavaLangObjectNull_1 = false;

            // With no model, or with a model whose getKeyword returns null, the typed text is
            // dropped and nothing else happens.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchText_2 = viewModel.getKeyword();

                viewModelSearchTextJavaLangObjectNull_1 = (viewModelSearchText_2) != (null);
                if (viewModelSearchTextJavaLangObjectNull_1) {

                    // Setting the observable notifies slot 0, which marks the binding dirty. The
                    // following rebind writes the same text back, and
                    // TextViewBindingAdapter.setText skips that when the content is unchanged, so
                    // typing does not loop.
                    viewModelSearchText_2.set(viewModelSearchText);
                }
            }
            AppMethodBeat.o(130362);
        }
    };

    /**
     * Bits: 0x1 means the keyword changed, 0x2 a new view model and 0x4 a full invalidate, which
     * is also the only bit that attaches listeners and the text watcher. The start value -1 keeps
     * hasPendingBindings true until the constructor runs invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RefreshQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 views are mapped: the root, input, clear button and search text by binding tag, and
        // the other four by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130363);
        AppMethodBeat.o(130363);
    }

    private RefreshQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is kept, for the keyword. The array indexes match the mapping; for
        // example, 1 is the EditText and 7 is the RecyclerView.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[5]
                , (EditText) bindings[1]
                , (RecyclerView) bindings[7]
                , (SmartRefreshLayout) bindings[6]
        );
        AppMethodBeat.i(130364);
        this.searchText.setTag(null);
        this.clearButton.setTag(null);
        this.queryInput.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // listeners
        mClearClickListener = new PositionClickListener(this, 1);
        mSearchClickListener = new PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(130364);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130365);
        try {
            synchronized(this) {
                // Only 0x4 attaches the click listeners and the text watcher, so they are
                // installed on a full invalidate rather than on every keyword change.
                mDirtyFlags = 0x4L;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130365);
            throw crash;
        }
        requestRebind();
        AppMethodBeat.o(130365);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130366);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseEVehicleQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130366);
        return variableSet;
    }

    public void setViewModel(@Nullable BaseEVehicleQueryViewModel viewModel) {
        AppMethodBeat.i(130367);
        this.viewModel = viewModel;
        try {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130367);
            throw crash;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130367);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130368);
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the keyword observable registered in executeBindings.
                boolean ret = onChangeViewModelSearchText((ObservableField<java.lang.String>) object, fieldId);
                AppMethodBeat.o(130368);
                return ret;
        }
        AppMethodBeat.o(130368);
        return false;
    }
    private boolean onChangeViewModelSearchText(ObservableField<java.lang.String> ViewModelSearchText, int fieldId) {
        // Only BR._all changes, as sent by ObservableField.set, mark the keyword dirty and request
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130369);
        long dirtyFlags;
        // take the dirty flags and reset them
        try {
            synchronized (this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
        } catch (Throwable crash) {
            AppMethodBeat.o(130369);
            throw crash;
        }

        // localize variables for thread safety
        // viewModel
        BaseEVehicleQueryViewModel viewModel = this.viewModel;
        // clear button is hidden (but keeps its space) while the query is empty
        int viewModelSearchTextViewVISIBLEViewINVISIBLE = 0;
        // viewModel.searchText.get()
        java.lang.String viewModelSearchTextGetValue = null;

        // Any bit means the keyword is read again. For example, keyword "B102" puts that text in
        // the input and makes the clear button visible, while null or "" makes it INVISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
            // viewModel.searchText
            ObservableField<java.lang.String> viewModelSearchText = null;
            if (viewModel != null) {
                viewModelSearchText = viewModel.getKeyword();
            }
            // Keeps slot 0 on the current model's keyword observable, so typing or model edits
            // reach onFieldChange; a null observable leaves nothing registered.
            updateRegistration(0, viewModelSearchText);

            if (viewModelSearchText != null) {
                viewModelSearchTextGetValue = viewModelSearchText.get();
            }
            // !TextUtils.isEmpty(viewModel.searchText.get())
            boolean viewModelSearchTextGetValueNotEmpty = !TextUtils.isEmpty(viewModelSearchTextGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelSearchTextGetValueNotEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if (!viewModelSearchTextGetValueNotEmpty) {
                viewModelSearchTextViewVISIBLEViewINVISIBLE = View.INVISIBLE;
            }
        }
        // The watcher gets no before, on or after callbacks, only the inverse listener that writes
        // typed text back to the model.
        if ((dirtyFlags & 0x4L) != 0) {
            this.searchText.setOnClickListener(mSearchClickListener);
            this.clearButton.setOnClickListener(mClearClickListener);
            TextViewBindingAdapter.setTextWatcher(this.queryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, queryInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.clearButton.setVisibility(viewModelSearchTextViewVISIBLEViewINVISIBLE);
            TextViewBindingAdapter.setText(this.queryInput, viewModelSearchTextGetValue);
        }
        AppMethodBeat.o(130369);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, View view){
        AppMethodBeat.i(130370);
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        BaseEVehicleQueryViewModel viewModel = this.viewModel;

        // Positions other than 1 and 2 are ignored, and a null model makes both cases do nothing.
        switch (position) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.clickClearButton();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // The query action receives the root view's Context from this binding.
                    viewModel.clickQueryText(getRoot().getContext());
                }
                break;
            }
        }
        AppMethodBeat.o(130370);
    }

}
