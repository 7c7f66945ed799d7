/*
 * Screen for creating a bike transport task. The presenter handles the city, scenic spot and date
 * choices and reports each result back through the CreateTaskView show methods; this activity
 * relays clicks and typed input. init binds the views, installs a filter that strips punctuation
 * from the car number, creates the presenter and fills the bike type spinner from it. Factory
 * selection opens SelectItemActivity with request code 1002. onActivityResult hands every result
 * to the presenter created in init.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.AppCompatSpinner;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.android.bos.scenicspot.base.BaseBackActivity;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.model.TaskBikeTypeItem;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.presenter.CreateTaskPresenter;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.presenter.CreateTaskPresenterImpl;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.view.TaskBikeTypeAdapter;
import com.cytavel.android.bos.scenicspot.select.SelectItemActivity;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.res.AppResources;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BikeCreateTaskActivity extends BaseBackActivity implements CreateTaskPresenter.CreateTaskView, View.OnClickListener {


    private TextView arriveCityView;
    private TextView scenicSpotView;
    private EditText carNoInput;
    private TextView factoryView;
    private AutoCompleteTextView driverPhoneInput;
    private TextView estimatedTimeView;
    private AppCompatSpinner typeSpinner;

    private CreateTaskPresenter presenter;
    private TaskBikeTypeAdapter typeAdapter;


    /**
     * The ids passed to initViewClick are exactly the ones onClick branches on. The factory entry
     * is the layout id, not factoryView's own id.
     */
    private void initViews() {
        arriveCityView = (TextView) findViewById(AppResources.id2.select_arrive_city);
        scenicSpotView = (TextView) findViewById(AppResources.id2.select_senic_spoit);
        carNoInput = (EditText) findViewById(AppResources.id2.input_car_no);
        factoryView = (TextView) findViewById(AppResources.id2.select_factory_tv);
        typeSpinner = (AppCompatSpinner) findViewById(AppResources.id2.acs_type);
        driverPhoneInput = (AutoCompleteTextView) findViewById(AppResources.id2.input_driver_phone);
        estimatedTimeView = (TextView) findViewById(AppResources.id2.select_estimated_time);
        int[] resId = new int[]{
                AppResources.id2.select_arrive_city, AppResources.id2.select_senic_spoit, AppResources.id2.select_factory_layout, AppResources.id2.select_estimated_time, AppResources.id2.submit};
        initViewClick(this, resId);
    }

    /**
     * Started for a result, so the caller's onActivityResult receives this screen's outcome under
     * requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, BikeCreateTaskActivity.class), requestCode);
    }

    @Override
    public void showCity(String arriveCity) {
        arriveCityView.setText(arriveCity);
    }


    @Override
    public void showDriverPhones(List<String> capacitive) {
        // An empty or null list leaves any earlier suggestion adapter in place rather than
        // clearing it.
        if (capacitive == null || capacitive.isEmpty()) {
            return;
        }
        // These are the phone field's suggestions; with the threshold of 2 set in init, they
        // appear once two characters are typed.
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, capacitive);
        driverPhoneInput.setAdapter(arrayAdapter);
    }

    @Override
    public void showScenicName(String name) {
        scenicSpotView.setText(name);
    }

    @Override
    public void showFactoryName(String name) {
        factoryView.setText(name);
    }


    @Override
    public void showDate(String date) {
        estimatedTimeView.setText(date);
    }

    @Override
    protected int getContentView() {
        return AppResources.layout.business_scenic_activity_create_task;
    }

    @Override
    protected void init() {
        super.init();

        initViews();

        // Each inserted chunk, typed or pasted, is replaced by a copy without Unicode punctuation
        // or the listed ASCII and full-width symbols. For example, entering A-1 inserts A1.
        // Because a String is always returned, even clean input is replaced by a plain copy.
        InputFilter carNoFilter = new InputFilter() {

            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = "[\\p{P}+~$`^=|<>～｀＄＾＋＝｜＜＞￥×]";//\\p{P}标点符号
                Pattern pattern = Pattern.compile(speChat);
                Matcher matcher = pattern.matcher(source.toString());
                String replace = matcher.replaceAll("");//准备将标点符号替换为""
                return replace;

            }
        };
        // setFilters replaces any filters the field already had, such as a length limit from the
        // layout.
        carNoInput.setFilters(new InputFilter[]{carNoFilter});

        // Created before the spinner setup because the bike type list comes from the presenter.
        presenter = new CreateTaskPresenterImpl(this, this);

        List<TaskBikeTypeItem> bikeTypes = presenter.getBikeTypes();
        typeAdapter = new TaskBikeTypeAdapter(bikeTypes);
        typeSpinner.setPopupBackgroundResource(AppResources.drawable.business_scenic_shape_bottom_radius_bg_gray);
        typeSpinner.setAdapter(typeAdapter);

        driverPhoneInput.setThreshold(2);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on unfiltered, cancellations and the factory pick included, with
        // requestCode and resultCode kept so the presenter can tell them apart.
        presenter.onActivityResult(data, requestCode, resultCode);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        ClickTracker.trackClick(v);

        int id = v.getId();
        if (id == AppResources.id2.select_arrive_city) {
            presenter.chooseCity();

        } else if (id == AppResources.id2.select_senic_spoit) {
            presenter.chooseScenic();

        } else if (id == AppResources.id2.select_estimated_time) {


            presenter.chooseDate();

        } else if (id == AppResources.id2.select_factory_layout) {

            // Opens the picker with a title, an all-factories label, an empty string, request code
            // 1002 and the value 2. The chosen factory comes back through onActivityResult.
            SelectItemActivity.start(this, getString(AppResources.string.business_scenic_title_select_factory),
                    getString(AppResources.string.business_scenic_info_all_factory), ""
                    , 1002, 2);


        } else if (id == AppResources.id2.submit) {
            // Only the two typed fields are read here; city, spot, factory, date and spinner type
            // are not passed to submit.
            String carNo = carNoInput.getText().toString();
            String phone = driverPhoneInput.getText().toString();
            presenter.submit(carNo, phone);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from a picker, so the car number field does
        // not keep focus.
        carNoInput.clearFocus();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports each window focus change to AppMethodBeat from the Matrix trace library.
        AppMethodBeat.at(this, hasFocus);
    }
}
