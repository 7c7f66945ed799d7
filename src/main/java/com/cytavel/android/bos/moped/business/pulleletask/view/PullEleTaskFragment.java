/*
 * Shows a pull-to-refresh list of tasks of one type, loaded by a presenter that calls back into
 * this fragment as its view. newInstance stores the type in the arguments bundle, and init reads
 * it back while building the presenter, the list and the adapter. The first page is requested only
 * when the fragment first becomes visible, and each pull-down requests it again. The presenter
 * replaces rows through updateTaskList, appends rows through addEleTaskList, toggles load-more and
 * the empty view, and calls onLoadFinish to stop the spinners. Item taps and bottom-button taps
 * are passed to the presenter unchanged.
 */
package com.cytavel.android.bos.moped.business.pulleletask.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.batterydemand.model.entity.AddBatteryBean;
import com.cytavel.android.bos.moped.business.pulleletask.adapter.PullEleAdapter;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.PullEleTaskListPresenter;
import com.cytavel.android.bos.moped.business.pulleletask.presenter.inter.PullEleTaskPresenter;
import com.cytavel.android.bos.moped.business.pulleletask.model.bean.PullEleTaskListBean;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class PullEleTaskFragment extends MopedFragmentBase
        implements PullEleTaskPresenter.PullEleTaskView, PullLoadRecyclerView.OnPullLoadMoreListener {

    /**
     * Bundle key that newInstance writes the type under and init reads it from.
     */
    public static final String TYPE = "check_type";
    private PullLoadRecyclerView recycler;
    private PullEleTaskPresenter presenter;
    private PullEleAdapter adapter;
    private TextView tvAllCount;
    /**
     * Stays 0 when no arguments were set, because init reads it only when getArguments is
     * non-null.
     */
    private int mType;

    /**
     * Puts the type in the fragment arguments rather than a field, so Android hands it back when
     * it re-creates the fragment.
     */
    public static PullEleTaskFragment newInstance(int type) {
        AppMethodBeat.i(46213);
        PullEleTaskFragment pullEleTaskFragment = new PullEleTaskFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        pullEleTaskFragment.setArguments(bundle);
        AppMethodBeat.o(46213);
        return pullEleTaskFragment;
    }

    @Override
    public void addEleTaskList(List<PullEleTaskListBean.ListBean> eleList) {
        AppMethodBeat.i(46218);
        // Appends the page to the rows already shown, while updateTaskList replaces them;
        // notifyDataSetChanged then redraws every row.
        adapter.addData(eleList);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(46218);
    }

    @Override
    protected void firstVisiableToUser() {
        AppMethodBeat.i(46220);
        // Passes true here and false from onRefresh; that flag is the only difference between the
        // first load and a pull-down refresh.
        presenter.loadPage(mType, true);
        AppMethodBeat.o(46220);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_pull_ele_task;
    }

    @Override
    protected void init(View rootView) {
        AppMethodBeat.i(46214);
        super.init(rootView);
        if (getArguments() != null) {
            mType = getArguments().getInt(TYPE);
        }
        // The presenter is created before the listeners below, which call into it.
        presenter = new PullEleTaskListPresenter(getContext(), this);
        presenter.onCreate();
        recycler = (PullLoadRecyclerView) rootView.findViewById(R.id.recycler);
        tvAllCount = rootView.findViewById(R.id.tv_all_count);
        recycler.setPullRefreshEnable(true);
        // Loading more by pushing starts off; onLoadMoreEnable turns it on when the presenter
        // reports it.
        recycler.setPushRefreshEnable(false);
        recycler.setOnPullLoadMoreListener(this);
        recycler.setLinearLayout();
        recycler.setEmptyMsg(getString(R.string.have_no_record));
        // The anonymous adapter handles item taps by searching for the tapped item's guid, and
        // returns true to report the tap as handled.
        adapter = new PullEleAdapter(getContext()) {
            @Override
            public boolean onItemClick(View clickView, PullEleTaskListBean.ListBean item, int viewType, int position) {
                AppMethodBeat.i(46210);
                presenter.searchTasks(item.getGuid());
                AppMethodBeat.o(46210);
                return true;
            }
        };
        // Maps item view type 1 to the issue layout and type 2 to the recycle layout.
        adapter.addViewType(1, R.layout.business_moped_item_pull_ele_task_issue);
        adapter.addViewType(2, R.layout.business_moped_item_pull_ele_task_recycle);
        recycler.setAdapter(adapter);
        // The bottom button's fields go to queryTaskList in the same order, without any checks
        // here.
        adapter.setListener(new PullEleAdapter.BottomClickListener() {
            @Override
            public void onBottomClick(String taskId, int status, int manualCheckFlag, String disposalDepotName, String batteryCount, String bikeCount, String disposalDepotCode, String disposalDepotGuid, ArrayList<AddBatteryBean> batteryNos) {
                AppMethodBeat.i(46212);
                presenter.queryTaskList(taskId, status, manualCheckFlag, disposalDepotName, batteryCount, bikeCount, disposalDepotCode, disposalDepotGuid, batteryNos);
                AppMethodBeat.o(46212);
            }

        });
        AppMethodBeat.o(46214);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(46223);
        super.onDestroy();
        presenter.onDestroy();
        AppMethodBeat.o(46223);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(46215);
        // Each gesture is checked on its own, so whichever one started the load is ended and the
        // other is left alone.
        if (recycler.isRefreshing()) {
            recycler.setRefreshing(false);
        }
        if (recycler.isLoadingMore()) {
            recycler.finishLoadMore();
        }
        AppMethodBeat.o(46215);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(46222);
        // A push to load more goes through refreshTaskList, not loadPage, so mType is not passed
        // again here.
        presenter.refreshTaskList();
        AppMethodBeat.o(46222);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(46217);
        // One flag drives both settings, so when no more pages are reported, pushing is also
        // turned off.
        recycler.setHasMore(enable);
        recycler.setPushRefreshEnable(enable);
        AppMethodBeat.o(46217);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(46221);
        presenter.loadPage(mType, false);
        AppMethodBeat.o(46221);
    }

    @Override
    public void onShowEmptyView(boolean show) {
        AppMethodBeat.i(46216);
        // The total count is hidden whenever the empty view is toggled, even when show is false;
        // only updateTaskList makes it visible again.
        tvAllCount.setVisibility(View.GONE);
        recycler.showEmptyView(show);
        AppMethodBeat.o(46216);
    }

    @Override
    public void updateTaskList(PullEleTaskListBean listBean) {
        AppMethodBeat.i(46219);
        tvAllCount.setVisibility(View.VISIBLE);
        // Puts the total reported by the server into the count string resource.
        tvAllCount.setText(ResourceUtils.getFormattedString(R.string.pull_ele_all_count, listBean.getTotal()));
        adapter.updateData(listBean.getList());
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(46219);
    }
}
