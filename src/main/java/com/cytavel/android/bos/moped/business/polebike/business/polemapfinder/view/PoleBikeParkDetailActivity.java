/*
 * Shows one pile park: a header with name, number, address, bike and slot counts and two battery
 * percentages, followed by a RecyclerView of ParkSlavePileListBean rows. It acts as the view of a
 * PileListPresenter. init builds the views and adapter first, then creates a
 * PileParkDetailPresenter and calls onCreate. After that, the presenter fills the screen through
 * setTopData, updateList and the two visibility setters. launch passes the pile number in the
 * PILE_NO extra and records a tracking click. Button clicks become presenter calls
 * (refreshTopData, startEditPile, loadPileList), and row clicks are answered by
 * presenter.isPileSelected.
 */
package com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.bikefaulttag.BikeFaultTagView;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.ParkSlavePileListBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.model.bean.PoleBikePileParkDetailBean;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.presenter.PileParkDetailPresenter;
import com.cytavel.android.bos.moped.business.polebike.business.polemapfinder.contract.PileListPresenter;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

public class PoleBikeParkDetailActivity extends BaseBackActivity implements View.OnClickListener,
    PileListPresenter.PileListView {

    /**
     * Values compared against getHaveSpileNo in onBind: NORMAL_NO shows the pile number and
     * ERROR_NO shows a lookup-failed message. Any other value leaves tv_spile_no as it was.
     */
    private static final int ERROR_NO = 0;
    private static final int NORMAL_NO = 1;
    public static final String PILE_NO = "pile_no";
    private PileListPresenter presenter;

    private TextView tvEditPile;
    private LinearLayout llChangeBattery;
    private TextView mTvPoleName;
    private TextView mTvBikeNo;
    private TextView mTvAddress;
    private TextView mTvBattery1;
    private TextView mTvBattery2;
    private TextView mTvStop;
    private TextView mTvUnUse;
    /**
     * Adapter over the slave pile rows; updateList replaces its whole data set.
     */
    private SingleTypeRecycleAdapter<ParkSlavePileListBean> adapter;

    private void initView() {
        // The edit-pile control is the tv_tag2 view, which setEditPileVisible shows or hides.
        tvEditPile = findViewById(R.id.tv_tag2);
        RecyclerView rvPileDetail = findViewById(R.id.rv_pile_detail);
        llChangeBattery = findViewById(R.id.ll_change_battery);
        mTvPoleName = findViewById(R.id.tv_pole_name);
        mTvBikeNo = findViewById(R.id.tv_bike_no);
        mTvAddress = findViewById(R.id.tv_address);
        mTvBattery1 = findViewById(R.id.tv_battery1);
        mTvBattery2 = findViewById(R.id.tv_battery2);
        mTvStop = findViewById(R.id.tv_stop);
        mTvUnUse = findViewById(R.id.tv_unuse);
        // Only tv_navigation is registered with this activity's onClick here.
        findViewById(R.id.tv_navigation).setOnClickListener(this);

        adapter = new SingleTypeRecycleAdapter<ParkSlavePileListBean>(this,
            R.layout.business_moped_item_pole_park_detail) {
            @Override
            public void onBind(CommonViewHolder holder, ParkSlavePileListBean data, int position) {
                // An item carrying the section title text is rendered as a header row only
                if (getString(R.string.system_find_some_pile).equals(data.getPileNo())) {
                    // A header row only turns view_title on; none of the pile or bike fields are
                    // set for it.
                    holder.getView(R.id.view_title).setVisibility(View.VISIBLE);
                } else {
                    // For example, a row with getHaveSpileNo() == 1 shows its own pile number,
                    // while 0 shows the ebike_get_sno_failed text instead.
                    if (data.getHaveSpileNo() == NORMAL_NO) {
                        holder.setText(R.id.tv_spile_no, data.getPileNo());
                    } else if (data.getHaveSpileNo() == ERROR_NO) {
                        holder
                            .setText(R.id.tv_spile_no, getString(R.string.ebike_get_sno_failed));
                    }
                    // tv_bike_empty is visible exactly when the pile holds no bike, and the title
                    // view is hidden for every normal row.
                    holder.getView(R.id.tv_bike_empty).setVisibility(data.getBike() == null ? View.VISIBLE : View.GONE);
                    holder.getView(R.id.view_title).setVisibility(View.GONE);
                    holder.setText(R.id.tv_sno, data.getSequenceNo());

                    // Empty piles stop here, after the pile number, sequence number and empty
                    // label are set, because the bike-specific views below dereference getBike().
                    if (data.getBike() == null) {
                        return;
                    }

                    // This cast requires tag_layout in the item layout to be a BikeFaultTagView.
                    BikeFaultTagView tagsView = (BikeFaultTagView) holder.getView(R.id.tag_layout);

                    // The bike id and the main battery capacity are formatted into string
                    // resources, and the bike's alert types are rendered as fault tags.
                    holder.setText(R.id.tv_bike_no, getString(R.string.bike_detail_title, data.getBike().getBikeId()));
                    holder.setText(R.id.tv_battery_power, getString(R.string.ebike_power_placeholder, data.getBike().getMainBatteryCapacity()));
                    tagsView.setData(data.getBike().getAlertTypes());

                }

            }

            @Override
            public boolean onItemClick(View v, ParkSlavePileListBean data, int position) {
                // The boolean returned to the adapter for a clicked row comes straight from
                // presenter.isPileSelected.
                return presenter.isPileSelected(data);
            }
        };
        rvPileDetail.setLayoutManager(new LinearLayoutManager(this));
        rvPileDetail.setAdapter(adapter);
        // Rows are separated by an f5f5f5 divider, and 6 dp is converted to pixels for the current
        // screen density.
        rvPileDetail.addItemDecoration(new DividerDecoration(1,
            new ColorDrawable(
                ResourceUtils.getColor4(R.color.color_f5f5f5)),
            ScreenUtils.dpToPx(this, 6.0f)));

    }

    /**
     * The pile number travels as the PILE_NO extra. The tracking click with platformKey61 is sent
     * after startActivity, using the caller's context.
     */
    public static void launch(Context context, String pileNo) {
        Intent intent = new Intent(context, PoleBikeParkDetailActivity.class);
        intent.putExtra(PILE_NO, pileNo);
        context.startActivity(intent);
        UbtUtil.trackClickButton(context, BosTrackingPoints.platformKey61);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_pole_bike_park_detail;
    }

    @Override
    protected void init() {
        super.init();
        initView();
        presenter = new PileParkDetailPresenter(this, this);
        presenter.onCreate();
    }

    /**
     * Has the public void (View) form used by layout onClick attributes; it starts pile editing in
     * the presenter.
     */
    public void onChangeBatteryClick(View view) {
        presenter.startEditPile();
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // A tap on tv_navigation refreshes the header data through the presenter; nothing else in
        // this class reacts to it.
        if (view.getId() == R.id.tv_navigation) {
            presenter.refreshTopData();
        }
    }

    /**
     * Same layout-onClick form; it asks the presenter to load the pile list.
     */
    public void onEditPileClick(View view) {
        presenter.loadPileList();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setChangeBatteryVisible(boolean visible) {
        // Shows or hides the whole change-battery row; GONE also removes its space from the
        // layout.
        llChangeBattery.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setEditPileVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden edit control takes no space in the layout.
        tvEditPile.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setTopData(PoleBikePileParkDetailBean bean) {
        mTvPoleName.setText(bean.getServiceName());
        mTvBikeNo.setText(ResourceUtils.getFormattedString(R.string.bike_detail_title, bean.getGuid()));
        mTvAddress.setText(bean.getAddress());
        mTvStop.setText(ResourceUtils.getFormattedString(R.string.ebike_pole_bike_stop, bean.getBikeCount()));
        mTvUnUse.setText(ResourceUtils.getFormattedString(R.string.ebike_pole_bike_unuse, bean.getSlotCount()));
        mTvBattery1.setText(ResourceUtils.getFormattedString(R.string.ebike_one_battery_percent, bean.getMainBatteryPercent()));
        mTvBattery2.setText(ResourceUtils.getFormattedString(R.string.ebike_two_battery_percent, bean.getSubBatteryPercent()));
    }

    @Override
    public void updateList(List<ParkSlavePileListBean> list) {
        // The new list is handed to the adapter and the whole RecyclerView is redrawn, with no
        // per-item diffing.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
    }
}
