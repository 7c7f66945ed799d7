/*
 * Lists order checks and lets the user open one, scan a bike or stop a running check. The activity
 * can be opened through a router path. init() binds views, creates the presenter, starts the check
 * and records a page view. The presenter then drives the screen through its callbacks. showItems
 * replaces the list and appendItems adds to it. setLoading shows or hides a load-more footer, and
 * setEmptyVisible swaps the list for an empty message. User actions go back to the presenter: a
 * row click calls showItem, the scan button finishCheck, a footer tap stopCheck and the right
 * image reload.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.ordercheck;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.ordercheck.OrderCheckListPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.ordercheck.OrderCheckView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.OrderCheckListAdapter;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.sankuai.waimai.router.annotation.RouterUri;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * Registers this activity under the given path, so it can be opened by URI without naming the
 * class.
 */
@RouterUri(path = "/bicycle/menu/order_check")
public class OrderCheckListActivity extends BaseBackActivity implements OrderCheckView.OrderCheckCallback {

    @BindView(R.id.order_check_list)
    ListView listView;

    @BindView(R.id.list_empty_msg)
    TextView listEmptyMsgTV;

    private OrderCheckListAdapter adapter;
    private OrderCheckView presenter;
    /**
     * Inflated the first time loading starts and then reused, so its click listener is only set
     * once.
     */
    private View footerView;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_order_check;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(93356);
        super.init();
        ButterKnife.bind(this);
        adapter = new OrderCheckListAdapter();
        listView.setAdapter(adapter);
        presenter = new OrderCheckListPresenterImpl(this, this);
        presenter.startCheck();
        // The page view is recorded right after the check is started.
        UbtReporter.recordPageView(this, UbtPageConfig.orderCheckHistory);
        AppMethodBeat.o(93356);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(93364);
        // Results are passed straight to the presenter, with the Intent ahead of the two codes.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(93364);
    }

    @Override
    public void showItems(List<OrderCheckItem> models) {
        AppMethodBeat.i(93360);
        // Replaces the whole data set; appendItems below adds to it instead.
        adapter.updateSource(models);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93360);
    }

    @OnItemClick(R.id.order_check_list)
    public void onOrderCheckItemClick(int position) {
        AppMethodBeat.i(93357);
        presenter.showItem((OrderCheckItem) adapter.getItem(position));
        AppMethodBeat.o(93357);
    }

    @Override
    protected void onRightImgAction() {
        AppMethodBeat.i(93359);
        presenter.reload();
        AppMethodBeat.o(93359);
    }

    @OnClick(R.id.scan_bike_order_check)
    public void onScanBikeOrderCheck() {
        AppMethodBeat.i(93358);
        presenter.finishCheck();
        AppMethodBeat.o(93358);
    }

    @Override
    public void setLoading(boolean isLoading) {
        AppMethodBeat.i(93362);
        if (isLoading) {
            if (footerView == null) {
                // The footer is inflated without a parent; it is attached to the list only by
                // addFooterView below.
                footerView = LayoutInflater.from(this).inflate(R.layout.business_bicycle_layout_footer_load_more, null);
                footerView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        AppMethodBeat.i(93355);
                        ClickTracker.trackClick(v);
                        // Tapping the footer while loading stops the running check.
                        presenter.stopCheck();
                        AppMethodBeat.o(93355);
                    }
                });
            }
            // The count check keeps the footer from being added twice. For example, two
            // setLoading(true) calls leave one footer: the first makes the count 1, so the second
            // skips the add.
            if (listView.getFooterViewsCount() == 0) {
                listView.addFooterView(footerView);
            }
        } else {
            // If setLoading(false) arrives before any setLoading(true), the footer was never
            // created and nothing is removed.
            if (footerView != null) {
                listView.removeFooterView(footerView);
            }
        }
        AppMethodBeat.o(93362);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void appendItems(List<OrderCheckItem> models) {
        AppMethodBeat.i(93361);
        // New items are added after the existing ones, so earlier rows keep their positions.
        adapter.addSource(models);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(93361);
    }

    @Override
    public void setEmptyVisible(boolean visible) {
        AppMethodBeat.i(93363);
        // The two views always get opposite visibility: true shows the message and hides the list,
        // false does the reverse.
        listEmptyMsgTV.setVisibility(visible ? View.VISIBLE : View.GONE);
        listView.setVisibility(visible ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(93363);
    }
}
