/*
 * Screen for creating a take-bike task. start launches it for a result with a service area type
 * and a bike type. init binds the views, builds a CreateTaskPresenterImpl from those values,
 * restricts car-number input and shows or hides form rows by bike type. Click handlers and
 * onActivityResult hand control to the presenter, which calls back through the TaskBikeTypeView
 * methods to write text into particular views and to fill the driver-phone suggestions. submit
 * reads the form and the spinner's selected model and passes them to presenter.submitTask, so init
 * must have created the presenter before any click.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.CreateTaskPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.TaskBikeTypePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.TaskBikeTypeAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class CreateTaskActivity
  extends BaseBackActivity
  implements TaskBikeTypePresenter.TaskBikeTypeView
{
  /**
   * Built in init from the presenter's bike types; submit reads it back to turn the spinner
   * position into a model.
   */
  private TaskBikeTypeAdapter adapter;
  @BindView(2131427892)
  EditText firmCodeEt;
  @BindView(2131427886)
  EditText inputCarNo;
  @BindView(2131427891)
  AutoCompleteTextView inputDriverPhoneET;
  @BindView(2131427895)
  EditText inputLogisticsCompany;
  @BindView(2131428139)
  LinearLayout llCarLicense;
  @BindView(2131428159)
  LinearLayout llDriverPhone;
  @BindView(2131428163)
  LinearLayout llFactory;
  @BindView(2131428219)
  LinearLayout llSchoolContainer;
  @BindView(2131428267)
  LinearLayout logisticsCompanyLayout;
  /**
   * Created in init; every click handler and onActivityResult forward to it.
   */
  private TaskBikeTypePresenter presenter;
  @BindView(2131428746)
  TextView selectCityNew;
  @BindView(2131428747)
  LinearLayout selectCityNewLayout;
  @BindView(2131428748)
  TextView selectCityTitle;
  @BindView(2131428744)
  TextView selectCityTV;
  @BindView(2131428753)
  LinearLayout selectEstimatedTimeLayout;
  @BindView(2131428752)
  TextView selectEstimatedTimeTv;
  @BindView(2131428757)
  LinearLayout selectLogisticsCompanyLayout;
  @BindView(2131428756)
  TextView selectLogisticsCompanyTv;
  @BindView(2131428759)
  LinearLayout selectScenicLayout;
  @BindView(2131428758)
  TextView selectScenicTV;
  @BindView(2131427336)
  TextView tvSelectSchool;
  @BindView(2131427337)
  AppCompatSpinner typeSpinner;
  
  // Strips punctuation and full-width symbols from the car number input
  private static CharSequence filterInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
  {
    AppMethodBeat.i(94141);
    // Removes every character in the class: any Unicode punctuation (\p{P}) plus the listed ASCII
    // and full-width symbols, while letters, digits and other scripts pass through. For example,
    // typing "A-12.3+" yields "A123". Because a String is always returned, Android always replaces
    // the typed text with it, even when nothing was removed.
    String filtered = source.toString().replaceAll("[\\p{P}+~$`^=|<>～｀＄＾＋＝｜＜＞￥×]", "");
    AppMethodBeat.o(94141);
    return filtered;
  }
  
  /**
   * These extra keys must match the getIntExtra keys in init; the result comes back to the
   * caller's onActivityResult under requestCode.
   */
  public static void start(Activity activity, int serviceAreaType, int selectBikeType, int requestCode)
  {
    AppMethodBeat.i(94124);
    Intent intent = new Intent(activity, CreateTaskActivity.class);
    intent.putExtra("serviceAreaType", serviceAreaType);
    intent.putExtra("selectBikeType", selectBikeType);
    activity.startActivityForResult(intent, requestCode);
    AppMethodBeat.o(94124);
  }
  
  @Override
  public void showBikeTypeNames(List<String> list)
  {
    AppMethodBeat.i(94132);
    // A null or empty list leaves any earlier suggestions in place rather than clearing them.
    if ((list != null) && (!list.isEmpty()))
    {
      // The list becomes the suggestion source for the driver-phone field, which shows suggestions
      // once two characters are typed (see init).
      ArrayAdapter<String> phoneAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, list);
      inputDriverPhoneET.setAdapter(phoneAdapter);
      AppMethodBeat.o(94132);
      return;
    }
    AppMethodBeat.o(94132);
  }
  
  @Override
  public void showEmptyMessage(String text)
  {
    AppMethodBeat.i(94130);
    // Each of these view callbacks only sets text on one fixed bound view; this one sets the
    // school selector's label.
    tvSelectSchool.setText(text);
    AppMethodBeat.o(94130);
  }
  
  @Override
  public void showLoadError(String text)
  {
    AppMethodBeat.i(94131);
    selectEstimatedTimeTv.setText(text);
    AppMethodBeat.o(94131);
  }
  
  @Override
  public void showSuccessMessage(String text)
  {
    AppMethodBeat.i(94128);
    selectScenicTV.setText(text);
    AppMethodBeat.o(94128);
  }
  
  @Override
  public void showTitle(String text)
  {
    AppMethodBeat.i(94126);
    selectCityTV.setText(text);
    AppMethodBeat.o(94126);
  }
  
  @Override
  public void showTypeError(String text)
  {
    AppMethodBeat.i(94127);
    selectCityNew.setText(text);
    AppMethodBeat.o(94127);
  }
  
  @Override
  public void showWarning(String text)
  {
    AppMethodBeat.i(94129);
    selectLogisticsCompanyTv.setText(text);
    AppMethodBeat.o(94129);
  }
  
  @Override
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_create_task;
  }
  
  @Override
  protected void init()
  {
    AppMethodBeat.i(94125);
    super.init();
    ButterKnife.bind(this);
    // If the extras are missing, the screen falls back to service area 0 and the new-bike
    // operation type.
    int serviceAreaType = getIntent().getIntExtra("serviceAreaType", 0);
    int bikeType = getIntent().getIntExtra("selectBikeType", OperationTypeItem.OperateByNewBike.getTypeId());
    // Created before the filter and spinner setup because getTaskBikeTypes below reads from it.
    presenter = new CreateTaskPresenterImpl(this, serviceAreaType, bikeType, this);
    // The lambda adapts filterInput to InputFilter; setFilters replaces any filters the layout
    // declared.
    InputFilter filter = (source, start, end, dest, dstart, dend) -> filterInput(source, start, end, dest, dstart, dend);
    inputCarNo.setFilters(new InputFilter[] { filter });
    topBar.setTitle(OperationTypeItem.getTypeName(bikeType));
    // Types matched by none of these branches keep the layout's default visibility.
    if (bikeType == OperationTypeItem.OperateByNewCity.getTypeId())
    {
      // A new-city task swaps the factory row for the new-city picker and replaces the logistics
      // company picker with a free-text company field, which submit reads.
      llFactory.setVisibility(View.GONE);
      selectCityNewLayout.setVisibility(View.VISIBLE);
      selectCityTitle.setText(R.string.item_select_city_new_out);
      logisticsCompanyLayout.setVisibility(View.VISIBLE);
      selectLogisticsCompanyLayout.setVisibility(View.GONE);
    }
    else if (bikeType != OperationTypeItem.OperateByNewLock.getTypeId())
    {
      if (bikeType == OperationTypeItem.OperateByNewSchool.getTypeId()) {
        llSchoolContainer.setVisibility(View.VISIBLE);
      } else if (bikeType == OperationTypeItem.OperateByNewBikeScenic.getTypeId()) {
        selectScenicLayout.setVisibility(View.VISIBLE);
      } else if (bikeType == OperationTypeItem.OperateByNewLockScenic.getTypeId())
      {
        // The lock-scenic type hides the most rows: the car licence, factory, logistics picker,
        // driver phone and estimated time rows all go, leaving the scenic picker.
        selectScenicLayout.setVisibility(View.VISIBLE);
        llCarLicense.setVisibility(View.GONE);
        llFactory.setVisibility(View.GONE);
        selectLogisticsCompanyLayout.setVisibility(View.GONE);
        llDriverPhone.setVisibility(View.GONE);
        selectEstimatedTimeLayout.setVisibility(View.GONE);
      }
    }
    else {
      // New-lock tasks only lose the factory row.
      llFactory.setVisibility(View.GONE);
    }
    // The spinner's items come from the presenter once, during init; submit later reads the
    // selection by position.
    List<TaskBikeTypeModel> bikeTypes = presenter.getTaskBikeTypes();
    adapter = new TaskBikeTypeAdapter(bikeTypes);
    typeSpinner.setPopupBackgroundResource(R.drawable.business_bicycle_shape_bottom_radius_bg_gray);
    typeSpinner.setAdapter(adapter);
    // Suggestions set by showBikeTypeNames appear after two characters are typed in the
    // driver-phone field.
    inputDriverPhoneET.setThreshold(2);
    AppMethodBeat.o(94125);
  }
  
  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(94140);
    super.onActivityResult(requestCode, resultCode, data);
    // Forwarded with data first, because the presenter's argument order differs from this
    // method's.
    presenter.onActivityResult(data, requestCode, resultCode);
    AppMethodBeat.o(94140);
  }
  
  @Override
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    // Passes the focus change to AppMethodBeat after the normal handling.
    AppMethodBeat.at(this, hasFocus);
  }
  
  /**
   * Each click handler only forwards to one presenter method; CreateTaskActivity_ViewBinding
   * decides which view triggers which handler.
   */
  @OnClick({2131428745})
  public void selectCity()
  {
    AppMethodBeat.i(94134);
    presenter.loadTaskBikeTypes();
    AppMethodBeat.o(94134);
  }
  
  @OnClick({2131428752})
  public void selectEstimatedTime()
  {
    AppMethodBeat.i(94138);
    presenter.onRefresh();
    AppMethodBeat.o(94138);
  }
  
  @OnClick({2131428756})
  public void selectLogisticsCompany()
  {
    AppMethodBeat.i(94136);
    presenter.onDeleteClicked();
    AppMethodBeat.o(94136);
  }
  
  @OnClick({2131428747})
  public void selectNewCity()
  {
    AppMethodBeat.i(94133);
    presenter.onAddClicked();
    AppMethodBeat.o(94133);
  }
  
  @OnClick({2131428759})
  public void selectScenicClick()
  {
    AppMethodBeat.i(94135);
    presenter.onTypeSelected();
    AppMethodBeat.o(94135);
  }
  
  @OnClick({2131427336})
  public void selectSchool()
  {
    AppMethodBeat.i(94137);
    presenter.onSaveClicked();
    AppMethodBeat.o(94137);
  }
  
  @OnClick({2131428846})
  public void submit()
  {
    AppMethodBeat.i(94139);
    // -1 means nothing is selected. The bounds check also covers a position past the adapter's
    // current count, and both cases send a null bike type; for example, with two items and
    // position 2, bikeType is null.
    int position = typeSpinner.getSelectedItemPosition();
    TaskBikeTypePresenter taskPresenter = presenter;
    String carNo = inputCarNo.getText().toString();
    String firmCode = firmCodeEt.getText().toString();
    TaskBikeTypeModel bikeType;
    if ((position != -1) && (position < adapter.getCount())) {
      bikeType = (TaskBikeTypeModel)adapter.getItem(position);
    } else {
      bikeType = null;
    }
    // Only the logistics company text is trimmed; the car number, firm code and driver phone go to
    // the presenter as typed.
    taskPresenter.submitTask(carNo, firmCode, bikeType, inputDriverPhoneET.getText().toString(), inputLogisticsCompany.getText().toString().trim());
    AppMethodBeat.o(94139);
  }
}
