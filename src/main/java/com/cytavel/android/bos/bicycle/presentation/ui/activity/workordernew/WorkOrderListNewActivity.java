/*
 * Hosts the work-order list with two tabs: my work orders, backed by a WorkOrderListFragment for
 * the logged-in user, and a check tab, backed by a CommonCheckFragment created on its first click.
 * init binds views, creates the presenter, installs the list fragment and then sets the tabs by
 * role. Tab clicks swap fragments by hiding one and showing or adding the other, so both keep
 * their state. Activity results and the maintain button go to the presenter, and onDestroy resets
 * a cached date in the app preferences.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workordernew;

import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.auth.BikeAuth;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workordernew.WorkOrderMaintainPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder2.WorkOrderDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew.CommonCheckFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.workordernew.WorkOrderListFragment;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 工单列表页面
 */
public class WorkOrderListNewActivity extends BaseActivity implements ActivityView {
    @BindView(R.id.tab_my_work_order)
    TextView mTabMyWorkOrder;
    /**
     * Bound to tab_check_work_order. Its selected flag decides whether onTabGridClick does
     * anything.
     */
    @BindView(R.id.tab_check_work_order)
    TextView mTabGrid;

    private WorkOrderDetailView presenter;

    /**
     * Created in init and kept for the activity's life. Both tab handlers pass it to
     * switchFragment.
     */
    private WorkOrderListFragment listFragment;
    /**
     * Stays null until the check tab is first clicked.
     */
    private CommonCheckFragment checkFragment;

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_work_order_list_new;
    }

    /**
     * Users with the MaintUserRole33WorkOrderCheck role see both tabs, with the first one
     * preselected. Other users lose the check tab, and the first tab loses its background and
     * clickability. This must run after ButterKnife.bind, because it uses the bound tab fields.
     */
    private void updateTabState() {
        AppMethodBeat.i(94589);
        if (UserRoleUtils.hasRole(BicycleApp.getInstance().getUserDBAccessor().getUserInfo(),
                BikeAuth.MaintUserRole33WorkOrderCheck.code)) {
            mTabMyWorkOrder.setSelected(true);
        } else {
            mTabGrid.setVisibility(View.GONE);
            mTabMyWorkOrder.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            mTabMyWorkOrder.setClickable(false);
        }
        AppMethodBeat.o(94589);
    }

    @Override
    protected void init() {
        AppMethodBeat.i(94588);
        super.init();
        ButterKnife.bind(this);
        // Created before any click or result can reach onGotoMaintainClick or onActivityResult,
        // both of which call it.
        presenter = new WorkOrderMaintainPresenterImpl(this, this);
        // The list is built for the logged-in user's guid from the user database accessor, which
        // needs getUserInfo to return a user here.
        listFragment = WorkOrderListFragment.newInstance(
                BicycleApp.getInstance().getUserDBAccessor().getUserInfo().getGuid());
        FragmentTransactions
                .replace(this, listFragment, WorkOrderListFragment.class.getName(), R.id.fl_content);
        updateTabState();
        AppMethodBeat.o(94588);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(94594);
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded, with the arguments reordered to data, requestCode,
        // resultCode.
        presenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(94594);
    }

    @OnClick(R.id.left_img)
    void onBackClick() {
        AppMethodBeat.i(94592);
        onBackPressed();
        AppMethodBeat.o(94592);
    }

    @Override
    protected void onDestroy() {
        AppMethodBeat.i(94596);
        super.onDestroy();

        //退出时清除缓存日期。
        SharedPreferences.Editor editor = SharedPrefsHelper.editAppPrefs(this);
        // Stores 0 rather than removing the key. apply writes in the background without blocking
        // destruction.
        editor.putLong("sp_key_work_order_date", 0L);
        editor.apply();
        AppMethodBeat.o(94596);
    }

    /**
     * The binding class attaches this handler to goto_maintain_btn. A tap asks the presenter to
     * load the detail.
     */
    @OnClick({2131427769})
    void onGotoMaintainClick() {
        AppMethodBeat.i(94593);
        presenter.loadDetail();
        AppMethodBeat.o(94593);
    }

    @OnClick(R.id.tab_check_work_order)
    void onTabGridClick() {
        AppMethodBeat.i(94591);
        if (mTabGrid.isSelected()) {
            //现在已经是检查巡检，不再继续执行
            AppMethodBeat.o(94591);
            return;
        }

        // The check fragment is built once with argument 1 and then reused, so later switches only
        // show it again.
        if (checkFragment == null) {
            checkFragment = CommonCheckFragment.CheckFragmentFactory.newInstance(1);
        }
        // The selection flags change before the swap, and both handlers' early-return checks read
        // them.
        mTabGrid.setSelected(true);
        mTabMyWorkOrder.setSelected(false);
        switchFragment(listFragment, checkFragment);
        AppMethodBeat.o(94591);
    }

    @OnClick(R.id.tab_my_work_order)
    void onTabMyWorkOrderClick() {
        AppMethodBeat.i(94590);
        if (mTabMyWorkOrder.isSelected()) {
            //现在已经是我的工单，不需要继续执行。
            AppMethodBeat.o(94590);
            return;
        }
        mTabMyWorkOrder.setSelected(true);
        mTabGrid.setSelected(false);
        // Hides the check fragment and shows the existing list fragment again without recreating
        // it.
        switchFragment(checkFragment, listFragment);
        AppMethodBeat.o(94590);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Hides fromFragment, then adds toFragment to fl_content on first use or shows it if it is
     * already added, all in one committed transaction. Nothing is removed, so each fragment keeps
     * its views. For example, the first check-tab click adds checkFragment, and later clicks only
     * toggle visibility.
     */
    public void switchFragment(BicycleFragmentBase fromFragment, BicycleFragmentBase toFragment) {
        AppMethodBeat.i(94595);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (!toFragment.isAdded()) {
            transaction.hide(fromFragment).add(R.id.fl_content, toFragment).commit();
        } else {
            transaction.hide(fromFragment).show(toFragment).commit();
        }
        AppMethodBeat.o(94595);
    }
}
