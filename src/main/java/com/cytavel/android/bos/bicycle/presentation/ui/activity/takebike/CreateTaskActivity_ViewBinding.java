/*
 * Connects the create-task layout to CreateTaskActivity. The constructor looks up each required
 * view under source, assigns it to the activity's fields, and attaches debounced click listeners
 * that call seven activity handlers. Views that carry a listener are also kept in this object so
 * unbind can detach them; select_city_layout and submit get a listener but no activity field.
 * unbind reverses the constructor by nulling every assigned field and removing every listener, and
 * it may run only once.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatSpinner;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class CreateTaskActivity_ViewBinding
  implements Unbinder
{
  /**
   * Non-null from construction until unbind, which uses null here to reject a repeat call.
   */
  private CreateTaskActivity target;
  /**
   * These seven views are held only so unbind can remove their click listeners; nothing else here
   * reads them.
   */
  private View selectSchoolView;
  private View selectCityLayoutView;
  private View selectCityNewLayoutView;
  private View selectEstimatedTimeView;
  private View selectLogisticsCompanyView;
  private View selectScenicLayoutView;
  private View submitView;
  
  @UiThread
  public CreateTaskActivity_ViewBinding(final CreateTaskActivity target, View source)
  {
    AppMethodBeat.i(94149);
    this.target = target;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has another type, so a layout lacking any of these views cannot bind.
    target.selectCityTV = ((TextView)Utils.findRequiredViewAsType(source, R.id.select_city, "field 'selectCityTV'", TextView.class));
    target.inputCarNo = ((EditText)Utils.findRequiredViewAsType(source, R.id.input_car_no, "field 'inputCarNo'", EditText.class));
    // A view that is both a field and a click target is found once and then cast, so the field and
    // the listener refer to the same view.
    View view = Utils.findRequiredView(source, R.id.select_scenic_layout, "field 'selectScenicLayout' and method 'selectScenicClick'");
    target.selectScenicLayout = ((LinearLayout)Utils.castView(view, R.id.select_scenic_layout, "field 'selectScenicLayout'", LinearLayout.class));
    selectScenicLayoutView = view;
    // The debounced listener ignores clicks that follow too quickly after the first, so a fast
    // double tap reaches selectScenicClick once.
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94142);
        target.selectScenicClick();
        AppMethodBeat.o(94142);
      }
    });
    target.selectScenicTV = ((TextView)Utils.findRequiredViewAsType(source, R.id.select_scenic, "field 'selectScenicTV'", TextView.class));
    target.firmCodeEt = ((EditText)Utils.findRequiredViewAsType(source, R.id.input_firm_code, "field 'firmCodeEt'", EditText.class));
    target.llFactory = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_factory, "field 'llFactory'", LinearLayout.class));
    target.typeSpinner = ((AppCompatSpinner)Utils.findRequiredViewAsType(source, R.id.acs_type, "field 'typeSpinner'", AppCompatSpinner.class));
    target.inputDriverPhoneET = ((AutoCompleteTextView)Utils.findRequiredViewAsType(source, R.id.input_driver_phone, "field 'inputDriverPhoneET'", AutoCompleteTextView.class));
    target.selectLogisticsCompanyLayout = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.select_logistics_company_layout, "field 'selectLogisticsCompanyLayout'", LinearLayout.class));
    // The listener sits on the logistics company text view itself, while its enclosing layout,
    // bound above, is only a field.
    view = Utils.findRequiredView(source, R.id.select_logistics_company, "field 'selectLogisticsCompanyTv' and method 'selectLogisticsCompany'");
    target.selectLogisticsCompanyTv = ((TextView)Utils.castView(view, R.id.select_logistics_company, "field 'selectLogisticsCompanyTv'", TextView.class));
    selectLogisticsCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94143);
        target.selectLogisticsCompany();
        AppMethodBeat.o(94143);
      }
    });
    target.selectEstimatedTimeLayout = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.select_estimated_time_layout, "field 'selectEstimatedTimeLayout'", LinearLayout.class));
    // Same split as above: the estimated-time text view is clickable, but its layout is not.
    view = Utils.findRequiredView(source, R.id.select_estimated_time, "field 'selectEstimatedTimeTv' and method 'selectEstimatedTime'");
    target.selectEstimatedTimeTv = ((TextView)Utils.castView(view, R.id.select_estimated_time, "field 'selectEstimatedTimeTv'", TextView.class));
    selectEstimatedTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94144);
        target.selectEstimatedTime();
        AppMethodBeat.o(94144);
      }
    });
    target.selectCityNew = ((TextView)Utils.findRequiredViewAsType(source, R.id.select_city_new, "field 'selectCityNew'", TextView.class));
    // Here the layout, not its inner text view, receives clicks and calls selectNewCity.
    view = Utils.findRequiredView(source, R.id.select_city_new_layout, "field 'selectCityNewLayout' and method 'selectNewCity'");
    target.selectCityNewLayout = ((LinearLayout)Utils.castView(view, R.id.select_city_new_layout, "field 'selectCityNewLayout'", LinearLayout.class));
    selectCityNewLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94145);
        target.selectNewCity();
        AppMethodBeat.o(94145);
      }
    });
    target.selectCityTitle = ((TextView)Utils.findRequiredViewAsType(source, R.id.select_city_title, "field 'selectCityTitle'", TextView.class));
    target.inputLogisticsCompany = ((EditText)Utils.findRequiredViewAsType(source, R.id.input_logistics_company, "field 'inputLogisticsCompany'", EditText.class));
    target.logisticsCompanyLayout = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.logistics_company_layout, "field 'logisticsCompanyLayout'", LinearLayout.class));
    target.llSchoolContainer = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_school_container, "field 'llSchoolContainer'", LinearLayout.class));
    view = Utils.findRequiredView(source, R.id.acs_select_school, "field 'tvSelectSchool' and method 'selectSchool'");
    target.tvSelectSchool = ((TextView)Utils.castView(view, R.id.acs_select_school, "field 'tvSelectSchool'", TextView.class));
    selectSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94146);
        target.selectSchool();
        AppMethodBeat.o(94146);
      }
    });
    target.llCarLicense = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_car_license, "field 'llCarLicense'", LinearLayout.class));
    target.llDriverPhone = ((LinearLayout)Utils.findRequiredViewAsType(source, R.id.ll_driver_phone, "field 'llDriverPhone'", LinearLayout.class));
    // Bound only for its click, so the activity has no field for it; the view is still kept here
    // for unbind.
    view = Utils.findRequiredView(source, R.id.select_city_layout, "method 'selectCity'");
    selectCityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94147);
        target.selectCity();
        AppMethodBeat.o(94147);
      }
    });
    // The submit button likewise has no activity field; its clicks reach
    // CreateTaskActivity.submit, which reads the whole form.
    view = Utils.findRequiredView(source, R.id.submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener()
    {
      @Override
      public void doClick(View clickedView)
      {
        AppMethodBeat.i(94148);
        target.submit();
        AppMethodBeat.o(94148);
      }
    });
    AppMethodBeat.o(94149);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    AppMethodBeat.i(94150);
    CreateTaskActivity target = this.target;
    // A repeat call throws instead of touching views already released; AppMethodBeat.o runs before
    // the throw so the trace entry and exit stay paired.
    if (target == null)
    {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      AppMethodBeat.o(94150);
      throw exception;
    }
    // Cleared first so the check above rejects any later call.
    this.target = null;
    // After these assignments every bound field on the activity is null, so activity code that
    // runs later must not use them.
    target.selectCityTV = null;
    target.inputCarNo = null;
    target.selectScenicLayout = null;
    target.selectScenicTV = null;
    target.firmCodeEt = null;
    target.llFactory = null;
    target.typeSpinner = null;
    target.inputDriverPhoneET = null;
    target.selectLogisticsCompanyLayout = null;
    target.selectLogisticsCompanyTv = null;
    target.selectEstimatedTimeLayout = null;
    target.selectEstimatedTimeTv = null;
    target.selectCityNew = null;
    target.selectCityNewLayout = null;
    target.selectCityTitle = null;
    target.inputLogisticsCompany = null;
    target.logisticsCompanyLayout = null;
    target.llSchoolContainer = null;
    target.tvSelectSchool = null;
    target.llCarLicense = null;
    target.llDriverPhone = null;
    // Removing each listener drops its anonymous class, which captures the activity, before the
    // held view reference is cleared.
    selectScenicLayoutView.setOnClickListener(null);
    selectScenicLayoutView = null;
    selectLogisticsCompanyView.setOnClickListener(null);
    selectLogisticsCompanyView = null;
    selectEstimatedTimeView.setOnClickListener(null);
    selectEstimatedTimeView = null;
    selectCityNewLayoutView.setOnClickListener(null);
    selectCityNewLayoutView = null;
    selectSchoolView.setOnClickListener(null);
    selectSchoolView = null;
    selectCityLayoutView.setOnClickListener(null);
    selectCityLayoutView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    AppMethodBeat.o(94150);
  }
}
