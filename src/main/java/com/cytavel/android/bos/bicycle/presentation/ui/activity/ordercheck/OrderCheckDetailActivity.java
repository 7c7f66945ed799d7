/*
 * Shows the order-check detail rows for one date, guid and bike number, which start() packs into
 * the Intent and init() reads back. init() binds the views, attaches the adapter, sets the date as
 * the title and creates the presenter. It then asks the presenter for the first load with those
 * three values. Pull-to-refresh, the row and in-row clicks, the right image action and activity
 * results are all handed to the presenter. The presenter's answer comes back through
 * showDetailList, which replaces the adapter data.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.ordercheck.OrderCheckDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.ordercheck.OrderCheckDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.OrderCheckDetailListAdapter;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class OrderCheckDetailActivity extends BaseBackActivity
        implements SwipeRefreshLayout.OnRefreshListener, OrderCheckDetailView.OrderCheckDetailCallback {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.order_check_detail_list)
    ListView listView;

    private OrderCheckDetailView presenter;
    private OrderCheckDetailListAdapter adapter;

    /**
     * The extra keys "date", "guid" and "bikeNo" must match the keys init() reads; a missing extra
     * reaches init() as null.
     */
    public static void start(Context context, String date, String guid, String bikeNo) {
        // AppMethodBeat.i and AppMethodBeat.o mark method entry and exit for Matrix tracing, each
        // pair sharing one id, so every exit path keeps its closing o call.
        AppMethodBeat.i(93345);
        Intent intent = new Intent(context, OrderCheckDetailActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("guid", guid);
        intent.putExtra("bikeNo", bikeNo);
        context.startActivity(intent);
        AppMethodBeat.o(93345);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_order_check_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93346);
        super.init();
        // Binding must come before any use of listView or swipeRefreshLayout, which are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        adapter = new OrderCheckDetailListAdapter();
        listView.setAdapter(adapter);

        // The title is the raw date extra, so it shows exactly the string the caller passed to
        // start().
        setTitle(getIntent().getStringExtra("date"));

        presenter = new OrderCheckDetailPresenterImpl(this, this);
        // The first load uses the same three extras that start() stored.
        presenter.submitCheck(getIntent().getStringExtra("date"),
                getIntent().getStringExtra("guid"),
                getIntent().getStringExtra("bikeNo"));

        // The refresh listener is attached only after the presenter exists, because onRefresh()
        // dereferences it.
        swipeRefreshLayout.setOnRefreshListener(this);

        // A click reported by the adapter goes to showDetail. A click on the whole row goes
        // through onOrderItemClick to updateDetail instead.
        adapter.setListener(new OrderCheckDetailListAdapter.DetailClickListener() {
            @Override
            public void onDetailClick(OrderCheckDetailItem item) {
                AppMethodBeat.i(93344);
                presenter.showDetail(item);
                AppMethodBeat.o(93344);
            }
        });
        AppMethodBeat.o(93346);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93351);
        super.onActivityResult(requestCode, resultCode, data);
        // The presenter takes the Intent first, then the request and result codes, which is not
        // the platform's argument order.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93351);
    }

    @Override
    public void showDetailList(List<OrderCheckDetailItem> items) {
        AppMethodBeat.i(93350);
        // Stops the refresh spinner before the data is swapped, whether a pull-to-refresh or the
        // first load led here.
        swipeRefreshLayout.setRefreshing(false);
        adapter.updateSource(items);
        // The ListView redraws only after this notify, so the source update alone changes nothing
        // on screen.
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93350);
    }

    @OnItemClick(R.id.order_check_detail_list)
    public void onOrderItemClick(int position) {
        AppMethodBeat.i(93349);
        presenter.updateDetail((OrderCheckDetailItem) adapter.getItem(position));
        AppMethodBeat.o(93349);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(93347);
        // A pull-to-refresh calls confirmCheck, not the submitCheck used for the first load.
        presenter.confirmCheck();
        AppMethodBeat.o(93347);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(93348);
        presenter.retry();
        AppMethodBeat.o(93348);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to Matrix tracing after the normal platform handling.
        AppMethodBeat.at(this, hasFocus);
    }
}
