/*
 * Shows take-bike tasks under a horizontal strip of tabs, with a task ListView, a create-task
 * button and a plan summary panel. All loading goes through the presenter built in init, which
 * reports back through the listener methods here. It supplies tabs, reacts to a selected code,
 * replaces or appends rows, and toggles the load-more footer and the empty message. The tabTypes
 * list is shared by init, onTopTabRefresh and changeTap. init selects a tab only if tabs have
 * already arrived by the time loadTopTabs returns.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;
import butterknife.Unbinder;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.presenter.TakeBikeTaskPresenter;
import com.cytavel.android.bos.moped.business.takebike.contract.OperationTaskView;
import com.cytavel.android.bos.moped.config.BikePutTabType;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.model.entity.OperationItem;
import com.cytavel.android.bos.moped.presentation.ui.adapter.TakeBikeTaskListAdapter;
import com.cytavel.android.bos.moped.presentation.ui.view.MopedSwitchBtn;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.StretchesChildLinearLayoutManager;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TakeBikeTaskListActivity extends BaseBackActivity implements OperationTaskView.OperationTaskListener {
    private Unbinder unbinder;
    private OperationTaskView presenter;
    @BindView(R.id.top_bar)
    TopBar mTopBar;
    @BindView(R.id.top_tab_rv)
    RecyclerView topTabRv;
    @BindView(R.id.create_task)
    TextView createTaskTV;

    @BindView(R.id.list_empty_msg_tv)
    TextView listEmptyMsgTV;

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.bike_put_plan_lay)
    LinearLayout planLay;
    private View footerView;

    @BindView(R.id.bike_put_curr_month_count)
    TextView mBikePutCurrMonthCount;
    @BindView(R.id.bike_put_totle)
    TextView mBikePutTotle;

    private SingleTypeRecycleAdapter<BikePutTabType> topTabAdapter;
    private TakeBikeTaskListAdapter adapter;
    private List<BikePutTabType> tabTypes;
    /**
     * Computed once in init from the stored user roles. onTabChanged reads it to decide whether
     * the create-task button may be shown.
     */
    private boolean isHasCreateTaskAuth;

    public TakeBikeTaskListActivity() {
        AppMethodBeat.i(48016);
        // Starting with an empty list lets the isEmpty checks in init and changeTap run before the
        // presenter has delivered any tabs.
        tabTypes = new ArrayList<>();
        AppMethodBeat.o(48016);
    }

    public static void openActivity(Context context, int type, int code) {
        AppMethodBeat.i(48017);
        // The intent carries no extras, so init's push-code branch does not apply to screens
        // opened this way.
        Intent intent = new Intent(context, TakeBikeTaskListActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(48017);
    }



    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_put_bike;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(48018);
        super.init();
        // Binding must happen before any annotated field is touched. The returned unbinder is
        // released in onDestroy.
        unbinder = ButterKnife.bind(this);
        setTitle(getString(R.string.loading_car_pick_up_car));
        // The user may create tasks only if the roles held in the local user store include the
        // electric-bike create-task role code.
        isHasCreateTaskAuth = UserRoleChecker.hasAuth(MopedApp.component().getUserDBAccessor().getUserRoles(),
                Integer.valueOf(ElectricBikeAuth.MaintUserRole39BikeCreateTask_Electric.code));

        presenter = new TakeBikeTaskPresenter(this, this);
        topTabAdapter = new SingleTypeRecycleAdapter<BikePutTabType>(this, R.layout.business_moped_item_bike_put_top_tab) {
            @Override
            public void onBind(CommonViewHolder commonViewHolder, BikePutTabType tabType, int position) {
                AppMethodBeat.i(48012);
                MopedSwitchBtn btn = (MopedSwitchBtn) commonViewHolder.itemView;
                btn.setTitle(tabType.getText());
                btn.setActive(tabType.isActive());
                AppMethodBeat.o(48012);
            }

            @Override
            public boolean onItemClick(View view, BikePutTabType tabType, int position) {
                AppMethodBeat.i(48011);
                // A tab click only asks the presenter to switch. The visible selection changes
                // when the presenter calls back onTabChanged, which runs changeTap.
                TakeBikeTaskListActivity.this.presenter.switchTab(tabType.getCode());
                AppMethodBeat.o(48011);
                return false;
            }
        };
        // Tabs are laid out horizontally, and onBind draws each one as a switch button showing the
        // tab's text and active flag.
        StretchesChildLinearLayoutManager lm = new StretchesChildLinearLayoutManager(this);
        lm.setOrientation(LinearLayoutManager.HORIZONTAL);
        topTabRv.setLayoutManager(lm);
        topTabRv.setAdapter(topTabAdapter);

        presenter.loadTopTabs();
        // The task adapter is created before any tab switch because onTabChanged attaches it to
        // the list for codes 1 to 3.
        adapter = new TakeBikeTaskListAdapter();

        // This check passes only if loadTopTabs has already filled tabTypes through
        // onTopTabRefresh before returning; otherwise no tab is selected here.
        if (!CollectionUtils.isEmpty(tabTypes)) {
            if (getIntent() != null && getIntent().getExtras() != null) {

                // A missing pushCode extra yields -1 and falls through to the first tab. Any other
                // value is mapped to a tab code by the presenter and opens that tab instead of
                // tabTypes.get(0).
                int pushCode = getIntent().getExtras().getInt("pushCode", -1);
                if (pushCode != -1) {
                    presenter.switchTab(presenter.getTabType(pushCode));

                    // The trace is closed before the early return so the start and end markers
                    // stay paired.
                    AppMethodBeat.o(48018);

                    return;
                }
            }
            presenter.switchTab(tabTypes.get(0).getCode());
        }
        AppMethodBeat.o(48018);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes this activity and its focus state to the tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(48032);
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started from here are handled by the presenter, not by this activity.
        presenter.handleActivityResult(requestCode, resultCode, data);
        AppMethodBeat.o(48032);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(48033);
        super.onDestroy();
        // The null check covers the case where the activity is destroyed before init has bound the
        // views.
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppMethodBeat.o(48033);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(48019);
        super.onResume();
        presenter.onResume();
        AppMethodBeat.o(48019);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(48020);
        // The presenter decides what the top bar's right action does, and it sets the label
        // through onRightActionChange.
        presenter.onRightActionClick();
        AppMethodBeat.o(48020);
    }

    @Override
    public void onRightActionChange(String action) {
        AppMethodBeat.i(48025);
        mTopBar.setRightAction(action);
        AppMethodBeat.o(48025);
    }

    @OnClick(R.id.create_task)
    public void createTaskClick() {
        AppMethodBeat.i(48021);
        // The create-task button calls the presenter's refreshTaskList; no task is created in this
        // activity.
        presenter.refreshTaskList();
        AppMethodBeat.o(48021);
    }

    @Override
    public void onTabChanged(int code) {
        AppMethodBeat.i(48022);

        // The button shows only for users with the create-task right and codes other than 3, 4 and
        // 5. For example, code 2 with the right is visible, while code 3 hides the button even
        // with the right.
        createTaskTV.setVisibility(isHasCreateTaskAuth && (code != 5 &&code != 4 && code != 3) ? View.VISIBLE : View.GONE);
        // The plan panel is hidden first so that only code 5 ends with it visible. changeTap runs
        // before the switch, so the strip marks the new tab for every code.
        planLay.setVisibility(View.GONE);
        changeTap(code);
        switch (code) {

            case 1 :
            case 2 :
            case 3  :
                 // Only codes 1 to 3 attach the task adapter; for codes 4 and 5 the list keeps
                 // whatever adapter it had before.
                 listView.setAdapter(adapter);
            break;
            case 4:
                createTaskTV.setVisibility(View.GONE);
            break;
            case 5: //计划
                planLay.setVisibility(View.VISIBLE);
            break;
            default:
            break;
        }

        AppMethodBeat.o(48022);
    }

    @Override
    public void onTopTabRefresh(List<BikePutTabType> tabTypes) {
        AppMethodBeat.i(48024);
        // The list is stored by reference, so changeTap later edits the same objects the tab
        // adapter shows.
        this.tabTypes = tabTypes;
        topTabAdapter.updateData(this.tabTypes);
        topTabAdapter.notifyDataSetChanged();
        AppMethodBeat.o(48024);
    }

    /**
     * 改变tab 选中状态
     *
     * @param code
     */
    private void changeTap(int code) {
        AppMethodBeat.i(48023);
        // Sets active on each tab whose code equals the given one and clears it on the rest, so
        // with an unknown code no tab is active. The changed list is passed back through
        // onTopTabRefresh to redraw the strip.
        if (!CollectionUtils.isEmpty(tabTypes)) {
            for (BikePutTabType tab : tabTypes) {
                tab.setActive(tab.getCode() == code);
            }
            onTopTabRefresh(tabTypes);
        }
        AppMethodBeat.o(48023);
    }


    public void onPlanStatsRefresh(int currMonthCount, int total) {
        AppMethodBeat.i(48026);
        // Counts are shown as plain decimal text; for example, 12 and 340 become "12" and "340".
        mBikePutCurrMonthCount.setText(String.valueOf(currMonthCount));
        mBikePutTotle.setText(String.valueOf(total));
        AppMethodBeat.o(48026);
    }

    @OnItemClick(R.id.list_view)
    public void onTaskClick(int position) {
        AppMethodBeat.i(48027);
        // The clicked position indexes the task adapter, and the item is cast to OperationItem
        // before the presenter opens its detail.
        presenter.openOperationDetail((OperationItem) adapter.getItem(position));
        AppMethodBeat.o(48027);
    }

    @Override
    public void onTaskRefresh(List<OperationItem> items) {
        AppMethodBeat.i(48028);
        // Refresh replaces the rows, while onTaskAdd below appends to them. Both redraw the list
        // through notifyDataSetChanged.
        adapter.updateSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(48028);
    }

    @Override
    public void onTaskAdd(List<OperationItem> items) {
        AppMethodBeat.i(48029);
        adapter.addSource(items);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(48029);
    }

    @Override
    public void onLoadMoreVisibleChange(boolean visible) {
        AppMethodBeat.i(48030);
        if (visible) {
            // The footer is inflated once and reused, and a click on it asks the presenter for the
            // next page.
            if (footerView == null) {
                footerView = LayoutInflater.from(this).inflate(R.layout.business_moped_layout_footer_load_more, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(48015);
                        ClickTracker.trackClick(v);
                        presenter.loadMoreTaskList();
                        AppMethodBeat.o(48015);
                    }
                });
            }
            // Checking the footer count stops repeated calls with visible set from adding the
            // footer twice.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            // Hiding before the footer was ever created does nothing.
            if (footerView != null) {
                listView.removeFooterView(footerView);
            }
        }
        AppMethodBeat.o(48030);
    }

    @Override
    public void onListEmptyStateChange(boolean listEmpty) {
        AppMethodBeat.i(48031);
        // The empty message and the list are shown one at a time, never both.
        listEmptyMsgTV.setVisibility(listEmpty ? View.VISIBLE : View.GONE);
        listView.setVisibility(listEmpty ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(48031);
    }
}
