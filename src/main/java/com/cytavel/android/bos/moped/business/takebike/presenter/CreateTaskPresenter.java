/*
 * Drives the screen that creates a bike transport task. It collects departure and arrival cities,
 * the arrival service area, a factory and an estimated departure date through pickers and result
 * intents. City and factory choices come back through onActivityResult under request codes 1000,
 * 1001 and 1002, and the date comes from confirmTaskStart's dialog, each stored in a field.
 * onBikeTypeSelected adds the free-text inputs, checks every stored value with
 * checkCreateTaskInput, saves the driver phone to a recent-number list in preferences and fires
 * CreateElectricTaskCommand. That command's success callback closes the screen with RESULT_OK.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.talrelia.ckubt.utils.DateTimeUtils;
import com.cytavel.android.bos.moped.business.cityselecter.CitySelectActivity;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.business.takebike.command.CreateElectricTaskCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.CreateTaskCallback;
import com.cytavel.android.bos.moped.business.takebike.contract.BikeTypeView;
import com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum;
import com.cytavel.android.bos.moped.config.TaskBikeType;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.model.entity.FactoryItem;
import com.cytavel.android.bos.moped.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreateTaskPresenter extends BaseLoginPresenter implements CreateTaskCallback.SuccessListener, BikeTypeView {
    /**
     * Never null or ALL after construction, because the constructor falls back to NEW_BIKE.
     */
    private TakeBikeTypeEnum takeBikeType;
    private String arriveCityGuid;  //到达城市guid
    private String setoutCityGuid;    //出发城市guid
    private String setoutCityName;  //出发城市名称
    /**
     * Taken from the chosen city's first service area, so it is replaced every time the arrival
     * city is picked again.
     */
    private String arriveCityAreaGuid;  //到达城市服务区guid
    /**
     * Set from the request 1002 result; it is sent to the server only for NEW_BIKE tasks.
     */
    private FactoryItem factoryItem;
    /**
     * Set only by the date dialog and sent to the command as epoch milliseconds.
     */
    private Date estimatedTime;  //预计发车时间

    /**
     * The same object the base presenter receives as its callback, kept here with its wider type
     * to reach the screen-specific methods.
     */
    private BikeTypeViewListener view;

    /**
     * loadDriverHistory runs last because it dereferences view, which must be assigned first; a
     * null or ALL type is replaced by NEW_BIKE.
     */
    public CreateTaskPresenter(Context context, TakeBikeTypeEnum takeBikeType, BikeTypeViewListener callBack) {
        super(context, callBack);
        this.takeBikeType = TakeBikeTypeEnum.NEW_BIKE;
        if (takeBikeType != null && takeBikeType != TakeBikeTypeEnum.ALL) {
            this.takeBikeType = takeBikeType;
        }

        this.view = callBack;
        loadDriverHistory();
    }

    /**
     * Keeps a most-recent-first list of phones as JSON in preferences. Example: with [A,B,C,D,E]
     * stored, saving F drops E and gives [F,A,B,C,D]; saving C instead moves it to the front,
     * giving [C,A,B,D,E] with nothing dropped.
     */
    private void saveDriverPhone(String phoneNumber) {
        String tempStr = PreferenceUtil.getMaintainPrefs(context).getString("create_task_driver_phone", "");
        List<String> phones = null;
        if (!TextUtils.isEmpty(tempStr)) {
            phones = JacksonUtils.fromJsonTypeRef(tempStr, new TypeReference<List<String>>() {
            });
        }
        // 最近使用的号码排在最前, 最多保留5个
        if (phones != null) {
            if (phones.contains(phoneNumber)) {
                phones.remove(phoneNumber);
            } else if (phones.size() >= 5) {
                // Evicts the oldest entry before inserting, so a full list of five stays at five.
                phones.remove(phones.size() - 1);
            }
            phones.add(0, phoneNumber);
        } else {
            // When there is no usable stored list, start a new one holding only this number.
            phones = new ArrayList<>();
            phones.add(phoneNumber);
        }

        // getDriverHistory reads this same key, so the next create screen shows the updated order.
        PreferenceUtil.getMaintainEditor(context).putString("create_task_driver_phone", JacksonUtils.toJson(phones)).apply();
    }

    /**
     * 新建运输任务输入合法性校验
     *
     * @param takeBikeTypeEnum  运输类型
     * @param setoutCityGuid    出发城市guid
     * @param arriveCityGuid    到达城市guid
     * @param arriveCityAreaGuid    到达城市服务区guid
     * @param item  车辆厂商信息
     * @param licensePlate  车牌号
     * @param taskBikeTypeModel 车辆型号
     * @param driverPhone   司机手机号码
     * @param estimatedTime 预计发车时间
     * @return  校验是否通过
     */
    private boolean checkCreateTaskInput(TakeBikeTypeEnum takeBikeTypeEnum, String setoutCityGuid, String arriveCityGuid, String arriveCityAreaGuid, FactoryItem item, String licensePlate, TaskBikeTypeModel taskBikeTypeModel, String driverPhone, Date estimatedTime) {
        // Checks run in a fixed order and stop at the first failure, so the user sees one message,
        // for the earliest invalid input.
        if (takeBikeTypeEnum == TakeBikeTypeEnum.SWITCH_CITY
                && TextUtils.isEmpty(setoutCityGuid)) {
            view.showMessage(getString(R.string.take_bike_setout_city_tip_info));
            return false;
        }
        if (TextUtils.isEmpty(licensePlate)) {
            view.showMessage(getString(R.string.info_car_no_empty));
            return false;
        }
        // A factory is required only for NEW_BIKE; other types skip this check and later send an
        // empty factory guid.
        if ((takeBikeTypeEnum == TakeBikeTypeEnum.NEW_BIKE)
                && item == null) {
            view.showMessage(getString(R.string.take_bike_firm_code_tip_info));
            return false;
        }
        if (TextUtils.isEmpty(arriveCityGuid)) {
            view.showMessage(getString(R.string.take_bike_arrive_city_tip_info));
            return false;
        }
        // The arrival city was already checked as non-empty above, so equalsIgnoreCase is safe to
        // call on it; a city switch must not arrive where it set out.
        if (takeBikeTypeEnum == TakeBikeTypeEnum.SWITCH_CITY
                && arriveCityGuid.equalsIgnoreCase(setoutCityGuid)) {
            view.showMessage(getString(R.string.take_bike_diff_city_check_tip_info));
            return false;
        }
        // An empty area usually means the chosen arrival city gave no first service area.
        if (TextUtils.isEmpty(arriveCityAreaGuid)) {
            view.showMessage(getString(R.string.city_area_no_exist));
            return false;
        }
        if (taskBikeTypeModel == null) {
            view.showMessage(getString(R.string.info_task_bike_type_no_empty));
            return false;
        }
        if (TextUtils.isEmpty(driverPhone)) {
            view.showMessage(getString(R.string.info_driver_phone_no_empty));
            return false;
        }
        // Needs exactly eleven digits and nothing else, so a leading plus sign, spaces or a
        // twelfth digit all fail.
        if (!MaskUtils.matchesRegex("^\\d{11}$", driverPhone)) {
            view.showMessage(getString(R.string.msg_hint_add_team_member_tel_valid));
            return false;
        }
        if (estimatedTime == null) {
            view.showMessage(getString(R.string.please_select_estimated_time));
            return false;
        }

        return true;
    }

    private void loadDriverHistory() {
        // Gives the view the stored recent phones, most recent first; the list is null when none
        // has been saved yet.
        view.onDriverHistory(getDriverHistory());
    }

    private List<String> getDriverHistory() {
        String tempStr = PreferenceUtil.getMaintainPrefs(context).getString("create_task_driver_phone", "");
        List<String> phones = null;
        if (!TextUtils.isEmpty(tempStr)) {
            phones = JacksonUtils.fromJsonTypeRef(tempStr, new TypeReference<List<String>>() {
            });
        }

        return phones;
    }

    @Override
    public void onCreateSuccess() {
        view.hideLoading();
        view.setResult(Activity.RESULT_OK);
        view.finish();
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // A cancelled or failed picker leaves the earlier selections unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        // 1001 is the arrival picker opened by clearSelection; if the city's first service area
        // guid is null or empty, validation later rejects it.
        if (requestCode == 1001 && CitySelectActivity.isResultOk(resultCode)) {
            if (data != null) {
                String selectedCity = data.getStringExtra("selectedCity");
                if (!TextUtils.isEmpty(selectedCity)) {
                    CityInService cityInService = JacksonUtils.fromJson(selectedCity, CityInService.class);
                    if (cityInService != null) {
                        view.onArriveCityRefresh(cityInService.getName());
                        arriveCityAreaGuid = cityInService.getFirstCityServiceAreaGuid();
                        arriveCityGuid = cityInService.getCityGuid();
                    }
                }
            }
        } else if (requestCode == 1000 && CitySelectActivity.isResultOk(resultCode)) {
            if (data != null) {
                String selectedCity = data.getStringExtra("selectedCity");
                if (!TextUtils.isEmpty(selectedCity)) {
                    CityInService cityInService = JacksonUtils.fromJson(selectedCity, CityInService.class);
                    if (cityInService != null) {
                        view.onSetoutCityRefresh(cityInService.getName());
                        setoutCityGuid = cityInService.getCityGuid();
                        setoutCityName = cityInService.getName();
                    }
                }
            }
        } else if (requestCode == 1002) {
            if (data != null) {
                String selectItem = data.getStringExtra("selectItem");
                if (!TextUtils.isEmpty(selectItem)) {
                    factoryItem = JacksonUtils.fromJson(selectItem, FactoryItem.class);
                    // If parsing yields null, factoryItem is cleared and the label is blanked, so
                    // a NEW_BIKE task will again fail the factory check.
                    view.onFrashFactoryInfo(factoryItem != null ? factoryItem.getFactoryName() : "");
                }
            }
        }
    }

    @Override
    public List<TaskBikeTypeModel> getBikeTypes() {
        List<TaskBikeTypeModel> taskBikeTypeItems = new ArrayList<TaskBikeTypeModel>();
        taskBikeTypeItems.addAll(TaskBikeTypeModel.convertModel(TaskBikeType.ELECTRIC));

        return taskBikeTypeItems;
    }

    @Override
    public void loadBikeTypes() {
        CitySelectActivity.start((Activity) context, false, false, true, 1000);
    }

    @Override
    public void clearSelection() {
        CitySelectActivity.start((Activity) context, false, false, true, 1001);
    }

    @Override
    public void confirmTaskStart() {
        final Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker and Calendar both count months from zero, so the month passes through
                // unchanged.
                calendar.set(year, month, dayOfMonth);

                estimatedTime = calendar.getTime();
                // The qualified name reaches the presenter's field, because the parameter named
                // view here is the DatePicker.
                CreateTaskPresenter.this.view.onEstimatedTimeRefresh(DateTimeUtils.getFormat(calendar.getTime(), getString(R.string.date_show_str_pattern_2)));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is the current instant, so today can still be chosen but earlier days
        // cannot.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        dialog.show();
    }

    @Override
    public void onBikeTypeSelected(String licensePlate, TaskBikeTypeModel taskBikeTypeModel, String driverPhone) {
        if (checkCreateTaskInput(takeBikeType, setoutCityGuid, arriveCityGuid, arriveCityAreaGuid, factoryItem, licensePlate, taskBikeTypeModel, driverPhone, estimatedTime)) {
            view.showLoading();

            saveDriverPhone(driverPhone);

            // The factory guid is sent only for NEW_BIKE with a factory chosen, and is empty
            // otherwise; a missing departure guid or name becomes an empty string. estimatedTime
            // cannot be null here because validation passed.
            new CreateElectricTaskCommand(context, licensePlate, arriveCityAreaGuid, factoryItem != null && takeBikeType == TakeBikeTypeEnum.NEW_BIKE ? factoryItem.getGuid() : "", 0, driverPhone, takeBikeType.getTypeValue(), estimatedTime.getTime(), TextUtils.isEmpty(setoutCityGuid) ? "" : setoutCityGuid, TextUtils.isEmpty(setoutCityName) ? "" : setoutCityName, this).execute();
        }
    }
}
