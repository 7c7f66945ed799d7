/*
 * Screen that lists bikes for a city and creation time, and lets the user switch the list area
 * among three panels: the bike list, an expandable area picker and a status picker. init builds a
 * ZeroElecBikeListPresenter from the launching Intent's extras and gives it this activity as its
 * view. The presenter pushes data back through showZeroPowerBikes, addZeroPowerBikes,
 * refreshAreaSelectList, showStatusItems and the load-state callbacks. Taps and pull gestures go
 * the other way, as presenter calls. setPageStatus decides which panel is visible, keyed by the
 * SHOW_* constants.
 */
package com.cytavel.android.bos.moped.business.zeroelecwarning.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LevelListDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.zeroelecwarning.model.bean.BikeBean;
import com.cytavel.android.bos.moped.business.zeroelecwarning.map.ZeroElecBikeListPresenter;
import com.cytavel.android.bos.moped.business.zeroelecwarning.view2.ZeroElecWarningView;
import com.cytavel.android.bos.moped.config.screening.electricbike.RidingStatusEnum;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeAreaSelectGroupItem;
import com.cytavel.android.bos.moped.model.uimodel.ElectricBikeMonitorMapAreaFilter;
import com.cytavel.android.bos.moped.model.uimodel.SelectItemData;
import com.cytavel.android.bos.moped.presentation.ui.adapter.ElectricBikeAreaSelectAdapter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.pullview.recycler.PullLoadRecyclerView;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.List;

/**
 * className：ZeroPowerBikeListActivity
 * des    :零电车辆列表
 */

public class ZeroPowerBikeListActivity extends BaseBackActivity
        implements ExpandableListView.OnChildClickListener, ZeroElecWarningView.ZeroPowerBikeListView,
        PullLoadRecyclerView.OnPullLoadMoreListener {
    /**
     * Intent extra key for the city name; init reads the same literal "cityName", so the two must
     * stay equal.
     */
    public static final String ACTION_MARK = "cityName";
    public static final String FROM_MESSAGE_APP_PUSH = "0";
    /**
     * Sent as the flagValue of the tracking event logged in openActivity.
     */
    public static final String FROM_MESSAGE_PAGE = "1";
    @BindView(R.id.tv_area_title)
    TextView tvAreaTitle;
    @BindView(R.id.tv_choose_title)
    TextView tvChooseTitle;
    @BindView(R.id.rv_elec_bike)
    PullLoadRecyclerView rvElecBike;
    @BindView(R.id.elv_list)
    ExpandableListView elvList;
    @BindView(R.id.rv_bike_status)
    RecyclerView rvBikeStatus;
    @BindView(R.id.layout_container)
    FrameLayout layoutContainer;
    @BindView(R.id.bike_list_layout)
    LinearLayout bikeListLayout;
    @BindView(R.id.layout_bottom)
    LinearLayout layoutBottom;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.iv_icon_range)
    ImageView ivIconRange;
    @BindView(R.id.iv_area)
    ImageView ivArea;
    @BindView(R.id.iv_choose)
    ImageView ivChoose;
    /**
     * Level-list icon of the area selector; it is set to level 1 only while the area picker is
     * shown, and to level 0 in every other panel state.
     */
    private LevelListDrawable areaDrawable;
    /**
     * Declared as ZeroElecWarningView but assigned a ZeroElecBikeListPresenter in init; it is null
     * before init, so nothing may call into it earlier.
     */
    private ZeroElecWarningView presenter;
    private SingleTypeRecycleAdapter<BikeBean> bikesAdapter;
    private SingleTypeRecycleAdapter<SelectItemData> statusAdapter;
    private ElectricBikeAreaSelectAdapter expandableAdapter;
    /**
     * Values for setPageStatus; callers pass the literals 0, 1 and 2 rather than these names, so
     * the values must not change. Any other value, SHOW_NOTHING included, hides every panel.
     */
    private final int SHOW_ZERO_BIKES = 0;
    private final int SHOW_ZONE_CHOOSE = 1;
    private final int SHOW_STATUS_CHOOSE = 2;
    private final int SHOW_NOTHING = 3;

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_zero_power_bike_list;
    }

    @Override
    protected void init() {
        // Each method is bracketed by AppMethodBeat.i and AppMethodBeat.o with the same id for
        // Matrix method tracing; an early return added later must call .o first.
        AppMethodBeat.i(51145);
        super.init();
        // Must run before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // openActivity leaves out empty values, so any of these three extras may reach the
        // presenter as null.
        presenter = new ZeroElecBikeListPresenter(this, this,
                intent.getStringExtra("createTime"),
                intent.getStringExtra("cityGuid"),
                intent.getStringExtra("cityName"));
        initViews();
        // Runs after initViews so that any callback the presenter makes finds both adapters
        // already built.
        presenter.setListVisible(true);
        AppMethodBeat.o(51145);
    }

    private void initViews() {
        AppMethodBeat.i(51146);
        // The cast assumes the layout gives ivArea a level-list drawable; any other drawable
        // throws ClassCastException here.
        areaDrawable = (LevelListDrawable) ivArea.getDrawable();
        // The area count reads 0 until onChildClick or the reset button rewrites it.
        tvAreaTitle.setText(getString(R.string.elec_area_with_size, "0"));
        ivIcon.setVisibility(View.INVISIBLE);
        ivIconRange.setVisibility(View.VISIBLE);
        rvElecBike.setPullRefreshEnable(true);
        // Push-to-load stays off until the presenter turns it on through onLoadMoreEnable.
        rvElecBike.setPushRefreshEnable(false);
        rvElecBike.setOnPullLoadMoreListener(this);
        rvElecBike.setEmptyMsg(R.string.msg_empty_data);
        rvElecBike.setLinearLayout();
        bikesAdapter = new SingleTypeRecycleAdapter<BikeBean>(this,
                R.layout.business_moped_item_zero_power_bike) {
            @Override
            public void onBind(CommonViewHolder holder, BikeBean bikeBean, int i) {
                AppMethodBeat.i(51137);
                // An empty bike id or time description shows the text_null placeholder. A null run
                // type also shows the placeholder; otherwise the type is mapped to text by
                // RidingStatusEnum.
                holder.setText(R.id.tv_bike_no, TextUtils.isEmpty(bikeBean.getBikeId())
                        ? getString(R.string.text_null) : bikeBean.getBikeId());
                holder.setText(R.id.tv_bike_zero_power_time, TextUtils.isEmpty(bikeBean.getZeroElecGenerTimeDesc())
                        ? getString(R.string.text_null) : bikeBean.getZeroElecGenerTimeDesc());
                holder.setText(R.id.tv_bike_status,
                        bikeBean.getRunType() == null
                                ? getString(R.string.text_null)
                                : RidingStatusEnum.getTypeStr(bikeBean.getRunType()));
                AppMethodBeat.o(51137);
            }

            @Override
            public boolean onItemClick(View itemView, BikeBean item, int position) {
                AppMethodBeat.i(51136);
                presenter.setKeyword(item.getBikeId());
                AppMethodBeat.o(51136);
                return false;
            }
        };
        rvElecBike.setAdapter(bikesAdapter);
        expandableAdapter = new ElectricBikeAreaSelectAdapter(this);
        elvList.setAdapter(expandableAdapter);
        elvList.setOnChildClickListener(this);
        rvBikeStatus.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        statusAdapter = new SingleTypeRecycleAdapter<SelectItemData>(this,
                R.layout.business_moped_item_elec_bike_status_choose) {
            @Override
            public void onBind(CommonViewHolder holder, SelectItemData s, int i) {
                AppMethodBeat.i(51141);
                holder.setText(R.id.tv_status, s.getText());
                holder.getView(R.id.iv_status).setVisibility(s.isSelected() ? View.VISIBLE : View.GONE);
                AppMethodBeat.o(51141);
            }

            @Override
            public boolean onItemClick(View itemView, SelectItemData item, int position) {
                AppMethodBeat.i(51140);
                // Single-choice toggle: the tapped row flips and every other row is cleared, so at
                // most one row stays selected. For example, rows [A selected, B] tapped on B give
                // [A, B selected]; tapping B again leaves none selected.
                for (int i = 0; i < getDataSource().size(); i++) {
                    if (position == i) {
                        item.setSelected(!item.isSelected());
                    } else {
                        getDataSource().get(i).setSelected(false);
                    }
                }
                // After the presenter gets the index, the rows are redrawn and the screen goes
                // back to the bike list.
                presenter.selectStatus(position);
                notifyDataSetChanged();
                presenter.setListVisible(true);
                setPageStatus(0);
                AppMethodBeat.o(51140);
                return false;
            }
        };
        rvBikeStatus.setAdapter(statusAdapter);
        AppMethodBeat.o(51146);
    }

    /**
     * Logs a navigation tracking event tagged with FROM_MESSAGE_PAGE, then starts the screen. Null
     * or empty arguments are left out of the Intent, so init reads them as null.
     */
    public static void openActivity(Context context, String cityGuid, String createTime, String cityName) {
        AppMethodBeat.i(51144);
        UbtUtil.trackEventWithParams(context, BosTrackingPoints.pileupTaskNavigation,
                new String[]{"flagType", ResourceUtils.getString(R.string.page_from), "flagValue", FROM_MESSAGE_PAGE});
        Intent intent = new Intent(context, ZeroPowerBikeListActivity.class);
        if (!TextUtils.isEmpty(cityGuid)) {
            intent.putExtra("cityGuid", cityGuid);
        }
        if (!TextUtils.isEmpty(createTime)) {
            intent.putExtra("createTime", createTime);
        }
        if (!TextUtils.isEmpty(cityName)) {
            intent.putExtra(ACTION_MARK, cityName);
        }
        context.startActivity(intent);
        AppMethodBeat.o(51144);
    }

    /**
     * Marks the tapped child in the adapter, rebuilds the area filter from the adapter's selection
     * and hands it to the presenter. The title shows the sum of city, big-area and small-area guid
     * counts; for example, 1 city, 2 big areas and 0 small areas read as 3. All three lists must
     * be non-null or the sum throws. Returning true marks the click as handled.
     */
    @Override
    @Instrumented
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        AppMethodBeat.i(51151);
        ClickTracker.trackChildClick(parent, v, groupPosition, childPosition);
        expandableAdapter.updateChildSelection(groupPosition, childPosition,
                expandableAdapter.getChildItem(groupPosition, childPosition));
        ElectricBikeMonitorMapAreaFilter areaFilter = expandableAdapter.fillAreaFilter(null, false);
        presenter.setAreaFilter(areaFilter);
        int areaSize = areaFilter.getAreaCityGuids().size()
                + areaFilter.getBigAreaGuids().size()
                + areaFilter.getSmallAreaGuids().size();
        tvAreaTitle.setText(getString(R.string.elec_area_with_size, "" + (areaSize)));
        AppMethodBeat.o(51151);
        return true;
    }

    @Override
    public void refreshAreaSelectList(List<ElectricBikeAreaSelectGroupItem> items) {
        AppMethodBeat.i(51147);
        // A null or empty list is ignored and leaves the current panel unchanged; otherwise the
        // area picker is requested before the items are loaded.
        if (!CollectionUtils.isEmpty(items)) {
            setPageStatus(1);
            expandableAdapter.setGroupItems(items);
            expandableAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(51147);
    }

    private void setPageStatus(int showType) {
        AppMethodBeat.i(51153);
        switch (showType) {
            case SHOW_ZERO_BIKES:
                showBikesItems();
                break;
            case SHOW_ZONE_CHOOSE:
                // The area picker opens only when the presenter reports its list empty, with
                // setRefreshing(false). Otherwise the bike list stays shown and
                // setRefreshing(true) is called.
                if (presenter.isListEmpty()) {
                    presenter.setRefreshing(false);
                    bikeListLayout.setVisibility(View.GONE);
                    elvList.setVisibility(View.VISIBLE);
                    areaDrawable.setLevel(1);
                    rvBikeStatus.setVisibility(View.GONE);
                    // The bottom bar, which holds the reset and submit buttons, is visible only in
                    // this state.
                    layoutBottom.setVisibility(View.VISIBLE);
                } else {
                    showBikesItems();
                    presenter.setRefreshing(true);
                }
                break;
            case SHOW_STATUS_CHOOSE:
                bikeListLayout.setVisibility(View.GONE);
                elvList.setVisibility(View.GONE);
                areaDrawable.setLevel(0);
                rvBikeStatus.setVisibility(View.VISIBLE);
                layoutBottom.setVisibility(View.GONE);
                break;
            default:
                bikeListLayout.setVisibility(View.GONE);
                elvList.setVisibility(View.GONE);
                areaDrawable.setLevel(0);
                rvBikeStatus.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
                break;
        }
        AppMethodBeat.o(51153);
    }

    private void showBikesItems() {
        AppMethodBeat.i(51154);
        bikeListLayout.setVisibility(View.VISIBLE);
        elvList.setVisibility(View.GONE);
        areaDrawable.setLevel(0);
        rvBikeStatus.setVisibility(View.GONE);
        layoutBottom.setVisibility(View.GONE);
        AppMethodBeat.o(51154);
    }

    @Override
    public void showZeroPowerBikes(List<BikeBean> bikeList) {
        AppMethodBeat.i(51148);
        // Replaces the rows, in contrast to addZeroPowerBikes, which appends to the existing ones.
        bikesAdapter.updateData(bikeList);
        bikesAdapter.notifyDataSetChanged();
        AppMethodBeat.o(51148);
    }

    @Override
    public void addZeroPowerBikes(List<BikeBean> bikeList) {
        AppMethodBeat.i(51149);
        bikesAdapter.addData(bikeList);
        bikesAdapter.notifyDataSetChanged();
        AppMethodBeat.o(51149);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(51152);
        // The base class handles the action first, then the presenter is asked to load bikes.
        super.onRightAction();
        presenter.loadBikes();
        AppMethodBeat.o(51152);
    }

    @Override
    public void showStatusItems(List<SelectItemData> items) {
        AppMethodBeat.i(51150);
        // Same pattern as refreshAreaSelectList: a null or empty list changes nothing, otherwise
        // the status picker is shown and filled.
        if (!CollectionUtils.isEmpty(items)) {
            setPageStatus(2);
            statusAdapter.updateData(items);
            statusAdapter.notifyDataSetChanged();
        }
        AppMethodBeat.o(51150);
    }

    /**
     * Single handler for the five views that the ViewBinding class wires up, dispatched by view
     * id. The area and choose taps first notify the presenter. If the matching adapter already
     * holds items, the picker is shown directly; otherwise one more presenter call is made and the
     * panel is not switched.
     */
    @OnClick({R.id.layout_area, R.id.layout_choose, R.id.tv_reset, R.id.tv_submit, R.id.ll_zero_power_produce_time})
    public void doClickFunction(View v) {
        AppMethodBeat.i(51155);
        if (R.id.layout_area == v.getId()) {
            presenter.showAreaSelect();
            if (CollectionUtils.isEmpty(expandableAdapter.getGroupItems())) {
                presenter.loadStatusItems();
            } else {
                setPageStatus(1);
            }
        } else if (R.id.layout_choose == v.getId()) {
            presenter.switchToList();
            if (CollectionUtils.isEmpty(statusAdapter.getDataSource())) {
                presenter.clearBikeList();
            } else {
                setPageStatus(2);
            }
        } else if (R.id.tv_reset == v.getId()) {
            // Reset clears the selection, sets the title back to 0 and removes the filter, but
            // leaves the current panel shown.
            expandableAdapter.clearSelection();
            tvAreaTitle.setText(getString(R.string.elec_area_with_size, "0"));
            presenter.setAreaFilter((ElectricBikeMonitorMapAreaFilter) null);
        } else if (R.id.tv_submit == v.getId()) {
            // Submit returns to the bike list before calling the presenter.
            setPageStatus(0);
            presenter.setListVisible(true);
        } else if (R.id.ll_zero_power_produce_time == v.getId()) {
            presenter.loadNextPage();
        }
        AppMethodBeat.o(51155);
    }

    /**
     * Called by PullLoadRecyclerView on a pull gesture; its spinner keeps running until
     * onLoadActionFinished stops it.
     */
    @Override
    public void onRefresh() {
        AppMethodBeat.i(51156);
        presenter.setListVisible(false);
        AppMethodBeat.o(51156);
    }

    /**
     * Reachable only after onLoadMoreEnable(true), since push-to-load starts disabled.
     */
    @Override
    public void onLoadMore() {
        AppMethodBeat.i(51157);
        presenter.resetList();
        AppMethodBeat.o(51157);
    }

    @Override
    public void onLoadActionFinished() {
        AppMethodBeat.i(51158);
        // Both checks run, so a refresh and a load-more are each finished if active.
        if (rvElecBike.isRefreshing()) {
            rvElecBike.setRefreshing(false);
        }
        if (rvElecBike.isLoadingMore()) {
            rvElecBike.setLoadMoreCompleted();
        }
        AppMethodBeat.o(51158);
    }

    @Override
    public void onListEmptyStateChange(boolean isEmpty) {
        AppMethodBeat.i(51159);
        // Dropping the adapter data keeps stale rows from showing behind the empty view.
        if (isEmpty) {
            bikesAdapter.clearDataSource();
            bikesAdapter.notifyDataSetChanged();
        }
        rvElecBike.setEmptyViewVisible(isEmpty);
        AppMethodBeat.o(51159);
    }

    @Override
    public void onLoadMoreEnable(boolean isEnable) {
        AppMethodBeat.i(51160);
        // Sets the has-more flag and the push gesture together, so load-more can start only while
        // the presenter reports that more data exists.
        rvElecBike.setHasMore(isEnable);
        rvElecBike.setPushRefreshEnable(isEnable);
        AppMethodBeat.o(51160);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwards focus changes to the trace library; unlike the other methods, this one has no
        // i/o pair.
        AppMethodBeat.at(this, hasFocus);
    }
}
