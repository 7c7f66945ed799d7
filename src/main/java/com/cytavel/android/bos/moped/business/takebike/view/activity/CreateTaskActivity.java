/*
 * Form for creating a bike deployment task: departure city or factory, arrival city, car number,
 * bike type, driver phone and estimated time. The deployment type comes from the intent and
 * decides whether the departure-city row or the factory row is shown. ButterKnife binds the views
 * and routes row clicks to handlers that call the presenter. The presenter calls back through the
 * BikeTypeViewListener methods to fill in city, factory, time and driver-phone history. init must
 * run before any handler, since it creates the presenter and the spinner adapter that submit
 * reads.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.contract.BikeTypeView;
import com.cytavel.android.bos.moped.business.takebike.presenter.CreateTaskPresenter;
import com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum;
import com.cytavel.android.bos.moped.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.moped.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.moped.presentation.ui.adapter.TaskBikeTypeAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 部署车辆界面
 */
public class CreateTaskActivity extends BaseBackActivity implements BikeTypeView.BikeTypeViewListener {
    /**
     * Intent extra key for the deployment type; openActivity writes it and init reads it back as a
     * Serializable.
     */
    public final static String PARAMS_TAKETYPE_KEY = "takeType";

    /**
     * These fields are filled by CreateTaskActivity_ViewBinding during ButterKnife.bind in init
     * and set back to null by unbind in onDestroy.
     */
    @BindView(R.id.select_setout_city_layout)
    LinearLayout selectSetOutCityLayout;
    @BindView(R.id.select_setout_city)
    TextView selectSetOutCityTV;
    @BindView(R.id.select_arrive_city)
    TextView selectArriveCityTV;
    @BindView(R.id.input_car_no)
    EditText inputCarNo;
    @BindView(R.id.select_factory_layout)
    LinearLayout selectFactoryLayout;
    @BindView(R.id.select_factory_tv)
    TextView selectFactoryTv;
    @BindView(R.id.acs_type)
    AppCompatSpinner typeSpinner;
    @BindView(R.id.input_driver_phone)
    AutoCompleteTextView inputDriverPhoneET;
    @BindView(R.id.select_estimated_time_layout)
    LinearLayout selectEstimatedTimeLayout;
    @BindView(R.id.select_estimated_time)
    TextView selectEstimatedTimeTv;

    @BindView(R.id.take_type_tv)
    TextView takeTypeTv;
    /**
     * Null until init binds; onDestroy checks it before unbinding.
     */
    private Unbinder unbinder;
    /**
     * Typed as the BikeTypeView contract, not the concrete CreateTaskPresenter, so the screen only
     * uses contract methods.
     */
    private BikeTypeView presenter;

    //类型
    private com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum takeType = com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum.NEW_BIKE;

    /**
     * Source of the spinner items; submit looks the selected row up here.
     */
    private TaskBikeTypeAdapter taskBikeTypeAdapter;

    /**
     * The enum travels as a Serializable extra. The request code returns through the caller's
     * onActivityResult; the type-select presenter uses 1001.
     */
    public static void openActivity(Activity activity, com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum takeBikeType, int requestCode) {
        AppMethodBeat.i(47860);
        Intent intent = new Intent(activity, CreateTaskActivity.class);
        intent.putExtra(PARAMS_TAKETYPE_KEY, takeBikeType);
        activity.startActivityForResult(intent, requestCode);
        AppMethodBeat.o(47860);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_create_task;
    }


    @Override
    protected void init() {
        AppMethodBeat.i(47861);
        super.init();
        // Binding must come first, since every field used below is null until then.
        unbinder = ButterKnife.bind(this);

        // Strips all Unicode punctuation plus the listed ASCII and full-width symbols from the
        // inserted text. The non-null return always replaces the input, e.g. typing or pasting
        // "AB-12.3" yields "AB123". It works on the whole source rather than only the start to end
        // range.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                AppMethodBeat.i(47859);
                //去除特殊字符
                String regex = "[\\p{P}+~$`^=|<>～｀＄＾＋＝｜＜＞￥×]";
                Pattern p = Pattern.compile(regex);
                Matcher m = p.matcher(source.toString());
                String ret = m.replaceAll("");
                AppMethodBeat.o(47859);
                return ret;
            }
        };

        // Replaces any filters already on the field, including a maximum-length filter set in the
        // layout.
        inputCarNo.setFilters(new InputFilter[]{filter});

        //目前部署类型
        takeType = (TakeBikeTypeEnum) getIntent().getSerializableExtra(PARAMS_TAKETYPE_KEY);
        // A missing extra falls back to NEW_BIKE, so the code below never meets a null type.
        takeType = takeType == null ? TakeBikeTypeEnum.NEW_BIKE : takeType;

        takeTypeTv.setText(takeType.getTypeName());
        // Compared by typeValue. NEW_BIKE shows the factory picker and hides the departure city.
        // Every other type, such as SWITCH_CITY, shows the departure city and hides the factory.
        if (takeType.getTypeValue() == TakeBikeTypeEnum.NEW_BIKE.getTypeValue()) {
            selectSetOutCityLayout.setVisibility(View.GONE);
            selectFactoryLayout.setVisibility(View.VISIBLE);
        } else {
            selectSetOutCityLayout.setVisibility(View.VISIBLE);
            selectFactoryLayout.setVisibility(View.GONE);
        }


        // Built only after takeType is resolved, since the presenter receives it; the bike-type
        // list it returns becomes the spinner's data.
        presenter = new CreateTaskPresenter(this, takeType, this);
        java.util.List<TaskBikeTypeModel> taskBikeTypeModelList = presenter.getBikeTypes();
        taskBikeTypeAdapter = new TaskBikeTypeAdapter(taskBikeTypeModelList);
        //车辆类型选择
        typeSpinner.setPopupBackgroundResource(R.drawable.business_moped_shape_bottom_radius_bg_gray);
        typeSpinner.setAdapter(taskBikeTypeAdapter);

        // Phone suggestions appear only after two characters have been typed.
        inputDriverPhoneET.setThreshold(2);
        AppMethodBeat.o(47861);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(47873);
        super.onActivityResult(requestCode, resultCode, data);
        // Results from screens opened here, such as the factory picker under request code 1002,
        // are handled by the presenter, which reports back through the refresh callbacks.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(47873);
    }

    @Override
    public void onArriveCityRefresh(String name) {
        AppMethodBeat.i(47864);
        selectArriveCityTV.setText(name);
        AppMethodBeat.o(47864);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(47874);
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppMethodBeat.o(47874);
    }

    /**
     * A null or empty list returns early and keeps any adapter already set, so earlier suggestions
     * are not wiped.
     */
    @Override
    public void onDriverHistory(java.util.List<String> phones) {
        AppMethodBeat.i(47867);
        if (phones == null || phones.isEmpty()) {
            AppMethodBeat.o(47867);
            return;
        }
        ArrayAdapter<String> driverHistoryAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, phones);
        inputDriverPhoneET.setAdapter(driverHistoryAdapter);
        AppMethodBeat.o(47867);

    }

    @Override
    public void onEstimatedTimeRefresh(String timeStr) {
        AppMethodBeat.i(47866);
        selectEstimatedTimeTv.setText(timeStr);
        AppMethodBeat.o(47866);
    }

    @Override
    public void onFrashFactoryInfo(String name) {
        AppMethodBeat.i(47865);
        selectFactoryTv.setText(name);
        AppMethodBeat.o(47865);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(47862);
        super.onResume();
        // Clears focus so the car-number field does not hold focus when the screen returns to the
        // foreground.
        inputCarNo.clearFocus();
        AppMethodBeat.o(47862);
    }

    @Override
    public void onSetoutCityRefresh(String name) {
        AppMethodBeat.i(47863);
        selectSetOutCityTV.setText(name);
        AppMethodBeat.o(47863);
    }

    /**
     * Bound to the factory row, which is visible only for NEW_BIKE. It opens the shared picker
     * with request code 1002; the result comes back through onActivityResult to the presenter.
     */
    @OnClick(R.id.select_factory_layout)
    public void onViewClicked() {
        AppMethodBeat.i(47871);
        SelectItemActivity.start(this, getString(R.string.title_select_factory), getString(R.string.info_all_factory), "", 1002, 2);
        AppMethodBeat.o(47871);
    }


    @Override
    public void onWindowFocusChanged(boolean b) {
        super.onWindowFocusChanged(b);
        AppMethodBeat.at(this, b);
    }

    /**
     * Tapping the arrival-city row calls the presenter's clearSelection.
     */
    @OnClick(R.id.select_arrive_city_layout)
    public void selectArriveCity() {
        AppMethodBeat.i(47869);
        presenter.clearSelection();
        AppMethodBeat.o(47869);
    }

    /**
     * Bound to the estimated-time TextView itself, not its surrounding layout.
     */
    @OnClick(R.id.select_estimated_time)
    public void selectEstimatedTime() {
        AppMethodBeat.i(47870);
        presenter.confirmTaskStart();
        AppMethodBeat.o(47870);
    }

    /**
     * Tapping the departure-city row calls the presenter's loadBikeTypes.
     */
    @OnClick(R.id.select_setout_city_layout)
    public void selectSetoutCity() {
        AppMethodBeat.i(47868);
        presenter.loadBikeTypes();
        AppMethodBeat.o(47868);
    }

    /**
     * Collects the form and hands it to the presenter, which does any validation. The first value
     * passed is the car-number field's text.
     */
    @OnClick(R.id.submit)
    public void submit() {
        AppMethodBeat.i(47872);
        //车辆类型
        int selectItemPosition = typeSpinner.getSelectedItemPosition();
        String driverNO = inputCarNo.getText().toString();

        // An invalid position (-1, when nothing is selected) or one past the adapter's count gives
        // a null type item instead of an exception. The presenter must accept null.
        TaskBikeTypeModel typeItem = selectItemPosition != AdapterView.INVALID_POSITION && selectItemPosition < taskBikeTypeAdapter.getCount() ?
                (TaskBikeTypeModel) taskBikeTypeAdapter.getItem(selectItemPosition) : null;

        String driverPhone = inputDriverPhoneET.getText().toString();

        presenter.onBikeTypeSelected(driverNO, typeItem, driverPhone);
        AppMethodBeat.o(47872);
    }

}
