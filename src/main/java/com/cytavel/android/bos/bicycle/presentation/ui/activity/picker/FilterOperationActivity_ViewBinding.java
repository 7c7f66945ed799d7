/*
 * Connects the filter activity to its layout. The constructor looks up each required view by id
 * and stores it into the activity's package-visible fields. It attaches debouncing click listeners
 * that forward to onSelectDateClick, selectCity, selectFactory, clearClick and confirmClick, and
 * keeps the clickable views here so unbind can detach their listeners. unbind then nulls both the
 * activity's fields and its own, and a second call throws.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FilterOperationActivity_ViewBinding
  implements Unbinder
{
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private FilterOperationActivity target;
  /**
   * Clickable views are kept only so unbind can remove their listeners.
   */
  private View selectFactoryView;
  private View selectCityView;
  private View confirmView;
  private View clearView;
  private View inputDateView;
  
  @UiThread
  public FilterOperationActivity_ViewBinding(final FilterOperationActivity target, View source)
  {
    AppMethodBeat.i(93428);
    this.target = target;
    // findRequiredView fails with the given description when the id is missing from source; the
    // same view then serves as both the bound field and the click target.
    View localView = Utils.findRequiredView(source, R.id.input_date, "field 'inputDateTV' and method 'onSelectDateClick'");
    target.inputDateTV = Utils.castView(localView, R.id.input_date, "field 'inputDateTV'", TextView.class);
    this.inputDateView = localView;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not open the date
    // dialog twice.
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        AppMethodBeat.i(93423);
        target.onSelectDateClick();
        AppMethodBeat.o(93423);
      }
    });
    // Views without click handlers are looked up and cast in one step and need no reference here.
    target.inputCarNoTV = Utils.findRequiredViewAsType(source, R.id.input_car_no, "field 'inputCarNoTV'", EditText.class);
    localView = Utils.findRequiredView(source, R.id.select_city, "field 'cityTv' and method 'selectCity'");
    target.cityTv = Utils.castView(localView, R.id.select_city, "field 'cityTv'", TextView.class);
    this.selectCityView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        AppMethodBeat.i(93424);
        target.selectCity();
        AppMethodBeat.o(93424);
      }
    });
    localView = Utils.findRequiredView(source, R.id.select_factory, "field 'factoryTv' and method 'selectFactory'");
    target.factoryTv = Utils.castView(localView, R.id.select_factory, "field 'factoryTv'", TextView.class);
    this.selectFactoryView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        AppMethodBeat.i(93425);
        target.selectFactory();
        AppMethodBeat.o(93425);
      }
    });
    target.selectFactoryLayout = Utils.findRequiredViewAsType(source, R.id.select_factory_layout, "field 'selectFactoryLayout'", LinearLayout.class);
    target.putNumLayout = Utils.findRequiredViewAsType(source, R.id.input_put_num_layout, "field 'putNumLayout'", LinearLayout.class);
    target.inputOperationId = Utils.findRequiredViewAsType(source, R.id.input_operation_id, "field 'inputOperationId'", EditText.class);
    target.putTypeLayout = Utils.findRequiredViewAsType(source, R.id.input_put_type_layout, "field 'putTypeLayout'", LinearLayout.class);
    target.inputOperationType = Utils.findRequiredViewAsType(source, R.id.input_operation_type, "field 'inputOperationType'", AppCompatSpinner.class);
    // clear and confirm are bound only for clicks; the activity has no field for them.
    localView = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
    this.clearView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        AppMethodBeat.i(93426);
        target.clearClick();
        AppMethodBeat.o(93426);
      }
    });
    localView = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    this.confirmView = localView;
    localView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View v)
      {
        AppMethodBeat.i(93427);
        target.confirmClick();
        AppMethodBeat.o(93427);
      }
    });
    AppMethodBeat.o(93428);
  }
  
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(93429);
    // Reads target into a local first, so the activity's fields can still be cleared after target
    // itself is nulled.
    FilterOperationActivity localFilterOperationActivity = target;
    if (localFilterOperationActivity == null)
    {
      IllegalStateException localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(93429);
      throw localIllegalStateException;
    }
    target = null;
    // Clears each view field so the activity drops its view references.
    localFilterOperationActivity.inputDateTV = null;
    localFilterOperationActivity.inputCarNoTV = null;
    localFilterOperationActivity.cityTv = null;
    localFilterOperationActivity.factoryTv = null;
    localFilterOperationActivity.selectFactoryLayout = null;
    localFilterOperationActivity.putNumLayout = null;
    localFilterOperationActivity.inputOperationId = null;
    localFilterOperationActivity.putTypeLayout = null;
    localFilterOperationActivity.inputOperationType = null;
    // Detaches each listener before dropping the view reference, since each listener captures the
    // target activity.
    inputDateView.setOnClickListener(null);
    inputDateView = null;
    selectCityView.setOnClickListener(null);
    selectCityView = null;
    selectFactoryView.setOnClickListener(null);
    selectFactoryView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    AppMethodBeat.o(93429);
  }
}
