/*
 * Hosts a work-order screen whose title bar works as a drop-down switch between entries of
 * WorkOrderCenterMenuConfig, filtered by the roles of the stored user. init loads the user and
 * selects the first permitted entry. Tapping the title toggles a popup built with the same role
 * filter, and picking an item goes back through selectMenu. Each entry's fragment is created and
 * added on its first selection and recorded in the shared fragments set. After that it is shown
 * through FragmentSwitcher against the other fragments in that set. Activity results go to the
 * visible fragments, and a bike number returned from code entry opens the maintenance history.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.workorder.WorkOrderCenterMenuConfig;
import com.cytavel.android.bos.bicycle.util.FragmentSwitcher;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.InputCodeActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail.MaintainHistoryActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.workorder.GridListFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.workorder.WorkOrderListFragmentBase;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class WorkOrderCenterActivity extends BaseBackActivity {
    /**
     * Holds every fragment added to the content container. FragmentSwitcher uses it to decide what
     * to hide, and onActivityResult walks it to forward results.
     */
    private Set<BicycleFragmentBase> fragments = new HashSet<>();
    @BindView(R.id.vs_drop_menu)
    ViewStub dropMenuViewStub;
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    private DropTextMenuPopupView<WorkOrderMenuItem> menuPopup;
    private WorkOrderListFragmentBase listFragment;
    private GridListFragment gridFragment;
    private UserInfo userInfo;
    /**
     * Adapts a menu config to the popup's item type. The popup displays getText, so menuConfig
     * must be set before the options list is shown.
     */
    private static final class WorkOrderMenuItem extends DropTextMenuPopupView.MenuItem {
        WorkOrderCenterMenuConfig menuConfig;

        @Override
        public String getText() {
            return menuConfig.getMenuText();
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_work_order_center_container;
    }

    @Override
    protected void init() {
        super.init();
        ButterKnife.bind(this);
        mTvTips.setText(ResourceUtils.getFormattedString(R.string.work_order_tips, 3));
        topBar.getTitleTv().setGravity(Gravity.CENTER);
        topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_pull_down),null);
        topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0F));
        // Must run before selectMenu below, because findDefaultMenu and later buildMenuOptions
        // filter entries by this user's roles.
        userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        // If the user holds none of the authorities, findDefaultMenu returns null and selectMenu
        // returns at once, so there is no title change and no fragment.
        selectMenu(findDefaultMenu());

    }

    @Override
    protected void onTitleAction() {
        if (menuPopup != null && menuPopup.isShowing()) {
            dismissDropMenu();
        } else {
            showDropMenu();
        }
    }

    private void showDropMenu() {
        // A ViewStub can only be inflated once, so the popup is created on the first open and
        // reused afterwards. Its options are fixed at that moment.
        if (menuPopup == null) {
            menuPopup = (DropTextMenuPopupView<WorkOrderMenuItem>) dropMenuViewStub.inflate().findViewById(R.id.drop_text_menu_view);
            menuPopup.setCallback(new DropTextMenuPopupView.OnMenuItemClickListener<WorkOrderMenuItem>() {
                @Override
                public void onClickMenuItem(int position, WorkOrderMenuItem item) {
                    selectMenu(item.menuConfig);
                    dismissDropMenu();
                }
            });
            menuPopup.setMenuOptions(buildMenuOptions());
        }
        menuPopup.show();
    }

    /**
     * Only MINE and CHECK get a fragment; any other config only changes the title. Example: MINE
     * at start creates and adds the list fragment, choosing CHECK adds the grid fragment, and
     * choosing MINE again shows the cached list through showOnlyFragment.
     */
    private void selectMenu(WorkOrderCenterMenuConfig menuConfig) {
        if (menuConfig == null) {
            return;
        }
        setTitle(menuConfig.getMenuText());
        BicycleFragmentBase newFragment;
        if (menuConfig == WorkOrderCenterMenuConfig.MINE) {
            newFragment = listFragment;
            if (newFragment != null) {
                showFragment(newFragment, false);
            } else {
                listFragment = WorkOrderListFragmentBase.newInstance(this);
                newFragment = listFragment;
                showFragment(newFragment, true);
            }
        } else if (menuConfig == WorkOrderCenterMenuConfig.CHECK) {
            newFragment = gridFragment;
            if (newFragment != null) {
                showFragment(newFragment, false);
            } else {
                gridFragment = GridListFragment.newInstance(this);
                newFragment = gridFragment;
                showFragment(newFragment, true);
            }
        }
    }

    /**
     * Adding registers the fragment in fragments under its own tag so that later switches can hide
     * it. Showing relies on the fragment already being in that set.
     */
    private void showFragment(BicycleFragmentBase newFragment, boolean add) {
        if (add) {
            FragmentTransactions.add(this, newFragment, newFragment.tag, R.id.fl_content);
            fragments.add(newFragment);
        } else {
            FragmentSwitcher.showOnlyFragment(getSupportFragmentManager(), fragments, newFragment, R.id.fl_content);
        }
    }

    /**
     * Keeps enum declaration order and drops entries whose authority the user lacks. If no entry
     * passes, the popup gets an empty list.
     */
    private List<WorkOrderMenuItem> buildMenuOptions() {
        WorkOrderCenterMenuConfig[] configs = WorkOrderCenterMenuConfig.values();
        List<WorkOrderMenuItem> list = new ArrayList<>();
        if (!CollectionUtils.isEmpty(configs)) {
            for (WorkOrderCenterMenuConfig config : configs) {
                if (UserRoleUtils.hasRole(userInfo, config.getMenuAuthority())) {
                    WorkOrderMenuItem menuItem = new WorkOrderMenuItem();
                    menuItem.menuConfig = config;
                    list.add(menuItem);
                }
            }
        }
        return list;
    }

    /**
     * Returns the first entry in declaration order that the user is permitted, which is also the
     * first row of buildMenuOptions, or null when none qualifies.
     */
    private WorkOrderCenterMenuConfig findDefaultMenu() {
        WorkOrderCenterMenuConfig[] configs = WorkOrderCenterMenuConfig.values();
        if (!CollectionUtils.isEmpty(configs)) {
            for (WorkOrderCenterMenuConfig config : configs) {
                if (UserRoleUtils.hasRole(userInfo, config.getMenuAuthority())) {
                    return config;
                }
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only fragments that are both added and visible receive the result, so hidden cached
        // fragments ignore it.
        if (!CollectionUtils.isEmpty(fragments)) {
            for (BicycleFragmentBase fragment : fragments) {
                if (fragment != null && fragment.isAdded() && fragment.isVisible()) {
                    fragment.dealActivityResult(requestCode, resultCode, data);
                }
            }
        }
        // 1001 is the request code used when opening InputCodeActivity from the right action
        if (resultCode == RESULT_OK && requestCode == 1001) {
            String bikeNo = data.getStringExtra("bikeNo");
            MaintainHistoryActivity.start(this, new MaintainRecordJumpParcel(bikeNo));
        }
    }

    private void dismissDropMenu() {
        if (menuPopup != null) {
            menuPopup.hide();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first tries to close the popup. The default back handling runs only when there is
        // no popup or dismiss returns false.
        if (menuPopup == null || !menuPopup.dismiss()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onRightAction() {
        // 1001 is the request code that onActivityResult matches before opening the maintenance
        // history.
        InputCodeActivity.start(this, 3, 1001);
    }
}
