/*
 * Screen that lists lost bikes in one of two modes, chosen by the presenter's getBikeCount value
 * of 1 or 2. init binds the views, builds a row adapter, configures the pull-to-refresh list,
 * creates the presenter and asks it for the first page. The presenter then drives the screen back
 * through the LostBikeListView callbacks to replace or append rows and to toggle the load-more,
 * empty and message states. Mode 2 adds a scan-time column, while mode 1 offers a map action in
 * the top bar; with any other value, rows show no scan time, no map action appears and no tracking
 * events are sent.
 */
package com.cytavel.android.bos.moped.business.outofcontactwarning.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.outofcontactwarning.model.entity.LostBikeInfoItem;
import com.cytavel.android.bos.moped.business.outofcontactwarning.presenter.impl.LostBikeListPresenterImpl;
import com.cytavel.android.bos.moped.business.outofcontactwarning.contract.LostBikeListPresenter;
import com.cytavel.android.bos.moped.tracking.BosTrackingEvents;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.cytavel.router.HelloRouter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class LostBikeListActivity extends BaseBackActivity implements LostBikeListPresenter.LostBikeListView, TopBar.OnRightActionClickListener, PullLoadRecyclerView.OnPullLoadMoreListener {
    @BindView(R.id.ll_list_title)
    LinearLayout listTitleLayout;
    @BindView(R.id.tv_user_scan_time_title)
    TextView userScanTimeTitleTv;
    @BindView(R.id.plrv_list)
    PullLoadRecyclerView pullLoadRecyclerView;
    @BindView(R.id.tv_page_msg)
    TextView pageMsgTv;
    private SingleTypeRecycleAdapter<LostBikeInfoItem> adapter;
    private LostBikeListPresenter presenter;

    /**
     * Only lostType is always put in the intent; cityGuid and createTime are added only when
     * non-empty, so a receiver sees them as absent rather than empty.
     */
    public static void launch(Context context, int lostType, String cityGuid, String createTime) {
        Intent intent = new Intent(context, LostBikeListActivity.class);
        intent.putExtra("lostType", lostType);
        if (!TextUtils.isEmpty(cityGuid)) {
            intent.putExtra("cityGuid", cityGuid);
        }
        if (!TextUtils.isEmpty(createTime)) {
            intent.putExtra("createTime", createTime);
        }
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_lost_bike_list;
    }

    @Override
    protected void init() {
        super.init();
        // Views must be bound here, before the header and list fields below are touched.
        ButterKnife.bind(this);

        // The adapter closes over presenter, which is assigned only after the adapter is built;
        // its callbacks run later, once rows exist.
        adapter = new SingleTypeRecycleAdapter<LostBikeInfoItem>(this, R.layout.business_moped_recycle_item_electric_bike_lost_bike) {
            @Override
            public void onBind(CommonViewHolder holder, LostBikeInfoItem item, int position) {
                holder.setText(R.id.tv_vehicle_no, item.getBikeNo());

                // The scan time column appears only in mode 2: a value of 0 renders blank,
                // otherwise the millisecond value is formatted with the HH:mm pattern resource.
                if (presenter.getBikeCount() == 2) {
                    TextView tv = (TextView) holder.getView(R.id.tv_user_scan_time);
                    tv.setVisibility(View.VISIBLE);
                    tv.setText(item.getUserScanTime() != 0 ? DateTimeUtils.formatDate(new Date(item.getUserScanTime()),getString(R.string.time_format_HH_mm)) : "");
                } else {
                    holder.getView(R.id.tv_user_scan_time).setVisibility(View.GONE);
                }
            }

            @Override
            public boolean onItemClick(View v, LostBikeInfoItem item, int position) {
                // Selection goes to the presenter first, and the tracking event then depends on
                // the mode; modes other than 1 or 2 track nothing.
                presenter.selectBike(item);
                switch (presenter.getBikeCount()) {
                    case 1:
                        UbtUtil.trackEvent(LostBikeListActivity.this, BosTrackingEvents.ebikeAlmostDisconnectListClick);
                        break;
                    case 2:
                        UbtUtil.trackEvent(LostBikeListActivity.this, BosTrackingEvents.ebikeUserScanDisconnectListClick);
                        break;

                }
                return false;
            }
        };

        pullLoadRecyclerView.setLinearLayout();
        pullLoadRecyclerView.setAdapter(adapter);
        pullLoadRecyclerView.setLinearLayout();
        pullLoadRecyclerView.setEmptyMsg(R.string.msg_empty_data);
        // Pull-down refresh starts enabled, but load-more stays off until the presenter calls
        // onLoadMoreVisibleChange.
        pullLoadRecyclerView.setPullRefreshEnable(true);
        pullLoadRecyclerView.setPushRefreshEnable(false);
        pullLoadRecyclerView.setOnPullLoadMoreListener(this);
        DividerDecoration divider = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        pullLoadRecyclerView.addItemDecoration(divider);

        // Passes the activity as both the context and the view callback target.
        presenter = new LostBikeListPresenterImpl(this, this);

        // The first page is requested before the mode switch below, and getBikeCount is read right
        // after it; header column visibility and page-view tracking follow that value.
        presenter.loadFirstPage();

        switch (presenter.getBikeCount()) {
            case 1:
                userScanTimeTitleTv.setVisibility(View.GONE);
                UbtUtil.trackEvent(this, BosTrackingEvents.ebikeAlmostDisconnectListPv);
                break;
            case 2:
                userScanTimeTitleTv.setVisibility(View.VISIBLE);
                UbtUtil.trackEvent(this, BosTrackingEvents.ebikeUserScanDisconnectListPv);
                break;

        }
    }

    @Override
    public void onAction() {
        // Fires from the top-bar right action, which showPageMsg attaches only in mode 1; it asks
        // the presenter to refresh and tracks the map click.
        presenter.refreshList();
        UbtUtil.trackEvent(this, BosTrackingEvents.ebikeAlmostDisconnectMapClick);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to Matrix's AppMethodBeat for its trace.
        AppMethodBeat.at(this, hasFocus);
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs presenter to be assigned already when super.onCreate returns; otherwise this call
        // throws NullPointerException.
        presenter.onCreate();
    }

    protected void onDestroy() {
        super.onDestroy();
        // Nulling presenter after release makes later callbacks such as onBackPressed skip it.
        if (presenter != null) {
            presenter.onDestroy();
            presenter = null;
        }
    }

    @Override
    protected void onLeftAction() {
        // Routes the top-bar back button through onBackPressed, so the portal route below also
        // applies.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, the portal route is started with CLEAR_TOP when the
        // presenter reports more data.
        if (presenter != null && presenter.hasMoreData()) {
            HelloRouter.buildRequest(this, "PortalActivityPath")
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .start();
        }
    }

    @Override
    public void onListDataRefresh(List<LostBikeInfoItem> list) {
        // Replaces all rows, whereas onListDataAdd appends; both redraw the whole list.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onListDataAdd(List<LostBikeInfoItem> list) {
        adapter.addData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Pull-down only passes false to the presenter's setRefreshing; no reload is requested
        // from here.
        presenter.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        presenter.loadNextPage();
    }

    @Override
    public void onLoadActionFinished() {
        // The two checks are independent, so whichever indicator a finished load left running gets
        // stopped.
        if (pullLoadRecyclerView.isRefreshing()) {
            pullLoadRecyclerView.setRefreshing(false);
        }

        if (pullLoadRecyclerView.isLoadingMore()) {
            pullLoadRecyclerView.setLoadMoreCompleted();
        }
    }

    @Override
    public void onLoadMoreVisibleChange(boolean isVisible) {
        // hasMore and push loading change together, so load-more is offered exactly when the
        // presenter says more exists.
        pullLoadRecyclerView.setHasMore(isVisible);
        pullLoadRecyclerView.setPushRefreshEnable(isVisible);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        pullLoadRecyclerView.showEmptyView(isEmpty);
    }

    @Override
    public void showPageMsg(boolean isVisible, String msg) {
        if (isVisible) {
            pageMsgTv.setVisibility(View.VISIBLE);
            // Message mode: null text shows blank, and the map action, the header and the list are
            // all hidden.
            pageMsgTv.setText(msg == null ? "" : msg);

            topBar.setRightAction(null);
            listTitleLayout.setVisibility(View.GONE);
            pullLoadRecyclerView.setVisibility(View.GONE);
        } else {
            listTitleLayout.setVisibility(View.VISIBLE);
            pullLoadRecyclerView.setVisibility(View.VISIBLE);

            pageMsgTv.setVisibility(View.GONE);

            // List mode restores the header and the list, and the map action is offered again only
            // in mode 1.
            if (presenter.getBikeCount() == 1) {
                topBar.setRightAction(R.string.map);
                topBar.setRightActionColor(R.color.color_B);
                topBar.setOnRightActionClickListener(this);
            } else {
                topBar.setRightAction(null);
            }
        }
    }
}
