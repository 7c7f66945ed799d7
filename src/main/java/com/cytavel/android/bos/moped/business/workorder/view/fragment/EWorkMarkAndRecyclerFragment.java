/*
 * Shows a pull-to-refresh list of work-order detail rows for one work type and user, on the date
 * taken from a passed-in order item. newInstance packs the type, the order item as JSON and the
 * user guid into the arguments, and init reads them back. init then sets up the list and an
 * adapter that reports row clicks here, and starts a presenter with that date. The presenter
 * drives the screen through callbacks: showDatakList replaces the rows, addDataList appends them,
 * and onShowEmptyView and onLoadMoreEnable toggle states. onLoadFinish stops whichever spinner is
 * running. A pull refresh restarts the presenter, load-more asks it for the next page, and destroy
 * is passed on to it.
 */
package com.cytavel.android.bos.moped.business.workorder.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.model.bean.WorkOrderDetailItem;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.WorkMarkRecyclerPresenter;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.WorkMarkRecyclerPresenterImpl;
import com.cytavel.android.bos.moped.business.workorder.view.adapter.WorkRecyclerAdapter;
import com.cytavel.android.bos.moped.business.workorder.view.callback.WorkMarkRecyclerListListener;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.ItemSpacingDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

@Deprecated
public class EWorkMarkAndRecyclerFragment extends MopedFragmentBase implements
        WorkMarkRecyclerPresenter.WorkMarkRecyclerView,
        WorkMarkRecyclerListListener,
        PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Argument keys shared by newInstance and init; both sides must use the same strings or init
     * reads nothing back.
     */
    public static final String TYPE = "work_type";
    public static final int TYPE_RECYCLER = 4;
    public static final String WORK_ITEM = "work_item";
    public static final String USER_GUID = "user_guid";
    private PullLoadRecyclerView mRecyclerView;
    private WorkMarkRecyclerPresenter mPresenter;
    private SingleTypeRecycleAdapter mAdapter;
    /**
     * Starts empty, but init overwrites it with the stored argument, which is null when
     * newInstance got an empty guid.
     */
    private String userId = "";
    /**
     * Stays 0 when the fragment has no arguments; Bundle.getInt also yields 0 for a missing key.
     */
    private int mType = 0;
    private EWorkOrderItem orderItem;

    /**
     * The order item is stored only when it is non-null and serializes to a non-empty string, and
     * an empty guid is left out entirely, so init must handle both keys being absent.
     */
    public static EWorkMarkAndRecyclerFragment newInstance(int type, String userGuid, EWorkOrderItem item) {
        AppMethodBeat.i(50922);
        EWorkMarkAndRecyclerFragment fragment = new EWorkMarkAndRecyclerFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(TYPE, type);
        if (item != null) {
            // Serialized to JSON so the item fits in the Bundle as a plain string; init turns it
            // back into an EWorkOrderItem.
            String itemstr = JacksonUtils.toJson(item);
            if (!TextUtils.isEmpty(itemstr)) {
                bundle.putString(WORK_ITEM, itemstr);
            }
        }
        if (!TextUtils.isEmpty(userGuid)) bundle.putString(USER_GUID, userGuid);
        fragment.setArguments(bundle);
        AppMethodBeat.o(50922);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_fragment_work_mark_recycler_list;
    }

    @Override
    protected void init(View view) {
        AppMethodBeat.i(50923);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt(TYPE);
            String orderItemStr = bundle.getString(WORK_ITEM);
            if (!TextUtils.isEmpty(orderItemStr))
                orderItem = JacksonUtils.fromJson(orderItemStr, EWorkOrderItem.class);
            userId = bundle.getString(USER_GUID);
        }

        mRecyclerView = view.findViewById(R.id.recycler_view);
        // Pull-down refresh is on from the start, while push loading stays off until the presenter
        // reports more pages through onLoadMoreEnable.
        mRecyclerView.setPullRefreshEnable(true);
        mRecyclerView.setPushRefreshEnable(false);
        mRecyclerView.setOnPullLoadMoreListener(this);
        mRecyclerView.addItemDecoration(new ItemSpacingDecoration(2));
        mRecyclerView.setLinearLayout();

        // Passing this as the listener routes row clicks to onItemClicked.
        mAdapter = new WorkRecyclerAdapter(getContext(),
                R.layout.business_moped_fragment_ework_recycler_item, this);

        mRecyclerView.setAdapter(mAdapter);
        mPresenter = new WorkMarkRecyclerPresenterImpl(getContext(), this);
        // The trailing true here, against false in onRefresh, is the only difference between the
        // first load and a pull refresh.
        mPresenter.initialize(mType, userId, orderItem.getDateTime(), true);
        AppMethodBeat.o(50923);
    }

    @Override
    public void showDatakList(List<WorkOrderDetailItem> list) {
        AppMethodBeat.i(50927);
        // updateData replaces the adapter's rows; addDataList uses addData to append a page
        // instead.
        mAdapter.updateData(list);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50927);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(50924);
        // One callback ends both kinds of load, so each indicator is stopped only if it is
        // actually running.
        if (mRecyclerView.isRefreshing()) {
            mRecyclerView.setRefreshing(false);
        }
        if (mRecyclerView.isLoadingMore()) {
            mRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(50924);
    }

    @Override
    public void onShowEmptyView(boolean show) {
        AppMethodBeat.i(50925);
        // Clearing the message shows the empty view with no text.
        mRecyclerView.setEmptyMsg("");
        mRecyclerView.showEmptyView(show);
        AppMethodBeat.o(50925);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(50926);
        // The more-pages flag and the push gesture are set together so the footer and the gesture
        // always agree.
        mRecyclerView.setHasMore(enable);
        mRecyclerView.setPushRefreshEnable(enable);
        AppMethodBeat.o(50926);
    }

    @Override
    public void addDataList(List<WorkOrderDetailItem> list) {
        AppMethodBeat.i(50928);
        mAdapter.addData(list);
        mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50928);
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(50931);
        super.onDestroy();
        // The presenter is released after the base fragment finishes its own teardown.
        mPresenter.onDestroy();
        AppMethodBeat.o(50931);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(50929);
        mPresenter.initialize(mType, userId, orderItem.getDateTime(), false);
        AppMethodBeat.o(50929);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(50930);
        mPresenter.loadMore();
        AppMethodBeat.o(50930);
    }

    @Override
    public void onItemClicked(WorkOrderDetailItem item) {
        AppMethodBeat.i(50932);
        // Only the row's guid is handed over to open the detail.
        mPresenter.openDetail(item.getGuid());
        AppMethodBeat.o(50932);
    }
}
