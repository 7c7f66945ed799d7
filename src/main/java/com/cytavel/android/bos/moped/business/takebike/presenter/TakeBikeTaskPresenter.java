/*
 * Drives a paged list of take-bike operation tasks split into tabs, with filters. switchTab maps a
 * UI tab number to a status code kept in tabType, resets pageIndex to 1 and calls loadTasks.
 * loadTasks sends an OperationBatchCommand with page size 10 and this object as callback.
 * onOperationItemsLoaded replaces or appends rows and advances pageIndex. Filter and detail
 * screens report back through handleActivityResult, which updates the fields that the next
 * loadTasks sends. Loading needs a city guid from the maintain preferences, which is read once in
 * the constructor.
 */
package com.cytavel.android.bos.moped.business.takebike.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.business.cityselecter.model.bean.CityInService;
import com.cytavel.android.bos.moped.business.takebike.command.OperationBatchCommand;
import com.cytavel.android.bos.moped.business.takebike.callback.OperationItemCallback;
import com.cytavel.android.bos.moped.business.takebike.contract.OperationTaskView;
import com.cytavel.android.bos.moped.business.takebike.typeselect.MopedTakeBikeTypeSelectActivity;
import com.cytavel.android.bos.moped.business.takebike.typeselect.enums.TakeBikeTypeEnum;
import com.cytavel.android.bos.moped.business.takebike.view.activity.TakeBikeTaskActivity;
import com.cytavel.android.bos.moped.config.BikePutTabType;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.entity.FactoryItem;
import com.cytavel.android.bos.moped.model.entity.OperationItem;
import com.cytavel.android.bos.moped.presentation.base.BaseLoginPresenter;
import com.cytavel.android.bos.moped.presentation.ui.activity.picker.FilterDateActivity;
import com.cytavel.android.bos.moped.presentation.ui.activity.picker.FilterOperationActivity;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.mopedmaintain.R;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TakeBikeTaskPresenter extends BaseLoginPresenter
        implements OperationItemCallback.Listener, OperationTaskView {

    private OperationTaskView.OperationTaskListener view;

    /**
     * True only after tab 5 is selected; it picks which screen the right action opens.
     */
    private boolean historyMode;
    private boolean needReload = true;

    /**
     * Null means no date filter; the filter screen receives it as 0.
     */
    private Date filterDate;

    private CityInService selectedCity;
    private FactoryItem selectedFactory;
    private TakeBikeTypeEnum takeBikeType;
    private String keyword;
    private String operationId;
    // status code of the current tab, passed to the task list request
    private int tabType = -1;
    /**
     * Page to request next: reset to 1 on a tab switch or resume, and incremented after every
     * result.
     */
    private int pageIndex;
    private int bikeType = 1;
    private int sortType = 0;

    /**
     * Lets the first onResume skip its reload, since a tab switch already loads.
     */
    private boolean skipNextResume = true;
    private boolean hasTaskAccess = true;
    private UserInfo userInfo;
    /**
     * Read once; when it is empty loadTasks shows an error and sends no request.
     */
    private final String lastCityGuid;

    /**
     * Date text given to the history filter screen, starting as today's date.
     */
    private String selectedDateText;
    private String defaultDateText;

    public TakeBikeTaskPresenter(Context context, OperationTaskListener view) {
        super(context, view);
        takeBikeType = TakeBikeTypeEnum.ALL;
        this.view = view;
        userInfo = MopedApp.component().getUserDBAccessor().getUserInfo();
        hasTaskAccess = hasTaskAccess || UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleTaskReceive_Electric.code);
        defaultDateText = DateTimeUtils.formatNow(context.getString(R.string.date_show_str_pattern_4));
        selectedDateText = defaultDateText;

        SharedPreferences preferences = PreferenceUtil.getMaintainPrefs(context);
        lastCityGuid = preferences.getString("last_city_guid", "");
    }

    @Override
    public void switchTab(int tabType) {
        view.onRightActionChange(getString(R.string.filter));
        historyMode = false;
        switch (tabType) {
            case 1: {
                selectTabOne();
                break;
            }
            case 2: {
                selectTabTwo();
                break;
            }
            case 3: {
                selectTabThree();
                break;
            }
            case 4: {
                selectTabFour();
                break;
            }
            case 5: {
                historyMode = true;
                needReload = true;
                selectTabFive();
                view.onRightActionChange(getString(R.string.look_history));
                break;
            }
        }
    }

    @Override
    public int getTabType(int tabType) {
        BikePutTabType type = BikePutTabType.TASK_PLAN;

        switch (tabType) {
            case 1: {
                type = BikePutTabType.TASK_GOING;
                break;
            }
            case 2: {
                type = BikePutTabType.TASK_DONE;
                break;
            }
            case 5: {
                type = BikePutTabType.TASK_UNLOAD;
                break;
            }
            default: {
                break;
            }
        }
        return type.getCode();
    }

    public void selectTabOne() {
        switchToTabOne(false);
    }

    public void selectTabTwo() {
        switchToTabTwo(false);
    }

    public void selectTabFour() {
        switchToTabFour(false);
    }

    public void selectTabThree() {
        switchToTabThree(false);
    }

    public void selectTabFive() {
        switchToTabFive(false);
    }

    @Override
    public void loadMoreTaskList() {
        loadTasks();
    }

    /**
     * Reloads only when the code changes or refresh is true. Every caller here passes false, so
     * selecting the current tab again sends no request; the other switchToTab methods work the
     * same way.
     */
    private void switchToTabOne(boolean refresh) {
        if (refresh || this.tabType != 2) {
            this.tabType = 2;
            pageIndex = 1;
            view.onTabChanged(1);
            loadTasks();
        }
    }

    private void switchToTabTwo(boolean refresh) {
        if (refresh || this.tabType != 4) {
            this.tabType = 4;
            pageIndex = 1;
            view.onTabChanged(2);
            loadTasks();
        }
    }

    private void switchToTabFour(boolean refresh) {
        if (refresh || this.tabType != 1001) {
            this.tabType = 1001;
            pageIndex = 1;
            view.onTabChanged(4);
            loadTasks();
        }
    }

    private void switchToTabThree(boolean refresh) {
        if (refresh || this.tabType != 1) {
            this.tabType = 1;
            pageIndex = 1;
            view.onTabChanged(3);
            loadTasks();
        }
    }

    private void switchToTabFive(boolean refresh) {
        if (refresh || this.tabType != 5) {
            this.tabType = 5;
            pageIndex = 1;
            view.onTabChanged(5);
            loadTasks();
        }
    }

    @Override
    public void openOperationDetail(OperationItem item) {
        // Passes the internal status code, not the UI tab number, and REQUEST_SEARCH so the result
        // returns to handleActivityResult.
        TakeBikeTaskActivity.openActivity((Activity) context, item.getGuid(), tabType, bikeType, sortType, REQUEST_SEARCH);
    }

    private void loadTasks() {
        if (!hasTaskAccess) {
            return;
        }

        if (TextUtils.isEmpty(lastCityGuid)) {
            view.showError(getString(R.string.msg_city_empty_error));
        } else {
            List<String> cityGuid = new ArrayList<>();
            cityGuid.add(lastCityGuid);

            view.showLoading();
            // Page size 10 matches the full-page check in onOperationItemsLoaded; a missing city
            // or factory is sent as an empty string.
            OperationBatchCommand command =
                    new OperationBatchCommand(context, tabType, filterDate, keyword, operationId, sortType, pageIndex, 10, selectedCity != null ? selectedCity.getCityGuid() : "", selectedFactory != null ? selectedFactory.getGuid() : "", takeBikeType.getTypeValue(), this);
            command.execute();
        }
    }

    @Override
    public void onOperationItemsLoaded(List<OperationItem> operationItems) {
        view.hideLoading();
        // Page 1 replaces the list, or shows the empty state when nothing came back. Later pages
        // append, or show a no-more message when empty.
        if (pageIndex == 1) { /* 刷新 */
            if (operationItems.size() == 0) { /* 数据为空 */
                view.onListEmptyStateChange(true);
            } else { /* 数据不为空 */
                view.onListEmptyStateChange(false);
                view.onTaskRefresh(operationItems);
            }
        } else { /* 加载 */
            view.onListEmptyStateChange(false);
            if (operationItems.size() == 0) { /* 数据为空 */
                view.showMessage(getString(R.string.no_more));
            } else { /* 数据不为空 */
                view.onTaskAdd(operationItems);
            }
        }
        // Load-more stays visible only after a full page; for example 10 items gives true and 7
        // gives false.
        view.onLoadMoreVisibleChange(operationItems.size() >= 10);
        // Incremented even for an empty page, so the next load-more asks for the following index.
        pageIndex++;
    }

    @Override
    public void refreshTaskList() {
        MopedTakeBikeTypeSelectActivity.start((Activity) context, REQUEST_TAB);

    }

    @Override
    public void onRightActionClick() { /* 筛选 */
        // In history mode the date filter opens with the current text; otherwise the operation
        // filter opens with every current filter value.
        if (historyMode) {
            FilterDateActivity.start((Activity) context, selectedDateText, true, REQUEST_FILTER_DATE_FOR_HISTORY);
        } else {
            FilterOperationActivity.launchForResult((Activity) context,
                    filterDate == null ? 0 : filterDate.getTime(),
                    keyword,
                    selectedCity,
                    selectedFactory,
                    operationId,
                    UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRole41TaskGoingAll_Electric.code),
                    takeBikeType,
                    REQUEST_SEARCH_FOR_TAB_OTHER);
        }
    }

    /**
     * Request codes that handleActivityResult matches to decide how to apply each result.
     */
    static final int REQUEST_TAB = 1001;
    static final int REQUEST_SEARCH = 1002;
    static final int REQUEST_SEARCH_FOR_TAB_OTHER = 1003;
    static final int REQUEST_FILTER_DATE_FOR_HISTORY = 1004;

    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results change nothing.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Sets the code and the UI tab without loading anything here; the next loadTasks, such as
        // the one in onResume, uses code 2.
        if (requestCode == REQUEST_TAB) {
            tabType = 2;
            view.onTabChanged(1);
        } else if (requestCode == REQUEST_SEARCH) {
            // After a detail screen, a user on code 2 who holds the receive role moves to code 4
            // (UI tab 2); anyone else moves to code 1 (UI tab 3).
            if (tabType == 2 && UserRoleChecker.hasMaintRole(userInfo, ElectricBikeAuth.MaintUserRoleTaskReceive_Electric.code)) {
                tabType = 4;
                view.onTabChanged(2);
            } else {
                tabType = 1;
                view.onTabChanged(3);
            }
        } else if (requestCode == REQUEST_SEARCH_FOR_TAB_OTHER) { /* 查询回来 */
            if (data != null) {
                long date = data.getLongExtra("date", 0);
                // A date extra of 0 or absent clears the date filter.
                filterDate = date != 0 ? new Date(date) : null;
                keyword = data.getStringExtra("");
                operationId = data.getStringExtra("operationId");
                String cityString = data.getStringExtra("selectedCity");
                // City and factory come back as JSON; an empty or absent extra clears that filter.
                selectedCity = (!TextUtils.isEmpty(cityString)) ? JacksonUtils.fromJsonTypeRef(cityString, new TypeReference<CityInService>() {
                }) : null;
                String factoryString = data.getStringExtra("selectedFactory");
                selectedFactory = (!TextUtils.isEmpty(factoryString)) ? JacksonUtils.fromJsonTypeRef(factoryString, new TypeReference<FactoryItem>() {
                }) : null;
                String typeString = data.getStringExtra("taketype");
                // An absent type extra is passed to getType as an empty string.
                takeBikeType = TakeBikeTypeEnum.getType((!TextUtils.isEmpty(typeString) ? typeString : ""));
            }
        } else if (requestCode == REQUEST_FILTER_DATE_FOR_HISTORY) {
            if (data != null) {
                // An empty selected date falls back to today's text; selectTabFive then loads only
                // if tabType is not already 5.
                selectedDateText = TextUtils.isEmpty(data.getStringExtra("selectedDate")) ? defaultDateText : data.getStringExtra("selectedDate");
                needReload = true;
                selectTabFive();
            }
        }
    }

    @Override
    public void loadTopTabs() {
        List<BikePutTabType> typeList = new ArrayList<>();
        if (UserRoleChecker.hasMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRole40TaskGoingMe_Electric.code,
                ElectricBikeAuth.MaintUserRole41TaskGoingAll_Electric.code)) {
            typeList.add(BikePutTabType.TASK_GOING);
        }
        if (UserRoleChecker.hasMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRoleTaskReceive_Electric.code)) {
            typeList.add(BikePutTabType.TASK_RECEIVE);
        }
        if (UserRoleChecker.hasMaintRole(userInfo,
                ElectricBikeAuth.MaintUserRole42BikePutResult_Electric.code)) {
            typeList.add(BikePutTabType.TASK_DONE);
        }
        view.onTopTabRefresh(typeList);
    }

    @Override
    public void onResume() {
        super.onResume();

        if (hasTaskAccess) {
            // Later resumes reload from page 1 so the list reflects changes made on other screens.
            if (!skipNextResume) { /* 不是第一次进入 */
                pageIndex = 1;
                loadTasks();
            } else {
                skipNextResume = false;
            }
        }
    }
}
