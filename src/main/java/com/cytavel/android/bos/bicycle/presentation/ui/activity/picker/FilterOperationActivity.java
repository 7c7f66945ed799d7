/*
 * A filter form shown as a full-width panel pinned to the top of the window. The caller's current
 * criteria arrive as Intent extras, and init copies them into the inputs. confirmClick packs the
 * edited criteria back into a RESULT_OK Intent and finishes. Date, city and factory are held in
 * fields rather than widgets: the date comes from a calendar dialog, while city and factory come
 * back from child pickers through onActivityResult under request codes 1001 and 1002. Extras also
 * decide which optional rows appear, and init sets up the views and the spinner adapter that the
 * click handlers read.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.picker;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.TaskBikeTypeAdapter;
import com.cytavel.android.bos.publicbundle.dialog.date.CalendarDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class FilterOperationActivity extends BaseBackActivity
{
  /**
   * Set from the bikeForm extra in init and stays 0 when that extra is absent; a value of 1 shows
   * the operation id row and flips the flags passed to the city picker.
   */
  private int bikeForm;
  @BindView(2131428744)
  TextView cityTv;
  /**
   * Created in init only when the showTakeType extra is present; confirmClick reads it to turn the
   * spinner position into a type value.
   */
  private TaskBikeTypeAdapter operationTypeAdapter;
  @BindView(2131428754)
  TextView factoryTv;
  @BindView(2131427886)
  EditText inputCarNoTV;
  @BindView(2131427889)
  TextView inputDateTV;
  @BindView(2131427896)
  EditText inputOperationId;
  @BindView(2131427897)
  AppCompatSpinner inputOperationType;
  @BindView(2131427898)
  LinearLayout putNumLayout;
  @BindView(2131427899)
  LinearLayout putTypeLayout;
  @BindView(2131428755)
  LinearLayout selectFactoryLayout;
  /**
   * Null means no date chosen, and confirmClick then leaves the date extra out of the result.
   */
  private Calendar selectedDate;
  /**
   * City and factory choices are kept as parsed objects so confirmClick can write them back as
   * JSON; null means none chosen.
   */
  private CityInService selectedCity;
  private FactoryItem selectedFactory;
  
  /**
   * Position 0 is a hint entry with value -1, followed by one entry per bicycle operation type in
   * the order OperationTypeItem returns them, so -1 reads as no type chosen.
   */
  private List<TaskBikeTypeModel> buildOperationTypes()
  {
    AppMethodBeat.i(93415);
    ArrayList localArrayList = new ArrayList();
    localArrayList.add(new TaskBikeTypeModel(getString(R.string.item_input_put_type_hint), -1));
    Iterator localIterator = OperationTypeItem.getBicycleOperationType().iterator();
    while (localIterator.hasNext())
    {
      OperationTypeItem localOperationTypeItem = (OperationTypeItem)localIterator.next();
      localArrayList.add(new TaskBikeTypeModel(localOperationTypeItem.getTypeName(), localOperationTypeItem.getTypeId()));
    }
    AppMethodBeat.o(93415);
    return localArrayList;
  }
  
  /**
   * Starts the filter for a result under requestCode. Date, car number, operation id, city and
   * factory are sent only when set (positive date, non-empty text, non-null object), so init can
   * detect absent values by hasExtra or a 0 date; the boolean and int options are always sent.
   * City and factory travel as JSON under the keys city and factory, which differ from the
   * selectedCity and selectedFactory keys of the result.
   */
  public static void launch(Activity activity, long date, String carNo, CityInService city, FactoryItem factory, String operationId, boolean showSelectFactory, int bikeForm, int inputOperationType, boolean showTakeType, int requestCode)
  {
    AppMethodBeat.i(93413);
    Intent localIntent = new Intent(activity, FilterOperationActivity.class);
    if (date > 0L) {
      localIntent.putExtra("date", date);
    }
    if (!TextUtils.isEmpty(carNo)) {
      localIntent.putExtra("carNo", carNo);
    }
    if (!TextUtils.isEmpty(operationId)) {
      localIntent.putExtra("operationId", operationId);
    }
    if (city != null) {
      localIntent.putExtra("city", JacksonUtils.toJson(city));
    }
    if (factory != null) {
      localIntent.putExtra("factory", JacksonUtils.toJson(factory));
    }
    localIntent.putExtra("showSelectFactory", showSelectFactory);
    localIntent.putExtra("bikeForm", bikeForm);
    localIntent.putExtra("showTakeType", showTakeType);
    localIntent.putExtra("inputOperationType", inputOperationType);
    activity.startActivityForResult(localIntent, requestCode);
    AppMethodBeat.o(93413);
  }
  
  /**
   * Removes the decor padding and sizes the window to full width (-1, MATCH_PARENT) and content
   * height (-2, WRAP_CONTENT) at the top of the screen, so the activity shows as a drop-down
   * panel.
   */
  private void configureWindow()
  {
    AppMethodBeat.i(93416);
    Window localWindow = getWindow();
    localWindow.getDecorView().setPadding(0, 0, 0, 0);
    localWindow.setLayout(-1, -2);
    localWindow.setGravity(Gravity.TOP);
    AppMethodBeat.o(93416);
  }
  
  /**
   * Resets the date, car number, operation id, type (back to the hint at position 0), city and
   * factory, then submits at once through confirmClick, so the caller receives an empty filter
   * rather than a cancel.
   */
  @OnClick({2131427526})
  public void clearClick()
  {
    AppMethodBeat.i(93421);
    this.selectedDate = null;
    this.inputCarNoTV.setText("");
    this.inputOperationId.setText("");
    this.inputOperationType.setSelection(0);
    this.selectedCity = null;
    this.selectedFactory = null;
    confirmClick();
    AppMethodBeat.o(93421);
  }
  
  @OnClick({2131427542})
  public void confirmClick()
  {
    AppMethodBeat.i(93422);
    // Car number is sent as typed while operation id is trimmed, and both are sent even when
    // empty.
    Intent localIntent = new Intent();
    if (this.selectedDate != null) {
      localIntent.putExtra("date", this.selectedDate.getTime().getTime());
    }
    localIntent.putExtra("carNo", this.inputCarNoTV.getText().toString());
    localIntent.putExtra("operationId", this.inputOperationId.getText().toString().trim());
    // A position of -1 (no selection) or one past the adapter's end gives -1; otherwise the
    // entry's value is used, so position 0, the hint, also gives -1.
    int k = this.inputOperationType.getSelectedItemPosition();
    int i;
    if ((k == -1) || (k >= this.operationTypeAdapter.getCount())) {
      i = -1;
    } else {
      i = ((TaskBikeTypeModel)this.operationTypeAdapter.getItem(k)).getTypeValue();
    }
    localIntent.putExtra("inputOperationType", i);
    if (this.selectedCity != null) {
      localIntent.putExtra("selectedCity", JacksonUtils.toJson(this.selectedCity));
    }
    if (this.selectedFactory != null) {
      localIntent.putExtra("selectedFactory", JacksonUtils.toJson(this.selectedFactory));
    }
    // finish follows setResult so the caller's onActivityResult receives this Intent.
    setResult(Activity.RESULT_OK, localIntent);
    finish();
    AppMethodBeat.o(93422);
  }
  
  protected int getContentView()
  {
    return R.layout.business_bicycle_activity_filter_operation;
  }
  
  protected void init()
  {
    AppMethodBeat.i(93414);
    // The window is shaped first, then ButterKnife binds the views that every later step writes
    // to.
    super.init();
    configureWindow();
    ButterKnife.bind(this);
    // Strips punctuation and full-width symbols from typed text
    InputFilter localInputFilter = new InputFilter()
    {
      public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend)
      {
        AppMethodBeat.i(93411);
        CharSequence kept = source.subSequence(start, end);
        String stripped = kept.toString().replaceAll("[\\p{P}+~$`^=|<>～｀＄＾＋＝｜＜＞￥×]", "");
        AppMethodBeat.o(93411);
        // Returning null keeps the typed text as is, while returning the shorter string replaces
        // it; for example, pasting a-b! leaves ab.
        return stripped.length() == kept.length() ? null : stripped;
      }
    };
    // One filter instance serves both fields because it holds no state.
    this.inputCarNoTV.setFilters(new InputFilter[] { localInputFilter });
    this.inputOperationId.setFilters(new InputFilter[] { localInputFilter });
    Intent localIntent = getIntent();
    // 0 is both the default and the not-set marker, matching launch, which only sends positive
    // dates.
    long l = localIntent.getLongExtra("date", 0L);
    if (l > 0L)
    {
      this.selectedDate = Calendar.getInstance();
      this.selectedDate.setTimeInMillis(l);
      this.inputDateTV.setText(DateTimeUtils.formatDate(this.selectedDate.getTime(), "yyyy-MM-dd"));
    }
    if (localIntent.hasExtra("carNo")) {
      this.inputCarNoTV.setText(localIntent.getStringExtra("carNo"));
    }
    if (localIntent.hasExtra("city"))
    {
      String str = localIntent.getStringExtra("city");
      if (!TextUtils.isEmpty(str))
      {
        // If parsing yields null, selectedCity and its label stay unset.
        CityInService localCityInService = JacksonUtils.fromJsonTypeRef(str, new TypeReference<CityInService>() {});
        if (localCityInService != null)
        {
          this.selectedCity = localCityInService;
          this.cityTv.setText(this.selectedCity.getName());
        }
      }
    }
    // The row is hidden when the extra is missing. The flag is reused below, so a preset factory
    // is stored but its name is shown only when the row is visible.
    boolean showSelectFactory;
    if (localIntent.hasExtra("showSelectFactory"))
    {
      showSelectFactory = localIntent.getBooleanExtra("showSelectFactory", false);
      this.selectFactoryLayout.setVisibility(showSelectFactory ? View.VISIBLE : View.GONE);
    }
    else
    {
      this.selectFactoryLayout.setVisibility(View.GONE);
      showSelectFactory = false;
    }
    if (localIntent.hasExtra("factory"))
    {
      String factoryJson = localIntent.getStringExtra("factory");
      if (!TextUtils.isEmpty(factoryJson))
      {
        FactoryItem localFactoryItem = JacksonUtils.fromJsonTypeRef(factoryJson, new TypeReference<FactoryItem>() {});
        if (localFactoryItem != null)
        {
          this.selectedFactory = localFactoryItem;
          if (showSelectFactory) {
            this.factoryTv.setText(this.selectedFactory.getFactoryName());
          }
        }
      }
    }
    if (localIntent.hasExtra("bikeForm"))
    {
      this.bikeForm = localIntent.getIntExtra("bikeForm", -1);
      // Only form 1 shows the operation id row, and only then is a preset operation id restored;
      // for other forms the id field is not filled, but confirmClick still sends its text.
      if (this.bikeForm == 1)
      {
        this.putNumLayout.setVisibility(View.VISIBLE);
        if (localIntent.hasExtra("operationId")) {
          this.inputOperationId.setText(localIntent.getStringExtra("operationId"));
        }
      }
      else
      {
        this.putNumLayout.setVisibility(View.GONE);
      }
    }
    else
    {
      this.putNumLayout.setVisibility(View.GONE);
    }
    if (localIntent.hasExtra("showTakeType"))
    {
      boolean showTakeType = localIntent.getBooleanExtra("showTakeType", false);
      this.putTypeLayout.setVisibility(showTakeType ? View.VISIBLE : View.GONE);
      // The adapter is built whenever the extra exists, even when the row is hidden, so
      // confirmClick can read it.
      List<TaskBikeTypeModel> localList = buildOperationTypes();
      this.operationTypeAdapter = new TaskBikeTypeAdapter(localList);
      this.inputOperationType.setPopupBackgroundResource(R.drawable.business_bicycle_shape_bottom_radius_bg_gray);
      this.inputOperationType.setAdapter(this.operationTypeAdapter);
      int presetType = localIntent.getIntExtra("inputOperationType", -1);
      // Selects the first entry whose value equals the preset. A preset of -1 matches the hint at
      // 0, and a value not in the list leaves the spinner's default selection.
      for (int j = 0; j < localList.size(); j++) {
        if (localList.get(j).getTypeValue() == presetType) {
          this.inputOperationType.setSelection(j);
          break;
        }
      }
    }
    AppMethodBeat.o(93414);
  }
  
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    AppMethodBeat.i(93420);
    TextView localTextView;
    String name;
    // 1001 answers selectCity and also needs a successful result from CitySelectActivity; a null
    // parse clears the label.
    if ((requestCode == 1001) && (CitySelectActivity.isSelectOk(resultCode)) && (data != null))
    {
      String str = data.getStringExtra("selectedCity");
      if (!TextUtils.isEmpty(str))
      {
        this.selectedCity = JacksonUtils.fromJson(str, CityInService.class);
        localTextView = this.cityTv;
        if (this.selectedCity != null) {
          name = this.selectedCity.getName();
        } else {
          name = "";
        }
        localTextView.setText(name);
      }
    }
    else if ((requestCode == 1002) && (data != null))
    {
      String str = data.getStringExtra("selectItem");
      if (!TextUtils.isEmpty(str))
      {
        this.selectedFactory = JacksonUtils.fromJson(str, FactoryItem.class);
        localTextView = this.factoryTv;
        if (this.selectedFactory != null) {
          name = this.selectedFactory.getFactoryName();
        } else {
          name = "";
        }
        localTextView.setText(name);
      }
    }
    AppMethodBeat.o(93420);
  }
  
  @OnClick({2131427889})
  public void onSelectDateClick()
  {
    AppMethodBeat.i(93417);
    // The listener below writes into pickedDate and stores it in selectedDate only once a day is picked.
    final Calendar pickedDate = (this.selectedDate != null) ? this.selectedDate : Calendar.getInstance();
    Calendar localCalendar = Calendar.getInstance();
    localCalendar.setTime(new Date());
    // Field 5 is Calendar.DATE. The lenient Calendar normalizes the reduced day, so on March 3 of
    // a non-leap year it gives February 24.
    localCalendar.set(5, localCalendar.get(5) - 7);
    // The dialog gets the current date, the date seven days back and the current date again.
    CalendarDialog.createWithBounds(this, new Date(), localCalendar.getTime(), new Date(), new CalendarDialog.OnDateSelectedListener()
    {
      public void onSelectDate(int year, int month, int dayOfMonth)
      {
        AppMethodBeat.i(93412);
        // The listener's month is reduced by one to Calendar's zero-based month, so 3 becomes
        // index 2, March.
        pickedDate.set(year, month - 1, dayOfMonth);
        FilterOperationActivity.this.selectedDate = pickedDate;
        FilterOperationActivity.this.inputDateTV.setText(DateTimeUtils.formatDate(FilterOperationActivity.this.selectedDate.getTime(), "yyyy-MM-dd"));
        AppMethodBeat.o(93412);
      }
    }).show();
    AppMethodBeat.o(93417);
  }
  
  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    AppMethodBeat.at(this, hasFocus);
  }
  
  @OnClick({2131428744})
  public void selectCity()
  {
    AppMethodBeat.i(93418);
    // Passes true, then bikeForm != 1 and bikeForm == 1 as two opposite flags, and request code
    // 1001, which onActivityResult matches.
    CitySelectActivity.launch(this, true, this.bikeForm != 1, this.bikeForm == 1, 1001);
    AppMethodBeat.o(93418);
  }
  
  @OnClick({2131428754})
  public void selectFactory()
  {
    AppMethodBeat.i(93419);
    // Request code 1002 routes the chosen item to the factory branch of onActivityResult.
    SelectItemActivity.start(this, getString(R.string.title_select_factory), getString(R.string.info_all_factory), "", 1002, 2);
    AppMethodBeat.o(93419);
  }
}
