/*
 * Hosts the electric-bike work-order centre, switching one content area between a personnel
 * work-order fragment and a spot-check work-order fragment. Tapping the title toggles a drop-down
 * menu; choosing an entry calls changeTab, which sets the title and top-bar right action. It then
 * adds the fragment the first time or shows the existing one through FragmentSwitcher. Every added
 * fragment is kept in a shared set, which both the switcher and onActivityResult read, so results
 * reach only the visible fragment. The drop menu is inflated lazily from a ViewStub and filtered
 * by the user's maintenance roles.
 */
package com.cytavel.android.bos.moped.business.workorder.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.base.BaseBackActivity;
import com.cytavel.android.bos.moped.base.MopedFragmentBase;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.EPersonnelWorkOrderFragment;
import com.cytavel.android.bos.moped.business.workorder.view.fragment.ESpotCheckWorkOrderFragment;
import com.cytavel.android.bos.moped.config.workorder.EWorkOrderCenterMenuConfig;
import com.cytavel.android.bos.moped.helpers.UserRoleChecker;
import com.cytavel.android.bos.moped.keys.BosTrackingPoints;
import com.cytavel.android.bos.moped.presentation.ui.fragment.switcher.FragmentSwitcher;
import com.cytavel.android.bos.moped.tracking.UbtUtil;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EWorkOrderMainActivity extends BaseBackActivity implements TopBar.OnRightActionClickListener {

    /**
     * Filled by ButterKnife.bind in init; inflated at most once, on the first menu open.
     */
    @BindView(R.id.vs_drop_menu)
    ViewStub dropMenuViewStub;

    /**
     * Stays null until the title is first tapped, then is reused for every later open and close.
     */
    private DropTextMenuPopupView<WorkOrderCenterDropMenu> dropTextMenuPopupView;

    private EPersonnelWorkOrderFragment mineWorkOrderFrag;

    private ESpotCheckWorkOrderFragment eSpotCheckWorkOrderFragment;

    /**
     * Holds each fragment passed to operatingFragment with firstAdded true; FragmentSwitcher needs
     * the full set to hide the others, and a HashSet gives no iteration order.
     */
    private Set<MopedFragmentBase> fragments = new HashSet<>();

    /**
     * Read at the end of init, after the first changeTab, and used only when the drop menu is
     * first built.
     */
    private UserInfo userInfo;

    public static void openActivity(Context context) {
        AppMethodBeat.i(50767);
        Intent starter = new Intent(context, EWorkOrderMainActivity.class);
        context.startActivity(starter);
        AppMethodBeat.o(50767);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_moped_activity_electric_bike_work_order_main;
    }

    /**
     * ButterKnife.bind must run before dropMenuViewStub is used. The title is centred with a
     * pull-down drawable on its right, 8 dp away, marking it as the menu trigger, and the screen
     * always opens on the MINE tab.
     */
    @Override
    protected void init() {
        AppMethodBeat.i(50768);
        super.init();
        ButterKnife.bind(this);
        topBar.getTitleTv().setGravity(Gravity.CENTER);
        topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils
                .getDrawable(R.drawable.business_moped_pull_down), null);
        topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0F));

        changeTab(EWorkOrderCenterMenuConfig.MINE);
        userInfo= MopedApp.component().getUserDBAccessor().getUserInfo();
        AppMethodBeat.o(50768);
    }

    /**
     * Registered as the right-action listener only while the CHECK tab is active, so
     * eSpotCheckWorkOrderFragment has already been created when this runs.
     */
    @Override
    public void onAction() {
        AppMethodBeat.i(50770);
        eSpotCheckWorkOrderFragment.showSearchUserView();
        UbtUtil.trackClickButton(this,BosTrackingPoints.platformKey147);
        AppMethodBeat.o(50770);
    }

    /**
     * A null popup counts as closed, so the first tap always opens it.
     */
    @Override
    protected void onTitleAction() {
        AppMethodBeat.i(50771);
        if (dropTextMenuPopupView != null && dropTextMenuPopupView.isShowing()) {
            closeDropTextMenuPopupView();
        } else {
            openDropTextMenuPopupView();
        }
        AppMethodBeat.o(50771);
    }

    private void closeDropTextMenuPopupView() {
        AppMethodBeat.i(50774);
        if (dropTextMenuPopupView != null) {
            dropTextMenuPopupView.hide();
        }
        AppMethodBeat.o(50774);
    }

    /**
     * The first call inflates the stub, wires the item callback and builds the options once, with
     * MINE flagged as selected; later calls only show the existing popup, so the option list is
     * not rebuilt if roles change.
     */
    private void openDropTextMenuPopupView() {
        AppMethodBeat.i(50773);
        if (dropTextMenuPopupView == null) {
            dropTextMenuPopupView = dropMenuViewStub.inflate().findViewById(R.id.drop_text_menu_view);
            dropTextMenuPopupView
                    .setCallback(new DropTextMenuPopupView.OnMenuItemClickListener<WorkOrderCenterDropMenu>() {
                        @Override
                        public void onClickMenuItem(int position, WorkOrderCenterDropMenu item) {
                            AppMethodBeat.i(50763);
                            // Switching tabs before hiding means the new title is already set when
                            // the menu closes.
                            changeTab(item.menu);
                            closeDropTextMenuPopupView();
                            AppMethodBeat.o(50763);
                        }
                    });
            dropTextMenuPopupView.setMenuOptions(initTextMenuItemList(EWorkOrderCenterMenuConfig.MINE));
        }
        dropTextMenuPopupView.show();
        AppMethodBeat.o(50773);
    }

    /**
     * Each fragment is created once and then only re-shown. For example, MINE, then CHECK, then
     * MINE adds the personnel fragment, adds the spot-check fragment, and finally shows the stored
     * personnel fragment through FragmentSwitcher. Values other than MINE and CHECK only change
     * the title.
     */
    private void changeTab(EWorkOrderCenterMenuConfig menuConfig) {
        AppMethodBeat.i(50769);
        setTitle(menuConfig.getMenuText());
        switch (menuConfig) {
            case MINE:
                // Clearing both the right action and its listener keeps onAction from firing while
                // the personnel tab is shown.
                topBar.setRightAction(null);
                topBar.setOnRightActionClickListener(null);
                if (mineWorkOrderFrag != null) {
                    operatingFragment(mineWorkOrderFrag, false);
                } else {
                    mineWorkOrderFrag = EPersonnelWorkOrderFragment.newInstance(this, null, 1);
                    operatingFragment(mineWorkOrderFrag, true);
                }
                break;
            case CHECK:
                // Tracked on every switch to CHECK, including returns to an already created
                // fragment.
                UbtUtil.trackClickButton(this,BosTrackingPoints.platformKey101);
                topBar.setRightAction(R.string.screen);
                topBar.setRightActionColor(R.color.color_B);
                topBar.setOnRightActionClickListener(this);
                if (eSpotCheckWorkOrderFragment != null) {
                    operatingFragment(eSpotCheckWorkOrderFragment, false);
                } else {
                    eSpotCheckWorkOrderFragment = ESpotCheckWorkOrderFragment.newInstance(this);
                    operatingFragment(eSpotCheckWorkOrderFragment, true);
                }
                break;

        }

        AppMethodBeat.o(50769);
    }

    /**
     * On first use the fragment is added into fl_content under its own tag and recorded in the
     * set; later calls with false depend on that record so the switcher can show it and hide the
     * rest.
     */
    private void operatingFragment(MopedFragmentBase targetFragment, boolean firstAdded) {
        AppMethodBeat.i(50772);
        if (firstAdded) {
            FragmentTransactions.add(this, targetFragment, targetFragment.tag, R.id.fl_content);
            fragments.add(targetFragment);
        } else {
            FragmentSwitcher.showFragment(getSupportFragmentManager(), fragments, targetFragment, R.id.fl_content);
        }
        AppMethodBeat.o(50772);
    }

    /**
     * Results are forwarded only to fragments that are added and visible; hidden fragments never
     * see them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(50776);
        super.onActivityResult(requestCode, resultCode, data);
        if (!CollectionUtils.isEmpty(fragments)) {
            for (MopedFragmentBase mopedFragmentBase : fragments) {
                if (mopedFragmentBase != null && mopedFragmentBase.isAdded() && mopedFragmentBase.isVisible()) {
                    mopedFragmentBase.dealActivityResult(requestCode, resultCode, data);
                }
            }
        }
        AppMethodBeat.o(50776);
    }

    /**
     * Menu entry wrapping a menu config; menu must be set before getText is called, which
     * initTextMenuItemList does.
     */
    private static final class WorkOrderCenterDropMenu extends DropTextMenuPopupView.MenuItem {

        EWorkOrderCenterMenuConfig menu;

        @Override
        public String getText() {
            AppMethodBeat.i(50765);
            String str = menu.getMenuText();
            AppMethodBeat.o(50765);
            return str;
        }
    }

    /**
     * Walks all enum values in declaration order and keeps only those whose authority the current
     * user holds under hasMaintRole; the list is empty if none match.
     */
    private List<WorkOrderCenterDropMenu> initTextMenuItemList(EWorkOrderCenterMenuConfig menuConfig) {
        AppMethodBeat.i(50777);
        EWorkOrderCenterMenuConfig[] menuConfigArr = EWorkOrderCenterMenuConfig.values();
        List<WorkOrderCenterDropMenu> dropMenuList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(menuConfigArr)) {
            for (EWorkOrderCenterMenuConfig config : menuConfigArr) {
                if (UserRoleChecker.hasMaintRole(userInfo,config.getMenuAuthority())) {
                    WorkOrderCenterDropMenu dropMenu = new WorkOrderCenterDropMenu();
                    // Only the entry equal to menuConfig is marked selected.
                    dropMenu.setSelected(config == menuConfig);
                    dropMenu.menu = config;
                    dropMenuList.add(dropMenu);
                }
            }
        }
        AppMethodBeat.o(50777);
        return dropMenuList;
    }

    @Override
    public void onBackPressed() {
        // With no popup ever inflated, the press goes straight to the default back handling.
        AppMethodBeat.i(50775);
        // an open drop menu consumes the back press
        if (dropTextMenuPopupView == null || !dropTextMenuPopupView.dismiss()) {
            super.onBackPressed();
        }
        AppMethodBeat.o(50775);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        AppMethodBeat.at(this, hasFocus);
    }
}
