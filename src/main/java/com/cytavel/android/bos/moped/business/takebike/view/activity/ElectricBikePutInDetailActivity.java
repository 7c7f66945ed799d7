/*
 * Shows one put-in batch: a header line with parking, task and operator details, four counters
 * that also act as filter tabs, and a list of bikes with their lock status. The activity only
 * renders. TaskDetailPresenter is built at the end of init with the batch guid and does the
 * loading. It calls back refreshView with a full result, refreshDetailList with a new row list,
 * and onLoadFinish. User actions (swipe, top-bar action, tab taps, the close-lock button and
 * resume) go to the presenter, and tab taps also update the tab highlight here.
 */
package com.cytavel.android.bos.moped.business.takebike.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.takebike.model.bean.ElectricBikeTaskDetailItem;
import com.cytavel.android.bos.moped.business.takebike.model.bean.GetElectricBikeTaskDetailResult;
import com.cytavel.android.bos.moped.business.takebike.presenter.TaskDetailPresenter;
import com.cytavel.android.bos.moped.business.takebike.contract.ElectricBikeTaskDetailView;
import com.cytavel.android.bos.moped.helpers.PreferenceUtil;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Date;
import java.util.List;

public class ElectricBikePutInDetailActivity extends BaseBackActivity implements SwipeRefreshLayout.OnRefreshListener, ElectricBikeTaskDetailView.ElectricBikeTaskDetailListener, TopBar.OnRightActionClickListener {
    /**
     * Intent extra key shared by launch and init; if the two diverge, the guid is lost.
     */
    private static final String EXTRA_BATCH_GUID = "batchGuid";
    @BindView(R.id.tv_parking_info)
    TextView parkingInfoTV;
    @BindView(R.id.ll_put_in_amount)
    LinearLayout putInAmountLayout;
    @BindView(R.id.tv_put_in_amount)
    TextView putInAmountTv;
    @BindView(R.id.ll_has_been_locked)
    LinearLayout hasBeenLockedLayout;
    @BindView(R.id.tv_has_been_locked)
    TextView hasBeenLockedTv;
    @BindView(R.id.ll_not_locked)
    LinearLayout notLockedLayout;
    @BindView(R.id.tv_not_locked)
    TextView notLockedTv;
    @BindView(R.id.ll_give_up_put_in)
    LinearLayout giveUpPutInLayout;
    @BindView(R.id.tv_give_up_put_in)
    TextView giveUpPutInTv;
    @BindView(R.id.srl_container)
    SwipeRefreshLayout containerSrl;
    @BindView(R.id.rv_electric_bike_list)
    RecyclerView electricBikeListRecyclerView;
    @BindView(R.id.tv_close_lock)
    TextView closeLockTv;

    /**
     * Typed as the contract interface, so the activity sees only the calls that interface
     * declares. It stays null until init finishes, so every handler that uses it assumes init has
     * run.
     */
    private ElectricBikeTaskDetailView presenter;
    /**
     * Holds the bike rows; refreshView and refreshDetailList both replace its data wholesale
     * rather than appending.
     */
    private SingleTypeRecycleAdapter<ElectricBikeTaskDetailItem> adapter;

    public static void launch(Context context, String batchGuid) {
        AppMethodBeat.i(47900);
        Intent intent = new Intent(context, ElectricBikePutInDetailActivity.class);
        // An empty or null guid is left out of the intent, so init then reads null from
        // getStringExtra and hands null to the presenter.
        if (!TextUtils.isEmpty(batchGuid)) {
            intent.putExtra(EXTRA_BATCH_GUID, batchGuid);
        }
        context.startActivity(intent);
        AppMethodBeat.o(47900);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_put_in_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(47887);
        super.init();
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The empty-string fallback applies only when there is no intent; a missing extra still
        // yields null.
        String batchGuid = intent != null ? intent.getStringExtra(EXTRA_BATCH_GUID) : "";
        containerSrl.setOnRefreshListener(this);
        // Each row binds the bike number, the operation time and a status label; onItemClick does
        // nothing and returns false.
        adapter = new SingleTypeRecycleAdapter<ElectricBikeTaskDetailItem>(this, R.layout.business_moped_item_electric_bike_put_in_detail) {
            @Override
            public void onBind(CommonViewHolder holder, ElectricBikeTaskDetailItem item, int position) {
                AppMethodBeat.i(47883);
                holder.setText(R.id.tv_car_no, item.getBikeNo());
                // A time of zero or below shows an empty label rather than the epoch date.
                // Positive values are read as milliseconds for java.util.Date and formatted with
                // the put_in_time_format string.
                holder.setText(R.id.tv_put_in_time, item.getOperationTime() > 0 ? DateTimeUtils.formatDate(new Date(item.getOperationTime()), ElectricBikePutInDetailActivity.this.getString(R.string.put_in_time_format)) : "");
                TextView statusTv = (TextView) holder.getView(R.id.tv_close_lock_status);
                // Status 1 shows the lock state, anything else counts as given up
                if (item.getOperationStatus() == 1) {
                    statusTv.setText(item.isClose() ? R.string.item_close_lock : R.string.item_unclose_lock);
                    // Selected marks an unlocked bike; e.g. isClose false gives the
                    // item_unclose_lock text with selected true.
                    statusTv.setSelected(!item.isClose());
                } else {
                    // Reset explicitly because row views are recycled and may still be selected
                    // from an earlier unlocked row.
                    statusTv.setSelected(false);
                    statusTv.setText(R.string.give_up);
                }
                AppMethodBeat.o(47883);
            }

            @Override
            public boolean onItemClick(View v, ElectricBikeTaskDetailItem item, int position) {
                return false;
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayout.VERTICAL);
        electricBikeListRecyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 1);
        electricBikeListRecyclerView.addItemDecoration(dividerDecoration);
        electricBikeListRecyclerView.setAdapter(adapter);
        // The top bar's right action is routed to onAction below.
        topBar.setOnRightActionClickListener(this);
        // Selected is the ready state that closeLock checks, so the button must start selected or
        // the first tap would only show the frequent-operation hint.
        closeLockTv.setSelected(true);

        // Built last, once every view and the adapter are ready for its callbacks.
        presenter = new TaskDetailPresenter(this, batchGuid, this);
        AppMethodBeat.o(47887);
    }

    @Override
    public void onAction() {
        AppMethodBeat.i(47896);
        // The top-bar action passes true to setRefreshing, while the swipe gesture in onRefresh
        // passes false; only this flag differs between the two calls.
        presenter.setRefreshing(true);
        AppMethodBeat.o(47896);
    }

    @Override
    public void onLoadFinish() {
        AppMethodBeat.i(47897);
        // Stops the swipe spinner only when it is running, whatever started the load.
        if (containerSrl.isRefreshing()) {
            containerSrl.setRefreshing(false);
        }
        AppMethodBeat.o(47897);

    }

    @Override
    public void onRefresh() {
        AppMethodBeat.i(47895);
        presenter.setRefreshing(false);
        AppMethodBeat.o(47895);

    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(47888);
        super.onResume();
        // Forwards every resume to the presenter, which must already exist from init.
        presenter.onResume();
        AppMethodBeat.o(47888);
    }

    @OnClick(R.id.ll_has_been_locked)
    public void changeToHasBeenLocked() {
        AppMethodBeat.i(47891);
        // The presenter is told first and the highlight is updated right after, without waiting
        // for data; the other three tab handlers use the same order.
        presenter.showTab(2);
        onTabChange(2);
        AppMethodBeat.o(47891);
    }

    @OnClick(R.id.ll_put_in_amount)
    public void changeToPutInAmount() {
        AppMethodBeat.i(47892);
        presenter.showTab(1);
        onTabChange(1);
        AppMethodBeat.o(47892);
    }

    @OnClick(R.id.ll_not_locked)
    public void changeToNotLocked() {
        AppMethodBeat.i(47893);
        presenter.showTab(3);
        onTabChange(3);
        AppMethodBeat.o(47893);
    }

    @OnClick(R.id.ll_give_up_put_in)
    public void changeToGiveUpPutIn() {
        AppMethodBeat.i(47894);
        presenter.showTab(4);
        onTabChange(4);
        AppMethodBeat.o(47894);
    }

    // Tabs: 1 put in, 2 locked, 3 not locked, 4 given up
    public void onTabChange(int tab) {
        AppMethodBeat.i(47890);
        // Exactly one layout is selected for a tab from 1 to 4; any other number clears all four.
        putInAmountLayout.setSelected(tab == 1);
        hasBeenLockedLayout.setSelected(tab == 2);
        notLockedLayout.setSelected(tab == 3);
        giveUpPutInLayout.setSelected(tab == 4);
        AppMethodBeat.o(47890);
    }

    @OnClick(R.id.tv_close_lock)
    public void closeLock() {
        AppMethodBeat.i(47889);
        // The button stays disabled for three seconds to block repeated taps
        if (closeLockTv.isSelected()) {
            closeLockTv.setSelected(false);
            // The button's only effect on the presenter is this loadDetail call.
            presenter.loadDetail();
            // postDelayed runs the Runnable on the main thread through the view, so it can touch
            // the view directly.
            closeLockTv.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(47886);
                    closeLockTv.setSelected(true);
                    AppMethodBeat.o(47886);
                }
            }, 3000);
        } else {
            toast(R.string.hint_frequent_operation);
        }
        AppMethodBeat.o(47889);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshView(GetElectricBikeTaskDetailResult result) {
        AppMethodBeat.i(47898);
        if (result != null) {
            StringBuilder parkingAddress = new StringBuilder();
            // Park-area mode is read from the maintain preferences and defaults to false. In that
            // mode the header shows the formatted park-area address; otherwise it shows the bike
            // parking name. The history screen reads the same key for setShowParkingName.
            if (PreferenceUtil.getMaintainPrefs(this).getBoolean("key_is_city_park_area_model", false)) {
                if (!TextUtils.isEmpty(result.getParkingAddress())) {
                    parkingAddress.append(getString(R.string.info_e_bike_park_area_address, result.getParkingAddress()));
                }
            } else {
                if (!TextUtils.isEmpty(result.getBikeParkingName())) {
                    parkingAddress.append(result.getBikeParkingName());
                }
            }
            // Each later part goes through segmentation_format only when text already precedes it.
            // E.g. with parking name A, task id T1 and no operator, the result is A, then T1
            // wrapped by segmentation_format. With no name, T1 is appended bare.
            if (!TextUtils.isEmpty(result.getCloseTaskId())) {
                parkingAddress.append(!TextUtils.isEmpty(parkingAddress) ? getString(R.string.segmentation_format, result.getCloseTaskId()) : result.getCloseTaskId());
            }

            if (!TextUtils.isEmpty(result.getCreateUserName())) {
                parkingAddress.append(!TextUtils.isEmpty(parkingAddress) ? getString(R.string.segmentation_format, getString(R.string.title_operator_format, result.getCreateUserName())) : getString(R.string.title_operator_format, result.getCreateUserName()));
            }
            parkingInfoTV.setText(parkingAddress);

            // A null count becomes empty text.
            putInAmountTv.setText((result.getOperationCount() == null) ? "" : result.getOperationCount());
            hasBeenLockedTv.setText((result.getCloseCount() == null) ? "" : result.getCloseCount());
            notLockedTv.setText((result.getOpenCount() == null) ? "" : result.getOpenCount());
            giveUpPutInTv.setText((result.getAbandonCount() == null) ? "" : result.getAbandonCount());

            // A full result replaces the rows as well, after the header and counters are set.
            adapter.updateData(result.getDetailList());
            adapter.notifyDataSetChanged();
        } else {
            // With no result only the texts are cleared; the list keeps its previous rows.
            parkingInfoTV.setText("");
            putInAmountTv.setText("");
            hasBeenLockedTv.setText("");
            notLockedTv.setText("");
            giveUpPutInTv.setText("");
        }
        AppMethodBeat.o(47898);
    }

    @Override
    public void refreshDetailList(List<ElectricBikeTaskDetailItem> list) {
        AppMethodBeat.i(47899);
        // Replaces the rows with the given list when the header and counters do not change.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(47899);
    }
}
