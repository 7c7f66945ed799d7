/*
 * Binds the park-point query layout to a BaseEVehicleQueryViewModel with two-way text. The view
 * model's keyword observable fills the input, edits go back through an inverse listener, and the
 * clear button is hidden while the keyword is empty. Two position click listeners send taps on the
 * query text and on the clear button to the view model through onItemClick. setViewModel, the
 * observable callback and invalidateAll set bits in mDirtyFlags; executeBindings takes them under
 * the lock, applies what they cover, and attaches listeners and the text watcher only on a full
 * rebind.
 */
package com.cytavel.evehicle.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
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

public class ParkPointQueryBinding extends AbstractParkPointQueryBinding
  implements PositionClickListener.ItemClickCallback
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private InverseBindingListener mInputWatcher;
  // bit 0: query text changed, bit 1: view model changed, bit 2: full rebind
  private long mDirtyFlags = -1L;
  @Nullable
  private final View.OnClickListener mListener;
  @Nullable
  private final View.OnClickListener mListener_1;
  @NonNull
  private final LinearLayout mRootLayout;

  /**
   * Id-mapped views take array slots 4 to 7, after the tagged views at 0 to 3; these indexes must
   * match the casts in the constructor.
   */
  static
  {
    AppMethodBeat.i(130321);
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.evehicle_park_point_query_box, 4);
    sViewsWithIds.put(R.id.evehicle_park_point_query_icon, 5);
    sViewsWithIds.put(R.id.smartRefreshLayout, 6);
    sViewsWithIds.put(R.id.evehicle_recycler_view, 7);
    AppMethodBeat.o(130321);
  }

  public ParkPointQueryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    // Eight view slots: 0 root, 1 input, 2 clear button, 3 query text, then the four id-mapped
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    AppMethodBeat.i(130313);
    AppMethodBeat.o(130313);
  }

  private ParkPointQueryBinding(DataBindingComponent bindingComponent, View root, Object[] views)
  {
    super(bindingComponent, root, 1, (TextView)views[3], (ConstraintLayout)views[4], (ImageButton)views[2], (ImageView)views[5], (EditText)views[1], (RecyclerView)views[7], (SmartRefreshLayout)views[6]);
    AppMethodBeat.i(130314);
    // writes the edited text back into the view model's query field
    this.mInputWatcher = new InverseBindingListener()
    {
      @Override
      public void onChange()
      {
        AppMethodBeat.i(130312);
        // Reads the EditText's current text; if the view model or its keyword field is null, the
        // edit is not stored anywhere.
        String text = TextViewBindingAdapter.getTextString(ParkPointQueryBinding.this.queryInput);
        BaseEVehicleQueryViewModel viewModel = ParkPointQueryBinding.this.viewModel;
        if (viewModel != null)
        {
          ObservableField queryField = viewModel.getKeyword();
          if (queryField != null)
            queryField.set(text);
        }
        AppMethodBeat.o(130312);
      }
    };
    this.mDirtyFlags = -1L;
    this.queryText.setTag(null);
    this.queryClearButton.setTag(null);
    this.queryInput.setTag(null);
    this.mRootLayout = ((LinearLayout)views[0]);
    this.mRootLayout.setTag(null);
    setRootTag(root);
    // Source id 2 is the query-text tap and 1 the clear-button tap; onItemClick switches on these
    // ids.
    this.mListener_1 = new PositionClickListener(this, 2);
    this.mListener = new PositionClickListener(this, 1);
    invalidateAll();
    AppMethodBeat.o(130314);
  }

  /**
   * Only BR._all counts as a change; other field ids return false.
   */
  private boolean onChangeInputText(ObservableField<String> queryField, int fieldId)
  {
    if (fieldId == BR._all)
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    return false;
  }

  @Override
  public final void onItemClick(int sourceId, View view)
  {
    AppMethodBeat.i(130320);
    // Unknown source ids fall to default and do nothing; a null view model also makes either tap a
    // no-op.
    switch (sourceId)
    {
    case 1:
    {
      BaseEVehicleQueryViewModel viewModel = this.viewModel;
      if (viewModel != null)
        viewModel.clickClearButton();
      break;
    }
    case 2:
    {
      BaseEVehicleQueryViewModel viewModel = this.viewModel;
      if (viewModel != null)
        viewModel.clickQueryText(getRoot().getContext());
      break;
    }
    default:
      break;
    }
    AppMethodBeat.o(130320);
  }

  /**
   * Bit 1 makes the next pass re-read the new view model's keyword and re-register it in slot 0.
   */
  public void setViewModel(@Nullable BaseEVehicleQueryViewModel viewModel)
  {
    AppMethodBeat.i(130317);
    this.viewModel = viewModel;
    synchronized (this)
    {
      this.mDirtyFlags |= 2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
    AppMethodBeat.o(130317);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    AppMethodBeat.i(130316);
    if (BR.viewModel == variableId)
    {
      setViewModel((BaseEVehicleQueryViewModel)variable);
      AppMethodBeat.o(130316);
      return true;
    }
    AppMethodBeat.o(130316);
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    AppMethodBeat.i(130318);
    switch (localFieldId)
    {
    default:
      AppMethodBeat.o(130318);
      return false;
    // Only local field 0, the keyword observable, exists; any other id returns false.
    case 0:
    }
    boolean changed = onChangeInputText((ObservableField)object, fieldId);
    AppMethodBeat.o(130318);
    return changed;
  }

  @Override
  protected void executeBindings()
  {
    AppMethodBeat.i(130319);
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    BaseEVehicleQueryViewModel viewModel = this.viewModel;
    int clearButtonVisibility = 0;
    // Example: after a keyword change the flags are 1, and 1 & 7 = 1, so the keyword is read; if
    // it is empty, hasQuery is false and the visibility becomes 4, View.INVISIBLE.
    long queryDirty = dirtyFlags & 7L;
    String queryValue;
    if (queryDirty != 0L)
    {
      ObservableField queryField;
      if (viewModel != null)
        queryField = viewModel.getKeyword();
      else
        queryField = null;
      // Re-registering slot 0 stops listening to an old view model's field and listens to the
      // current one, or to nothing when it is null.
      updateRegistration(0, queryField);
      if (queryField != null)
        queryValue = (String)queryField.get();
      else
        queryValue = null;
      boolean hasQuery = !TextUtils.isEmpty(queryValue);
      if (queryDirty != 0L)
        dirtyFlags |= hasQuery ? 16L : 8L;
      // the clear button is hidden while the query is empty
      if (!hasQuery)
        clearButtonVisibility = 4;
    }
    else
      queryValue = null;
    // Bit 4 is set only by invalidateAll, so the click listeners and the inverse text watcher are
    // wired once per full rebind.
    if ((4L & dirtyFlags) != 0L)
    {
      this.queryText.setOnClickListener(this.mListener_1);
      this.queryClearButton.setOnClickListener(this.mListener);
      TextViewBindingAdapter.setTextWatcher(this.queryInput, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.mInputWatcher);
    }
    if ((dirtyFlags & 7L) != 0L)
    {
      // Visibility and input text are applied together whenever any of bits 0 to 2 is set; with a
      // null view model the input gets null and the button stays invisible.
      this.queryClearButton.setVisibility(clearButtonVisibility);
      TextViewBindingAdapter.setText(this.queryInput, queryValue);
    }
    AppMethodBeat.o(130319);
  }

  @Override
  public void invalidateAll()
  {
    AppMethodBeat.i(130315);
    synchronized (this)
    {
      // Replaces the flags with the full-rebind bit alone; mask 7 also covers it, so the keyword
      // is re-read as well.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
    AppMethodBeat.o(130315);
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }
}
