/*
 * Hosts the daily-work screen, which switches among several work fragments in one container based
 * on a menu the user opens from the title bar. A DailyWorkPresenterImpl drives the screen: the
 * activity hands it a menu choice, and it calls back showMenu, showGrid or showToast, which lazily
 * create or reuse the matching fragment. init posts the first selection, chosen by
 * resolveInitialConfig from the last stored tab and the user's roles. Every fragment placed in
 * fl_content is tracked in shownFragments, so only one is visible at a time and activity results
 * can be forwarded to the visible one. Back and the left action leave the screen only from a
 * top-level fragment or when the presenter reports a menu.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.dailywork;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.dailywork.DailyWorkMenuConfig;
import com.cytavel.android.bos.bicycle.helper.SharedPrefsHelper;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.model.entity.grid.GridItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.dailywork.DailyWorkPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.dailywork.DailyWorkMenuPresenter;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork.AssignedTaskAllFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork.GridDailyWorkFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork.GridSelectFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.dailywork.MyTaskFragment;
import com.cytavel.android.bos.bicycle.ubt.BosUbtEvents;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.bicycle.util.FragmentSwitcher;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DailyWorkActivity extends BaseBackActivity implements DailyWorkMenuPresenter.DailyWorkMenuView, GridDailyWorkFragment.GridSelectListener {
    private AssignedTaskAllFragment assignedTaskFragment;
    /**
     * The fragment most recently shown; back and left-action handling compare it by identity
     * against the top-level fragments.
     */
    private BicycleFragmentBase currentFragment;
    @BindView(R.id.vs_drop_menu)
    ViewStub dropMenuViewStub;
    /**
     * Created on the main thread during construction, so posted runnables run on the main thread
     * after the current callback returns.
     */
    private Handler handler = new Handler();
    private GridDailyWorkFragment gridWorkFragment;
    /**
     * Inflated from the ViewStub on first use only; a ViewStub cannot be inflated a second time
     * once it has replaced itself in the layout.
     */
    private DropTextMenuPopupView<DailyWorkMenuItem> menuPopup;
    private MyTaskFragment myTaskFragment;
    private DailyWorkMenuPresenter presenter;
    private GridSelectFragment regionSelectFragment;
    private GridDailyWorkFragment regionWorkFragment;
    /**
     * Each fragment is added once, then shown or hidden, so this set lists every fragment
     * currently attached to fl_content.
     */
    private Set<BicycleFragmentBase> shownFragments = new HashSet<>();

    /**
     * Wraps a menu config for the drop-down list; its label is the config's own menu text.
     */
    private static final class DailyWorkMenuItem extends DropTextMenuPopupView.MenuItem {
        DailyWorkMenuConfig config;

        @Override
        public String getText() {
            AppMethodBeat.i(92787);
            String menuTxt = this.config.getMenuText();
            AppMethodBeat.o(92787);
            return menuTxt;
        }
    }

    // Prefers the last opened tab if the user still has its authority, otherwise the first permitted one.
    private DailyWorkMenuConfig resolveInitialConfig() {
        AppMethodBeat.i(92790);
        UserInfo user = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        DailyWorkMenuConfig[] all = DailyWorkMenuConfig.values();
        // -1 is the default meaning no tab is stored; a stored value is matched against each
        // config's authority number.
        int lastAuthority = SharedPrefsHelper.getAppPrefs(this).getInt("key_last_daily_work_tab", -1);
        if (lastAuthority != -1) {
            for (DailyWorkMenuConfig config : all) {
                if (lastAuthority == config.getMenuAuthority().intValue() && UserRoleUtils.hasRole(user, config.getMenuAuthority())) {
                    AppMethodBeat.o(92790);
                    return config;
                }
            }
        }
        // Fallback uses enum declaration order, so the earliest config the user holds a role for
        // wins; if there is none, null is returned and passed to the presenter.
        for (DailyWorkMenuConfig config2 : all) {
            if (UserRoleUtils.hasRole(user, config2.getMenuAuthority())) {
                AppMethodBeat.o(92790);
                return config2;
            }
        }
        AppMethodBeat.o(92790);
        return null;
    }

    /**
     * Lists only configs the user holds a role for, in enum order, and marks as selected the one
     * that is identical to the argument; a null argument leaves every item unselected.
     */
    private List<DailyWorkMenuItem> buildMenuItems(DailyWorkMenuConfig dailyWorkMenuConfig) {
        AppMethodBeat.i(92798);
        UserInfo user = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        DailyWorkMenuConfig[] values = DailyWorkMenuConfig.values();
        List<DailyWorkMenuItem> arrayList = new ArrayList<>();
        if (!CollectionUtils.isEmpty(values)) {
            for (DailyWorkMenuConfig dailyWorkMenuConfig2 : values) {
                boolean z = true;
                if (UserRoleUtils.hasRole(user, dailyWorkMenuConfig2.getMenuAuthority())) {
                    DailyWorkMenuItem menuItem = new DailyWorkMenuItem();
                    if (dailyWorkMenuConfig2 != dailyWorkMenuConfig) {
                        z = false;
                    }
                    menuItem.setSelected(z);
                    menuItem.config = dailyWorkMenuConfig2;
                    arrayList.add(menuItem);
                }
            }
        }
        AppMethodBeat.o(92798);
        return arrayList;
    }

    /**
     * When z is true, every added fragment is hidden before the new one is added, so it appears
     * alone; each hide is its own committed transaction. When z is false, FragmentSwitcher handles
     * a fragment that is already tracked.
     */
    private void switchFragment(BicycleFragmentBase bicycleFragmentBase, boolean z) {
        AppMethodBeat.i(92795);
        if (z) {
            for (BicycleFragmentBase shownFragment : this.shownFragments) {
                if (shownFragment != null && shownFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().hide(shownFragment).commit();
                }
            }
            FragmentTransactions.add(this, bicycleFragmentBase, bicycleFragmentBase.tag, R.id.fl_content);
            this.shownFragments.add(bicycleFragmentBase);
        } else {
            FragmentSwitcher.showOnlyFragment(getSupportFragmentManager(), this.shownFragments, bicycleFragmentBase, R.id.fl_content);
        }
        AppMethodBeat.o(92795);
    }

    private void showDropMenu() {
        AppMethodBeat.i(92796);
        DropTextMenuPopupView<DailyWorkMenuItem> dropTextMenuPopupView = this.menuPopup;
        // The popup, its callback and its items are built only on first open; later opens reuse
        // them, so the selected flags stay as resolveInitialConfig gave them at that first open.
        if (dropTextMenuPopupView == null) {
            this.menuPopup = (DropTextMenuPopupView) this.dropMenuViewStub.inflate().findViewById(R.id.drop_text_menu_view);
            this.menuPopup.setCallback(new DropTextMenuPopupView.OnMenuItemClickListener() {
                public void onItemSelected(int i, DailyWorkMenuItem menuItem) {
                    AppMethodBeat.i(92785);
                    // The choice goes through the presenter, which in turn calls showMenu or
                    // showGrid, and the popup closes afterwards.
                    DailyWorkActivity.this.presenter.selectMenu(menuItem.config);
                    DailyWorkActivity.this.dismissDropMenu();
                    AppMethodBeat.o(92785);
                }

                @Override
                public void onClickMenuItem(int i, Object obj) {
                    AppMethodBeat.i(92786);
                    onItemSelected(i, (DailyWorkMenuItem) obj);
                    AppMethodBeat.o(92786);
                }
            });
            this.menuPopup.setMenuOptions(buildMenuItems(resolveInitialConfig()));
            dropTextMenuPopupView = this.menuPopup;
        }
        dropTextMenuPopupView.show();
        AppMethodBeat.o(92796);
    }

    private void dismissDropMenu() {
        AppMethodBeat.i(92797);
        if (this.menuPopup != null) {
            this.menuPopup.hide();
        }
        AppMethodBeat.o(92797);
    }

    @Override
    public void showMenu(DailyWorkMenuConfig dailyWorkMenuConfig, String str) {
        AppMethodBeat.i(92793);
        // Every menu fragment gets the history label on the right action; showGrid clears it
        // again.
        setRightAction(getString(R.string.title_daily_work_history));
        // Each branch creates its fragment on first use and adds it; later visits only switch back
        // to it and ask it to refresh (onShow or initLoadData), except the region fragment, which
        // is shown as it was left.
        if (DailyWorkMenuConfig.MINE_WORK.equals(dailyWorkMenuConfig)) {
            if (this.myTaskFragment == null) {
                this.myTaskFragment = MyTaskFragment.newInstance();
                switchFragment(this.myTaskFragment, true);
            } else {
                switchFragment(this.myTaskFragment, false);
                this.myTaskFragment.onShow();
            }
            this.currentFragment = this.myTaskFragment;
            UbtReporter.recordPageView(this, BosUbtEvents.myTaskVisit);
        } else if (DailyWorkMenuConfig.GRID_WORK.equals(dailyWorkMenuConfig) || (DailyWorkMenuConfig.CITY_WORK.equals(dailyWorkMenuConfig) && !TextUtils.isEmpty(str))) {
            if (this.gridWorkFragment == null) {
                // The title text is taken from whichever config first creates this fragment; reuse
                // keeps it and only reloads data for str.
                this.gridWorkFragment = GridDailyWorkFragment.newInstance(false, str, dailyWorkMenuConfig.getMenuText());
                switchFragment(this.gridWorkFragment, true);
            } else {
                switchFragment(this.gridWorkFragment, false);
                this.gridWorkFragment.initLoadData(str);
            }
            this.currentFragment = this.gridWorkFragment;
            UbtReporter.recordPageView(this, UbtPageConfig.gridTask);
        } else if (DailyWorkMenuConfig.CITY_WORK.equals(dailyWorkMenuConfig)) {
            if (this.regionWorkFragment == null) {
                this.regionWorkFragment = GridDailyWorkFragment.newInstance(false, "", dailyWorkMenuConfig.getMenuText());
                // The region fragment reports a picked grid back through onGridSelected, which
                // opens that grid through the presenter.
                this.regionWorkFragment.setGridSelectListener(this);
                switchFragment(this.regionWorkFragment, true);
            } else {
                switchFragment(this.regionWorkFragment, false);
            }
            this.currentFragment = this.regionWorkFragment;
            UbtReporter.recordPageView(this, UbtPageConfig.cityTask);
        } else if (DailyWorkMenuConfig.ASSIGNED_TASK.equals(dailyWorkMenuConfig)) {
            // No page view is recorded for this menu, unlike the others.
            if (this.assignedTaskFragment == null) {
                this.assignedTaskFragment = AssignedTaskAllFragment.newInstance();
                switchFragment(this.assignedTaskFragment, true);
            } else {
                switchFragment(this.assignedTaskFragment, false);
                this.assignedTaskFragment.onShow();
            }
            this.currentFragment = this.assignedTaskFragment;
        }
        AppMethodBeat.o(92793);
    }

    @Override
    public void showToast(String str) {
        AppMethodBeat.i(92792);
        // The presenter's message is shown as the top-bar title.
        setTitle(str);
        AppMethodBeat.o(92792);
    }

    @Override
    public void showGrid(List<GridItem> list) {
        AppMethodBeat.i(92794);
        // An empty right action hides the history entry while the grid picker is up.
        setRightAction("");
        if (this.regionSelectFragment == null) {
            this.regionSelectFragment = GridSelectFragment.newInstance(list);
            this.regionSelectFragment.setItemSelectListener(new GridSelectFragment.ItemSelectListener() {
                @Override
                public void onGridItemSelected(GridItem gridItem) {
                    AppMethodBeat.i(92784);
                    // A picked grid's guid goes back to the presenter, which decides which page to
                    // show next.
                    DailyWorkActivity.this.presenter.openPage(gridItem.getGuid());
                    AppMethodBeat.o(92784);
                }
            });
            switchFragment(this.regionSelectFragment, true);
        } else {
            switchFragment(this.regionSelectFragment, false);
        }
        this.currentFragment = this.regionSelectFragment;
        AppMethodBeat.o(92794);
    }

    @Override
    public void onGridSelected(String str) {
        AppMethodBeat.i(92803);
        // Same path as a grid picked in the selector: the presenter receives the grid id and calls
        // back with the page to show.
        this.presenter.openPage(str);
        AppMethodBeat.o(92803);
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_daily_work;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92789);
        super.init();
        ButterKnife.bind(this);
        this.topBar.getTitleTv().setGravity(Gravity.CENTER);
        this.topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_pull_down), null);
        this.topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0f));
        // Created after the title is styled, so the presenter exists before the posted selection
        // below runs.
        this.presenter = new DailyWorkPresenterImpl(this, this);
        // Deferred with post so the first selection, and the fragment transactions it triggers,
        // run after init returns instead of during it.
        this.handler.post(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(92783);
                DailyWorkActivity.this.presenter.selectMenu(DailyWorkActivity.this.resolveInitialConfig());
                AppMethodBeat.o(92783);
            }
        });
        UbtReporter.recordPageView(this, UbtPageConfig.dailyTargetPage);
        AppMethodBeat.o(92789);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(92802);
        // Results reach only fragments that are added and visible, which is normally the single
        // one in front.
        if (!CollectionUtils.isEmpty(this.shownFragments)) {
            for (BicycleFragmentBase bicycleFragmentBase : this.shownFragments) {
                if (bicycleFragmentBase != null && bicycleFragmentBase.isAdded() && bicycleFragmentBase.isVisible()) {
                    bicycleFragmentBase.dealActivityResult(i, i2, intent);
                }
            }
        }
        AppMethodBeat.o(92802);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(92800);
        // Back first closes the popup if it is open; the screen is left only when dismiss reports
        // nothing was closed.
        if (this.menuPopup == null || !this.menuPopup.dismiss()) {
            // Outside top-level fragments, and when the presenter reports no menu, back is
            // consumed and nothing happens.
            if (this.currentFragment == null || this.currentFragment == this.regionSelectFragment || this.currentFragment == this.myTaskFragment || this.currentFragment == this.assignedTaskFragment || this.presenter.hasMenu()) {
                super.onBackPressed();
            }
        }
        AppMethodBeat.o(92800);
    }

    @Override
    protected void onLeftAction() {
        AppMethodBeat.i(92801);
        // Uses the same rule as back, so the top-bar back arrow and the hardware key behave alike,
        // apart from closing the popup.
        if (this.currentFragment == null || this.currentFragment == this.regionSelectFragment || this.currentFragment == this.myTaskFragment || this.currentFragment == this.assignedTaskFragment || this.presenter.hasMenu()) {
            super.onLeftAction();
        }
        AppMethodBeat.o(92801);
    }

    @Override
    protected void onRightAction() {
        AppMethodBeat.i(92799);
        // The right action asks the presenter to load the menu.
        this.presenter.loadMenu();
        AppMethodBeat.o(92799);
    }

    @Override
    protected void onTitleAction() {
        AppMethodBeat.i(92791);
        // The title, drawn with a pull-down arrow in init, toggles the popup; the first tap also
        // builds it.
        if (this.menuPopup == null || !this.menuPopup.isShowing()) {
            showDropMenu();
        } else {
            dismissDropMenu();
        }
        AppMethodBeat.o(92791);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        AppMethodBeat.at(this, z);
    }
}
