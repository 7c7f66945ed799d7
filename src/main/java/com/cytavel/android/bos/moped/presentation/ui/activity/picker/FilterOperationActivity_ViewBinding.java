/*
 * Connects FilterOperationActivity's annotated view fields and click handlers to the inflated
 * layout, and undoes the connection in unbind. The constructor looks up each view by id, failing
 * when a required view is missing or has the wrong type. It stores each view in the activity's
 * field and, for the six clickable views, installs a listener that forwards to the matching
 * activity method. It keeps its own references to those clickable views so that unbind can detach
 * their listeners after nulling the activity's fields.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.mopedmaintain.R;

public class FilterOperationActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call sees null and throws.
   */
  private FilterOperationActivity target;

  /**
   * Kept apart from the activity's field so that unbind can still reach the view after nulling
   * that field.
   */
  private View viewInputDate;

  private View viewSelectCity;

  private View viewSelectFactory;

  private View viewTakeTypeLayout;

  private View viewClear;

  private View viewConfirm;

  @UiThread
  public FilterOperationActivity_ViewBinding(final FilterOperationActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method tied to this id and appears only in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.input_date, "field 'inputDateTV' and method 'onSelectDateClick'");
    // castView checks that the found view is a TextView before it is assigned.
    target.inputDateTV = Utils.castView(view, R.id.input_date, "field 'inputDateTV'", TextView.class);
    viewInputDate = view;
    // DebouncingOnClickListener ignores a second click that arrives before the current one has been
    // handled. This keeps the picker from being opened twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSelectDateClick();
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.inputCarNoTV = Utils.findRequiredViewAsType(source, R.id.input_car_no, "field 'inputCarNoTV'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_city, "field 'cityTv' and method 'selectCity'");
    target.cityTv = Utils.castView(view, R.id.select_city, "field 'cityTv'", TextView.class);
    viewSelectCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_factory, "field 'factoryTv' and method 'selectFactory'");
    target.factoryTv = Utils.castView(view, R.id.select_factory, "field 'factoryTv'", TextView.class);
    viewSelectFactory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectFactory();
      }
    });
    target.selectFactoryLayout = Utils.findRequiredViewAsType(source, R.id.select_factory_layout, "field 'selectFactoryLayout'", LinearLayout.class);
    target.inputOperationId = Utils.findRequiredViewAsType(source, R.id.input_operation_id, "field 'inputOperationId'", EditText.class);
    view = Utils.findRequiredView(source, R.id.take_type_layout, "field 'takeTypeLayout' and method 'selectTakeType'");
    target.takeTypeLayout = Utils.castView(view, R.id.take_type_layout, "field 'takeTypeLayout'", LinearLayout.class);
    viewTakeTypeLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectTakeType();
      }
    });
    target.takeType = Utils.findRequiredViewAsType(source, R.id.take_type, "field 'takeType'", TextView.class);
    // clear and confirm have no activity field, so they are looked up only to attach their
    // listeners.
    view = Utils.findRequiredView(source, R.id.clear, "method 'clearClick'");
    viewClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clearClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "method 'confirmClick'");
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FilterOperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets its own null checks, such as the one in the take-type
    // callback, see the views as gone.
    target.inputDateTV = null;
    target.inputCarNoTV = null;
    target.cityTv = null;
    target.factoryTv = null;
    target.selectFactoryLayout = null;
    target.inputOperationId = null;
    target.takeTypeLayout = null;
    target.takeType = null;

    // Removing each listener drops its reference to the activity, so a view that outlives the
    // activity no longer calls into it.
    viewInputDate.setOnClickListener(null);
    viewInputDate = null;
    viewSelectCity.setOnClickListener(null);
    viewSelectCity = null;
    viewSelectFactory.setOnClickListener(null);
    viewSelectFactory = null;
    viewTakeTypeLayout.setOnClickListener(null);
    viewTakeTypeLayout = null;
    viewClear.setOnClickListener(null);
    viewClear = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}
