/*
 * Binds a query layout to a BaseEVehicleQueryViewModel in both directions. Text typed into
 * queryInput is copied into the view model's keyword ObservableField, and changes to that field
 * are written back into the EditText and decide whether the clear button is visible. Two
 * PositionClickListener objects send clicks on the clear button and the query text through
 * onItemClick to the view model. mDirtyFlags drives all updates: setViewModel, field-change
 * callbacks and invalidateAll set bits under a lock, and executeBindings takes and clears those
 * bits, then updates only the views they cover.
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

public class BaseQueryBindingImpl extends ParkPointQueryBindingBase implements PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps four layout ids to slots 4 to 7 of the array that mapBindings builds; the private
        // constructor casts those slots to the box, the icon, the refresh layout and the recycler
        // view.
        AppMethodBeat.i(130331);
        // No included layouts take part, so mapBindings gets no include table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evehicle_park_point_query_box, 4);
        sViewsWithIds.put(R.id.evehicle_park_point_query_icon, 5);
        sViewsWithIds.put(R.id.smartRefreshLayout, 6);
        sViewsWithIds.put(R.id.evehicle_recycler_view, 7);
        AppMethodBeat.o(130331);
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
     * Created once in the constructor and attached to queryInput only in a pass that has flag 0x4
     * set.
     */
    private InverseBindingListener mEditTextAttrChanged;


    public BaseQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array from root, and the private constructor casts each slot
        // by position, so the slot numbers here, in sViewsWithIds and in the casts must stay in
        // step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(130323);
        AppMethodBeat.o(130323);
    }
    private BaseQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field slot; executeBindings registers only slot 0, for the
        // keyword field.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageButton) bindings[2]
            , (ImageView) bindings[5]
            , (EditText) bindings[1]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[6]
            );
        AppMethodBeat.i(130324);
        // Runs when the EditText text changes after the watcher is attached and copies the text
        // into the keyword field. That field's change then sets flag 0x1 through
        // onChangeQueryField, which schedules a rebind.
        this.mEditTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                AppMethodBeat.i(130322);
                // Inverse of viewModel.getKeyword().get()
                String inputText = TextViewBindingAdapter.getTextString(queryInput);
                // viewModel.getKeyword().set(inputText)
                BaseEVehicleQueryViewModel viewModel = BaseQueryBindingImpl.this.viewModel;
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If there is no view model, or getKeyword returns null, the typed text is dropped
                // and nothing is stored.
                if (viewModelJavaLangObjectNull) {




                    ObservableField<String> queryFieldGet = viewModel.getKeyword();
                    boolean queryFieldJavaLangObjectNull = false;

                    queryFieldJavaLangObjectNull = (queryFieldGet) != (null);
                    if (queryFieldJavaLangObjectNull) {


                        // The rebind that follows writes the same text back through
                        // TextViewBindingAdapter.setText. That call leaves the EditText alone when
                        // its text already matches, so typing does not feed back into itself.
                        queryFieldGet.set(inputText);
                    }
                }
                AppMethodBeat.o(130322);
            }
        };
        // invalidateAll below replaces this -1 with exactly 0x4 before the first pass.
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find these views, now that they are held in
        // fields.
        this.queryText.setTag(null);
        this.queryClearButton.setTag(null);
        this.queryInput.setTag(null);
        this.mRootBox = (LinearLayout) bindings[0];
        this.mRootBox.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.mClickListener1 = new PositionClickListener(this, 1);
        this.mClickListener2 = new PositionClickListener(this, 2);
        invalidateAll();
        AppMethodBeat.o(130324);
    }

    /**
     * Replaces the flags with 0x4 instead of OR-ing a bit in. Because 0x4 lies inside the 0x7
     * mask, the next executeBindings runs every block: it attaches the listeners and refreshes the
     * text and the clear button.
     */
    @Override
    public void invalidateAll() {
        AppMethodBeat.i(130325);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(130325);
    }

    /**
     * Returns true while any flag bit is set, that is, from the moment a change is recorded until
     * executeBindings clears the flags.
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
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(130326);
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BaseEVehicleQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(130326);
        return variableSet;
    }

    /**
     * Flag 0x2 lies inside the 0x7 mask, so the next pass reads the new keyword field again and
     * moves slot 0 onto it. It lies outside 0x4, so the listeners are not attached again. Passing
     * null empties the text and makes the clear button invisible on that pass.
     */
    @Override
    public void setViewModel(@Nullable BaseEVehicleQueryViewModel ViewModel) {
        AppMethodBeat.i(130327);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
        AppMethodBeat.o(130327);
    }

    /**
     * Slot 0 is the keyword field registered in executeBindings, and other slot ids return false.
     * A true result tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        AppMethodBeat.i(130328);
        boolean obj = false;
        switch (localFieldId) {
            case 0 :
                obj = onChangeQueryField((ObservableField<String>) object, fieldId);
                // The exit trace call is repeated before this early return so that every entry
                // call is matched.
                AppMethodBeat.o(130328);
                return obj;
        }
        AppMethodBeat.o(130328);
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets flag 0x1; a change reported under any other field
     * id is ignored.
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
     * Id 1 calls clickClearButton, id 2 calls clickQueryText with the root view's Context, and any
     * other id does nothing. The view model is read at click time, so a click that arrives while
     * no view model is set is ignored.
     */
    @Override
    public final void onItemClick(int mId, View callbackView) {
        AppMethodBeat.i(130330);
        // 1: clear button, 2: query text
        switch(mId) {
            case 1:
                {
                    BaseEVehicleQueryViewModel viewModel = this.viewModel;
                    boolean baseModuleJavaLangObjectNull = false;
                    baseModuleJavaLangObjectNull = (viewModel) != (null);
                    if (baseModuleJavaLangObjectNull) {
                        viewModel.clickClearButton();
                    }
                    break;
                }
            case 2:
                {
                    BaseEVehicleQueryViewModel viewModel = this.viewModel;
                    boolean baseModuleJavaLangObjectNull = false;
                    baseModuleJavaLangObjectNull = (viewModel) != (null);
                    if (baseModuleJavaLangObjectNull) {
                        viewModel.clickQueryText(getRoot().getContext());
                    }
                    break;
                }
        }
        AppMethodBeat.o(130330);
    }

    /**
     * Copies and zeroes the flags under the lock, so a change that arrives while views are being
     * updated sets fresh bits and gets its own pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        AppMethodBeat.i(130329);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseEVehicleQueryViewModel viewModel = this.viewModel;
        String queryFieldGet = null;
        int queryClearButtonAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        boolean queryFieldJavaLangObjectNullQueryFieldIsEmpty = false;

        // The 0x7 mask covers all three flags, so the keyword is read again after a field change,
        // a new view model or invalidateAll.
        if ((dirtyFlags & 0x7L) != 0) {






                // read viewModel.getKeyword()
                ObservableField<String> viewModelQueryField
                        = null;
                if (viewModel != null) {
                    // read viewModel != null ? viewModel.getKeyword() : null
                    viewModelQueryField = viewModel.getKeyword();
                }
                // Registering on every pass moves the slot 0 observer onto the current view
                // model's field. With a null field the slot is unregistered, so changes to an old
                // field no longer reach this binding.
                updateRegistration(0, viewModelQueryField);


                if (viewModelQueryField != null) {
                    // read viewModel.getKeyword().get()
                    queryFieldGet = viewModelQueryField.get();
                }


                // read TextUtils.isEmpty(viewModel.getKeyword().get())
                queryFieldJavaLangObjectNullQueryFieldIsEmpty = TextUtils.isEmpty(queryFieldGet);
                if((dirtyFlags & 0x7L) != 0) {
                    if(queryFieldJavaLangObjectNullQueryFieldIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read TextUtils.isEmpty(viewModel.getKeyword().get()) ? View.INVISIBLE : View.VISIBLE
                queryClearButtonAndroidViewViewVISIBLEAndroidViewViewGONE = ((queryFieldJavaLangObjectNullQueryFieldIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
        }
        // In this class only invalidateAll sets 0x4, so listeners are attached on the first pass
        // and after any later invalidateAll, not on each change of view model.
        if ((dirtyFlags & 0x4L) != 0) {

            this.queryText.setOnClickListener(mClickListener2);
            this.queryClearButton.setOnClickListener(mClickListener1);
            // The three text callbacks are null, so the inverse listener is the only hook
            // installed and edits flow only to the keyword field.
            TextViewBindingAdapter.setTextWatcher(this.queryInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mEditTextAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a keyword of null or "" gives INVISIBLE, which keeps the button's space but
            // hides it; "abc" gives VISIBLE.
            this.queryClearButton.setVisibility(queryClearButtonAndroidViewViewVISIBLEAndroidViewViewGONE);
            // queryFieldGet stays null when there is no view model or no field, and that empties
            // the EditText.
            TextViewBindingAdapter.setText(this.queryInput, queryFieldGet);
        }
        AppMethodBeat.o(130329);
    }
    // dirty flag
    private  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.getKeyword()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
