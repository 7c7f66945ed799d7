/*
 * Runs the battery-warehouse home screen. It shows outbound and inbound entry tiles in two
 * three-column grids, keeping only those the signed-in user's roles allow, and a third grid of
 * inventory counts by battery type. It also offers a depot picker that drops down from the title.
 * init lays out the views, builds the grids, then creates BatteryHousePresenter and calls
 * onScanDepot. The presenter reports back through refreshBatteryDepotList and updateInventoryList,
 * which rely on views and adapters that initRecycler has already set up. Tile taps, button clicks,
 * top-bar actions and depot picks are all forwarded to the presenter. AppMethodBeat.i and
 * AppMethodBeat.o pairs mark method entry and exit for the Matrix tracer and do not affect
 * behaviour.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.view;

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

import com.cytavel.android.bos.business.changebattery.implement.R;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.config.NewDeliveryType;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryInventoryListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.BatteryListTagBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.model.bean.ListBean;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.presenter.BatteryHousePresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.contract.DepotPresenter;
import com.cytavel.android.bos.business.changebattery.implement.business.batterymanagehouse.widget.BatteryListPopWindow;
import com.cytavel.android.bos.moped.business.batterymanagehouse.widget.GridDividerItemDecoration;
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.util.RoleAuthChecker;
import com.cytavel.android.bos.business.changebattery.implement.component.view.activity.base.BusinessChangeBatteryBaseBackActivity;
import com.cytavel.android.bos.component.datamanagement.user.db.impl.DbUserSessionStore;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.codelessubt.ClickTracker;
import com.cytavel.codelessubt.annoation.Instrumented;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BatteryManagerActivity extends BusinessChangeBatteryBaseBackActivity implements View.OnClickListener, DepotPresenter.DepotView {
    /**
     * Caps the title width, measured in ems; together with middle ellipsizing, a long depot name
     * is shortened in its middle rather than at its end.
     */
    private static final int TITLE_MAX_LENGTH = 9;
    /**
     * Holds every outbound tile in display order; initRecycler copies this array and removes the
     * entries the user may not see, so the array itself is never changed.
     */
    private final NewDeliveryType[] outBoundList = new NewDeliveryType[]{
            NewDeliveryType.CREATE_OUT,
            NewDeliveryType.BATTERY_ISSUE_OUT,
            NewDeliveryType.BATTERY_RECYCLE_OUT,
            NewDeliveryType.BATTERY_TRANSFERS_OUT,
            NewDeliveryType.BATTERY_DS_OUT,
            NewDeliveryType.BATTERY_WB_OUT,
            NewDeliveryType.BATTERY_BLP_OUT,
            NewDeliveryType.BATTERY_JY_OUT,
            NewDeliveryType.BATTERY_LY_OUT,
            NewDeliveryType.BATTERY_BF_OUT,
            NewDeliveryType.BATTERY_GZC_OUT
    };
    /**
     * Holds every inbound tile in display order, filtered the same way as the outbound list; each
     * constant appears once, so one remove call drops it completely.
     */
    private final NewDeliveryType[] innerBoundList = new NewDeliveryType[]{
            NewDeliveryType.CREATE_INNER,
            NewDeliveryType.BATTERY_CG_INNER,
            NewDeliveryType.BATTERY_ISSUE_INNER,
            NewDeliveryType.BATTERY_RECYCLE_INNER,
            NewDeliveryType.BATTERY_BLP_INNER,
            NewDeliveryType.BATTERY_JYGH_INNER,
            NewDeliveryType.BATTERY_GZC_INNER,
            NewDeliveryType.BATTERY_TRANSFERS_INNER
    };
    private RecyclerView outRecycler;
    private SingleTypeRecycleAdapter outListAdapter;
    private SingleTypeRecycleAdapter listAdapter;
    private RecyclerView innerRecycler;
    private SingleTypeRecycleAdapter innerListAdapter;
    private RecyclerView recycler;
    private TextView tvBatteryList;
    /**
     * Set in init after initRecycler; the tile click handlers and onClick dereference it, which is
     * fine because they only run once the user interacts.
     */
    private DepotPresenter presenter;
    /**
     * Stays null until the first refreshBatteryDepotList callback builds it, which is why
     * onTitleAction checks it before showing it.
     */
    private BatteryListPopWindow batteryListPopWindow;

    /**
     * Starts the screen with a bare intent and no extras; all data is fetched by the presenter
     * after launch.
     */
    public static void openActivity(Context context) {
        AppMethodBeat.i(104060);
        Intent intent = new Intent(context, BatteryManagerActivity.class);
        context.startActivity(intent);
        AppMethodBeat.o(104060);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_changebattery_activity_battery_manager;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(104061);
        super.init();
        ButterKnife.bind(this);

        // setCompoundDrawables draws with the drawable's existing bounds, so the bounds are set to
        // its minimum size first; without this the pull-down arrow beside the title would have
        // zero size.
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.business_changebattery_pull_down);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        topBar.getTitleTv().setCompoundDrawables(null, null, drawable, null);
        topBar.getTitleTv().setCompoundDrawablePadding(ResourceUtils.getDimensionPixelSize(R.dimen.padding_5));
        topBar.getTitleTv().setEllipsize(TextUtils.TruncateAt.MIDDLE);
        topBar.getTitleTv().setMaxEms(TITLE_MAX_LENGTH);
        // Each id passed here must exist in the content view, because findViewById is dereferenced
        // without a check.
        setViewOnClickListener(R.id.tv_battery_in, R.id.tv_battery_out, R.id.tv_battery_list);

        initBatteryLayout();

        initRecycler();

        // The presenter is created only after initRecycler, so any depot or inventory callback it
        // delivers finds tvBatteryList and listAdapter already assigned.
        presenter = new BatteryHousePresenter(this, this);

        presenter.onScanDepot();
        AppMethodBeat.o(104061);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(104062);
        super.onRightAction();
        presenter.submitDepot();
        AppMethodBeat.o(104062);
    }

    @Override
    protected void onTitleAction() {
        AppMethodBeat.i(104063);
        super.onTitleAction();
        if (batteryListPopWindow != null) {
            batteryListPopWindow.show();
        }

        AppMethodBeat.o(104063);
    }

    private void initBatteryLayout() {
        AppMethodBeat.i(104064);
        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();
        // The whole battery section becomes visible only for users with this role id; otherwise it
        // keeps whatever visibility the layout gives it.
        if (RoleAuthChecker.hasAnyRole(userInfo, 253)) {
            findViewById(R.id.battery_layout).setVisibility(View.VISIBLE);
        }
        AppMethodBeat.o(104064);
    }

    private void initRecycler() {
        AppMethodBeat.i(104065);
        // One decoration instance is created here and added to both the outbound and inbound
        // grids.
        GridDividerItemDecoration decor = new GridDividerItemDecoration(3,
                new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 2);
        outRecycler = (RecyclerView) findViewById(R.id.out_recycler);
        outRecycler.setLayoutManager(new InnerGridLayoutManager(this, 3));
        outRecycler.addItemDecoration(decor);
        outListAdapter = new SingleTypeRecycleAdapter<NewDeliveryType>(this, R.layout.business_changebattery_item_battery_home_page) {
            @Override
            public void onBind(CommonViewHolder holder, NewDeliveryType newDeliveryType, int position) {
                AppMethodBeat.i(104048);
                holder.setText(R.id.tv_title, newDeliveryType.getDeliveryDes());
                AppMethodBeat.o(104048);
            }

            @Override
            public boolean onItemClick(View view, NewDeliveryType newDeliveryType, int position) {
                AppMethodBeat.i(104047);
                // CREATE_OUT asks the presenter to refresh the depot, while every other outbound
                // tile passes its delivery type to selectDepot.
                if (newDeliveryType == NewDeliveryType.CREATE_OUT) {
                    presenter.refreshDepot();
                } else {
                    presenter.selectDepot(newDeliveryType.getDeliveryType());
                }
                AppMethodBeat.o(104047);
                return false;
            }
        };

        UserInfo userInfo = DbUserSessionStore.getInstance().getUserInfo();

        outRecycler.setAdapter(outListAdapter);

        // The list is copied into an ArrayList because the list returned by Arrays.asList has a
        // fixed size, and the remove calls below would otherwise throw
        // UnsupportedOperationException.
        List<NewDeliveryType> newDeliveryTypeList =
                new ArrayList<>(Arrays.asList(outBoundList));

        // hide the outbound entries the current user has no permission for
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7011, 257)) {
            newDeliveryTypeList.remove(NewDeliveryType.CREATE_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7012, 258)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_ISSUE_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7013, 259)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_RECYCLE_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7014, 260)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_TRANSFERS_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7018, 264)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_DS_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7020, 266)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_WB_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7019, 265)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_BLP_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7021, 267)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_JY_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7022, 268)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_LY_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7023, 269)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_BF_OUT);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7024, 270)) {
            newDeliveryTypeList.remove(NewDeliveryType.BATTERY_GZC_OUT);
        }

        // The adapter is filled only after filtering, so tiles the user may not see are never
        // bound.
        outListAdapter.addData(newDeliveryTypeList);
        outListAdapter.notifyDataSetChanged();


        innerRecycler = (RecyclerView) findViewById(R.id.inner_recycler);
        innerRecycler.setLayoutManager(new InnerGridLayoutManager(this, 3));
        innerRecycler.addItemDecoration(decor);
        innerListAdapter = new SingleTypeRecycleAdapter<NewDeliveryType>(this, R.layout.business_changebattery_item_battery_home_page) {
            @Override
            public void onBind(CommonViewHolder holder, NewDeliveryType newDeliveryType, int position) {
                AppMethodBeat.i(104052);
                holder.setText(R.id.tv_title, newDeliveryType.getDeliveryDes());
                AppMethodBeat.o(104052);
            }

            @Override
            public boolean onItemClick(View view, NewDeliveryType newDeliveryType, int position) {
                AppMethodBeat.i(104051);
                // CREATE_INNER asks the presenter to load more depots, while the other inbound
                // tiles go through selectDepot in the same way as outbound tiles.
                if (newDeliveryType == NewDeliveryType.CREATE_INNER) {
                    presenter.loadMoreDepots();
                } else {
                    presenter.selectDepot(newDeliveryType.getDeliveryType());
                }
                AppMethodBeat.o(104051);
                return false;
            }
        };

        innerRecycler.setAdapter(innerListAdapter);

        List<NewDeliveryType> inNewDeliveryTypeList =
                new ArrayList<>(Arrays.asList(innerBoundList));

        // hide the inbound entries the current user has no permission for
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7010, 256)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.CREATE_INNER);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7027, 273)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.BATTERY_CG_INNER);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7015, 261)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.BATTERY_ISSUE_INNER);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7016, 262)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.BATTERY_RECYCLE_INNER);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7026, 272)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.BATTERY_BLP_INNER);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7028, 274)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.BATTERY_JYGH_INNER);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7025, 271)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.BATTERY_GZC_INNER);
        }
        if (!RoleAuthChecker.hasAnyRole(userInfo, 7017, 263)) {
            inNewDeliveryTypeList.remove(NewDeliveryType.BATTERY_TRANSFERS_INNER);
        }

        innerListAdapter.addData(inNewDeliveryTypeList);
        innerListAdapter.notifyDataSetChanged();

        tvBatteryList = (TextView) findViewById(R.id.tv_battery_list);

        recycler = (RecyclerView) findViewById(R.id.recycler);
        recycler.setLayoutManager(new InnerGridLayoutManager(this, 3));
        // This grid lists inventory per battery type, showing the battery name and its total
        // amount as text; updateInventoryList is the only place that fills it.
        listAdapter = new SingleTypeRecycleAdapter<BatteryInventoryListBean>(this, R.layout.business_changebattery_activity_battery_list) {
            @Override
            public void onBind(CommonViewHolder holder, BatteryInventoryListBean batteryInventoryListBean, int position) {
                AppMethodBeat.i(104055);
                holder.setText(R.id.tv_battery_type_name, batteryInventoryListBean.getBatteryName());
                holder.setText(R.id.tv_battery_number, String.valueOf(batteryInventoryListBean.getTotalAmount()));
                AppMethodBeat.o(104055);
            }

            @Override
            public boolean onItemClick(View view, BatteryInventoryListBean batteryInventoryListBean, int position) {
                return false;
            }
        };
        recycler.setAdapter(listAdapter);
        AppMethodBeat.o(104065);
    }

    @Override
    protected void onResume() {
        AppMethodBeat.i(104066);
        super.onResume();
        // When a depot guid was stored earlier by a drop-down pick, it is handed back to the
        // presenter each time the screen resumes, for example after returning from a child screen.
        if (!TextUtils.isEmpty(presenter.getSearchText())) {
            presenter.setSearchText(presenter.getSearchText());
        }
        AppMethodBeat.o(104066);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Reports window focus changes to the Matrix tracer after the normal focus handling.
        AppMethodBeat.at(this, hasFocus);
    }

    private void setViewOnClickListener(int... textViewIds) {
        AppMethodBeat.i(104070);
        for (int res : textViewIds) {
            findViewById(res).setOnClickListener(this);
        }
        AppMethodBeat.o(104070);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        AppMethodBeat.i(104067);
        // The click is recorded for tracking before the view id is dispatched.
        ClickTracker.trackClick(v);
        int id = v.getId();
        if (id == R.id.tv_battery_in) {
            // The three bottom buttons map to presenter actions: the in button loads the depot
            // list, the out button clears the search, and the list button queries inventory.
            presenter.loadDepotList();

        } else if (id == R.id.tv_battery_out) {
            presenter.clearSearch();

        } else if (id == R.id.tv_battery_list) {
            presenter.queryInventory();

        }
        AppMethodBeat.o(104067);
    }

    @Override
    public void refreshBatteryDepotList(List<ListBean> list) {
        AppMethodBeat.i(104068);
        if (!CollectionUtils.isEmpty(list)) {
            topBar.setTitle(list.get(0).getDepotName());
            tvBatteryList.setVisibility(View.VISIBLE);
        } else {
            topBar.setTitle(getString(R.string.change_battery_store_house_title));
            tvBatteryList.setVisibility(View.GONE);
        }
        // Each depot becomes a name-and-guid tag for the drop-down, keeping the presenter's order.
        List<BatteryListTagBean> batteryListTagBeans = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            batteryListTagBeans.add(new BatteryListTagBean(list.get(i).getDepotName(), list.get(i).getGuid()));
        }
        // A new popup replaces any earlier one on every callback, so the drop-down always reflects
        // the latest list; it hangs from the top bar and opens below it.
        this.batteryListPopWindow = new BatteryListPopWindow(BatteryManagerActivity.this, batteryListTagBeans);
        batteryListPopWindow.setAnchorView(topBar);
        batteryListPopWindow.setDropDownGravity(Gravity.BOTTOM);
        batteryListPopWindow.setOnBatteryListSelectedListener(new BatteryListPopWindow.OnBatteryListSelectedListener() {
            @Override
            public void selectedItem(BatteryListTagBean name) {
                AppMethodBeat.i(104058);
                topBar.setTitle(name.getName());
                presenter.setSearchText(name.getDepotGuid());
                presenter.searchDepot(name.getDepotGuid());
                presenter.selectDepotByCode(name.getName());
                AppMethodBeat.o(104058);
            }
        });
        AppMethodBeat.o(104068);
    }

    @Override
    public void updateInventoryList(List<BatteryInventoryListBean> list) {
        AppMethodBeat.i(104069);
        // The old rows are cleared before adding, so each call replaces the inventory instead of
        // appending to it.
        listAdapter.clearDataSource();
        listAdapter.addData(list);
        listAdapter.notifyDataSetChanged();
        // The inventory label is visible only while there is at least one row to show.
        if (!CollectionUtils.isEmpty(list)) {
            tvBatteryList.setVisibility(View.VISIBLE);
        } else {
            tvBatteryList.setVisibility(View.GONE);
        }
        AppMethodBeat.o(104069);
    }

    /**
     * This grid manager refuses vertical scrolling, so the RecyclerView does not take vertical
     * scroll gestures and its rows stay in place within the parent layout.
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
}
