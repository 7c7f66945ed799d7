/*
 * Drives the create-task screen. It records the city, scenic spot, factory and arrival date that
 * are picked through other screens and a date dialog, then validates them on submit together with
 * the typed licence plate and phone, and sends one creation command. Picker results arrive in
 * onActivityResult, matched by request code, and stay in fields until submit reads them. The
 * presenter is its own command callback, so a successful creation closes the screen with
 * RESULT_OK. Driver phones are kept in electric preferences as a JSON list and offered back to the
 * view when the presenter is built.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask.presenter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.talrelia.ckubt.utils.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.android.bos.scenicspot.auth.MaintainPreferences;
import com.cytavel.android.bos.scenicspot.base.mvp.LoginRequiredPresenter;
import com.cytavel.android.bos.scenicspot.business.cityselecter.CitySelectActivity;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.command.contract.CreateTaskContract;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.command.CreateElectricTaskCommand;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.model.TaskBikeTypeItem;
import com.cytavel.android.bos.scenicspot.config.TaskBikeType;
import com.cytavel.android.bos.scenicspot.debug.home.model.bean.CityInService;
import com.cytavel.android.bos.scenicspot.select.SelectItemActivity;
import com.cytavel.android.bos.scenicspot.select.model.bean.FactoryItem;
import com.cytavel.android.bos.scenicspot.select.model.bean.ScenicItem;
import com.cytavel.res.AppResources.string;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class CreateTaskPresenterImpl
        extends LoginRequiredPresenter
        implements CreateTaskContract.CreateTaskCallback, CreateTaskPresenter
{
    /**
     * Stays 0 until a date is picked, and validateInput treats 0 as missing.
     */
    private long arrivalTime;
    private CreateTaskPresenter.CreateTaskView view;

    /**
     * Each chosen value starts null and is filled by onActivityResult; a city change resets
     * scenicName and scenicGuid to empty strings.
     */
    private String cityGuid;
    private String scenicName;
    private String scenicGuid;
    private String factoryName;
    private String factoryGuid;

    public CreateTaskPresenterImpl(Context context, CreateTaskPresenter.CreateTaskView view)
    {
        super(context, view);
        AppMethodBeat.i(3463);
        this.view = view;
        // Runs during construction, so the view must already be able to show the phone list when
        // the presenter is created.
        initDriverPhones();
        AppMethodBeat.o(3463);
    }

    private void initDriverPhones()
    {
        AppMethodBeat.i(3464);
        this.view.showDriverPhones(loadSavedPhones());
        AppMethodBeat.o(3464);
    }

    /**
     * Returns null, not an empty list, when nothing has been stored, and initDriverPhones passes
     * that null straight to showDriverPhones.
     */
    private List<String> loadSavedPhones()
    {
        AppMethodBeat.i(3471);

        String data = MaintainPreferences.getElectricPreferences(this.context).getString("create_task_driver_phone", "");
        List<String> phones = null;
        if (!TextUtils.isEmpty(data)) {
            phones = (List) JacksonUtils.fromJsonTypeRef(data, new TypeReference<List<String>>() {});
        }

        AppMethodBeat.o(3471);
        return phones;
    }

    // Keeps at most five recent driver phones, newest first.
    private void savePhone(String phone)
    {
        AppMethodBeat.i(3470);
        String data = MaintainPreferences.getElectricPreferences(this.context).getString("create_task_driver_phone", "");
        List<String> saddPhones = null;
        if (!TextUtils.isEmpty(data)) {
            saddPhones = (List) JacksonUtils.fromJsonTypeRef(data, new TypeReference<List<String>>() {});
        }

        // Example: with [A, B, C, D, E] stored, phone F drops E and gives [F, A, B, C, D]; phone C
        // is instead moved to the front as [C, A, B, D, E], and nothing is dropped.
        if (saddPhones != null)
        {
            if (saddPhones.contains(phone)) {
                saddPhones.remove(phone);
            } else if (saddPhones.size() >= 5) {
                saddPhones.remove(saddPhones.size() - 1);
            }
            saddPhones.add(0, phone);
        }
        else
        {
            saddPhones = new ArrayList();
            saddPhones.add(phone);
        }
        // The whole list is rewritten as one JSON string under the same key that loadSavedPhones
        // reads.
        MaintainPreferences.getElectricEditor(this.context).putString("create_task_driver_phone", JacksonUtils.toJson(saddPhones)).apply();

        AppMethodBeat.o(3470);
    }

    /**
     * Checks the fields in a fixed order and shows a message only for the first one that fails, so
     * fixing one problem can reveal the next; the scenic and factory names are not checked, only
     * their guids.
     */
    private boolean validateInput(String cityGuid, String scenicGuid, String licensePlate, String factoryGuid, String phone, long arrivalTime)
    {
        AppMethodBeat.i(3472);
        int tip = 0;
        if (TextUtils.isEmpty(cityGuid))
        {
            tip = string.business_scenic_take_bike_city_tip_str;
        }
        else if (TextUtils.isEmpty(scenicGuid))
        {
            tip = string.business_scenic_take_bike_senic_tip_str;
        }
        else if (TextUtils.isEmpty(licensePlate))
        {
            tip = string.business_scenic_take_bike_carno_tip_str;
        }
        else if (TextUtils.isEmpty(factoryGuid))
        {
            tip = string.business_scenic_take_bike_assert_factory_tip_str;
        }
        else if (TextUtils.isEmpty(phone))
        {
            tip = string.business_scenic_info_driver_phone_no_empty;
        }
        else if (!MaskUtils.matchesRegex("^\\d{11}$", phone))
        {
            tip = string.business_scenic_msg_hint_add_team_member_tel_valid;
        }
        else if (arrivalTime <= 0L)
        {
            tip = string.business_scenic_take_bike_arrive_time_tip_str;
        }
        if (0 != tip)
        {
            this.view.showMessage(getString(tip));
            AppMethodBeat.o(3472);
            return false;
        }
        AppMethodBeat.o(3472);
        return true;
    }

    @Override
    public List<TaskBikeTypeItem> getBikeTypes()
    {
        AppMethodBeat.i(3465);
        ArrayList list = new ArrayList();
        list.addAll(TaskBikeTypeItem.ofTypes(new TaskBikeType[] { TaskBikeType.SCENIC_EBIKE }));
        AppMethodBeat.o(3465);
        return list;
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode)
    {
        AppMethodBeat.i(3474);
        // A cancelled picker leaves all current choices unchanged.
        if (resultCode != Activity.RESULT_OK)
        {
            AppMethodBeat.o(3474);
            return;
        }
        String json;
        // 1001 is the code chooseCity starts the city picker with, and the city arrives as JSON
        // under selectedCity.
        if ((requestCode == 1001) && (CitySelectActivity.isResultOk(resultCode)) && (data != null))
        {
            json = data.getStringExtra("selectedCity");
            if (!TextUtils.isEmpty(json))
            {
                CityInService city = (CityInService)JacksonUtils.fromJson(json, CityInService.class);
                if (city != null)
                {
                    this.view.showCity(city.getName());
                    // Changing the city clears any scenic spot chosen earlier.
                    if (!TextUtils.equals(this.cityGuid, city.getCityGuid()))
                    {
                        this.scenicName = "";
                        this.scenicGuid = "";
                        this.view.showScenicName("");
                    }
                    // Stored after the comparison so that the check above compares against the
                    // previous city.
                    this.cityGuid = city.getCityGuid();
                }
            }
        }
        else if ((requestCode == 1003) && (data != null))
        {
            json = data.getStringExtra("selectItem");
            ScenicItem scenic = (ScenicItem)JacksonUtils.fromJson(json, ScenicItem.class);
            if (scenic != null)
            {
                this.scenicName = scenic.getName();
                this.scenicGuid = scenic.getId();
                this.view.showScenicName(this.scenicName);
            }
        }
        else if ((requestCode == 1002) && (data != null))
        {
            json = data.getStringExtra("selectItem");
            if (!TextUtils.isEmpty(json))
            {
                FactoryItem factory = (FactoryItem)JacksonUtils.fromJson(json, FactoryItem.class);
                this.factoryName = (factory != null ? factory.getFactoryName() : "");
                this.factoryGuid = (factory != null ? factory.getGuid() : "");
                this.view.showFactoryName(factory != null ? this.factoryName : "");
            }
        }
        AppMethodBeat.o(3474);
    }

    @Override
    public void submit(String licensePlate, String phone)
    {
        AppMethodBeat.i(3469);
        // Uses the stored choices for everything except the typed plate and phone; invalid input
        // only shows a message and sends nothing.
        if (!validateInput(this.cityGuid, this.scenicGuid, licensePlate, this.factoryGuid, phone, this.arrivalTime))
        {
            AppMethodBeat.o(3469);
            return;
        }
        this.view.showLoading();
        // The phone is saved before the request is sent, so it is remembered even if creation does
        // not succeed.
        savePhone(phone);
        // Passes this presenter as the callback, so onCreateSuccess below runs when the API
        // reports success.
        new CreateElectricTaskCommand(this.context, this.cityGuid, this.scenicName, this.scenicGuid, licensePlate, this.factoryName, this.factoryGuid, phone, this.arrivalTime, this).execute();
        AppMethodBeat.o(3469);
    }

    @Override
    public void onCreateSuccess()
    {
        AppMethodBeat.i(3473);
        this.view.hideLoading();
        // RESULT_OK tells the caller a task was created.
        this.view.setResult(Activity.RESULT_OK);
        this.view.finish();
        AppMethodBeat.o(3473);
    }

    @Override
    public void chooseCity()
    {
        AppMethodBeat.i(3466);
        CitySelectActivity.start((Activity)this.context, false, false, false, true, 1001);
        AppMethodBeat.o(3466);
    }

    @Override
    public void chooseScenic()
    {
        AppMethodBeat.i(3467);
        // A scenic spot can only be chosen within a city, so the picker does not open until a city
        // is set.
        if (TextUtils.isEmpty(this.cityGuid)) {
            this.view.showMessage(getString(string.business_scenic_take_bike_arrive_city_tip_info));
        } else {
            // Passes the current cityGuid as an extra named cityGuid, and 1003 routes the result
            // back to the scenic branch of onActivityResult.
            SelectItemActivity.startWithExtras((Activity)this.context, getString(string.business_scenic_title_select_scenic), getString(string.business_scenic_info_all_scenic), "", 1003, 3, "cityGuid", this.cityGuid);
        }
        AppMethodBeat.o(3467);
    }

    @Override
    public void chooseDate()
    {
        AppMethodBeat.i(3468);
        // The calendar starts at the current moment and is shared with the listener, so it keeps
        // the current time of day when only the date is replaced.
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this.context, new DatePickerDialog.OnDateSetListener()
        {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth)
            {
                AppMethodBeat.i(3462);
                calendar.set(year, monthOfYear, dayOfMonth);
                // Example: if the picker is opened at 14:30 and a later day is chosen, the result
                // is that day at 14:30 local time, in epoch milliseconds.
                CreateTaskPresenterImpl.this.arrivalTime = calendar.getTime().getTime();
                CreateTaskPresenterImpl.this.view.showDate(DateTimeUtils.getFormat(calendar.getTime(), getString(string.business_scenic_date_show_str_pattern_2)));
                AppMethodBeat.o(3462);
            }
        }, calendar.get(1), calendar.get(2), calendar.get(5));
        // Today is the earliest selectable day, so past dates cannot be chosen.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.show();
        AppMethodBeat.o(3468);
    }

}
