/*
 * Drives the battery warehouse home screen: a depot picker in the title bar, two grids of
 * delivery-type tiles and a grid of battery stock totals. init styles the title, wires the click
 * listeners, creates the presenter, shows the battery section for users with the store-house role,
 * builds the three grids and then calls presenter.toggleOrderType(). The presenter reports back
 * through the DepotView methods refreshBatteryDepotList and updateInventoryList, which rebuild the
 * depot popup and the stock grid. Order matters: the presenter must exist before initRecycler,
 * because the tile grids are filled from it, and the title popup exists only after the first depot
 * list arrives. AppMethodBeat.i/o calls bracket methods for Matrix tracing.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.moped.business.batterymanagehouse.contract.DepotPresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryDepotListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.model.bean.BatteryListTagBean;
import com.cytavel.android.bos.moped.business.batterymanagehouse.presenter.BatteryHousePresenter;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.BatteryTagPopupWindow;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.GridDividerItemDecoration;
import com.cytavel.android.bos.moped.config.auth.ElectricBikeAuth;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class BatteryManagerActivity extends BaseBackActivity implements View.OnClickListener , DepotPresenter.DepotView {

    /**
     * Stock grid. It starts empty and is filled only by updateInventoryList.
     */
    private RecyclerView recycler;

    /**
     * Adapter behind the stock grid. Each update in updateInventoryList clears it and refills it.
     */
    private SingleTypeRecycleAdapter listAdapter;
    /**
     * Adapter for the inner grid, which holds the presenter's delivery status types.
     */
    private SingleTypeRecycleAdapter innerListAdapter;
    /**
     * Adapter for the out grid, which holds the presenter's delivery types.
     */
    private SingleTypeRecycleAdapter outListAdapter;
    /**
     * Created in init before initRecycler runs. Every click, resume, title action and popup
     * selection is passed to it.
     */
    private DepotPresenter presenter;
    /**
     * Null until refreshBatteryDepotList runs, and replaced with a new popup on each later call.
     * onTitleAction checks for null so that early title taps do nothing.
     */
    private BatteryTagPopupWindow batteryListPopWindow;
    /**
     * Used as the title's max width in ems. Longer depot names are ellipsized in the middle.
     */
    private static final int TITLE_MAX_LENGTH = 9;

    private RecyclerView innerRecycler;
    private RecyclerView outRecycler;
    private TextView tvBatteryList;

    /**
     * Only ever makes the section visible. Users without the store-house role get the layout's
     * default visibility for battery_layout.
     */
    private void initBatteryLayout() {
        AppMethodBeat.i(41180);
        if (UserRoleChecker.hasMaintRole(MopedApp.component().getUserDBAccessor().getUserRoles(), ElectricBikeAuth.MaintUserRoleElectricBatteryStoreHouse.code)) {
            findViewById(R.id.battery_layout).setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(41180);
    }

    private void initRecycler() {
        AppMethodBeat.i(41181);
        // A single decoration instance is added to both the out and inner grids. The stock grid
        // gets none.
        GridDividerItemDecoration gridItemDecoration = new GridDividerItemDecoration(3, new ColorDrawable(ResourceUtils.getColor4(R.color.color_split)), 2);

        outRecycler = (RecyclerView) findViewById(R.id.out_recycler);
        outRecycler.setLayoutManager(new InnerGridLayoutManager(this, 3));
        outRecycler.addItemDecoration(gridItemDecoration);
        // Tapping the CREATE_OUT tile calls refreshDepots. Any other tile passes its own delivery
        // type to selectDepotType.
        outListAdapter = new SingleTypeRecycleAdapter<NewDeliveryType>(this, R.layout.business_moped_item_battery_home_page) {

            @Override
            public void onBind(CommonViewHolder holder, NewDeliveryType temp, int position) {
                AppMethodBeat.i(41165);
                holder.setText(R.id.tv_title, temp.getDeliveryName());
                AppMethodBeat.o(41165);
            }

            @Override
            public boolean onItemClick(View view, NewDeliveryType temp, int position) {
                AppMethodBeat.i(41164);
                if (temp == NewDeliveryType.CREATE_OUT) {
                    presenter.refreshDepots();
                } else {
                    presenter.selectDepotType(temp.getDeliveryType());
                }
                AppMethodBeat.o(41164);
                return false;
            }
        };
        outRecycler.setAdapter(outListAdapter);
        // Reads from the presenter, so init must have created it first. notifyDataSetChanged makes
        // the grid draw the tiles added here.
        outListAdapter.addData(presenter.getDeliveryTypes());
        outListAdapter.notifyDataSetChanged();


        innerRecycler = (RecyclerView) findViewById(R.id.inner_recycler);
        innerRecycler.setLayoutManager(new InnerGridLayoutManager(this, 3));
        innerRecycler.addItemDecoration(gridItemDecoration);
        // Same tile layout as the out grid. The CREATE_INNER tile calls loadMoreDepots instead,
        // and the other tiles go to selectDepotType.
        innerListAdapter = new SingleTypeRecycleAdapter<NewDeliveryType>(this, R.layout.business_moped_item_battery_home_page) {

            @Override
            public void onBind(CommonViewHolder holder, NewDeliveryType temp, int position) {
                AppMethodBeat.i(41169);
                holder.setText(R.id.tv_title, temp.getDeliveryName());
                AppMethodBeat.o(41169);
            }

            @Override
            public boolean onItemClick(View view, NewDeliveryType temp, int position) {
                AppMethodBeat.i(41168);
                if (temp == NewDeliveryType.CREATE_INNER) {
                    presenter.loadMoreDepots();
                } else {
                    presenter.selectDepotType(temp.getDeliveryType());
                }
                AppMethodBeat.o(41168);
                return false;
            }
        };
        innerRecycler.setAdapter(innerListAdapter);
        innerListAdapter.addData(presenter.getDeliveryStatusTypes());
        innerListAdapter.notifyDataSetChanged();

        tvBatteryList = (TextView) findViewById(R.id.tv_battery_list);
        // Gets the non-scrolling grid manager but no divider decoration.
        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new InnerGridLayoutManager(this, 3));

        // Each cell shows the battery name and its total amount, with the int converted to text.
        // Taps on a cell do nothing.
        listAdapter = new SingleTypeRecycleAdapter<BatteryInventoryListBean>(this, R.layout.business_moped_activity_battery_list) {

            @Override
            public void onBind(CommonViewHolder holder, BatteryInventoryListBean temp, int position) {
                AppMethodBeat.i(41172);
                holder.setText(R.id.tv_battery_type_name, temp.getBatteryName());
                holder.setText(R.id.tv_battery_number, String.valueOf(temp.getTotalAmount()));
                AppMethodBeat.o(41172);
            }

            @Override
            public boolean onItemClick(View view, BatteryInventoryListBean temp, int position) {
                return false;
            }
        };
        recycler.setAdapter(listAdapter);

        AppMethodBeat.o(41181);
    }

    /**
     * Grid manager whose canScrollVertically returns false, so the grid itself never scrolls
     * vertically.
     */
    private static class InnerGridLayoutManager extends GridLayoutManager {

        public InnerGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        @Override
        public boolean canScrollVertically() {
            return false;
        }
    }

    /**
     * Starts the screen with no extras. All of its state comes from the presenter.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(41176);
        Intent intent = new Intent(context, BatteryManagerActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(41176);
    }

    /**
     * Attaches this activity as the listener for each id. An id that is not in the content layout
     * gives null from findViewById, and the call then throws a NullPointerException.
     */
    private void setViewOnClickListener(int... ids) {
        AppMethodBeat.i(41186);
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        AppMethodBeat.o(41186);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_battery_manager;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(41177);
        // super.init() and ButterKnife.bind run before the title is styled, because topBar is read
        // right after them.
        super.init();
        ButterKnife.bind(this);
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.business_moped_pull_down);
        // setCompoundDrawables uses the bounds exactly as given, so the arrow gets bounds at its
        // minimum size. Without them it would have empty bounds and would not show.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        topBar.getTitleTv().setCompoundDrawables(null, null, drawable, null);
        topBar.getTitleTv().setCompoundDrawablePadding(ResourceUtils.getDimensionPixelSize2(R.dimen.padding_5));
        topBar.getTitleTv().setEllipsize(TextUtils.TruncateAt.MIDDLE);
        topBar.getTitleTv().setMaxEms(TITLE_MAX_LENGTH);
        setViewOnClickListener(R.id.tv_battery_in, R.id.tv_battery_out, R.id.tv_battery_list);
        // Must come before initRecycler, which reads the tile lists through presenter. If the
        // order were reversed, that call would throw a NullPointerException.
        presenter = new BatteryHousePresenter(this, this);
        initBatteryLayout();
        initRecycler();
        // Called last, so any view callback it triggers finds the adapters and tvBatteryList
        // already created.
        presenter.toggleOrderType();
        AppMethodBeat.o(41177);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(41183);
        ClickTracker.trackClick(v);
        int i = v.getId();
        if (i == R.id.tv_battery_in) {
            presenter.loadDepots();

        } else if (i == R.id.tv_battery_out) {
            presenter.clearKeyword();

        } else if (i == R.id.tv_battery_list) {
            presenter.resetFilter();

        }
        AppMethodBeat.o(41183);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(41182);
        super.onResume();
        // Selects the stored depot again whenever the screen resumes. TextUtils.isEmpty treats
        // null and "" alike, so nothing is reselected until a depot has been stored.
        if (!TextUtils.isEmpty(presenter.getSelectedDepot())) {
            presenter.selectDepot(presenter.getSelectedDepot());
        }
        AppMethodBeat.o(41182);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(41178);
        super.onRightAction();
        // The right top-bar action hands off to the presenter's submitDepot.
        presenter.submitDepot();
        AppMethodBeat.o(41178);
    }

    @Override
    protected void onTitleAction() {
        AppMethodBeat.i(41179);
        super.onTitleAction();
        // The popup is built by refreshBatteryDepotList. A title tap before the first depot list
        // arrives is silently ignored.
        if (null != batteryListPopWindow) {
            batteryListPopWindow.show();
        }
        AppMethodBeat.o(41179);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Passes the focus change on to the Matrix tracer.
        AppMethodBeat.at(this, hasFocus);
    }

    @Override
    public void refreshBatteryDepotList(List<BatteryDepotListBean.ListBean> list) {
        AppMethodBeat.i(41184);
        if (!CollectionUtils.isEmpty(list)) {
            topBar.setTitle(list.get(0).getDepotName());
            tvBatteryList.setVisibility(View.VISIBLE);
        } else {
            topBar.setTitle(getString(R.string.electric_bike_store_house_title));
            tvBatteryList.setVisibility(View.GONE);
        }
        // Each tag carries the depot's display name and its guid. The selection listener reads
        // both.
        List<BatteryListTagBean> tagBeanList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tagBeanList.add(new BatteryListTagBean(list.get(i).getDepotName(), list.get(i).getGuid()));
        }
        batteryListPopWindow = new BatteryTagPopupWindow(this, tagBeanList);
        batteryListPopWindow.setAnchorView(topBar);
        batteryListPopWindow.setDropDownGravity(Gravity.BOTTOM);
        // On selection the title changes to the chosen name. The depot guid then goes to
        // selectDepot and is also stored as the keyword, and the depot name is stored last.
        batteryListPopWindow.setSelectedListener(new BatteryTagPopupWindow.OnTagSelectedListener() {
            @Override
            public void selectedItem(BatteryListTagBean item) {
                AppMethodBeat.i(41175);
                topBar.setTitle(item.getName());
                presenter.selectDepot(item.getDepotGuid());
                presenter.setKeyword(item.getDepotGuid());
                presenter.setDepotName(item.getName());
                AppMethodBeat.o(41175);
            }

        });
        AppMethodBeat.o(41184);
    }

    @Override
    public void updateInventoryList(List<BatteryInventoryListBean> list) {
        AppMethodBeat.i(41185);
        listAdapter.clearDataSource();
        listAdapter.addData(list);
        listAdapter.notifyDataSetChanged();
        tvBatteryList.setVisibility(CollectionUtils.isEmpty(list) ? View.GONE : View.VISIBLE);
        AppMethodBeat.o(41185);
    }
}
