/*
 * Lists history records for a coordinate, time range and user, with an address line above the
 * list. launch packs the optional filters into the Intent, and init reads them back, builds the
 * RecyclerView adapter and hands the filters to the presenter. The presenter answers through the
 * view callbacks refreshAddress, refreshOpenBatteryLockHistoryList and
 * onLoadOpenBatteryLockHistoryListFinish. The presenter exists only after init, so the
 * swipe-refresh callback and the view callbacks rely on init having run first. AppMethodBeat i/o
 * pairs bracket each method for trace timing.
 */
package com.cytavel.android.bos.moped.business.personneltrajectory.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.personneltrajectory.presenter.impl.OpenBatteryLockHistoryPresenter;
import com.cytavel.android.bos.moped.business.personneltrajectory.presenter.contract.OpenBatteryLockHistoryContract;
import com.cytavel.android.bos.moped.business.personneltrajectory.model.bean.OpenBatteryLockHistoryItem;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

/**
 * 换电池历史列表 和 开锁历史列表的Activity
 */

public class OpenBatteryLockHistoryActivity extends BaseBackActivity implements
        SwipeRefreshLayout.OnRefreshListener,
        OpenBatteryLockHistoryContract.OpenBatteryLockHistoryView {

    /**
     * These Intent extra keys are shared by launch and init. An extra is written only when its
     * value is set, so init checks hasExtra before reading each one.
     */
    private static final String EXTRA_USER_GUID = "userGuid";
    private static final String EXTRA_START_TIME = "startTime";
    private static final String EXTRA_END_TIME = "endTime";
    private static final String EXTRA_LNG = "lng";
    private static final String EXTRA_LAT = "lat";

    @BindView(R.id.tv_address)
    TextView addressTv;

    @BindView(R.id.srl_refresh)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.rv_history_list)
    RecyclerView historyListRv;

    /**
     * Typed as the contract interface, it holds the OpenBatteryLockHistoryPresenter built in init,
     * which receives this activity as its view.
     */
    private OpenBatteryLockHistoryContract presenter;

    private SingleTypeRecycleAdapter<OpenBatteryLockHistoryItem> historyListAdapter;

    /**
     * Unset filters are left out of the Intent: a lat or lng of exactly 0, a null time and an
     * empty user guid never reach it. For example, launch(ctx, 0, 113.2, null, 1000L, "") puts
     * only lng and endTime, so init then sees lat 0, startTime null and userGuid null.
     */
    public static void launch(Context context, double lat, double lng, Long startTime, Long endTime, String userGuid) {
        AppMethodBeat.i(45041);
        Intent intent = new Intent(context, OpenBatteryLockHistoryActivity.class);
        if (lat != 0) {
            intent.putExtra(EXTRA_LAT, lat);
        }
        if (lng != 0) {
            intent.putExtra(EXTRA_LNG, lng);
        }
        if (startTime != null) {
            // The cast unboxes the Long so the extra is stored as a primitive long, which init
            // reads back with getLongExtra.
            intent.putExtra(EXTRA_START_TIME, (long) startTime);
        }
        if (endTime != null) {
            intent.putExtra(EXTRA_END_TIME, (long) endTime);
        }
        if (!TextUtils.isEmpty(userGuid)) {
            intent.putExtra(EXTRA_USER_GUID, userGuid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(45041);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_openbatterylock_history;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(45036);
        super.init();
        ButterKnife.bind(this);
        historyListAdapter = new SingleTypeRecycleAdapter<OpenBatteryLockHistoryItem>(this, R.layout.business_moped_recycle_item_openbatterylock_history) {

            @Override
            public void onBind(CommonViewHolder holder, OpenBatteryLockHistoryItem object, int position) {
                AppMethodBeat.i(45033);
                // Null text fields show as empty strings. A time of 0 is treated as missing rather
                // than formatted as the epoch, and any other time is taken as epoch milliseconds
                // and formatted with the mm_dd_space_hh_mm_format pattern.
                holder.setText(R.id.tv_vehicle_no, object.getBikeNo() == null ? "" : object.getBikeNo());
                holder.setText(R.id.tv_openlock_time,
                        object.getTime() == 0 ? "" : DateTimeUtils.formatDate(new Date(object.getTime()), getString(R.string.mm_dd_space_hh_mm_format)));
                holder.setText(R.id.tv_openlock_position, object.getPosition() == null ? "" : object.getPosition());
                AppMethodBeat.o(45033);
            }

            @Override
            public boolean onItemClick(View v, OpenBatteryLockHistoryItem item, int position) {
                return false;
            }
        };
        historyListRv.setAdapter(historyListAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        historyListRv.setLayoutManager(layoutManager);
        historyListRv.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1));
        refreshLayout.setOnRefreshListener(this);

        Intent intent = getIntent();
        // These defaults match what launch leaves out, so a missing extra reaches the presenter
        // the same way an unset launch argument would.
        Long startTime = null;
        Long endTime = null;
        double lat = 0;
        double lng = 0;
        String userGuid = null;
        if (intent != null) {
            if (intent.hasExtra(EXTRA_START_TIME)) {
                startTime = intent.getLongExtra(EXTRA_START_TIME, 0);
            }
            if (intent.hasExtra(EXTRA_END_TIME)) {
                endTime = intent.getLongExtra(EXTRA_END_TIME, 0);
            }
            if (intent.hasExtra(EXTRA_USER_GUID)) {
                userGuid = intent.getStringExtra(EXTRA_USER_GUID);
            }
            if (intent.hasExtra(EXTRA_LAT)) {
                lat = intent.getDoubleExtra(EXTRA_LAT, 0);
            }
            if (intent.hasExtra(EXTRA_LNG)) {
                lng = intent.getDoubleExtra(EXTRA_LNG, 0);
            }
        }
        // The query is issued once here, then setHasMore(true) is sent to the presenter; onRefresh
        // later sends false.
        presenter = new OpenBatteryLockHistoryPresenter(this, this);
        presenter.queryHistory(lat, lng, startTime, endTime, userGuid);
        presenter.setHasMore(true);

        AppMethodBeat.o(45036);
    }

    @Override
    public void onLoadOpenBatteryLockHistoryListFinish() {
        AppMethodBeat.i(45039);
        // The spinner is stopped only when it is showing, so a load that finishes with no pull
        // gesture leaves the layout untouched.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);
        }
        AppMethodBeat.o(45039);
    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(45040);
        // Swiping down sends setHasMore(false) to the presenter and issues no query from here. The
        // spinner stays until onLoadOpenBatteryLockHistoryListFinish clears it.
        presenter.setHasMore(false);
        AppMethodBeat.o(45040);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshAddress(String address) {
        AppMethodBeat.i(45038);
        // A null address is shown as an empty string inside the address_format template.
        addressTv.setText(getString(R.string.address_format,
                address == null ? "" : address));
        AppMethodBeat.o(45038);
    }

    @Override
    public void refreshOpenBatteryLockHistoryList(List<OpenBatteryLockHistoryItem> list) {
        AppMethodBeat.i(45037);
        // The adapter's data is replaced with the new list, then notifyDataSetChanged redraws
        // every row.
        historyListAdapter.updateData(list);
        historyListAdapter.notifyDataSetChanged();
        AppMethodBeat.o(45037);
    }
}
