/*
 * Shows one pole-bike park: a header with the service name, guid, address, bike and slot counts
 * and two battery percentages, above a RecyclerView of piles with the bike parked at each. launch
 * passes a pile number under PILE_NO. init binds the views and the adapter, then creates a
 * PoleBikeDetailPresenter (held as a PileDetailPresenter) with this activity as its
 * PileDetailView, and calls onCreate. The presenter then drives the screen through setTopData,
 * updateList, setChangeBatteryVisible and setEditPileVisible. Taps on navigation, change battery,
 * edit pile and list items are passed to the presenter.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.newmonitor.adapter.BikeTagFlowAdapter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.presenter.PoleBikeDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.contract.PileDetailPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.ParkSlavePileListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.polebike.business.polemapfinder.model.bean.PoleBikePileParkDetailBean;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class PoleBikeParkDetailActivity extends BusinessChangeBatteryBaseBackActivity implements
        View.OnClickListener, PileDetailPresenter.PileDetailView {

    public static final String PILE_NO = "pile_no";
    private static final int ERROR_NO = 0;
    private static final int NORMAL_NO = 1;
    /**
     * Typed as the contract interface; init assigns the concrete PoleBikeDetailPresenter.
     */
    private PileDetailPresenter presenter;
    private SingleTypeRecycleAdapter<ParkSlavePileListBean> adapter;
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
     * Only tv_navigation gets a click listener here; the change-battery and edit-pile handlers are
     * public methods that take a View.
     */
    private void initView() {
        AppMethodBeat.i(106986);
        tvEditPile = findViewById(R.id.tv_tag2);
        RecyclerView recyclerView = findViewById(R.id.rv_pile_detail);
        llChangeBattery = findViewById(R.id.ll_change_battery);
        mTvPoleName = findViewById(R.id.tv_pole_name);
        mTvBikeNo = findViewById(R.id.tv_bike_no);
        mTvAddress = findViewById(R.id.tv_address);
        mTvBattery1 = findViewById(R.id.tv_battery1);
        mTvBattery2 = findViewById(R.id.tv_battery2);
        mTvStop = findViewById(R.id.tv_stop);
        mTvUnUse = findViewById(R.id.tv_unuse);
        findViewById(R.id.tv_navigation).setOnClickListener(this);
        // A single-type adapter whose rows use one layout; title rows and pile rows differ only by
        // which views onBind shows.
        adapter = new SingleTypeRecycleAdapter<ParkSlavePileListBean>(this,
                R.layout.business_changebattery_item_pole_park_detail) {
            @Override
            public void onBind(CommonViewHolder holder, ParkSlavePileListBean data, int position) {
                AppMethodBeat.i(106981);
                // An item whose pile number is this text is shown as a section title row
                if (getString(R.string.change_battery_system_find_some_pile).equals(data.getPileNo())) {
                    holder.getView(R.id.view_title).setVisibility(View.VISIBLE);
                } else {
                    // A flag of 1 shows the pile number and 0 shows a failure text. Any other
                    // value leaves tv_spile_no with whatever text the recycled holder already had.
                    if (data.getHaveSpileNo() == 1) {
                        holder.setText(R.id.tv_spile_no, data.getPileNo());
                    } else if (data.getHaveSpileNo() == 0) {
                        holder.setText(R.id.tv_spile_no, getString(R.string.change_battery_get_sno_failed));
                    }
                    // The empty-bike label and the sequence number are set for every pile row,
                    // before the bike check.
                    holder.getView(R.id.tv_bike_empty).setVisibility(data.getBike() == null ? View.VISIBLE : View.GONE);
                    holder.getView(R.id.view_title).setVisibility(View.GONE);
                    holder.setText(R.id.tv_sno, data.getSequenceNo());
                    // Rows without a bike return early and leave the bike number, battery and tag
                    // views as they were. The matching AppMethodBeat.o call comes before return so
                    // each i call stays paired with an o call.
                    if (data.getBike() == null){
                        AppMethodBeat.o(106981);
                        return;}
                    TagFlowLayout tagFlowLayout = (TagFlowLayout) holder.getView(R.id.tag_layout);
                    // The bike id and main battery capacity are formatted into string resources,
                    // and the tag layout gets a fresh BikeTagFlowAdapter built from the bike's
                    // alert types on every bind.
                    holder.setText(R.id.tv_bike_no, getString(R.string.change_battery_bike_detail_title, data.getBike().getBikeId()));
                    holder.setText(R.id.tv_battery_power, getString(R.string.change_battery_power_placeholder, data.getBike().getMainBatteryCapacity()));
                    tagFlowLayout.setAdapter(new BikeTagFlowAdapter(data.getBike().getAlertTypes()));
                }
                AppMethodBeat.o(106981);
            }

            @Override
            public boolean onItemClick(View v, ParkSlavePileListBean data, int position) {
                // The click result is whatever presenter.canEdit decides for this row's data,
                // passed back to the adapter unchanged.
                AppMethodBeat.i(106980);
                boolean b = presenter.canEdit(data);
                AppMethodBeat.o(106980);
                return b;
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Items are separated by a divider coloured with color_f5f5f5 at 6 dp, converted to pixels
        // so the spacing matches the screen density.
        recyclerView.addItemDecoration(new DividerDecoration(1, new ColorDrawable(ResourceUtils.getColor(R.color.color_f5f5f5)), ScreenUtils.dpToPx(this, 6.0F)));
        AppMethodBeat.o(106986);
    }

    /**
     * The sno argument is stored under PILE_NO, the only extra this screen receives.
     */
    public static void launch(Context context, String sno) {
        AppMethodBeat.i(106984);
        Intent intent = new Intent(context, PoleBikeParkDetailActivity.class);
        intent.putExtra(PILE_NO, sno);
        context.startActivity(intent);
        AppMethodBeat.o(106984);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_pole_bike_park_detail;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(106985);
        // initView runs before the presenter is created, so the adapter and header views exist
        // when presenter.onCreate triggers the first updateList or setTopData.
        super.init();
        initView();
        presenter = new PoleBikeDetailPresenter(this, this);
        presenter.onCreate();
        AppMethodBeat.o(106985);
    }

    public void onChangeBatteryClick(View view) {
        // The change-battery tap asks the presenter to refresh the pile list rather than start a
        // battery change here.
        AppMethodBeat.i(106988);
        presenter.refreshPiles();
        AppMethodBeat.o(106988);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(106993);
        // The click is recorded by ClickTracker before dispatch. Only tv_navigation is registered
        // in initView, and it opens the presenter's pile dialog.
        ClickTracker.trackClick(v);
        if (v.getId() == R.id.tv_navigation) {
            presenter.showPileDialog();
        }
        AppMethodBeat.o(106993);
    }

    public void onEditPileClick(View view) {
        // The edit-pile tap reloads the detail through the presenter.
        AppMethodBeat.i(106987);
        presenter.loadDetail();
        AppMethodBeat.o(106987);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void setChangeBatteryVisible(boolean visible) {
        AppMethodBeat.i(106990);
        // GONE removes the layout from the screen's layout as well as hiding it, so the views
        // below it move up.
        llChangeBattery.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(106990);
    }

    @Override
    public void setEditPileVisible(boolean visible) {
        AppMethodBeat.i(106989);
        // Uses GONE rather than INVISIBLE, the same as setChangeBatteryVisible.
        tvEditPile.setVisibility(visible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(106989);
    }

    @Override
    public void setTopData(PoleBikePileParkDetailBean data) {
        AppMethodBeat.i(106992);
        mTvPoleName.setText(data.getServiceName());
        // The bike-number line shows the park's guid through the bike detail title format. The
        // stop text uses the bike count and the unused text uses the slot count.
        mTvBikeNo.setText(ResourceUtils.getFormattedString(R.string.change_battery_bike_detail_title, data.getGuid()));
        mTvAddress.setText(data.getAddress());
        mTvStop.setText(ResourceUtils.getFormattedString(R.string.change_battery_pole_bike_stop, data.getBikeCount()));
        mTvUnUse.setText(ResourceUtils.getFormattedString(R.string.change_battery_pole_bike_unuse, data.getSlotCount()));
        mTvBattery1.setText(ResourceUtils.getFormattedString(R.string.change_battery_one_battery_percent, data.getMainBatteryPercent()));
        mTvBattery2.setText(ResourceUtils.getFormattedString(R.string.change_battery_two_battery_percent, data.getSubBatteryPercent()));
        AppMethodBeat.o(106992);
    }

    @Override
    public void updateList(List<ParkSlavePileListBean> list) {
        AppMethodBeat.i(106991);
        // Replaces the adapter's data with the whole list and redraws every row; there is no
        // per-item diffing.
        adapter.updateData(list);
        adapter.notifyDataSetChanged();
        AppMethodBeat.o(106991);
    }
}
