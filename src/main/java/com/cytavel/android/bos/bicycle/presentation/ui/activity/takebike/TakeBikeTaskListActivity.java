/*
 * Shows a tabbed list screen for bike take/put tasks and acts as the view half of an
 * OperationPresenter. init reads bike and area type from the launching intent or a push payload,
 * decides whether the user may create tasks, builds the presenter and adapters, and then calls
 * into the presenter. The presenter drives the screen back through the OperationView callbacks:
 * showTabs stores the tab list, showTabIndex picks one of three adapters for the single ListView,
 * and the show/append methods replace or extend that adapter's rows. Tab clicks, footer load-more
 * taps, the create button, the search action and activity results are forwarded to the presenter.
 * Method bodies are wrapped in paired AppMethodBeat.i/o calls for method tracing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.takebike;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.moped.config.BikePutTabType;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.BikePutPlanBean;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.OperationTypeItem;
import com.cytavel.android.bos.bicycle.model.entity.putin.PutInUnLoadListItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike.TakeBikeTaskListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.OperationPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.TakeBikeTaskListAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.BicycleSwitchBtn;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.list.BaseListAdapter;
import com.cytavel.android.component.common.adapter.list.ViewHolder;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.StretchesChildLinearLayoutManager;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Registered with the router under this path, so the screen can be opened by URI as well as
 * through start.
 */
@RouterUri(path = {"/bicycle/menu/bicycle_dispense"})
public class TakeBikeTaskListActivity extends BaseBackActivity implements OperationPresenter.OperationView {
    // Created in init; user actions and view callbacks go through it, so it must exist before any
    // listener fires.
    private OperationPresenter presenter;
    // Adapter for tab 4 (unload items); showTabIndex swaps it onto listView.
    private BaseListAdapter<PutInUnLoadListItem> unloadAdapter;
    // Adapter for tabs 1 to 3; onTaskClick reads its items from here.
    private TakeBikeTaskListAdapter taskListAdapter;
    // Adapter for tab 5, shown together with planLay.
    private BaseListAdapter<BikePutPlanBean> planAdapter;
    // Horizontal tab strip adapter; its data is the same list object held in tabTypes.
    private SingleTypeRecycleAdapter<BikePutTabType> topTabAdapter;

    // Load-more footer, inflated once in setRefreshing and reused on later calls.
    private View footerView;
    private View footerLoadMoreTV;
    private View footerMsgTV;

    @BindView(R.id.task_list)
    ListView listView;
    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;
    @BindView(R.id.create_task)
    TextView createTaskTV;
    @BindView(R.id.top_tab_rv)
    RecyclerView topTabRv;
    @BindView(R.id.bike_put_curr_month_count)
    TextView mBikePutCurrMonthCount;
    @BindView(R.id.bike_put_totle)
    TextView mBikePutTotle;
    @BindView(R.id.bike_put_plan_lay)
    LinearLayout planLay;
    @BindView(R.id.top_bar)
    TopBar mTopBar;

    // Set in init from the user's roles; showTabIndex uses it to decide whether the create-task
    // button shows.
    private boolean canCreateTask;

    // Replaced by whatever list showTabs receives; selectTab changes the active flags on these
    // same objects.
    private List<BikePutTabType> tabTypes;

    // tabTypes starts as an empty list, so reads before showTabs runs see no tabs.
    public TakeBikeTaskListActivity() {
        AppMethodBeat.i(94243);
        tabTypes = new ArrayList<>();
        AppMethodBeat.o(94243);
    }

    // Puts bikeType and serviceAreaType into the intent; init reads them back with a default of 0
    // each.
    public static void start(Context context, int bikeType, int serviceAreaType) {
        AppMethodBeat.i(94244);
        Intent intent = new Intent(context, TakeBikeTaskListActivity.class);
        intent.putExtra("bikeType", bikeType);
        intent.putExtra("serviceAreaType", serviceAreaType);
        context.startActivity(intent);
        AppMethodBeat.o(94244);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_put_bike;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94245);
        super.init();
        ButterKnife.bind(this);
        // Missing extras default to 0, and 0/0 selects the city variant below.
        final int bikeType = getIntent().getIntExtra("bikeType", 0);
        final int serviceAreaType = getIntent().getIntExtra("serviceAreaType", 0);
        Bundle extras = getIntent().getExtras();
        // These pick values start from the intent and may be overridden by a push payload; they,
        // not the raw extras, drive the title, the role check and the presenter.
        int pickBikeType = bikeType;
        int pickAreaType = serviceAreaType;
        if (extras != null) {
            // -1 when absent; any value other than 1 or 2 leaves the intent's types unchanged.
            int pushType = extras.getInt("pushType", -1);
            // a push opens either the city list (1) or the scenic area list (2)
            switch (pushType) {
                case 1:
                    pickBikeType = 0;
                    pickAreaType = 0;
                    break;
                case 2:
                    pickBikeType = 0;
                    pickAreaType = 1;
                    break;
            }
        }
        // Only the 0/0 and 0/1 combinations set a title; any other pair keeps the title set by the
        // base activity.
        if (pickBikeType == 0 && pickAreaType == 0) {
            setTitle(getString(R.string.title_take_bike));
        } else if (pickBikeType == 0 && pickAreaType == 1) {
            setTitle(getString(R.string.title_take_bike_scenic));
        }

        // The create-task role code is mapped by bike and area type, so the same user can be
        // allowed on one list and not on the other.
        canCreateTask = UserRoleUtils.hasRole(BicycleApp.getInstance().getUserDBAccessor().getUserInfo(),
                UserRoleUtils.mapScenicRole(BikeAuth.MaintUserRole14BikeCreateTask.code, pickBikeType, pickAreaType));

        // The activity is passed twice: once as the context and once as the OperationView that
        // receives callbacks.
        presenter = new TakeBikeTaskListPresenterImpl(this, pickBikeType, pickAreaType, this);
        topTabAdapter = new SingleTypeRecycleAdapter<BikePutTabType>(TakeBikeTaskListActivity.this, R.layout.business_bicycle_item_bike_put_top_tab) {

            // Tab clicks send the tab's code, not its position, to the presenter.
            @Override
            public boolean onItemClick(View view, BikePutTabType bean, int position) {
                AppMethodBeat.i(94231);
                presenter.onPageChanged(bean.getCode());
                AppMethodBeat.o(94231);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, BikePutTabType item, int position) {
                AppMethodBeat.i(94232);
                BicycleSwitchBtn view = (BicycleSwitchBtn) holder.itemView;
                view.setTitle(item.getText());
                view.setActive(item.isActive());
                AppMethodBeat.o(94232);
            }
        };

        StretchesChildLinearLayoutManager layoutManager = new StretchesChildLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTabRv.setLayoutManager(layoutManager);
        topTabRv.setAdapter(topTabAdapter);

        // Called after topTabAdapter is attached to the RecyclerView, so any showTabs callback it
        // triggers can update the strip.
        presenter.onBatchSubmit();

        taskListAdapter = new TakeBikeTaskListAdapter();
        unloadAdapter = new BaseListAdapter<PutInUnLoadListItem>(TakeBikeTaskListActivity.this, R.layout.business_bicycle_item_take_bike_task_list) {
            @Override
            public void onItemClick(PutInUnLoadListItem operationItem, int position) {
                AppMethodBeat.i(94235);
                // Unload rows forward the clicked item to the presenter through the adapter's own
                // click hook.
                presenter.onListItemClicked(operationItem);
                AppMethodBeat.o(94235);
            }

            // load-off state: 0 unconfirmed, 1 not unloaded, 2 unloading, 3 unloaded
            @Override
            public void convert(ViewHolder holder, PutInUnLoadListItem item, int position) {
                AppMethodBeat.i(94236);
                holder.setText3(R.id.city_name, item.getCityName());
                holder.setText3(R.id.task_name, item.getOperationBatchId());
                holder.setText3(R.id.car_no, item.getLicensePlate());
                holder.setText3(R.id.take_bike_num, getString(R.string.item_take_bike_num_2, String.valueOf(item.getSuccessCount())));

                TextView tvMore = (TextView) holder.findView(R.id.tv_more);
                TextView tvEstimatedTime = (TextView) holder.findView(R.id.tv_estimated_time);

                // An empty type name hides the status label; the text is still set either way.
                String putType = OperationTypeItem.getTypeName(item.getOperationBatchType());
                TextView tvBikeStatus = (TextView) holder.findView(R.id.tv_bike_status);
                tvBikeStatus.setVisibility(TextUtils.isEmpty(putType) ? View.GONE : View.VISIBLE);
                tvBikeStatus.setText(getString(R.string.bike_take_type_in, putType));

                TextView tv_school_address = (TextView) holder.findView(R.id.tv_school_address);
                // The school address shows only for new-school batches; a null college name
                // formats as an empty string.
                tv_school_address.setVisibility(item.getOperationBatchType() == OperationTypeItem.OperateByNewSchool.getTypeId() ?
                        View.VISIBLE : View.GONE);
                tv_school_address.setText(getString(R.string.business_bicycle_school_address, item.getCollegeAreaName() == null ? "" : item.getCollegeAreaName()));
                switch (item.getLoadOffState()) {
                    case 0:
                        tvEstimatedTime.setVisibility(View.GONE);
                        tvMore.setSelected(true);
                        tvMore.setText(R.string.unconfirmed);
                        break;
                    case 1:
                        tvEstimatedTime.setVisibility(View.VISIBLE);
                        // A null expected time formats as an empty string; otherwise the
                        // millisecond value is formatted with the month-day-time format resource.
                        tvEstimatedTime.setText(getString(R.string.estimated_time_format,
                                item.getExceptDateTime() != null ? DateTimeUtils.formatDate(new Date(item.getExceptDateTime()),
                                        getString(R.string.time_format_MM_month_dd_day_space_HH_mm)) : ""));
                        tvMore.setSelected(false);
                        tvMore.setText(R.string.not_unload);
                        break;
                    case 2:
                        tvEstimatedTime.setVisibility(View.GONE);
                        tvMore.setSelected(true);
                        tvMore.setText(R.string.unloading);
                        break;
                    case 3:
                        tvMore.setSelected(false);
                        tvMore.setText(R.string.unloaded);
                        break;
                    // Unknown states hide the time and clear the status label.
                    default:
                        tvEstimatedTime.setVisibility(View.GONE);
                        tvMore.setSelected(false);
                        tvMore.setText("");
                        break;
                }
                AppMethodBeat.o(94236);
            }
        };
        planAdapter = new BaseListAdapter<BikePutPlanBean>(TakeBikeTaskListActivity.this,
                R.layout.business_bicycle_item_bike_put_plan) {
            @Override
            public void convert(ViewHolder holder, BikePutPlanBean item, int position) {
                AppMethodBeat.i(94239);
                // A dateTime of zero or less leaves the date cell empty.
                holder.setText3(R.id.plan_date, item.getDateTime() > 0 ? DateTimeUtils.formatDate(new Date(item.getDateTime()), getString(R.string.time_format_month_day)) : "");
                holder.setText3(R.id.plan_count, String.valueOf(item.getPlanNum()));
                holder.setText3(R.id.put_bike_count, String.valueOf(item.getDepartNum()));
                AppMethodBeat.o(94239);
            }

            @Override
            public void onItemClick(BikePutPlanBean bikePutPlanBean, int i) {

            }
        };

        // tabTypes is still the empty constructor list unless showTabs ran during the presenter
        // calls above, so a starting tab is chosen only in that case.
        if (!CollectionUtils.isEmpty(tabTypes)) {
            if ((getIntent() != null) && (getIntent().getExtras() != null)) {
                // A push may name a tab through pushCode; -1 means none was given.
                int pushCode =
                        getIntent().getExtras().getInt("pushCode", -1);
                if (pushCode != -1) {
                    // The presenter converts the push code before paging; the early return skips
                    // the default first tab, and AppMethodBeat.o is called first to keep the trace
                    // markers paired.
                    presenter.onPageChanged(presenter.getTabTypeIndex(pushCode));
                    AppMethodBeat.o(94245);
                    return;
                }
            }

            // With no push code, the first tab's code is used.
            presenter.onPageChanged(tabTypes.get(0).getCode());
        }
        AppMethodBeat.o(94245);
    }

    // Marks the tab whose code equals the argument as active and every other tab inactive, then
    // re-renders the strip; it does nothing when there are no tabs. Example: code 4 over tabs
    // coded 1 to 5 activates only the fourth.
    private void selectTab(int code) {
        AppMethodBeat.i(94249);
        if (!CollectionUtils.isEmpty(tabTypes)) {
            for (BikePutTabType tabType : tabTypes) {
                tabType.setActive(tabType.getCode() == code);
            }
            showTabs(tabTypes);
        }
        AppMethodBeat.o(94249);
    }

    @Override
    public void showTabIndex(int tabIndex) {
        AppMethodBeat.i(94248);
        createTaskTV.setVisibility(((canCreateTask) && (!(tabIndex == 5 || tabIndex == 4 || tabIndex == 3))) ? View.VISIBLE : View.GONE);
        planLay.setVisibility(View.GONE);

        selectTab(tabIndex);

        switch (tabIndex) {
            case 1:
            case 2:
            case 3:
                listView.setAdapter(taskListAdapter);
                break;
            case 4:
                createTaskTV.setVisibility(View.GONE);
                listView.setAdapter(unloadAdapter);
                break;
            case 5:
                planLay.setVisibility(View.VISIBLE);
                listView.setAdapter(planAdapter);
                break;
        }
        AppMethodBeat.o(94248);
    }

    @Override
    public void showPageCounts(int currMonthCount, int total) {
        AppMethodBeat.i(94254);
        mBikePutCurrMonthCount.setText(String.valueOf(currMonthCount));
        AppMethodBeat.o(94254);
    }

    @Override
    public void showSearchHint(String searchHint) {
        AppMethodBeat.i(94253);
        mTopBar.setRightAction(searchHint);
        AppMethodBeat.o(94253);
    }

    @Override
    public void showOperations(List<OperationItem> items) {
        AppMethodBeat.i(94256);
        // updateSource replaces the task rows, while appendOperations adds to them; both refresh
        // the list afterwards.
        taskListAdapter.updateSource(items);
        taskListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94256);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        AppMethodBeat.i(94260);
        if (footerView == null) {
            footerView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
            footerLoadMoreTV = footerView.findViewById(R.id.footview_tv);
            footerMsgTV = footerView.findViewById(R.id.footview_tv_msg);
            // The listener is set only when the footer is inflated, so it is registered once.
            footerLoadMoreTV.setOnClickListener(new View.OnClickListener() {
                @Instrumented
                @Override
                public void onClick(View v) {
                    AppMethodBeat.i(94242);
                    ClickTracker.trackClick(v);
                    presenter.onLoadMore();
                    AppMethodBeat.o(94242);
                }
            });
        }
        if (listView.getFooterViewsCount() == 0) {
            listView.addFooterView(footerView);
        }
        if (refreshing) {
            footerLoadMoreTV.setVisibility(View.VISIBLE);
            footerMsgTV.setVisibility(View.GONE);
        } else {
            footerLoadMoreTV.setVisibility(View.GONE);
            footerMsgTV.setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(94260);
    }

    @Override
    public void appendOperations(List<OperationItem> items) {
        AppMethodBeat.i(94257);
        taskListAdapter.addSource(items);
        taskListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94257);
    }

    @Override
    public void setLoadMoreEnabled(boolean enabled) {
        AppMethodBeat.i(94261);
        listEmptyMsgTV.setVisibility(enabled ? View.VISIBLE : View.GONE);
        listView.setVisibility(enabled ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(94261);
    }

    @Override
    public void showUnloadItems(List<PutInUnLoadListItem> items) {
        AppMethodBeat.i(94258);
        unloadAdapter.updateSource(items);
        unloadAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94258);
    }

    @OnClick(R.id.create_task)
    public void createTaskClick() {
        AppMethodBeat.i(94247);
        presenter.onRefresh();
        AppMethodBeat.o(94247);
    }

    @Override
    public void appendUnloadItems(List<PutInUnLoadListItem> items) {
        AppMethodBeat.i(94259);
        unloadAdapter.addSource(items);
        unloadAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94259);
    }

    @Override
    public void showTabs(List<BikePutTabType> tabs) {
        AppMethodBeat.i(94250);
        tabTypes = tabs;
        topTabAdapter.updateData(tabTypes);
        topTabAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94250);
    }

    @Override
    public void showPlans(List<BikePutPlanBean> plans) {
        AppMethodBeat.i(94251);
        planAdapter.updateSource(plans);
        planAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94251);
    }

    @Override
    public void appendPlans(List<BikePutPlanBean> plans) {
        AppMethodBeat.i(94252);
        planAdapter.addSource(plans);
        planAdapter.notifyDataSetChanged();
        AppMethodBeat.o(94252);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(94262);
        super.onActivityResult(requestCode, resultCode, data);
        presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(94262);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(94246);
        presenter.onSearchClicked();
        AppMethodBeat.o(94246);
    }

    @OnItemClick(R.id.task_list)
    public void onTaskClick(int position) {
        AppMethodBeat.i(94255);
        if (position < taskListAdapter.getCount()) {
            OperationItem item = (OperationItem) taskListAdapter.getItem(position);
            presenter.onOperationClicked(item);
        }
        AppMethodBeat.o(94255);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        AppMethodBeat.at(this, hasFocus);
    }
}
