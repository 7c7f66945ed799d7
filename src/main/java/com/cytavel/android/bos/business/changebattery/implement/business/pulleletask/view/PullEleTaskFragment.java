/*
 * Shows a paged list of battery tasks of one type, stored in the fragment's arguments by
 * newInstance and read back in init. All loading goes through the presenter created in init: first
 * visibility and pull-down both call loadPage, and push-up calls refresh. The presenter answers
 * through the view callbacks: updateTaskList replaces the list and shows the total, addEleTaskList
 * appends rows, and onLoadFinish stops the pull indicators. Item and bottom clicks in the adapter
 * are forwarded to the presenter's search and queryTaskList.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.AddBatteryBean;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.adapter.PullEleAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.presenter.PullEleTaskPresenterImpl;
import com.cytavel.android.bos.business.changebattery.implement.business.pulleletask.contract.PullEleTaskPresenter;
import com.cytavel.android.bos.component.platform.presentation.ui.fragment.base.BasePlatformFragment;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PullEleTaskFragment extends BasePlatformFragment implements
        PullEleTaskPresenter.PullEleTaskView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Argument key under which newInstance stores the task type and init reads it back.
     */
    public static final String TYPE = "check_type";

    private PullLoadRecyclerView recycler;
    private PullEleAdapter adapter;
    private TextView tvAllCount;
    private PullEleTaskPresenter presenter;
    /**
     * Task type passed to every loadPage call; stays 0 when the fragment was created without
     * arguments.
     */
    private int mType;

    /**
     * Factory that puts the type into the argument bundle, so the value survives the fragment
     * being recreated by the system.
     */
    public static PullEleTaskFragment newInstance(int type) {
        AppMethodBeat.i(107114);
        PullEleTaskFragment fragment = new PullEleTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        fragment.setArguments(bundle);
        AppMethodBeat.o(107114);
        return fragment;
    }

    /**
     * Appends the given rows after the ones already shown and redraws the whole list.
     */
    @Override
    public void addEleTaskList(List<PullEleTaskListBean.ListBean> beans) {
        AppMethodBeat.i(107119);
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(107119);
    }

    /**
     * The first page is requested only once the fragment becomes visible, passing true, while
     * pull-down refresh passes false for the same type.
     */
    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(107121);
        presenter.loadPage(mType, true);
        AppMethodBeat.o(107121);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_fragment_pull_ele_task;
    }

    /**
     * The presenter is created before the adapter, because the click callbacks set up below read
     * the presenter field when they fire.
     */
    @Override
    protected void init(View layout) {
        AppMethodBeat.i(107115);
        super.init(layout);
        // With no arguments mType keeps its default of 0.
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
        }
        presenter = new PullEleTaskPresenterImpl(getContext(), this);
        presenter.onCreate();
        recycler = layout.findViewById(R.id.recycler);
        tvAllCount = layout.findViewById(R.id.tv_all_count);
        recycler.setPullRefreshEnable(true);
        // Push-up loading starts off and is switched on only when the presenter calls
        // onLoadMoreEnable(true).
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(this);
        recycler.setLinearLayout();
        recycler.setEmptyMsg(getString(R.string.change_battery_have_no_record));
        adapter = new PullEleAdapter(getContext()) {
            // Tapping a row looks the row up again by its guid through the presenter; returning
            // true marks the click as handled.
            @Override
            public boolean onItemClick(View view, PullEleTaskListBean.ListBean listBean, int category, int position) {
                AppMethodBeat.i(107111);
                presenter.search(listBean.getGuid());
                AppMethodBeat.o(107111);
                return true;
            }
        };
        // Maps row categories to layouts: category 1 uses the issue item layout and category 2 the
        // recycle item layout.
        adapter.addViewType(1, R.layout.business_changebattery_item_pull_ele_task_issue);
        adapter.addViewType(2, R.layout.business_changebattery_item_pull_ele_task_recycle);

        recycler.setAdapter(adapter);
        adapter.setListener(new PullEleAdapter.BottomClickListener() {
            @Override
            public void onBottomClick(String typeGuid, int workType, int category, String accountGuid,
                                      String batteryLicenseGuid, String batteryTypeName,
                                      String recycleTimeStar, String recycleTimeEnd,
                                      ArrayList<AddBatteryBean> selectBeans) {
                AppMethodBeat.i(107113);
                // All arguments from the adapter's bottom action are passed to the presenter
                // unchanged.
                presenter.queryTaskList(typeGuid, workType, category, accountGuid, batteryLicenseGuid,
                        batteryTypeName, recycleTimeStar, recycleTimeEnd, selectBeans);
                AppMethodBeat.o(107113);
            }
        });
        AppMethodBeat.o(107115);
    }

    /**
     * The presenter's onDestroy runs after the base fragment has torn down, ending the onCreate
     * call made in init.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(107124);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(107124);
    }

    /**
     * Stops whichever indicator is active, the pull-down spinner or the push-up footer, so either
     * kind of load can call this one method.
     */
    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(107116);
        if (recycler.isRefresh()) {
            recycler.setRefreshing(false);
        }
        if (recycler.isLoadMore()) {
            recycler.setPullLoadMoreCompleted();
        }
        AppMethodBeat.o(107116);
    }

    /**
     * A push-up at the end of the list calls presenter.refresh, not loadPage, so the presenter
     * chooses which page comes next.
     */
    @Override
    public void onLoadMore() {
        AppMethodBeat.i(107123);
        presenter.refresh();
        AppMethodBeat.o(107123);
    }

    /**
     * One flag sets both whether the list reports more data and whether push-up loading is
     * allowed.
     */
    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(107118);
        recycler.setHasMore(enable);
        recycler.setPushRefreshEnable(enable);
        AppMethodBeat.o(107118);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(107122);
        presenter.loadPage(mType, false);
        AppMethodBeat.o(107122);
    }

    /**
     * The total-count label is hidden whenever this is called, even with false; only
     * updateTaskList shows it again.
     */
    @Override
    public void onShowEmptyView(boolean show) {
        AppMethodBeat.i(107117);
        tvAllCount.setVisibility(View.GONE);
        recycler.showEmptyView(show);
        AppMethodBeat.o(107117);
    }

    /**
     * Replaces the list with the new page and shows the total from the response, which may be
     * larger than the number of rows shown.
     */
    @Override
    public void updateTaskList(PullEleTaskListBean listBeans) {
        AppMethodBeat.i(107120);
        tvAllCount.setVisibility(View.VISIBLE);
        tvAllCount.setText(ResourceUtils.getFormattedString(R.string.change_battery_pull_ele_all_count, listBeans.getTotal()));
        adapter.updateData(listBeans.getList());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(107120);
    }
}
