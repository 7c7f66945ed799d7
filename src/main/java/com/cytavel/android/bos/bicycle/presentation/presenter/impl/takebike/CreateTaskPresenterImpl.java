/*
 * Collects the inputs for creating a bike take task, checks them and submits them to the server.
 * Pickers for the city, new city, scenic spot, logistics company, school and expected time return
 * their results through onActivityResult or onSelectDateTime, and those results are stored in this
 * presenter's fields. submitTask checks those fields and the typed values with checkSubmitParams,
 * then sends either a CreateTaskCommand (when serviceAreaType is 1) or a
 * CreateTaskForCityTakeRequest. On success the screen closes with RESULT_OK. Driver phones that
 * pass the checks are kept in app preferences as a short list, most recent first, and shown when
 * the screen starts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.CreateTaskCommand;
import com.cytavel.android.bos.bicycle.command.putin.OperationSubmitCommand;
import com.cytavel.android.bos.bicycle.config.TaskBikeType;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.model.api.request.putin.CreateTaskForCityTakeRequest;
import com.cytavel.android.bos.bicycle.model.api.response.EmptyApiResponse;
import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.model.entity.LogisticsCompany;
import com.cytavel.android.bos.bicycle.model.entity.LogisticsSchool;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.senic.ScenicItem;
import com.cytavel.android.bos.bicycle.model.uimodel.TaskBikeTypeModel;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.TaskBikeTypePresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.SelectItemActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter.CitySelectActivity;
import com.cytavel.android.bos.publicbundle.dialog.date.DateTimePickerDialog;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.util.MaskUtils;
import com.cytavel.bicyclemaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CreateTaskPresenterImpl extends AbstractMustLoginPresenterImpl implements OperationSubmitCommand.OperationSubmitCallback, TaskBikeTypePresenter, DateTimePickerDialog.OnDateTimeSelectedListener {

    /**
     * Request codes passed to the picker screens; onActivityResult uses them to tell which picker
     * returned and which fields to fill.
     */
    public static final int TASK_BIKE_REQUESTCODE = 1001;
    public static final int TASK_ADD_CITY_REQUESTCODE = 1005;
    public static final int TASK_REMOVE_SCENIC_REQUESTCODE = 1003;
    public static final int TASK_REMOVE_COMPANY_REQUESTCODE = 1004;
    public static final int TASK_REMOVE_SCHOOL_REQUESTCODE = 1006;
    /**
     * Preferences key under which the recent driver phones are stored as a JSON array of strings.
     */
    public static final String CREATE_TASK_DRIVER_PHONE = "create_task_driver_phone";

    private TaskBikeTypeView view;

    private String serviceAreaGuid; //城市serviceArea
    private String cityGuid;//城市
    private String cityName;//城市名字
    /**
     * The new* fields are read only when operationType is OperateByNewCity. The new city must then
     * be chosen, and outside scenic mode its service area is sent as serviceAreaId while the old
     * one goes to oldServiceAreaId.
     */
    private String newServiceAreaGuid; //城市serviceArea
    private String newCityGuid;//城市
    private String newCityName;//城市名字
    /**
     * Set by the school picker and reset to empty whenever the main city changes;
     * checkSubmitParams reads this field directly for OperateByNewSchool.
     */
    private String collegeAreaId;//校园车,新建校园
    /**
     * Set by the logistics company picker. It is required unless the operation is
     * OperateByNewCity, which needs a typed company name instead, or OperateByNewLockScenic.
     */
    private String logisticsFactoryId;
    /**
     * Set only by onSelectDateTime and null until a time is picked; it is sent as epoch
     * milliseconds.
     */
    private Date exceptDate;

    private String scenicGuid;//景区


    /**
     * A value of 1 selects scenic mode: a scenic spot is required instead of a service area, and
     * the task goes through CreateTaskCommand. getTaskBikeTypes offers types only for 0 and 1.
     */
    private int serviceAreaType;
    /**
     * Compared with OperationTypeItem type ids to decide which inputs are required; it is also
     * sent as the batch type.
     */
    private int operationType;

    public CreateTaskPresenterImpl(Context context, int serviceAreaType, int operationType, TaskBikeTypeView view) {
        super(context, view);
        this.serviceAreaType = serviceAreaType;
        this.operationType = operationType;
        this.view = view;
        // Runs after this.view is assigned because it calls into the view; moving it above that
        // assignment would call a null view.
        initRecentDriverPhones();
    }

    /**
     * Keeps at most five phones, most recent first. For example, with [A,B,C,D,E] stored, saving F
     * drops E and gives [F,A,B,C,D], while saving C moves it to the front, giving [C,A,B,D,E].
     * When nothing is stored, or the stored text does not parse, the list restarts as just this
     * phone.
     */
    private void saveRecentDriverPhone(String driverPhone) {
        List<String> tels = null;
        String temp = SharedPrefsHelper.getAppPrefs(context).getString(CREATE_TASK_DRIVER_PHONE, "");
        if (!TextUtils.isEmpty(temp)) {
            tels = JacksonUtils.fromJsonTypeRef(temp, new TypeReference<List<String>>() {
            });
        }
        if (tels != null) {
            // A repeated number is moved, not duplicated, so the size stays the same; only a new
            // number added to a full list drops the last, oldest entry.
            if (tels.contains(driverPhone)) {
                tels.remove(driverPhone);
            } else if (tels.size() >= 5) {
                tels.remove(tels.size() - 1);
            }
            tels.add(0, driverPhone);
        } else {
            tels = new ArrayList<>();
            tels.add(driverPhone);
        }
        // apply writes the preferences in the background without blocking the caller.
        SharedPrefsHelper.editAppPrefs(context).putString(CREATE_TASK_DRIVER_PHONE, JacksonUtils.toJson(tels)).apply();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the view shows only that one
     * message. The first argument is the city guid from submitTask, so a missing city is reported
     * before anything else.
     */
    private boolean checkSubmitParams(String serviceAreaKey, String serviceAreaGuid, String firmCode, String licensePlate, String scenicGuid, TaskBikeTypeModel bikeTypes, String phone, Date exceptDate, int operationType, String newCityGuid, String newServiceAreaId, String logisticsFactoryName) {
        if (TextUtils.isEmpty(serviceAreaKey)) {
            view.showMessage(getStringById(R.string.info_service_area_empty));
            return false;
        }
        // Reads the collegeAreaId field, not a parameter, so only a school chosen for the current
        // city counts.
        if (operationType == OperationTypeItem.OperateByNewSchool.getTypeId() && TextUtils.isEmpty(collegeAreaId)) {
            view.showMessage(getStringById(R.string.hint_input_select_school));
            return false;
        }
        // Outside scenic mode the chosen city must have a service area; in scenic mode (1) this
        // check is skipped and the scenic spot is required further down.
        if (serviceAreaType != 1 && TextUtils.isEmpty(serviceAreaGuid)) {
            view.showMessage(getStringById(R.string.city_area_no_exist));
            return false;
        }
        if (operationType == OperationTypeItem.OperateByNewCity.getTypeId() && TextUtils.isEmpty(newCityGuid)) {
            view.showMessage(getStringById(R.string.info_service_area_empty_new));
            return false;
        }
        // A new city also needs its own service area unless scenic mode is on.
        if (operationType == OperationTypeItem.OperateByNewCity.getTypeId() && serviceAreaType != 1 && TextUtils.isEmpty(newServiceAreaId)) {
            view.showMessage(getStringById(R.string.city_area_no_exist));
            return false;
        }

        if (serviceAreaType == 1 && TextUtils.isEmpty(scenicGuid)) {
            view.showMessage(getStringById(R.string.info_scenic_no_empty));
            return false;
        }
        // The plate is required and must pass isValidLicensePlate for every operation except
        // OperateByNewLockScenic.
        if (operationType != OperationTypeItem.OperateByNewLockScenic.getTypeId() && (TextUtils.isEmpty(licensePlate) || !isValidLicensePlate(licensePlate))) {
            view.showMessage(getStringById(R.string.info_car_no_empty_new));
            return false;
        }

        //新建景区不用设置厂商
        if (operationType != OperationTypeItem.OperateByNewCity.getTypeId() && operationType != OperationTypeItem.OperateByNewLock.getTypeId() && operationType != OperationTypeItem.OperateByNewLockScenic.getTypeId() && TextUtils.isEmpty(firmCode)) {
            view.showMessage(getStringById(R.string.info_firm_code_no_empty));
            return false;
        }
        if (bikeTypes == null) {
            view.showMessage(getStringById(R.string.info_task_bike_type_no_empty));
            return false;
        }
        // A new city takes the typed logistics company name, while the other operations except
        // OperateByNewLockScenic need a company chosen in the picker, which sets
        // logisticsFactoryId.
        if (operationType == OperationTypeItem.OperateByNewCity.getTypeId() && TextUtils.isEmpty(logisticsFactoryName)) {
            view.showMessage(getStringById(R.string.please_select_logistics_company));
            return false;
        } else if (operationType != OperationTypeItem.OperateByNewCity.getTypeId() && operationType != OperationTypeItem.OperateByNewLockScenic.getTypeId() && TextUtils.isEmpty(logisticsFactoryId)) {
            view.showMessage(getStringById(R.string.please_select_logistics_company));
            return false;
        }

        //景区建站不用填写司机手机号
        if (operationType != OperationTypeItem.OperateByNewLockScenic.getTypeId() && TextUtils.isEmpty(phone)) {
            view.showMessage(getStringById(R.string.info_driver_phone_no_empty));
            return false;
        }
        // The phone must be exactly 11 digits and nothing else: "12345678901" passes, while a
        // 10-digit number or one containing spaces fails.
        if (operationType != OperationTypeItem.OperateByNewLockScenic.getTypeId() && !MaskUtils.matchesRegex("^\\d{11}$", phone)) {
            view.showMessage(getStringById(R.string.msg_hint_add_team_member_tel_valid));
            return false;
        }
        //景区建站不用填写预计时间
        if (operationType != OperationTypeItem.OperateByNewLockScenic.getTypeId() && exceptDate == null) {
            view.showMessage(getStringById(R.string.please_select_estimated_time));
            return false;
        }
        return true;
    }

    /**
     * Ignores the first character, which may be anything, then needs a letter followed by exactly
     * five letters, digits or underscores, for seven characters in total. "XA12345" passes, while
     * "XA1234" (too short) and "X112345" (digit after the first character) fail. The length check
     * keeps substring(1) from running on strings shorter than two characters.
     */
    private boolean isValidLicensePlate(String licensePlate) {
        if (licensePlate.length() < 2) {
            return false;
        } else
            return MaskUtils.matchesRegex("^[A-Za-z]{1}[A-Za-z_0-9]{5}$", licensePlate.substring(1));
    }

    /**
     * Hands the stored phones to the view, which may be null when none have been saved.
     */
    private void initRecentDriverPhones() {
        view.showBikeTypeNames(loadRecentDriverPhones());
    }

    /**
     * Returns null rather than an empty list when nothing is stored or the stored JSON does not
     * parse.
     */
    private List<String> loadRecentDriverPhones() {
        List<String> tels = null;
        String temp = SharedPrefsHelper.getAppPrefs(context).getString(CREATE_TASK_DRIVER_PHONE, "");
        if (!TextUtils.isEmpty(temp)) {
            tels = JacksonUtils.fromJsonTypeRef(temp, new TypeReference<List<String>>() {
            });
        }
        return tels;
    }

    @Override
    public void submitTask(String carNo, String firmCode, TaskBikeTypeModel bikeTypes, String phone, String logisticsFactoryName) {
        if (!checkSubmitParams(cityGuid, serviceAreaGuid, firmCode, carNo, scenicGuid, bikeTypes, phone, exceptDate, operationType, newCityGuid, newServiceAreaGuid, logisticsFactoryName)) {
            return;
        }
        view.showLoading();
        // A non-empty number is saved once validation passes, before the request runs, so it is
        // kept even if the submit then fails.
        if (!TextUtils.isEmpty(phone)) {
            saveRecentDriverPhone(phone);
        }
        if (serviceAreaType == 1) {
            // Passes this presenter as the OperationSubmitCallback, so success ends in onSubmitted
            // just as the other path does.
            new CreateTaskCommand(context, carNo, scenicGuid, firmCode, serviceAreaType, bikeTypes.getTypeValue(), phone, exceptDate != null ? exceptDate.getTime() : null, logisticsFactoryId, operationType, this).execute();
        } else {
            new CreateTaskForCityTakeRequest()
                    .setLicensePlate(carNo)
                    .setServiceAreaId(operationType == OperationTypeItem.OperateByNewCity.getTypeId() ? newServiceAreaGuid : serviceAreaGuid)
                    .setFactoryAliasName(firmCode)
                    .setServiceAreaType(serviceAreaType)
                    .setBikeForm(bikeTypes.getTypeValue())
                    .setPhone(phone)
                    .setExceptDateTime(exceptDate != null ? exceptDate.getTime() : null)
                    .setLogisticsFactoryId(logisticsFactoryId)
                    .setLogisticsFactoryName(logisticsFactoryName)
                    .setOperationBatchType(operationType)
                    .setOldServiceAreaId(operationType == OperationTypeItem.OperateByNewCity.getTypeId() ? serviceAreaGuid : "")
                    .setCollegeAreaId(collegeAreaId)
                    .buildCmd(context, false, new PresenterCallback<EmptyApiResponse>(this) {
                        @Override
                        public void onSuccess(EmptyApiResponse response) {
                            CreateTaskPresenterImpl.this.view.hideLoading();
                            CreateTaskPresenterImpl.this.onSubmitted();
                        }
                    }).execute();
        }
    }

    @Override
    public void onSubmitted() {
        view.hideLoading();
        view.setResult(Activity.RESULT_OK);
        view.finish();
    }

    @Override
    public List<TaskBikeTypeModel> getTaskBikeTypes() {
        List<TaskBikeTypeModel> types = new ArrayList<>();
        TaskBikeType[] taskBikeTypes = null;
        switch (serviceAreaType) {
            case 0:
                taskBikeTypes = new TaskBikeType[]{TaskBikeType.NORMAL};
                types.addAll(TaskBikeTypeModel.convertModel(taskBikeTypes));
                break;
            case 1:
                taskBikeTypes = new TaskBikeType[]{TaskBikeType.NORMAL, TaskBikeType.TWO_PEOPLE, TaskBikeType.THREE_PEOPLE, TaskBikeType.FOUR_PEOPLE};
                types.addAll(TaskBikeTypeModel.convertModel(taskBikeTypes));
                break;
            default:
                break;
        }
        return types;
    }

    @Override
    public void loadTaskBikeTypes() {
        // Opens the city picker; its result arrives in onActivityResult under
        // TASK_BIKE_REQUESTCODE and sets the main city. The cast requires the presenter to be
        // built with an Activity context.
        CitySelectActivity.launch((Activity) context, false, true, false, TASK_BIKE_REQUESTCODE);
    }

    @Override
    public void onAddClicked() {
        // Opens the same picker with an extra true flag; its result, under
        // TASK_ADD_CITY_REQUESTCODE, fills the new* fields used by OperateByNewCity.
        CitySelectActivity.launch((Activity) context, false, true, false, true, TASK_ADD_CITY_REQUESTCODE);
    }

    @Override
    public void onTypeSelected() {
        // Scenic spots are listed for the chosen city, which is passed as the "cityGuid" extra, so
        // a city must be chosen first.
        if (TextUtils.isEmpty(cityGuid)) {
            view.showMessage(getStringById(R.string.info_service_area_empty));
        } else {
            SelectItemActivity.startWithExtras((Activity) context, getStringById(R.string.title_select_scenic), getStringById(R.string.info_all_scenic), "", TASK_REMOVE_SCENIC_REQUESTCODE, 3, "cityGuid", cityGuid);
        }
    }

    @Override
    public void onDeleteClicked() {
        // Also requires a city first, though the logistics company picker is started without
        // passing the city.
        if (TextUtils.isEmpty(cityGuid)) {
            view.showMessage(getStringById(R.string.info_service_area_empty));
        } else {
            SelectItemActivity.start((Activity) context, getStringById(R.string.title_select_logistics_company), "", "", TASK_REMOVE_COMPANY_REQUESTCODE, 5);
        }
    }

    @Override
    public void onSaveClicked() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showMessage(getStringById(R.string.info_service_area_empty));
        } else {
            // Lists schools for the chosen city, passed as the "cityGuid" extra; the result sets
            // collegeAreaId.
            SelectItemActivity.startWithExtras((Activity) context, getStringById(R.string.business_bicycle_title_select_school), "", "", TASK_REMOVE_SCHOOL_REQUESTCODE, 6, "cityGuid", cityGuid);
        }
    }

    @Override
    public void onRefresh() {
        if (TextUtils.isEmpty(cityGuid)) {
            view.showMessage(getStringById(R.string.info_service_area_empty));
        } else {
            // Opens the date-time picker with the current time passed in; the choice comes back to
            // onSelectDateTime.
            Date current = DateTimeUtils.now();
            DateTimePickerDialog.create(context, current, null, current, this).show();
        }
    }

    @Override
    public void onActivityResult(Intent data, int requestCode, int resultCode) {
        // A cancelled picker changes nothing, and every stored choice stays as it was.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == TASK_BIKE_REQUESTCODE && CitySelectActivity.isSelectOk(resultCode) && data != null) {
            String temp = data.getStringExtra("selectedCity");
            if (!TextUtils.isEmpty(temp)) {
                CityInService cityInService = JacksonUtils.fromJson(temp, CityInService.class);
                if (cityInService != null) {
                    view.showTitle(cityInService.getName());
                    // Only the city's first service area is kept as the service area for
                    // submission.
                    serviceAreaGuid = cityInService.getFirstCityServiceAreaGuid();
                    cityGuid = cityInService.getCityGuid();
                    cityName = cityInService.getName();
                    // Changing the city clears the chosen school, so a school from the previous
                    // city cannot be submitted.
                    collegeAreaId = "";
                    view.showEmptyMessage(getStringById(R.string.business_bicycle_title_select_school));
                    // In scenic mode the scenic spot is cleared as well, because the scenic picker
                    // lists spots for the city that has just been replaced.
                    if (this.serviceAreaType == 1) {
                        scenicGuid = "";
                        view.showSuccessMessage(getStringById( R.string.info_scenic_no_empty));
                    }
                }
            }
        } else if (requestCode == TASK_REMOVE_SCENIC_REQUESTCODE && data != null) {
            // The picked item arrives as JSON in the "selectItem" extra; if it does not parse, the
            // previous scenic spot is kept.
            ScenicItem scenicItem = JacksonUtils.fromJson(data.getStringExtra("selectItem"), ScenicItem.class);

            if (scenicItem != null) {
                scenicGuid = scenicItem.getId();
                view.showSuccessMessage(scenicItem.getName());
            }

        } else if (requestCode == TASK_REMOVE_COMPANY_REQUESTCODE && data != null) {
            LogisticsCompany company = JacksonUtils.fromJson(data.getStringExtra("selectItem"), LogisticsCompany.class);
            if (company != null) {
                logisticsFactoryId = company.getLogisticsFactoryId();
                view.showWarning(company.getLogisticsFactoryName());
            }
        } else if (requestCode == TASK_ADD_CITY_REQUESTCODE && CitySelectActivity.isSelectOk(resultCode) && data != null) {
            String temp = data.getStringExtra("selectedCity");
            if (!TextUtils.isEmpty(temp)) {
                CityInService cityInService = JacksonUtils.fromJson(temp, CityInService.class);
                if (cityInService != null) {
                    view.showTypeError(cityInService.getName());
                    newServiceAreaGuid = cityInService.getFirstCityServiceAreaGuid();
                    newCityGuid = cityInService.getCityGuid();
                    newCityName = cityInService.getName();
                }
            }
        } else if (requestCode == TASK_REMOVE_SCHOOL_REQUESTCODE && data != null) {
            LogisticsSchool company = JacksonUtils.fromJson(data.getStringExtra("selectItem"), LogisticsSchool.class);
            if (company != null) {
                collegeAreaId = company.getGuid();
                view.showEmptyMessage(company.getServiceAreaName());
            }
        }
    }

    @Override
    public boolean onSelectDateTime(int year, int month, int dayOfMonth, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DATE, dayOfMonth);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, second);
        this.exceptDate = calendar.getTime();
        view.showLoadError(DateTimeUtils.formatDate(calendar.getTime(), getStringById(R.string.date_time_format)));
        return true;
    }

}
