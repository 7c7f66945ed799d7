/*
 * Binds the order search screen's views to an EVehicleOrderSearchViewModel: searchInput syncs both
 * ways with the model's ObservableField search text, clearButton is visible only while that text
 * is non-empty, and hintText and clearButton clicks call into the model. Each change is recorded
 * as a bit in mDirtyFlags under the instance lock: 1 for the search text field, 2 for the view
 * model and 4 for first-time setup. requestRebind later runs executeBindings, which takes and
 * clears the flags and updates only what they mark. The constructor's invalidateAll call is what
 * first attaches the listeners.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.order.viewmodel.EVehicleOrderSearchViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class EVehicleOrderSearchBindingImpl extends EVehicleOrderSearchBinding implements PositionClickListener.ItemClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private InverseBindingListener searchTextListener;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;

    static {
        AppMethodBeat.i(129624);
        sIncludes = null;
        // Views without binding expressions are found by id and placed in slots 4 to 9 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.business_evehicle_search_bar, 4);
        sViewsWithIds.put(R.id.business_evehicle_search_layout, 5);
        sViewsWithIds.put(R.id.business_evehicle_search_icon, 6);
        sViewsWithIds.put(R.id.business_evehicle_search_bar_divider, 7);
        sViewsWithIds.put(R.id.business_evehicle_search_refresh_layout, 8);
        sViewsWithIds.put(R.id.business_evehicle_search_list, 9);
        AppMethodBeat.o(129624);
    }

    public EVehicleOrderSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array: slot 0 is the root, slots 1 to 3 are the tagged bound
        // views, and slots 4 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        AppMethodBeat.i(129616);
        AppMethodBeat.o(129616);
    }

    private EVehicleOrderSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 because only the search text ObservableField is observed,
        // registered as local field 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[4], (View) bindings[7], (TextView) bindings[1],
                (FrameLayout) bindings[2], (EditText) bindings[3], (ImageView) bindings[6], (View) bindings[5],
                (RecyclerView) bindings[9], (SmartRefreshLayout) bindings[8]);
        AppMethodBeat.i(129617);
        // Pushes text typed into the search box back into the view model.
        this.searchTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(129615);
                String text = TextViewBindingAdapter.getTextString(EVehicleOrderSearchBindingImpl.this.searchInput);
                EVehicleOrderSearchViewModel viewModel1 = EVehicleOrderSearchBindingImpl.this.mViewModel;
                // With no view model or no search field, the typed text is simply not stored.
                if ((viewModel1 != null ? 1 : 0) != 0) {
                    ObservableField<String> searchText = viewModel1.getSearchText();
                    if ((searchText != null ? 1 : 0) != 0) {
                        searchText.set(text);
                    }
                }
                AppMethodBeat.o(129615);
            }
        };
        // A value of -1 marks every bit dirty until invalidateAll below replaces it with 4.
        this.mDirtyFlags = -1;
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // found.
        this.hintText.setTag(null);
        this.clearButton.setTag(null);
        this.searchInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 come back as sourceId in onItemClick: 1 is attached to hintText and 2 to
        // clearButton.
        this.mCallback14 = new PositionClickListener(this, 1);
        this.mCallback15 = new PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(129617);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129621);
        // Only local field 0, the search text, is ever registered, so any other id is ignored.
        if (localFieldId != 0) {
            AppMethodBeat.o(129621);
            return false;
        }
        boolean onChangeSearchTextField = onChangeSearchTextField((ObservableField) object, fieldId);
        AppMethodBeat.o(129621);
        return onChangeSearchTextField;
    }

    private boolean onChangeSearchTextField(ObservableField<String> observableField, int fieldId) {
        // Only the all-properties id, which ObservableField sends on set, marks the binding dirty.
        // Returning true asks the base class to schedule a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        AppMethodBeat.i(129623);
        // Case 1 (hintText) calls finishIfActivity with the root view's context, and case 2
        // (clearButton) clears the search. Both do nothing while no view model is set.
        switch (sourceId) {
            case 1:
                EVehicleOrderSearchViewModel viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.finishIfActivity(getRoot().getContext());
                    break;
                }
                break;
            case 2:
                EVehicleOrderSearchViewModel viewModel2 = this.mViewModel;
                if ((viewModel2 != null ? 1 : 0) != 0) {
                    viewModel2.clearSearch();
                    break;
                }
                break;
        }
        AppMethodBeat.o(129623);
    }

    @Override
    public void setViewModel(@Nullable EVehicleOrderSearchViewModel viewModel) {
        AppMethodBeat.i(129620);
        // The field is assigned before bit 2 is set, so the rebind reads the new model and
        // re-registers its search field.
        this.mViewModel = viewModel;
        synchronized (this) {
            try {
                this.mDirtyFlags |= 2;
            } catch (Throwable th) {
                AppMethodBeat.o(129620);
                throw th;
            }
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129620);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129619);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleOrderSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129619);
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129622);
        long dirtyFlags;
        synchronized (this) {
            try {
                // Snapshotting and resetting under the lock means a change that arrives during the
                // rebind sets fresh bits and triggers another pass instead of being lost.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            } catch (Throwable th) {
                AppMethodBeat.o(129622);
                throw th;
            }
        }
        EVehicleOrderSearchViewModel viewModel = this.mViewModel;
        ObservableField<String> searchText;
        int viewModelVisible;
        String str;
        // Mask 7 covers bits 1, 2 and 4. For example, after only setViewModel, dirtyFlags is 2,
        // and 2 & 7 = 2, so the new model's text is read.
        if ((7 & dirtyFlags) != 0) {
            if (viewModel != null) {
                searchText = viewModel.getSearchText();
            } else {
                searchText = null;
            }
            // Moves the observer to the current field, or drops it when the field is null, so
            // later set() calls reach onFieldChange.
            updateRegistration(0, searchText);
            if (searchText != null) {
                str = searchText.get();
            } else {
                str = null;
            }
            boolean viewModelDynamic13 = !TextUtils.isEmpty(str);
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= viewModelDynamic13 ? 16 : 8;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the text "abc" shows the clear button while
            // null or "" hides it.
            if (viewModelDynamic13) {
                viewModelVisible = 0;
            } else {
                viewModelVisible = 8;
            }
        } else {
            // These placeholders are never applied, because the block guarded by the same mask
            // below is skipped as well.
            viewModelVisible = 0;
            str = null;
        }
        // Bit 4 comes only from invalidateAll, so the listeners and the text watcher are attached
        // on setup rather than on every text change.
        if ((4 & dirtyFlags) != 0) {
            this.hintText.setOnClickListener(this.mCallback14);
            this.clearButton.setOnClickListener(this.mCallback15);
            // Only the inverse listener is supplied; it reports user edits back through
            // searchTextListener.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
                    this.searchTextListener);
        }
        if ((dirtyFlags & 7) != 0) {
            this.clearButton.setVisibility(viewModelVisible);
            // The binding adapter's setText leaves the view unchanged when the text already
            // matches, which stops an edit from echoing back through the two-way loop.
            TextViewBindingAdapter.setText(this.searchInput, str);
        }
        AppMethodBeat.o(129622);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129618);
        synchronized (this) {
            try {
                // Bit 4 requests the listener setup and, through mask 7, a full refresh of the
                // text and the button visibility.
                this.mDirtyFlags = 4;
            } catch (Throwable th) {
                AppMethodBeat.o(129618);
                throw th;
            }
        }
        requestRebind();
        AppMethodBeat.o(129618);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from the moment a change sets a bit until the next executeBindings
            // clears the flags.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
