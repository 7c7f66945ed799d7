/*
 * Store management screen that shows one depot's storehouse view or its daily-work view in a
 * single fragment container, switched by a two-tab bar, with a header whose title opens a popup
 * list for picking the depot. init binds views, creates the AuthorizedDepotPresenter, asks it to
 * reload depots, styles the header for the storehouse tab and builds the tabs and popup. The
 * presenter answers through refreshDepotList, which makes the first depot current, creates both
 * fragments for it and fills the popup list. The presenter holds the depot list and the selected
 * depot that the header, the popup and the click handler all read. The tab bar does nothing until
 * refreshDepotList has created the fragments.
 */
package com.cytavel.android.bos.moped.business.stroehouse.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotBean;
import com.cytavel.android.bos.moped.business.stroehouse.presenter.AuthorizedDepotPresenter;
import com.cytavel.android.bos.moped.business.stroehouse.contract.DepotContract;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.DailyWorkFragment;
import com.cytavel.android.bos.moped.business.stroehouse.view.fragment.StoreHouseFragment;
import com.cytavel.android.bos.moped.business.stroehouse.widget.CommonTabLayout;
import com.cytavel.android.bos.moped.business.stroehouse.widget.OnTabSelectListener;
import com.cytavel.android.bos.moped.business.stroehouse.widget.StoreTabEntity;
import com.cytavel.android.bos.moped.business.stroehouse.widget.TabEntity;
import com.cytavel.android.bos.moped.track.TrackUtils;
import com.cytavel.android.bos.moped.track.event.ClickEvents;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;
import com.cytavel.android.component.common.adapter.recycler.DividerDecoration;
import com.cytavel.android.component.common.adapter.recycler.CommonViewHolder;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店管理
 */

public class StoreManagerActivity extends BaseBackActivity implements DepotContract.DepotView {

    /**
     * Tab labels read by index: entry 0 names the storehouse tab and entry 1 the daily-work tab,
     * so the array needs at least two entries.
     */
    @BindArray(com.syvoro.ebikemaintain.R.array.store_manager_tab_titles)
    String[] tabTitleArray;
    @BindView(R.id.main_tab)
    CommonTabLayout mainTab;
    @BindView(R.id.layout_head)
    RelativeLayout layoutHead;
    @BindView(R.id.tv_store_actions)
    TextView tvStoreActions;
    @BindView(R.id.left_img)
    ImageView leftImg;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_store_title)
    TextView tvStoreTitle;
    /**
     * Holds the depot list and the selected depot. It is assigned in init, and showStoreHouse,
     * onCreate and the click handlers all dereference it, so they depend on init having run first.
     */
    private DepotContract presenter;

    /**
     * Set only by addFragment; switchContent uses it, so switchContent must not run before a
     * fragment has been added.
     */
    private FragmentManager manager;
    /**
     * Both stay null until refreshDepotList receives a depot list, which is why the tab listener
     * checks them.
     */
    private StoreHouseFragment storeHouseFragment;
    private DailyWorkFragment dailyWorkFragment;

    private PopupWindow choosePartPop;
    /**
     * Adapter of the depot popup; created in initPopUpWindow and refilled by refreshDepotList.
     */
    private SingleTypeRecycleAdapter<DepotBean> topAdapter;

    /**
     * Starts the screen with no extras; the depot list comes from the presenter, not the intent.
     */
    public static void openActivity(Context context) {
        // AppMethodBeat.i and .o bracket the method bodies here for the Matrix method tracer and
        // take no part in the logic.
        AppMethodBeat.i(47229);
        context.startActivity(new Intent(context, StoreManagerActivity.class));
        AppMethodBeat.o(47229);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_store_manager;
    }

    /**
     * Order matters: views must be bound before the presenter and showStoreHouse touch them, and
     * the presenter must exist before showStoreHouse reads its depots. The header starts in
     * storehouse style, matching tab 0.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(47230);
        super.init();
        ButterKnife.bind(this);
        presenter = new AuthorizedDepotPresenter(this, this);
        presenter.reloadDepots();
        showStoreHouse(true);
        initTab();
        initPopUpWindow();
        AppMethodBeat.o(47230);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(47231);
        super.onCreate(savedInstanceState);
        // presenter is only assigned in init, so this call needs init to have run inside
        // super.onCreate.
        presenter.onCreate();
        AppMethodBeat.o(47231);
    }

    /**
     * 创建 tab
     */
    private void initTab() {
        AppMethodBeat.i(47232);
        ArrayList<TabEntity> mTabEntities = new ArrayList<>();
        // Each tab gets a label plus a selected and an unselected icon; list order fixes the
        // positions the listener checks, 0 for storehouse and 1 for daily work.
        StoreTabEntity tabA = new StoreTabEntity(tabTitleArray[0], R.drawable.business_moped_btn_cangku_sel,
                R.drawable.business_moped_btn_cangku_nor);
        StoreTabEntity tabB = new StoreTabEntity(tabTitleArray[1], R.drawable.business_moped_btn_work_sel,
                R.drawable.business_moped_btn_work_nor);
        mTabEntities.add(tabA);
        mTabEntities.add(tabB);
        mainTab.setTabData(mTabEntities);
        mainTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                AppMethodBeat.i(47223);
                // Taps before the depot list arrives are ignored, since there is nothing to switch
                // between. After that, position 0 hides daily work and shows the storehouse, and
                // position 1 does the reverse and logs a click event.
                if (storeHouseFragment != null && dailyWorkFragment != null) {
                    if (position == 0) {
                        switchContent(dailyWorkFragment, storeHouseFragment);
                        showStoreHouse(true);
                    } else if (position == 1) {
                        switchContent(storeHouseFragment, dailyWorkFragment);
                        showStoreHouse(false);
                        TrackUtils.trackClickButton(StoreManagerActivity.this, ClickEvents.CALENDER_TAB_CLICK_EVENT);
                    }
                }
                AppMethodBeat.o(47223);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        AppMethodBeat.o(47232);
    }

    /**
     * Restyles the header for the active tab. Storehouse mode gives a white bar, a dark back icon,
     * a dark clickable title with the selected depot's name (or a generic title when none is
     * selected) and the divider line. Daily-work mode gives a blue bar, a white icon and text, the
     * title "daily work", and no arrow, actions link or line. Example: with one depot in
     * storehouse mode the actions link shows but the pull-down arrow does not, since the popup
     * would offer nothing else.
     */
    private void showStoreHouse(boolean isStoreHouseVisible) {
        AppMethodBeat.i(47233);
        layoutHead.setBackgroundColor(ResourceUtils.getColor(isStoreHouseVisible ? R.color.color_white_bg : R.color.color_4384f7));
        leftImg.setImageResource(isStoreHouseVisible ? R.drawable.business_moped_back_icon : R.drawable.business_moped_back_white);
        tvStoreTitle.setTextColor(ResourceUtils.getColor(isStoreHouseVisible ? R.color.color_030303 : R.color.color_white_bg));
        tvStoreTitle.setText(isStoreHouseVisible ? (presenter.getSelectedDepot() != null ? presenter.getSelectedDepot().getDepotName() :
                getString(R.string.electric_bike_store_house_title)) : getString(R.string.daily_work));
        // setCompoundDrawables draws with the drawable's existing bounds, so without setBounds the
        // arrow would have zero size.
        Drawable pullDrawable = this.getResources().getDrawable(R.drawable.business_moped_pull_down);
        pullDrawable.setBounds(0, 0, pullDrawable.getMinimumWidth(), pullDrawable.getMinimumHeight());

        //如果是门店列表，显示下来按钮
        tvStoreTitle.setClickable(isStoreHouseVisible);
        if (isStoreHouseVisible && presenter.getDepots().size() > 1) { //下来图标
            tvStoreTitle.setCompoundDrawables(null, null, pullDrawable, null);
        } else {                                                        //没有下来图标
            tvStoreTitle.setCompoundDrawables(null, null, null, null);
        }

        //门店动态
        if (isStoreHouseVisible && presenter.getDepots().size() > 0) {
            tvStoreActions.setVisibility(View.VISIBLE);
        } else {
            tvStoreActions.setVisibility(View.GONE);
        }

        viewLine.setVisibility(isStoreHouseVisible ? View.VISIBLE : View.GONE);
        AppMethodBeat.o(47233);
    }

    /**
     * One handler for three views, told apart by id: the title opens the depot popup, the back
     * icon closes the screen, and the actions link opens the record list.
     */
    @OnClick({R.id.tv_store_title, R.id.left_img, R.id.tv_store_actions})
    public void doClickFunction(View v) {
        AppMethodBeat.i(47240);
        if (R.id.tv_store_title == v.getId()) {//显示头部弹框
            showSearchPop();
        } else if (R.id.left_img == v.getId()) {
            this.finish();
        } else if (v.getId() == R.id.tv_store_actions) {
            // Passes mode 1 and the selected depot's guid, or an empty string when no depot is
            // selected yet.
            StoreRecordListActivity.openActivity(this, 1, presenter.getSelectedDepot() == null ? "" : presenter.getSelectedDepot().getGuid());
            TrackUtils.trackClickButton(this, ClickEvents.CALENDER_REPAIR_REPORT_CLICK_EVENT);
        }
        AppMethodBeat.o(47240);
    }



    /**
     * Presenter callback with the loaded depots. A non-null list makes its first entry the
     * selected depot, shows the title and actions link, and sets the arrow when there is more than
     * one depot. It then builds both fragments for that depot and loads the popup list. A null
     * list hides the title and the actions link.
     */
    @Override
    public void refreshDepotList(List<DepotBean> list) {
        AppMethodBeat.i(47239);
        if (list != null) {
            DepotBean defaultBean = list.get(0);
            presenter.setDepot(defaultBean);
            presenter.setDepots(list);
            Drawable pullDrawable = this.getResources().getDrawable(R.drawable.business_moped_pull_down);
            pullDrawable.setBounds(0, 0, pullDrawable.getMinimumWidth(), pullDrawable.getMinimumHeight());
            tvStoreTitle.setVisibility(View.VISIBLE);
            tvStoreActions.setVisibility(View.VISIBLE);
            tvStoreTitle.setText(defaultBean.getDepotName());
            if (list.size() > 1) { //下来图标
                tvStoreTitle.setCompoundDrawables(null, null, pullDrawable, null);
            } else {                                                        //没有下来图标
                tvStoreTitle.setCompoundDrawables(null, null, null, null);
            }

            // Both fragments are created for the default depot; later picks in the popup reach
            // them through setSelectDepot rather than through new instances.
            storeHouseFragment = StoreHouseFragment.getInstance(defaultBean);
            dailyWorkFragment = DailyWorkFragment.getInstance(defaultBean);

            // Both fragments go into the same container: switchContent hides the daily-work one as
            // it adds the storehouse one, and later hides one and shows the other.
            addFragment(dailyWorkFragment);
            switchContent(dailyWorkFragment, storeHouseFragment);

            topAdapter.updateData(list);
            topAdapter.notifyDataSetChanged();
        } else { //没有门店
            tvStoreTitle.setVisibility(View.GONE);
            tvStoreActions.setVisibility(View.GONE);
        }
        AppMethodBeat.o(47239);
    }


    /**
     * Hides from and reveals to in one transaction, adding to to the container the first time it
     * is shown. Example: the first call from refreshDepotList adds the storehouse fragment;
     * selecting tab 1 later finds the daily-work fragment already added and just shows it.
     */
    public void switchContent(MopedFragmentBase from, MopedFragmentBase to) {
        AppMethodBeat.i(47238);
        FragmentTransaction transaction = manager.beginTransaction();
        if (!to.isAdded()) {
            // 先判断是否被add过
            transaction.hide(from).add(R.id.fragment_container, to).commit();
        } else {
            transaction.hide(from).show(to).commit();
        }
        AppMethodBeat.o(47238);
    }

    private void addFragment(MopedFragmentBase base) {
        AppMethodBeat.i(47237);
        // This is the only place the fragment manager is fetched, which is why addFragment must
        // run before the first switchContent.
        manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(R.id.fragment_container, base);
        transaction.commit();
        AppMethodBeat.o(47237);
    }

    /**
     * Reports window focus changes to the Matrix tracer.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }



    /**
     * 创建弹窗
     */
    private void initPopUpWindow() {
        AppMethodBeat.i(47234);
        View rightMemuView = getLayoutInflater().inflate(R.layout.business_moped_pop_store_top_list, null);
        // Full-width popup whose height follows its list, one row per depot.
        choosePartPop = new PopupWindow(rightMemuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RecyclerView topRecyclerView = (RecyclerView) rightMemuView.findViewById(R.id.top_rv);

        topRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerDecoration topDecoration = new DividerDecoration(LinearLayoutManager.VERTICAL, new ColorDrawable(ResourceUtils.getColor(R.color.color_split)), 1);
        topRecyclerView.addItemDecoration(topDecoration);
        // Rows show depot names. A tap makes that depot current in the header, the presenter and
        // whichever fragments exist, then closes the popup.
        topAdapter = new SingleTypeRecycleAdapter<DepotBean>(this, R.layout.business_moped_item_store_pop_list) {
            @Override
            public void onBind(CommonViewHolder holder, DepotBean depotBean, int position) {
                AppMethodBeat.i(47225);
                holder.setText(R.id.text_top, depotBean.getDepotName());
                AppMethodBeat.o(47225);
            }

            @Override
            public boolean onItemClick(View view, DepotBean depotBean, int position) {
                AppMethodBeat.i(47224);
                tvStoreTitle.setText(depotBean.getDepotName());
                presenter.setDepot(depotBean);
                if (storeHouseFragment != null) {
                    storeHouseFragment.setSelectDepot(depotBean);
                }
                if (dailyWorkFragment != null) {
                    dailyWorkFragment.setSelectDepot(depotBean);
                }
                choosePartPop.dismiss();
                AppMethodBeat.o(47224);
                return false;
            }
        };
        topRecyclerView.setAdapter(topAdapter);

        // PopupWindow needs a background for outside touches and the back key to dismiss it on
        // older platform versions. An empty BitmapDrawable supplies one without changing the look.
        choosePartPop.setBackgroundDrawable(new BitmapDrawable());
        // 设置点击外部区域可关闭PopupWindow
        choosePartPop.setOutsideTouchable(true);
        // Focusable lets the popup take key events, so back closes the popup instead of the
        // activity.
        choosePartPop.setFocusable(true);
        // However the popup closes, the window alpha goes back to fully opaque.
        choosePartPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                AppMethodBeat.i(47228);
                changeBgAlpha(1.0f);
                AppMethodBeat.o(47228);
            }
        });
        AppMethodBeat.o(47234);
    }

    /**
     * 显示PopupWindow
     */
    private void showSearchPop() {
        AppMethodBeat.i(47235);
        // Shown at the top of the window that holds layoutHead, covering the header; the activity
        // window is then dimmed to 0.4 alpha.
        choosePartPop.showAtLocation(layoutHead, Gravity.TOP, 0, 0);
        changeBgAlpha(0.4f);
        AppMethodBeat.o(47235);
    }

    /**
     * 改变背景透明度
     *
     * @param alpha alpha
     */
    private void changeBgAlpha(float alpha) {
        AppMethodBeat.i(47236);
        // Changes the activity window's own alpha, so the whole screen behind the popup fades, and
        // 1.0 restores it. The dim-behind flag is added on every call.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        AppMethodBeat.o(47236);
    }

}
