/*
 * Shows a filter form for operation records, pinned to the top of the screen, and returns the
 * chosen criteria to the caller. A caller starts it with launchForResult, which packs the current
 * date, car number, operation id, city, factory and take type into the intent, with city and
 * factory as JSON; init reads those extras back to prefill the form. City and factory come from
 * child pickers whose results arrive in onActivityResult, and the date comes from a dialog that
 * writes into the shared calendar field. confirmClick packs the fields into the result intent and
 * finishes; clearClick resets them first and then calls confirmClick, so clearing also returns at
 * once.
 */
package com.cytavel.android.bos.moped.presentation.ui.activity.picker;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.cityselecter.CitySelectActivity;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum;
import com.cytavel.android.bos.moped.business.warehouseoperation.view.widget.ActionSheetDialog;
import com.cytavel.android.bos.moped.model.entity.FactoryItem;
import com.cytavel.android.bos.moped.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FilterOperationActivity extends BaseBackActivity {

    @BindView(R.id.input_date)
    TextView inputDateTV;

    @BindView(R.id.input_car_no)
    EditText inputCarNoTV;

    @BindView(R.id.select_city)
    TextView cityTv;
    @BindView(R.id.select_factory)
    TextView factoryTv;
    @BindView(R.id.select_factory_layout)
    LinearLayout selectFactoryLayout;
    @BindView(R.id.input_operation_id)
    EditText inputOperationId;

    @BindView(R.id.take_type_layout)
    LinearLayout takeTypeLayout;

    @BindView(R.id.take_type)
    TextView takeType;


    /**
     * Null means no date has been chosen, and confirmClick adds the date extra only when it is
     * set; the date dialog creates it on first use.
     */
    private Calendar calendar;
    private Unbinder unbinder;
    private CityInService city;
    private FactoryItem factory;
    /**
     * Request codes that onActivityResult uses to tell the city picker's result from the factory
     * picker's.
     */
    private static final int SELECT_CITY = 1001;
    private static final int SELECT_FACTORY = 1002;
    /**
     * Passed to CitySelectActivity.start as two opposite flags; with the value 1 the first flag is
     * false and the second is true.
     */
    private int cityMode = 1;
    /**
     * Starts as ALL and is replaced only by the take-type extra read in init.
     */
    private TakeBikeTypeEnum takeBikeType = TakeBikeTypeEnum.ALL;

    /**
     * Makes the window full width and content height, anchors it to the top and removes the decor
     * padding.
     */
    private void initWindow() {
        Window window = getWindow();
        //消除边距
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.TOP);
    }

    /**
     * Missing values are left out of the intent so init skips them: a time of 0 or less, an empty
     * car number or operation id, and a null city or factory. City and factory travel as JSON
     * strings that init parses back with JacksonUtils.
     */
    public static void launchForResult(Activity activity,
                                       long operationTime,
                                       String carNumber,
                                       CityInService city,
                                       FactoryItem factory,
                                       String operationId,
                                       boolean showSelectFactory,
                                       TakeBikeTypeEnum takeBikeType,
                                       int reqCode) {
        Intent intent = new Intent(activity, FilterOperationActivity.class);
        if (operationTime > 0) {
            intent.putExtra("date", operationTime);
        }

        if (!TextUtils.isEmpty(carNumber)) {
            intent.putExtra("carNo", carNumber);
        }

        if (!TextUtils.isEmpty(operationId)) {
            intent.putExtra("operationId", operationId);
        }

        if (city != null) {
            intent.putExtra("city", JacksonUtils.toJson(city));
        }

        if (factory != null) {
            intent.putExtra("factory", JacksonUtils.toJson(factory));
        }

        // Always sent, so init can decide whether the factory row is shown; when the extra is
        // absent, init treats it as hidden.
        intent.putExtra("showSelectFactory", showSelectFactory);

        // Sent as a Serializable enum, which init casts back.
        if(takeBikeType != null)
            intent.putExtra("taketype", takeBikeType);

        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_filter_operation;
    }

    @Override
    protected void init() {
        super.init();
        initWindow();
        // Binding must happen before any view field is touched below; the unbinder is kept so
        // onDestroy can release the views.
        unbinder = ButterKnife.bind(this);

        //过滤标点和特殊符号
        InputFilter inputFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Every punctuation character (\p{P}) and each listed symbol, full-width forms
                // included, is removed from typed or pasted text. For example, pasting "AB-12#"
                // inserts "AB12", because the returned string replaces the inserted span.
                String s = source.toString().replaceAll("[\\p{P}+~$`^=|<>～｀＄＾＋＝｜＜＞￥×]", "");
                return s;
            }
        };
        // The car number and operation id fields share one filter; setFilters replaces any filters
        // declared in the layout.
        inputCarNoTV.setFilters(new InputFilter[]{inputFilter});
        inputOperationId.setFilters(new InputFilter[]{inputFilter});

        Intent intent = getIntent();
        // A missing date extra reads as 0, which leaves calendar null, so no date is shown.
        long date = intent.getLongExtra("date", 0);
        if (date > 0) {
            calendar = Calendar.getInstance();
            calendar.setTimeInMillis(date);
            inputDateTV.setText(DateTimeUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
        }
        if (intent.hasExtra("carNo")) {
            inputCarNoTV.setText(intent.getStringExtra("carNo"));
        }

        if (intent.hasExtra("city")) {
            String cityJson = intent.getStringExtra("city");
            if (!TextUtils.isEmpty(cityJson)) {
                // The parsed city is kept in the field so confirmClick can send it back if the
                // user picks nothing new; the label is set only when parsing returned an object.
                city = JacksonUtils.fromJsonTypeRef(cityJson, new TypeReference<CityInService>() {
                });
                if (city != null) {
                    cityTv.setText(city.getName());
                }
            }
        }

        // When the factory row is hidden, the factory extra is ignored, so factory stays null and
        // confirmClick sends no factory.
        boolean showSelectFactory = intent.getBooleanExtra("showSelectFactory", false);
        selectFactoryLayout.setVisibility(showSelectFactory ? View.VISIBLE : View.GONE);
        if (showSelectFactory) {
            if (intent.hasExtra("factory")) {
                String factoryJson = intent.getStringExtra("factory");
                if (!TextUtils.isEmpty(factoryJson)) {
                    factory = JacksonUtils.fromJsonTypeRef(factoryJson, new TypeReference<FactoryItem>() {
                    });
                    if (factory != null) {
                        factoryTv.setText(factory.getFactoryName());
                    }
                }
            }
        }

        if (intent.hasExtra("operationId")) {
            inputOperationId.setText(intent.getStringExtra("operationId"));
        }

        if (intent.hasExtra("taketype")) {
            try{
                // The catch means a value of another type leaves takeBikeType at ALL and the label
                // unchanged, and init continues.
                takeBikeType=(TakeBikeTypeEnum)intent.getSerializableExtra("taketype");
                takeType.setText((takeBikeType != null) ? takeBikeType.getTypeName() : "");
            }catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            takeType.setText("");
        }
    }

    @OnClick(R.id.input_date)
    public void onSelectDateClick() {
        // Reusing the existing calendar opens the dialog on the date already chosen or prefilled;
        // otherwise the dialog opens on today.
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The time is set to 23:59:59, so the returned timestamp is the last second of the
                // chosen day. The month arrives zero-based, the same as Calendar's.
                calendar.set(year, month, dayOfMonth, 23, 59, 59);
                inputDateTV.setText(DateTimeUtils.formatDate(calendar.getTime(), "yyyy-MM-dd"));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        Calendar minDate = Calendar.getInstance();
        minDate.setTime(new Date());
        // The earliest selectable day is three months before now. Calendar rolls the year back
        // when the month drops below January: February (1) minus 3 gives -2, which becomes
        // November of the previous year.
        minDate.set(Calendar.MONTH, minDate.get(Calendar.MONTH) - 3);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());

        Calendar maxDate = Calendar.getInstance();
        maxDate.setTime(new Date());
        // The latest selectable day is today, so future dates cannot be picked.
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());

        datePickerDialog.show();
    }

    @OnClick(R.id.select_city)
    public void selectCity() {
        // The result comes back to onActivityResult under SELECT_CITY.
        CitySelectActivity.start(this, true, cityMode != 1, cityMode == 1, SELECT_CITY);
    }


    @OnClick(R.id.select_factory)
    public void selectFactory() {
        // The chosen item comes back as JSON under the "selectItem" extra, with request code
        // SELECT_FACTORY.
        SelectItemActivity.start(this, getString(R.string.title_select_factory), getString(R.string.info_all_factory), "", SELECT_FACTORY, 2);
    }


    @OnClick(R.id.take_type_layout)
    public void selectTakeType() {
        // Only the NEW_BIKE and SWITCH_CITY names are offered. The chosen title is written to the
        // label only, and confirmClick reads the label text rather than takeBikeType.
        ArrayList<String> lblist = new ArrayList<>();
        lblist.add(TakeBikeTypeEnum.NEW_BIKE.getTypeName());
        lblist.add(TakeBikeTypeEnum.SWITCH_CITY.getTypeName());
        ActionSheetDialog actionSheetDialog = ActionSheetDialog.newInstance(lblist);

        actionSheetDialog.setOnActionSheetClick(new ActionSheetDialog.OnActionSheetItemClickListener() {
            @Override
            public void onItemClick(String title, int position) {
                // unbind nulls this view, so the check covers a callback that arrives after
                // onDestroy.
                if(takeType != null)
                    takeType.setText(title);
            }
        });

        actionSheetDialog.showDialog(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A city result counts only if CitySelectActivity accepts the result code; the factory
        // branch checks only that data is present.
        if (requestCode == SELECT_CITY && CitySelectActivity.isResultOk(resultCode) && data != null) {
            String cityJson = data.getStringExtra("selectedCity");
            if (!TextUtils.isEmpty(cityJson)) {
                // An empty JSON string leaves the previous city in place. If parsing returns null,
                // both the field and the label are cleared.
                this.city = JacksonUtils.fromJson(cityJson, CityInService.class);
                cityTv.setText(city != null ? city.getName() : "");
            }
        } else if (requestCode == SELECT_FACTORY && data != null) {
            String factoryJson = data.getStringExtra("selectItem");
            if (!TextUtils.isEmpty(factoryJson)) {
                this.factory = JacksonUtils.fromJson(factoryJson, FactoryItem.class);
                factoryTv.setText(factory != null ? factory.getFactoryName() : "");
            }
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @OnClick(R.id.clear)
    public void clearClick() {
        // Resetting the shared state and then calling confirmClick returns the cleared filter at
        // once: no date, city or factory extras, and empty texts.
        calendar = null;
        inputCarNoTV.setText("");
        inputOperationId.setText("");
        takeType.setText("");
        city = null;
        factory = null;
        confirmClick();
    }

    @OnClick(R.id.confirm)
    public void confirmClick() {
        Intent intent = new Intent();
        if (calendar != null) {
            // The date goes out as epoch milliseconds, the same form launchForResult takes, so the
            // caller can pass it straight back on the next launch.
            intent.putExtra("date", calendar.getTime().getTime());
        }
        intent.putExtra("carNo", inputCarNoTV.getText().toString());
        // The operation id is trimmed, while the car number is returned as typed.
        intent.putExtra("operationId", inputOperationId.getText().toString().trim());
        if (city != null) {
            // The result keys "selectedCity" and "selectedFactory" differ from the "city" and
            // "factory" keys that launchForResult uses.
            intent.putExtra("selectedCity", JacksonUtils.toJson(city));
        }
        if (factory != null) {
            intent.putExtra("selectedFactory", JacksonUtils.toJson(factory));
        }
        // The take type returns as the label's text, a String, under the same key that
        // launchForResult fills with the enum.
        intent.putExtra("taketype",takeType.getText().toString().trim());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbinder is null if init never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
