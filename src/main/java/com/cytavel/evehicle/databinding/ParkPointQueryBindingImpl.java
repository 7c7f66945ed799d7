/*
 * Binds the park point query layout to an EVehicleParkPointQueryViewModel through the superclass
 * views tvSearch, ibClear and etQuery. A new view model or a keyword change sets bits in
 * dirtyFlags and schedules executeBindings. That pass writes the keyword into etQuery and shows
 * ibClear only when the keyword has text. Edits in etQuery return through queryTextListener into
 * the keyword field. The two click listeners call back into onItemClick, which clears the keyword
 * or calls finishIfActivity.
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

import com.cytavel.android.bos.evehicle.ui.parkpoint.viewmodel.EVehicleParkPointQueryViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ParkPointQueryBindingImpl extends BusinessEvehicleParkPointActivityQueryParkPointBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // AppMethodBeat.i and AppMethodBeat.o from Tencent Matrix bracket this block as trace
        // entry and exit, as in most methods below.
        AppMethodBeat.i(130351);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_park_point_query_box, 4);
        sViewsWithIds.put(R.id.evehicle_park_point_query_icon, 5);
        sViewsWithIds.put(R.id.evehicle_recycler_view, 6);
        AppMethodBeat.o(130351);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener searchClickListener;
    @Nullable
    private final android.view.View.OnClickListener clearClickListener;
    // inverse binding
    private InverseBindingListener queryTextListener;
    // Dirty flag
    private long dirtyFlags;

    /**
     * mapBindings gathers 7 views from the root, the tagged ones at slots 0 to 3 and those listed
     * in sViewsWithIds at slots 4 to 6. The private constructor then casts and hands them on.
     */
    public ParkPointQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130343);
        AppMethodBeat.o(130343);
    }

    private ParkPointQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, used for the keyword
        // field.
        super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (ImageButton) bindings[2]
                , (ImageView) bindings[5]
                , (EditText) bindings[1]
                , (RecyclerView) bindings[6]
        );
        AppMethodBeat.i(130344);
        // Fires after etQuery's text changes and stores that text into viewModel.keyword. Nothing
        // is written while the view model or its keyword field is null.
        this.queryTextListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(130342);
                // Inverse of viewModel.keyword.get()
                String viewModelKeywordGet = TextViewBindingAdapter.getTextString(etQuery);
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.keyword != null
                boolean viewModelKeywordJavaLangObjectNull = false;
                // viewModel
                EVehicleParkPointQueryViewModel viewModel = mViewModel;
                // viewModel.keyword.set(((java.lang.String) viewModelKeywordGet))
                boolean viewModelKeywordSetViewModelKeywordGet = false;
                // viewModel.keyword
                ObservableField<String> viewModelKeyword = null;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelKeyword = viewModel.getKeyword();

                    viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                    if (viewModelKeywordJavaLangObjectNull) {




                        viewModelKeywordSetViewModelKeywordGet = true;
                    }
                }
                if (viewModelKeywordSetViewModelKeywordGet) {

                    viewModelKeyword.set(((String) (viewModelKeywordGet)));
                }
                AppMethodBeat.o(130342);
            }
        };
        // This value does not survive, because invalidateAll below sets the flags to 0x4.
        this.dirtyFlags = -1;
        this.tvSearch.setTag(null);
        this.ibClear.setTag(null);
        this.etQuery.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        this.searchClickListener = new PositionClickListener(this, 2);
        this.clearClickListener = new PositionClickListener(this, 1);
        invalidateAll();
        AppMethodBeat.o(130344);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130345);
        synchronized (this) {
            // Only the full-refresh bit 0x4 remains. Because executeBindings tests 0x7 as well,
            // the keyword and clear button are refreshed along with the listeners.
            dirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(130345);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        AppMethodBeat.i(130346);
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false, telling the caller the variable
        // was not set.
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleParkPointQueryViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(130346);
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EVehicleParkPointQueryViewModel ViewModel) {
        AppMethodBeat.i(130347);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130347);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130348);
        boolean isObservable = false;
        switch (localFieldId) {
            case 0: {
                isObservable = onQueryFieldChange((ObservableField<String>) object, fieldId);
                break;
            }
        }
        AppMethodBeat.o(130348);
        return isObservable;
    }

    private boolean onQueryFieldChange(ObservableField<String> QueryField, int fieldId) {
        // ObservableField.set notifies with BR._all, which is the only id that marks bit 0x1 here.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130349);
        long dirtyFlags;
        // Swapping the flags out under the lock means changes made while this pass runs set new
        // bits and cause another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int clearButtonVisibility = 0;
        // viewModel
        EVehicleParkPointQueryViewModel viewModel = mViewModel;
        boolean viewModelKeywordIsEmptyViewModel = false;
        // viewModel.keyword
        ObservableField<String> viewModelKeyword = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.keyword != null
        boolean viewModelKeywordJavaLangObjectNull = false;
        // viewModel.keyword.get()
        String viewModelKeywordGet = null;

        // The mask 0x7 joins the three triggers: keyword changed 0x1, new view model 0x2, full
        // refresh 0x4.
        if ((dirtyFlags & 0x7L) != 0) {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelKeyword = viewModel.getKeyword();
                }

                // Points local field 0 at the current keyword field. With no view model it
                // receives null, so a previous keyword stops triggering rebinds.
                updateRegistration(0, viewModelKeyword);


                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {


                    viewModelKeywordGet = viewModelKeyword.get();
                }


                // TextUtils.isEmpty treats null as empty, so a missing view model clears etQuery
                // and hides ibClear.
                viewModelKeywordIsEmptyViewModel = TextUtils.isEmpty(viewModelKeywordGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelKeywordIsEmptyViewModel) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            // Example: keyword "42" yields VISIBLE, and "" or null yields INVISIBLE, so the button
            // still takes up its layout space.
            clearButtonVisibility = viewModelKeywordIsEmptyViewModel ? View.INVISIBLE : View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a pass with bit 0x4, so the listeners and watcher are not attached
            // again on each keyword change. The watcher uses only its after-change hook,
            // queryTextListener.
            this.tvSearch.setOnClickListener(searchClickListener);
            this.ibClear.setOnClickListener(clearClickListener);
            TextViewBindingAdapter.setTextWatcher(etQuery, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, queryTextListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.ibClear.setVisibility(clearButtonVisibility);
            TextViewBindingAdapter.setText(this.etQuery, viewModelKeywordGet);
        }
        AppMethodBeat.o(130349);
    }

    // callback impls
    @Override
    public final void onItemClick(int position, View callbackArg0) {
        // Without a view model a click does nothing, and ids other than 1 and 2 fall through the
        // switch.
        AppMethodBeat.i(130350);
        // viewModel
        EVehicleParkPointQueryViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        switch (position) {
            case 1: {
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.clearKeyword();
                }
                break;
            }
            case 2: {
                // viewModel != null



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.finishIfActivity(getRoot().getContext());
                }
                break;
            }
        }
        AppMethodBeat.o(130350);
    }
}
