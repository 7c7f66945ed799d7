/*
 * Binds the search screen in both directions. The view model's keyword ObservableField drives the
 * edit text and the clear button's visibility, and typing writes back into that field through an
 * inverse listener. Clear and cancel taps reach onItemClick through position-numbered click
 * listeners, which call into the view model. executeBindings snapshots the dirty bits,
 * re-registers the keyword observer and applies only the parts whose bits are set; listeners are
 * installed only on a full rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewStubProxy;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.evehicle.ui.search.SearchViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class SearchBindingImpl extends SearchBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts INCLUDES = null;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText searchEditText;
    @NonNull
    private final ImageButton clearView;
    @NonNull
    private final TextView cancelView;

    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    private InverseBindingListener searchEditTextAttrChanged;
    // Bit 0: keyword field, bit 1: view model, bit 2: full rebind
    private long mDirtyFlags;

    static {
        AppMethodBeat.i(129682);
        VIEWS_WITH_IDS = new SparseIntArray();
        // Id lookups fill slots 4 to 6 of the seven-slot array. Slots 0 to 3 are the root, edit
        // text, clear button and cancel text, which are found by their binding tags.
        VIEWS_WITH_IDS.put(R.id.business_evehicle_refresh_layout, 4);
        VIEWS_WITH_IDS.put(R.id.evehicle_recycler_view, 5);
        VIEWS_WITH_IDS.put(R.id.business_evehicle_empty_view, 6);
        AppMethodBeat.o(129682);
    }

    public SearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
        AppMethodBeat.i(129674);
        AppMethodBeat.o(129674);
    }

    private SearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the keyword ObservableField registered in executeBindings.
        super(bindingComponent, root, 1
                , new ViewStubProxy((ViewStub) bindings[6])
                , (SmartRefreshLayout) bindings[4]
                , (RecyclerView) bindings[5]
        );
        AppMethodBeat.i(129675);
        // The inverse side of the keyword binding: it copies the edit text into the view model's
        // keyword, and drops the input when the view model or its keyword is null.
        this.searchEditTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(129673);
                String etString = TextViewBindingAdapter.getTextString(SearchBindingImpl.this.searchEditText);
                SearchViewModel viewModel = SearchBindingImpl.this.viewModel;

                if ((viewModel != null)) {
                    ObservableField<String> etObj = viewModel.getKeyword();

                    if ((etObj != null)) {
                        etObj.set(etString);
                    }
                }
                AppMethodBeat.o(129673);
            }
        };
        this.mDirtyFlags = -1L;
        // Lets the proxy tie the binding it creates on inflation back to this binding.
        this.viewStubProxy.setContainingBinding(this);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchEditText = (EditText) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.searchEditText.setTag(null);
        this.clearView = (ImageButton) bindings[2];
        this.clearView.setTag(null);
        this.cancelView = (TextView) bindings[3];
        this.cancelView.setTag(null);
        setRootTag(root);
        // The numbers 1 and 2 are the positions onItemClick switches on: 1 for clear, 2 for
        // cancel.
        this.mCallback5 = new PositionClickListener(this, 1);
        this.mCallback6 = new PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(129675);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(129676);
        synchronized (this) {
            // Setting only 0x4 makes the next pass do everything, since 4 falls inside both the
            // 0x7 and 0x6 masks and passes the 0x4 listener check.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(129676);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(129677);
        boolean variableSet = true;

        if (BR.viewModel == variableId) {
            setViewModel((SearchViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(129677);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchViewModel viewModel) {
        AppMethodBeat.i(129678);
        this.viewModel = viewModel;
        synchronized (this) {
            // Marking 0x2 re-reads the keyword field and the hint but skips reinstalling the
            // listeners.
            this.mDirtyFlags |= 0x2L;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(129678);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(129679);
        boolean onFieldChange = false;

        switch (localFieldId) {
            case 0:
                onFieldChange = onChangeKeyword((ObservableField<String>) object, fieldId);
                break;
        }
        AppMethodBeat.o(129679);
        return onFieldChange;
    }

    private boolean onChangeKeyword(ObservableField<String> Keyword, int fieldId) {
        // Fired when the registered keyword field changes. 0x1 refreshes the text and the clear
        // button's visibility but not the hint, since 1 & 6 is 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }

            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(129680);
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change arriving mid-pass sets new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String viewModelSearchHint = null;
        int clearViewVisibility = 0;
        String xFieldValue = null;

        SearchViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> Keyword = null;
            if (viewModel != null) {
                Keyword = viewModel.getKeyword();
            }
            // Re-registering slot 0 on each pass moves observation to the current keyword field,
            // or drops it when the view model or the field is null.
            updateRegistration(0, Keyword);
            if (Keyword != null) {
                xFieldValue = Keyword.get();
            }
            boolean isKeywordEmpty = TextUtils.isEmpty(xFieldValue);
            if ((dirtyFlags & 0x7L) != 0) {
                if (isKeywordEmpty) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // Visibility 8 is View.GONE and 0 is View.VISIBLE: with keyword "ab" the clear button
            // shows, and with null or "" it is gone.
            clearViewVisibility = isKeywordEmpty ? 8 : 0;
            if ((dirtyFlags & 0x6L) != 0) {
                // The hint is re-read only when the view model changed or a full rebind is
                // pending, not on keyword edits.
                viewModelSearchHint = viewModel != null ? viewModel.getSearchHint() : null;

            }
        }


        if ((dirtyFlags & 0x6L) != 0) {
            this.searchEditText.setHint(viewModelSearchHint);
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // When the change came from typing, the inverse listener has already stored this same
            // text. The adapter skips setting unchanged content, so this does not feed back
            // through the text watcher.
            TextViewBindingAdapter.setText(this.searchEditText, xFieldValue);
            this.clearView.setVisibility(clearViewVisibility);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind; later passes reuse the text watcher
            // and click listeners already installed.
            TextViewBindingAdapter.setTextWatcher(this.searchEditText
                    , (TextViewBindingAdapter.BeforeTextChanged) null
                    , (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null
                    , searchEditTextAttrChanged);
            this.clearView.setOnClickListener(mCallback5);
            this.cancelView.setOnClickListener(mCallback6);
        }
        // The stub's binding exists only once the stub has been inflated into a layout that has a
        // binding; until then there is nothing to execute.
        if (this.viewStubProxy.getBinding() != null) {
            executeBindingsOn(this.viewStubProxy.getBinding());
        }
        AppMethodBeat.o(129680);
    }

    @Override
    public final void onItemClick(int position, View target) {
        AppMethodBeat.i(129681);
        SearchViewModel viewModel = this.viewModel;
        // Position 1 comes from the clear button and empties the keyword. Position 2 comes from
        // the cancel text and finishes the activity using the root view's context. A null view
        // model makes both taps do nothing.
        switch (position) {
            case 1:
                if ((viewModel != null)) {
                    viewModel.clearKeyword();
                }
                break;
            case 2:
                if ((viewModel != null)) {
                    viewModel.finishActivity(getRoot().getContext());
                }
                break;
        }
        AppMethodBeat.o(129681);
    }
}
