/*
 * Keeps a location query screen and its EVehicleLocationQueryViewModel in step. Edits in etQuery
 * go into the view model's keyword ObservableField, and changes to that field come back into
 * etQuery and switch ibClear between visible and invisible. Clicks on ibClear and tvSearch go
 * through two numbered PositionClickListener objects into onItemClick, which calls the matching
 * view model method. Each change only sets bits in mDirtyFlags under a lock; executeBindings later
 * takes those bits, clears them, and updates the views they select.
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

import com.cytavel.android.bos.evehicle.ui.parkpoint.makepoint.viewmodel.EVehicleLocationQueryViewModel;
import com.cytavel.evehicle.BR;
import com.cytavel.evehicle.R;
import com.cytavel.evehicle.lib.common.click.PositionClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class LocationQueryBindingImpl extends LocationQueryBinding implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Places four layout ids at slots 4 to 7 of the bindings array; the private constructor
        // casts those slots to the query box, the icon, the refresh layout and the recycler view.
        AppMethodBeat.i(130341);
        // There are no included layouts, so no include table is passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_park_point_query_box, 4);
        sViewsWithIds.put(R.id.evehicle_park_point_query_icon, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.evehicle_recycler_view, 7);
        AppMethodBeat.o(130341);
    }
    // views
    @NonNull
    private final LinearLayout mRootBox;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener1;
    @Nullable
    private final View.OnClickListener mClickListener2;
    /**
     * Set once in the constructor; it is attached to etQuery only in a pass where flag 0x4 is set.
     */
    private InverseBindingListener mEditTextAttrChanged;


    public LocationQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 8 slots, and the private constructor casts them by position, so each
        // index must match its cast and the numbers in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130333);
        AppMethodBeat.o(130333);
    }
    private LocationQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed field slot, and slot 0 is the one used for the keyword
        // field.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[5]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            );
        AppMethodBeat.i(130334);
        // Fires when etQuery's text changes once the watcher is attached and writes that text into
        // the keyword field. The field's change notice comes back as flag 0x1 and starts a rebind.
        this.mEditTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(130332);
                // Inverse of mViewModel.getQueryField().get()
                String inputText = TextViewBindingAdapter.getTextString(etQuery);
                // mViewModel.getQueryField().set(inputText)
                EVehicleLocationQueryViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // With no view model, or a null keyword field, the input is not stored anywhere.
                if (viewModelJavaLangObjectNull) {




                    ObservableField<String> queryFieldGet = viewModel.getKeyword();
                    boolean queryFieldJavaLangObjectNull = false;

                    queryFieldJavaLangObjectNull = (queryFieldGet) != (null);
                    if (queryFieldJavaLangObjectNull) {


                        // The rebind writes this same text back through
                        // TextViewBindingAdapter.setText, which skips an unchanged text, so an
                        // edit does not echo back into etQuery.
                        queryFieldGet.set(inputText);
                    }
                }
                AppMethodBeat.o(130332);
            }
        };
        // Overwritten with 0x4 by the invalidateAll call at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Drops the tags mapBindings relied on to find these views, since the fields now hold
        // them.
        this.tvSearch.setTag(null);
        this.ibClear.setTag(null);
        this.etQuery.setTag(null);
        this.mRootBox = (LinearLayout) bindings[0];
        this.mRootBox.setTag(null);
        // Links the root view to this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        this.mClickListener1 = new PositionClickListener(this, 1);
        this.mClickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(130334);
    }

    /**
     * Sets the flags to exactly 0x4, replacing whatever bits were there. Since 0x4 & 0x7 is not 0
     * and 0x4 & 0x4 is not 0, the next pass attaches the listeners and also refreshes the text and
     * the button.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130335);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(130335);
    }

    /**
     * Stays true from any recorded change until executeBindings zeroes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id. An object that is not an
     * EVehicleLocationQueryViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130336);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EVehicleLocationQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130336);
        return variableSet;
    }

    /**
     * LocationQueryBinding declares no setter, so this method is reached directly or through
     * setVariable. Bit 0x2 passes the 0x7 mask but not 0x4, so the next pass re-reads and
     * re-registers the keyword field without attaching the listeners again. A null view model
     * empties etQuery and makes ibClear invisible.
     */
    public void setViewModel(@Nullable EVehicleLocationQueryViewModel ViewModel) {
        AppMethodBeat.i(130337);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130337);
    }

    /**
     * Only slot 0, the keyword field, is handled and other ids return false. Returning true asks
     * the base class for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130338);
        boolean obj = false;
        switch (localFieldId) {
            case 0 :
                obj = onChangeQueryField((ObservableField<String>) object, fieldId);
                // The exit trace call comes before this return so that the entry call is always
                // paired.
                AppMethodBeat.o(130338);
                return obj;
        }
        AppMethodBeat.o(130338);
        return false;
    }
    /**
     * Flag 0x1 is set only for a BR._all change; a notice under any other field id returns false
     * and causes no rebind.
     */
    private boolean onChangeQueryField(ObservableField<String> queryField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Case 1 calls clickClearButton, case 2 calls clickQueryText with the Context of the root
     * view, and other ids fall through. mViewModel is read when the click happens, so a click with
     * no view model does nothing.
     */
    @Override
    public final void onItemClick(int mId, View callbackView) {
        AppMethodBeat.i(130340);
        // 1: clear button, 2: search text
        switch(mId) {
            case 1:
                {
                    EVehicleLocationQueryViewModel viewModel = this.mViewModel;
                    boolean baseModuleJavaLangObjectNull = false;
                    baseModuleJavaLangObjectNull = (viewModel) != (null);
                    if (baseModuleJavaLangObjectNull) {
                        viewModel.clickClearButton();
                    }
                    break;
                }
            case 2:
                {
                    EVehicleLocationQueryViewModel viewModel = this.mViewModel;
                    boolean baseModuleJavaLangObjectNull = false;
                    baseModuleJavaLangObjectNull = (viewModel) != (null);
                    if (baseModuleJavaLangObjectNull) {
                        viewModel.clickQueryText(getRoot().getContext());
                    }
                    break;
                }
        }
        AppMethodBeat.o(130340);
    }

    /**
     * Taking and zeroing the flags inside the lock means a change made during this pass sets new
     * bits and gets its own later pass.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130339);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EVehicleLocationQueryViewModel viewModel = this.mViewModel;
        String queryFieldGet = null;
        int queryClearButtonAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean queryFieldJavaLangObjectNullQueryFieldIsEmpty = false;

        // Any of the three bits leads to a fresh read of the keyword, whether it comes from a
        // field change, a new view model or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {






                // read mViewModel.getQueryField()
                ObservableField<String> viewModelQueryField
                        = null;
                if (viewModel != null) {
                    // read mViewModel != null ? mViewModel.getQueryField() : null
                    viewModelQueryField = viewModel.getKeyword();
                }
                // Slot 0 follows whichever keyword field is current. When the view model or its
                // field is null, the slot is unregistered and an old field's changes are no longer
                // observed.
                updateRegistration(0, viewModelQueryField);


                if (viewModelQueryField != null) {
                    // read mViewModel.getQueryField().get()
                    queryFieldGet = viewModelQueryField.get();
                }


                // read TextUtils.isEmpty(mViewModel.getQueryField().get())
                queryFieldJavaLangObjectNullQueryFieldIsEmpty = TextUtils.isEmpty(queryFieldGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(queryFieldJavaLangObjectNullQueryFieldIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(mViewModel.getQueryField().get()) ? View.INVISIBLE : View.VISIBLE
                queryClearButtonAndroidViewViewVISIBLEAndroidViewViewGONE = ((queryFieldJavaLangObjectNullQueryFieldIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // Within this class only invalidateAll sets 0x4, so the click listeners and the text
        // watcher are attached on the first pass and after later invalidateAll calls.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSearch.setOnClickListener(mClickListener2);
            this.ibClear.setOnClickListener(mClickListener1);
            // All three text callbacks are null, so the inverse listener alone carries edits to
            // the keyword field.
            TextViewBindingAdapter.setTextWatcher(this.etQuery, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a keyword of "" or null gives INVISIBLE, so ibClear keeps its layout space
            // but is hidden; "bike" gives VISIBLE.
            this.ibClear.setVisibility(queryClearButtonAndroidViewViewVISIBLEAndroidViewViewGONE);
            // When there is no view model or no field, queryFieldGet is still null and etQuery is
            // emptied.
            TextViewBindingAdapter.setText(this.etQuery, queryFieldGet);
        }
        AppMethodBeat.o(130339);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): mViewModel.getQueryField()
        flag 1 (0x2L): mViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
