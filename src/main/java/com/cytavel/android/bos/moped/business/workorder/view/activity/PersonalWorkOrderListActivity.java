/*
 * Lists work order counts per day for one person in a pull-to-refresh recycler. init reads the
 * title, phone, source page and guid from the intent, enables pull refresh but not load-more, and
 * builds PersonalWorkOrderListPresenterImpl with those values before asking for the first page.
 * The presenter drives the screen through the contract: updateWorkerOrderList replaces the rows,
 * addWorkerOrderList appends them, onLoadMoreEnable switches paging, onShowEmptyView shows the
 * empty message and onLoadFinish stops whichever spinner is running. Tapping a row passes its date
 * to the presenter.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.workorder.model.bean.EWorkOrderItem;
import com.cytavel.android.bos.moped.business.workorder.presenter.contract.NewEWorkOrderListContract;
import com.cytavel.android.bos.moped.business.workorder.presenter.impl.PersonalWorkOrderListPresenterImpl;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PersonalWorkOrderListActivity extends BaseBackActivity
        implements NewEWorkOrderListContract.NewEWorkOrderListView, PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Extra keys for the launch intent; openActivity and init use the same values as literals.
     */
    public static final String FROM_PAGE = "from_page";
    public static final String TITLE_NAME = "title_name";
    public static final String USER_GUID = "user_guid";
    public static final String USER_PHONE = "user_phone";
    private SingleTypeRecycleAdapter<EWorkOrderItem> mAdapter;
    /**
     * From the from_page extra, 0 when absent; used only as a presenter argument.
     */
    private int mFromPage;
    private String mGuid;
    private NewEWorkOrderListContract mPresenter;
    private PullLoadRecyclerView mRecyclerView;
    private String mTitle;
    private String mUserPhone;

    public PersonalWorkOrderListActivity() {
    }

    public static void openActivity(Context context, String title, String userPhone, int fromPage, String userGuid) {
        AppMethodBeat.i(50807);
        Intent intent = new Intent(context, PersonalWorkOrderListActivity.class);
        intent.putExtra("title_name", title);
        intent.putExtra("user_phone", userPhone);
        intent.putExtra("from_page", fromPage);
        intent.putExtra("user_guid", userGuid);
        context.startActivity(intent);
        AppMethodBeat.o(50807);
    }

    /**
     * Appends a further page to the adapter's rows, then redraws the whole list.
     */
    @Override
    public void addWorkerOrderList(List<EWorkOrderItem> list) {
        AppMethodBeat.i(50812);
        this.mAdapter.addData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50812);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_personal_work_order_list;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(50808);
        super.init();
        this.mTitle = getIntent().getStringExtra("title_name");
        this.mUserPhone = getIntent().getStringExtra("user_phone");
        this.mFromPage = getIntent().getIntExtra("from_page", 0);
        this.mGuid = getIntent().getStringExtra("user_guid");
        setTitle(this.mTitle);
        this.mRecyclerView = ((PullLoadRecyclerView) findViewById(R.id.recycler_view));
        this.mRecyclerView.setPullRefreshEnable(true);
        // Load-more starts off and is switched on only when the presenter calls
        // onLoadMoreEnable(true).
        this.mRecyclerView.setPushRefreshEnable(false);
        this.mRecyclerView.setOnPullLoadMoreListener(this);
        this.mRecyclerView.setLinearLayout();
        this.mRecyclerView.setEmptyMsg(getString(R.string.have_no_record));
        this.mAdapter = new SingleTypeRecycleAdapter<EWorkOrderItem>(this, R.layout.business_moped_list_item_personal_work_order) {
            @Override
            public boolean onItemClick(View view, EWorkOrderItem item, int position) {
                AppMethodBeat.i(50803);
                // Only the row's date is passed on; the presenter decides what follows.
                PersonalWorkOrderListActivity.this.mPresenter.onOrderSelected(item.getDateTime());
                AppMethodBeat.o(50803);
                return false;
            }

            @Override
            public void onBind(CommonViewHolder holder, EWorkOrderItem item, int position) {
                AppMethodBeat.i(50804);
                // Each row shows the order count and the date formatted with the month-day pattern
                // resource.
                holder.setText(R.id.tv_count, item.getOrderCount()).setText(R.id.tv_date, DateTimeUtils.formatTime(item.getDateTime(), ResourceUtils.getString(R.string.time_format_MM_month_dd_day)));
                AppMethodBeat.o(50804);
            }
        };
        this.mRecyclerView.setAdapter(this.mAdapter);
        // The presenter is built only after the adapter is attached, because its first results go
        // straight into mAdapter.
        this.mPresenter = new PersonalWorkOrderListPresenterImpl(this, this, this.mFromPage, this.mTitle, this.mUserPhone, this.mGuid);
        // The first load passes true, while a pull refresh in onRefresh passes false.
        this.mPresenter.loadFirstPage(true);
        AppMethodBeat.o(50808);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(50809);
        // Each spinner state is checked before it is stopped, so a single call ends a refresh, a
        // load-more, or both.
        if (this.mRecyclerView.isRefreshing()) {
            this.mRecyclerView.setRefreshing(false);
        }
        if (this.mRecyclerView.isLoadingMore()) {
            this.mRecyclerView.finishLoadMore();
        }
        AppMethodBeat.o(50809);
    }

    @Override
    public void onLoadMore() {
        AppMethodBeat.i(50815);
        this.mPresenter.loadMore();
        AppMethodBeat.o(50815);
    }

    @Override
    public void onLoadMoreEnable(boolean enable) {
        AppMethodBeat.i(50811);
        // The has-more flag and the push gesture both follow the presenter's answer, so the bottom
        // gesture is offered only while it reports more pages.
        this.mRecyclerView.setHasMore(enable);
        this.mRecyclerView.setPushRefreshEnable(enable);
        AppMethodBeat.o(50811);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(50814);
        this.mPresenter.loadFirstPage(false);
        AppMethodBeat.o(50814);
    }

    @Override
    public void onShowEmptyView(boolean show) {
        AppMethodBeat.i(50810);
        this.mRecyclerView.showEmptyView(show);
        AppMethodBeat.o(50810);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void updateWorkerOrderList(List<EWorkOrderItem> list) {
        AppMethodBeat.i(50813);
        // Replaces all rows with the given list, unlike addWorkerOrderList, which appends.
        this.mAdapter.updateData(list);
        this.mAdapter.notifyDataSetChanged();
        AppMethodBeat.o(50813);
    }
}
