/*
 * Drives the take-bike task list screen: it works out from the user's roles which tabs exist and
 * whether anything may be loaded, then pages each tab's data from the server into the view.
 * Selecting a tab sets taskState, which decides the view tab index and which request loadTaskList
 * sends: plan-history queries for the history tab, a load-off command for the unload tab, and a
 * batch operation command for the others. Replies come back through the command callbacks, which
 * share pageIndex: each reload resets it to 1, and each handled page advances it. Filter and month
 * pickers return through handleActivityResult, which stores the new filter fields for later loads.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.MyOperationLoadOffCommand;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.OperationBatchCommand;
import com.cytavel.android.bos.bicycle.command.putin.OperationListCommand;
import com.cytavel.android.bos.bicycle.command.putin.PutInUnloadPageCommand;
import com.cytavel.android.bos.moped.config.BikePutTabType;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.api.request.GetBikePutPlanRequest;
import com.cytavel.android.bos.bicycle.model.api.request.GetBikePutPlanTotalStatsRequest;
import com.cytavel.android.bos.bicycle.model.api.response.GetBikePutPlanResponse;
import com.cytavel.android.bos.bicycle.model.api.response.GetBikePutPlanTotalStatsResponse;
import com.cytavel.android.bos.bicycle.model.api.response.apiresult.PagingCommonResult;
import com.cytavel.android.bos.bicycle.model.entity.CityInService;
import com.cytavel.android.bos.bicycle.model.entity.bom.FactoryItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnLoadListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterDateActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.picker.FilterOperationActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.PutInUnloadBikeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeTaskActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike.TakeBikeTypeSelectActivity;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TakeBikeTaskListPresenterImpl extends AbstractMustLoginPresenterImpl implements OperationListCommand.OperationListCallback, PutInUnloadPageCommand.PutInUnloadPageCallback, OperationPresenter
{
    /**
     * Rows asked for per page; a reply holding at least this many rows turns refreshing on, since
     * more may follow.
     */
    private static final int PAGE_SIZE = 10;

    /**
     * Request codes matched in handleActivityResult; only RESULT_OK results are acted on.
     */
    private static final int REQUEST_TAKE_BIKE_TYPE_SELECT = 1001;
    private static final int REQUEST_TAKE_BIKE_TASK = 1002;
    private static final int REQUEST_FILTER_TASK = 1003;
    private static final int REQUEST_FILTER_DATE = 1004;

    private OperationPresenter.OperationView view;
    private int bikeType;
    private int scenicFlag;
    private UserInfo user;
    /**
     * Set once in the constructor; when false, loadTaskList and onResume load nothing.
     */
    private boolean hasPermission;
    /**
     * State of the current tab, as set by the reload methods: 1 plan, 2 going, 4 done, 1001
     * unload, 5 history. It starts at -1, which matches no tab, so the first select call always
     * loads.
     */
    private int taskState = -1;
    /**
     * Next page to request; set to 1 when a tab reloads or the screen resumes, and advanced after
     * each page is handled.
     */
    private int pageIndex;
    /**
     * Lets the first onResume pass without loading; later resumes reload page 1.
     */
    private boolean firstResume = true;

    //筛选列表参数
    private Date queryDate;
    private FactoryItem factory;
    private String carNo;
    private CityInService city;
    private String operationId;
    /**
     * Operation type chosen in the filter screen; -1 means none, which is also what the filter
     * result falls back to.
     */
    private int operationType = -1;
    /**
     * True while the history tab is shown; it switches onSearchClicked from the task filter to the
     * month picker.
     */
    private boolean showHistory;

    //历史数据
    private final String cityGuid;
    /**
     * Whether the next history load should also fetch the month totals. It is cleared after one
     * totals request, so paging does not repeat it, and set again on entering the history tab or
     * picking a month.
     */
    private boolean needsStats = true;
    /**
     * Current month as yyyy-MM; selectedDate starts from it and falls back to it when the month
     * picker returns nothing.
     */
    private String defaultDate;
    private String selectedDate;

    /**
     * Passes the going-me, going-all and result roles, mapped by bike type and scenic flag, to
     * hasRole, then ORs in the unload role that matches scenicFlag and the put-plan role. The
     * regular unload role counts only when scenicFlag is 0, and the scenic one only when it is 1.
     * Defaults to the current month and loads the city from the prefs.
     */
    public TakeBikeTaskListPresenterImpl(Context context, int bikeType, int scenicFlag, OperationPresenter.OperationView view)
    {
        super(context, view);
        AppMethodBeat.i(91691);
        this.view = view;
        this.bikeType = bikeType;
        this.scenicFlag = scenicFlag;
        this.user = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        this.hasPermission = UserRoleUtils.hasRole(user,
                UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole15TaskGoingMe.code, bikeType, scenicFlag),
                UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole16TaskGoingAll.code, bikeType, scenicFlag),
                UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole17BikePutResult.code, bikeType, scenicFlag));
        this.hasPermission = hasPermission
                || (scenicFlag == 0 && UserRoleUtils.hasRole(user, BikeAuth.MaintUserRolePutIn_Unload_Bike.code))
                || (scenicFlag == 1 && UserRoleUtils.hasRole(user, BikeAuth.MaintUserRolePutIn_Unload_Bike_Scenic.code))
                || UserRoleUtils.hasRole(user, BikeAuth.MaintUserRoleBikePutPlan.code);

        defaultDate = DateTimeUtils.formatNow("yyyy-MM");
        selectedDate = defaultDate;
        this.cityGuid = SharedPrefsHelper.getAppPrefs(context).getString("last_city_guid", "");
        AppMethodBeat.o(91691);
    }

    // 准备调度（计划任务）
    private void reloadPlanTab(boolean clearCache)
    {
        // With clearCache false, selecting the tab that is already shown does nothing; otherwise
        // it sets taskState 1, restarts at page 1, shows tab index 3 and loads.
        AppMethodBeat.i(91701);
        if (!clearCache)
        {
            if (taskState == 1)
            {
                AppMethodBeat.o(91701);
                return;
            }
        }
        this.taskState = 1;
        this.pageIndex = 1;
        view.showTabIndex(3);
        loadTaskList();
        AppMethodBeat.o(91701);
    }

    // 调度中（操作）
    private void reloadGoingTab(boolean clearCache)
    {
        // Same guard as the plan tab; it switches to taskState 2 and tab index 1.
        AppMethodBeat.i(91698);
        if (!clearCache)
        {
            if (taskState == 2)
            {
                AppMethodBeat.o(91698);
                return;
            }
        }
        this.taskState = 2;
        this.pageIndex = 1;
        view.showTabIndex(1);
        loadTaskList();
        AppMethodBeat.o(91698);
    }

    // 已调度
    private void reloadDoneTab(boolean clearCache)
    {
        // Same guard; it switches to taskState 4 and tab index 2.
        AppMethodBeat.i(91697);
        if (!clearCache)
        {
            if (taskState == 4)
            {
                AppMethodBeat.o(91697);
                return;
            }
        }
        this.taskState = 4;
        this.pageIndex = 1;
        view.showTabIndex(2);
        loadTaskList();
        AppMethodBeat.o(91697);
    }

    // 待卸车
    private void reloadUnloadTab(boolean clearCache)
    {
        // Same guard; it switches to taskState 1001 and tab index 4, which loadTaskList sends to
        // the load-off command.
        AppMethodBeat.i(91696);
        if (!clearCache)
        {
            if (taskState == 1001)
            {
                AppMethodBeat.o(91696);
                return;
            }
        }
        this.taskState = 1001;
        this.pageIndex = 1;
        view.showTabIndex(4);
        loadTaskList();
        AppMethodBeat.o(91696);
    }

    // 历史数据
    private void reloadHistoryTab(boolean clearCache)
    {
        // Same guard; it switches to taskState 5 and tab index 5, which loadTaskList sends to the
        // plan-history requests.
        AppMethodBeat.i(91702);
        if (!clearCache)
        {
            if (taskState == 5)
            {
                AppMethodBeat.o(91702);
                return;
            }
        }
        this.taskState = 5;
        this.pageIndex = 1;
        view.showTabIndex(5);
        loadTaskList();
        AppMethodBeat.o(91702);
    }

    /**
     * Sends the request for the current taskState and pageIndex. Replies land in showOperations,
     * showPutInUnloadPage or handlePlanResponse, which advance pageIndex. Without permission it
     * returns silently; with an empty city it shows an error and sends nothing. showLoading is
     * called only after both checks pass.
     */
    private void loadTaskList()
    {
        AppMethodBeat.i(91703);
        if (!hasPermission)
        {
            AppMethodBeat.o(91703);
            return;
        }

        if (TextUtils.isEmpty(cityGuid))
        {
            view.showError(getStringById(R.string.msg_city_empty_error));
            AppMethodBeat.o(91703);
            return;
        }
        List<String> cityGuids = new ArrayList<>();
        cityGuids.add(cityGuid);

        view.showLoading();
        if (taskState == 5)
        {
            // 查询历史数据统计
            if (needsStats)
            {
                // Month totals go out once for each history entry or month change. needsStats is
                // cleared right after the request is sent, not when it succeeds, so later pages of
                // the same month skip it.
                new GetBikePutPlanTotalStatsRequest()
                        .setBikeType(0)
                        .setCityGuid(cityGuid)
                        .setQueryDateTime(selectedDate + "-01")
                        .buildCmd(context, new PresenterCallback<GetBikePutPlanTotalStatsResponse>(this) {
                            @Override
                            public void onSuccess(GetBikePutPlanTotalStatsResponse result) {
                    AppMethodBeat.i(91687);
                                handleTotalStatsResponse(result);
                    AppMethodBeat.o(91687);
                            }
                        }).execute();
                needsStats = false;
            }

            // 查询历史数据详细
            new GetBikePutPlanRequest()
                    .setBikeType(0)
                    .setCityGuids(cityGuids)
                    .setPageIndex(pageIndex)
                    .setPageSize(PAGE_SIZE)
                    .setQueryDateTime(selectedDate + "-01")
                    .buildCmd(context, new PresenterCallback<GetBikePutPlanResponse>(this) {
                        @Override
                        public void onSuccess(GetBikePutPlanResponse result) {
                    AppMethodBeat.i(91689);
                            handlePlanResponse(result);
                    AppMethodBeat.o(91689);
                        }
                    }).execute();

        } else if (taskState == 1001)
        {
            // On the unload tab, a missing city or factory filter is sent as null, while the batch
            // command below gets an empty string for the same case.
            new MyOperationLoadOffCommand(context, this,
                    city != null ? city.getCityGuid() : null, queryDate, factory == null ? null : factory.getGuid(), carNo, pageIndex, PAGE_SIZE,
                    scenicFlag, operationType).execute();
        } else
        {
            // The plan, going and done tabs share one command; taskState tells it which list to
            // return.
            new OperationBatchCommand(context, taskState, queryDate, carNo, scenicFlag, pageIndex, PAGE_SIZE,
                    city != null ? city.getCityGuid() : "", factory != null ? factory.getGuid() : "", operationType,
                    this).execute();
        }
        AppMethodBeat.o(91703);
    }

    /**
     * Resets the search hint and history mode, then selects the tab for the code. The codes match
     * the view tab indexes the reload methods show. Entering history forces a totals request and
     * sets the history hint after selecting. An unknown code only resets the hint and the history
     * flag.
     */
    @Override
    public void onPageChanged(final int bikePutTabType)
    {
        AppMethodBeat.i(91713);
        view.showSearchHint(getStringById(R.string.filter));
        showHistory = false;
        switch (bikePutTabType)
        {
            case 1:
                selectGoingTab();
                break;
            case 3:
                selectPlanTab();
                break;
            case 4:
                selectUnloadTab();
                break;
            case 2:
                selectDoneTab();
                break;
            case 5:
                showHistory = true;
                needsStats = true;
                selectHistoryTab();
                view.showSearchHint(getStringById(R.string.look_history));
                break;
        }

        AppMethodBeat.o(91713);
    }

    /**
     * Results from the type picker only switch to the going tab state and index, without loading
     * here. After a task screen, a user who may unload (bike type other than 1, and the unload
     * role matching scenicFlag) and who is on the going tab moves to the unload tab; everyone else
     * goes to the plan tab.
     */
    @Override
    public void handleActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(91716);
        if (resultCode != Activity.RESULT_OK)
        {
            AppMethodBeat.o(91716);
            return;
        }
        if (requestCode == REQUEST_TAKE_BIKE_TYPE_SELECT)
        {
            taskState = 2;
            view.showTabIndex(1);
        } else if (requestCode == REQUEST_TAKE_BIKE_TASK)
        {
            if (bikeType != 1 && taskState == 2 &&
                    ((scenicFlag == 0 && UserRoleUtils.hasRole(user, BikeAuth.MaintUserRolePutIn_Unload_Bike.code)) ||
                            (scenicFlag == 1 && UserRoleUtils.hasRole(user, BikeAuth.MaintUserRolePutIn_Unload_Bike_Scenic.code))))
            {
                taskState = 1001;
                view.showTabIndex(4);
            } else
            {
                taskState = 1;
                view.showTabIndex(3);
            }
        } else if (requestCode == REQUEST_FILTER_TASK && data != null)
        {
            // A date of 0 means no date filter, so queryDate becomes null.
            long longDate = data.getLongExtra("date", 0);
            queryDate = longDate != 0 ? new Date(longDate) : null;
            carNo = data.getStringExtra("carNo");
            operationId = data.getStringExtra("operationId");
            operationType = data.getIntExtra("inputOperationType", -1);
            String city = data.getStringExtra("selectedCity");

            // City and factory come back as JSON strings and are parsed into objects; an empty
            // extra clears that filter.
            if (!TextUtils.isEmpty(city))
            {
                this.city = JacksonUtils.fromJsonTypeRef(city, new TypeReference<CityInService>() {});
            } else
            {
                this.city = null;
            }

            String factory = data.getStringExtra("selectedFactory");
            if (!TextUtils.isEmpty(factory))
            {
                this.factory = JacksonUtils.fromJsonTypeRef(factory, new TypeReference<FactoryItem>() {});
            } else
            {
                this.factory = null;
            }
        } else if (requestCode == REQUEST_FILTER_DATE && data != null)
        {
            // An empty month falls back to the current month. Totals are flagged for a refetch,
            // but selectHistoryTab reloads only if history is not already the current tab.
            selectedDate = TextUtils.isEmpty(data.getStringExtra("selectedDate")) ? defaultDate : data.getStringExtra("selectedDate");
            needsStats = true;
            selectHistoryTab();
        }
        AppMethodBeat.o(91716);
    }

    /**
     * On page 1, a null or empty reply calls setLoadMoreEnabled(true) and shows nothing, while
     * rows replace the list. Later pages append rows or show a no-more message. setRefreshing is
     * true only for a full page, so 10 rows gives true and 9 gives false. pageIndex advances even
     * after an empty page.
     */
    @Override
    public void showPutInUnloadPage(PagingCommonResult<List<PutInUnLoadListItem>> pagingCommonResult)
    {
        AppMethodBeat.i(91706);
        view.hideLoading();
        if (pageIndex == 1)
        {
            if (pagingCommonResult == null
                    || CollectionUtils.isEmpty(pagingCommonResult.getData()))
            {
                view.setLoadMoreEnabled(true);
            } else
            {
                view.setLoadMoreEnabled(false);
                view.showUnloadItems(pagingCommonResult.getData());
            }
        } else
        {
            view.setLoadMoreEnabled(false);
            if (pagingCommonResult == null
                    || CollectionUtils.isEmpty(pagingCommonResult.getData()))
            {
                //加载完成
                view.showMessage(getStringById(R.string.no_more));
            } else
            {
                view.appendUnloadItems(pagingCommonResult.getData());
            }
        }
        view.setRefreshing(pagingCommonResult != null && pagingCommonResult.getData() != null
                && pagingCommonResult.getData().size() >= PAGE_SIZE);
        pageIndex++;
        AppMethodBeat.o(91706);
    }

    /**
     * Passes the current taskState to the task screen; its RESULT_OK comes back as
     * REQUEST_TAKE_BIKE_TASK and picks the next tab.
     */
    @Override
    public void onOperationClicked(OperationItem data)
    {
        AppMethodBeat.i(91708);
        TakeBikeTaskActivity.startTakeBikeTask((Activity) context, data.getGuid(), taskState, bikeType, scenicFlag, REQUEST_TAKE_BIKE_TASK);
        AppMethodBeat.o(91708);
    }

    @Override
    public void onListItemClicked(PutInUnLoadListItem data)
    {
        AppMethodBeat.i(91709);
        // Null items are ignored; otherwise it opens the unload screen with the item's guid and
        // load-off state.
        if (data == null)
        {
            AppMethodBeat.o(91709);
            return;
        }

        PutInUnloadBikeActivity.launch(context, data.getGuid(), data.getLoadOffState());

        AppMethodBeat.o(91709);
    }

    /**
     * Same paging as showPutInUnloadPage, but size() is called on operations directly, so the
     * command has to deliver a non-null list.
     */
    @Override
    public void showOperations(List<OperationItem> operations)
    {
        AppMethodBeat.i(91714);
        view.hideLoading();
        if (pageIndex == 1)
        {
            if (operations.size() == 0)
            {
                view.setLoadMoreEnabled(true);
            } else
            {
                view.setLoadMoreEnabled(false);
                view.showOperations(operations);
            }
        } else
        {
            view.setLoadMoreEnabled(false);
            if (operations.size() == 0)
            {
                //加载完成
                view.showMessage(getStringById(R.string.no_more));
            } else
            {
                view.appendOperations(operations);
            }
        }
        view.setRefreshing(operations.size() >= PAGE_SIZE);
        pageIndex++;
        AppMethodBeat.o(91714);
    }

    /**
     * Maps view positions 1, 2 and 5 to the going, done and unload tab codes; any other position,
     * including 3 and 4, gives the plan code.
     */
    @Override
    public int getTabTypeIndex(int position)
    {
        AppMethodBeat.i(91715);
        int retCode;
        switch (position)
        {
            case 1:
                retCode = BikePutTabType.TASK_GOING.getCode();
                break;
            case 2:
                retCode = BikePutTabType.TASK_DONE.getCode();
                break;
            case 5:
                retCode = BikePutTabType.TASK_UNLOAD.getCode();
                break;
            default:
                retCode = BikePutTabType.TASK_PLAN.getCode();
                break;
        }
        AppMethodBeat.o(91715);
        return retCode;
    }

    /**
     * On the first resume it only clears firstResume, so nothing loads there. Later resumes reload
     * page 1 of the current tab without changing tabs, if the user has permission.
     */
    @Override
    public void onResume()
    {
        AppMethodBeat.i(91692);
        super.onResume();
        if (hasPermission)
        {
            if (!firstResume)
            {
                pageIndex = 1;
                loadTaskList();
            } else
            {
                firstResume = false;
            }
        }
        AppMethodBeat.o(91692);
    }

    /**
     * Public entry points that reload only when a different tab from the current one is chosen.
     */
    public void selectGoingTab()
    {
        AppMethodBeat.i(91693);
        reloadGoingTab(false);
        AppMethodBeat.o(91693);
    }

    public void selectDoneTab()
    {
        AppMethodBeat.i(91694);
        reloadDoneTab(false);
        AppMethodBeat.o(91694);
    }


    public void selectUnloadTab()
    {
        AppMethodBeat.i(91695);
        reloadUnloadTab(false);
        AppMethodBeat.o(91695);
    }


    public void selectPlanTab()
    {
        AppMethodBeat.i(91699);
        reloadPlanTab(false);
        AppMethodBeat.o(91699);
    }


    public void selectHistoryTab()
    {
        AppMethodBeat.i(91700);
        reloadHistoryTab(false);
        AppMethodBeat.o(91700);
    }


    /**
     * Fetches the page at pageIndex, which the last handled reply already advanced.
     */
    @Override
    public void onLoadMore()
    {
        AppMethodBeat.i(91707);
        loadTaskList();
        AppMethodBeat.o(91707);
    }

    /**
     * Opens the operation-type picker with the bike type and scenic flag instead of reloading
     * data.
     */
    @Override
    public void onRefresh()
    {
        AppMethodBeat.i(91710);
        TakeBikeTypeSelectActivity.start(context, bikeType, scenicFlag);
        AppMethodBeat.o(91710);
    }

    /**
     * On the history tab, it opens the month picker with the selected month. On other tabs, it
     * opens the task filter with the current filters (a date of 0 when none is set), whether the
     * user holds the mapped going-all role, and whether scenicFlag is 0. Both pickers return
     * through handleActivityResult.
     */
    @Override
    public void onSearchClicked()
    {
        AppMethodBeat.i(91711);
        if (showHistory)
        {
            FilterDateActivity.startForResult((Activity) context, selectedDate, true, REQUEST_FILTER_DATE);
        } else
        {
            FilterOperationActivity.launch((Activity) context, queryDate != null ?
                            queryDate.getTime()
                            : 0,
                    carNo,
                    city,
                    factory,
                    operationId,
                    UserRoleUtils.hasRole(user,
                            UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole16TaskGoingAll.code, bikeType, scenicFlag)),
                    bikeType,
                    operationType,
                    scenicFlag == 0, REQUEST_FILTER_TASK
            );
        }
        AppMethodBeat.o(91711);
    }

    /**
     * Builds the tab list from roles in a fixed order: plan, going, unload, done. Plan needs a
     * bike type other than 1, scenicFlag 0 and the put-plan role. Unload needs a bike type other
     * than 1 and the unload role matching scenicFlag. A user with no matching role gets an empty
     * list, and history is not added here.
     */
    @Override
    public void onBatchSubmit()
    {
        AppMethodBeat.i(91712);
        List<BikePutTabType> tabs = new ArrayList<>();
        if (bikeType != 1 &&
                scenicFlag == 0 && UserRoleUtils.hasRole(user, BikeAuth.MaintUserRoleBikePutPlan.code))
        {
            tabs.add(BikePutTabType.TASK_PLAN);
        }
        if (UserRoleUtils.hasRole(user,
                UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole15TaskGoingMe.code, bikeType, scenicFlag),
                UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole16TaskGoingAll.code, bikeType, scenicFlag))
                )
        {
            tabs.add(BikePutTabType.TASK_GOING);
        }

        if (bikeType != 1 && ((scenicFlag == 0 && UserRoleUtils.hasRole(user, BikeAuth.MaintUserRolePutIn_Unload_Bike.code)) ||
                (scenicFlag == 1 && UserRoleUtils.hasRole(user, BikeAuth.MaintUserRolePutIn_Unload_Bike_Scenic.code))))
        {
            tabs.add(BikePutTabType.TASK_UNLOAD);
        }

        if (UserRoleUtils.hasRole(user,
                UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole17BikePutResult.code, bikeType, scenicFlag)))
        {
            tabs.add(BikePutTabType.TASK_DONE);
        }
        view.showTabs(tabs);
        AppMethodBeat.o(91712);
    }

    /**
     * Paging for the history tab, reading rows from the nested result.getData().getData(). It uses
     * the same page-1 and later-page rules as the other handlers, and it turns refreshing on only
     * when a full page of PAGE_SIZE rows arrives.
     */
    private void handlePlanResponse(GetBikePutPlanResponse result)
    {
        AppMethodBeat.i(91705);
        view.hideLoading();
        if (pageIndex == 1)
        {
            if (result == null
                    || CollectionUtils.isEmpty(result.getData().getData()))
            {
                view.setLoadMoreEnabled(true);
            } else
            {
                view.setLoadMoreEnabled(false);
                view.showPlans(result.getData().getData());
            }
        } else
        {
            view.setLoadMoreEnabled(false);
            if (result == null
                    || CollectionUtils.isEmpty(result.getData().getData()))
            {
                //加载完成
                view.showMessage(getStringById(R.string.no_more));
            } else
            {
                view.appendPlans(result.getData().getData());
            }
        }
        view.setRefreshing(result != null && result.getData() != null
                && result.getData().getData() != null && result.getData().getData().size() >= PAGE_SIZE);
        pageIndex++;
        AppMethodBeat.o(91705);
    }

    /**
     * Shows the current-month and total counts from the totals reply.
     */
    private void handleTotalStatsResponse(GetBikePutPlanTotalStatsResponse result)
    {
        AppMethodBeat.i(91704);
        view.showPageCounts(result.getData().getCurrentMothNum(), result.getData().getTotalNum());
        AppMethodBeat.o(91704);
    }
}
