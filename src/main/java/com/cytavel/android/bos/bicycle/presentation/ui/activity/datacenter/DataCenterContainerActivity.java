/*
 * Hosts the data center screens as fragments inside one container and lets the user switch between
 * them from a drop-down menu opened by tapping the title. init() puts a pull-down arrow on the
 * title and shows the MINE screen. switchContent() creates each screen's fragment on its first
 * choice, shows it through showFragment(), and points the top bar's right action at that
 * fragment's listener. The menu lives in a ViewStub inflated on first use, and its entries are
 * filtered by the roles of the user loaded in init().
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.datacenter;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.datacenter.DataCenterMenuConfig;
import com.cytavel.android.bos.bicycle.config.datacenter.DataCenterPersonDetailShowType;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter.CityDataFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter.GridDataFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter.IdleMapFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter.PersonDetailDataFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.datacenter.PersonnelDataFragment;
import com.cytavel.android.bos.bicycle.util.FragmentSwitcher;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.fragment.base.FragmentTransactions;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.DropTextMenuPopupView;
import com.cytavel.android.bos.publicbundle.widget.TopBar;
import com.cytavel.android.component.common.util.ScreenUtils;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataCenterContainerActivity extends BaseBackActivity {
    @BindView(2131429829)
    ViewStub dropMenuViewStub;
    private PersonDetailDataFragmentBase personDetailFragment;
    private PersonnelDataFragment personnelFragment;
    private GridDataFragment gridFragment;
    private CityDataFragment cityFragment;
    private IdleMapFragment idleMapFragment;
    private DropTextMenuPopupView<DataCenterMenuItem> menuView;
    private UserInfo userInfo;
    /**
     * Every fragment added to fl_content is recorded here, and nothing in this class removes one.
     * Each screen field is created only once, so the set holds at most one fragment per screen.
     */
    private Set<BicycleFragmentBase> fragments = new HashSet();

    /**
     * Menu row type for DropTextMenuPopupView whose text comes from menuConfig, so menuConfig must
     * be set before the item is displayed or getText() throws NullPointerException.
     */
    public static final class DataCenterMenuItem extends DropTextMenuPopupView.MenuItem {
        public DataCenterMenuConfig menuConfig;

        @Override
        public String getText() {
            AppMethodBeat.i(92889);
            String menuText = this.menuConfig.getMenuText();
            AppMethodBeat.o(92889);
            return menuText;
        }
    }

    @Override
    protected int getContentView() {
        return R.layout.business_bicycle_activity_data_center_container;
    }

    @Override
    protected void init() {
        AppMethodBeat.i(92891);
        super.init();
        ButterKnife.bind(this);
        // The pull-down arrow is drawn to the right of the title text.
        this.topBar.getTitleTv().setGravity(Gravity.CENTER);
        this.topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils.getDrawable(R.drawable.publicbundle_pull_down), null);
        this.topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0f));
        // switchContent(MINE) runs before userInfo is loaded. This order works because only
        // buildMenuOptions() reads userInfo, and it first runs when the title is tapped.
        switchContent(DataCenterMenuConfig.MINE);
        this.userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        AppMethodBeat.o(92891);
    }

    @Override
    protected void onActivityResult(int i, int i2, Intent intent) {
        AppMethodBeat.i(92899);
        // Results go only to fragments that are added and currently visible, so the fragments of
        // hidden screens do not react to a result meant for the one on show.
        if (!CollectionUtils.isEmpty(this.fragments)) {
            for (BicycleFragmentBase bicycleFragmentBase : this.fragments) {
                if (bicycleFragmentBase != null && bicycleFragmentBase.isAdded() && bicycleFragmentBase.isVisible()) {
                    bicycleFragmentBase.dealActivityResult(i, i2, intent);
                }
            }
        }
        AppMethodBeat.o(92899);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(92898);
        // Back first closes the drop menu. The activity handles back normally only when no menu
        // exists yet or when dismiss() reports false.
        if (this.menuView == null) {
            super.onBackPressed();
        } else if (!this.menuView.dismiss()) {
            super.onBackPressed();
        }
        AppMethodBeat.o(92898);
    }

    /**
     * Sets the title to the chosen menu text, then shows that entry's fragment. showFragment()
     * gets true only on the fragment's first selection, when it is created and added, and false
     * afterwards, when it is switched to. Each branch replaces the top bar's right action and its
     * listener with those of the new screen. A config matching no branch changes only the title
     * and leaves the previous action in place.
     */
    private void switchContent(DataCenterMenuConfig dataCenterMenuConfig) {
        AppMethodBeat.i(92893);
        setTitle(dataCenterMenuConfig.getMenuText());
        if (dataCenterMenuConfig == DataCenterMenuConfig.MINE) {
            if (this.personDetailFragment == null) {
                this.personDetailFragment = PersonDetailDataFragmentBase.newInstance(this, DataCenterPersonDetailShowType.MINE);
                showFragment(this.personDetailFragment, true);
            } else {
                showFragment(this.personDetailFragment, false);
            }
            // The MINE screen has no right action, so the text is emptied and the listener
            // removed.
            this.topBar.setRightAction("");
            this.topBar.setOnRightActionClickListener(null);
        } else if (dataCenterMenuConfig == DataCenterMenuConfig.PERSONNEL) {
            if (this.personnelFragment == null) {
                this.personnelFragment = PersonnelDataFragment.newInstance(this);
                showFragment(this.personnelFragment, true);
            } else {
                showFragment(this.personnelFragment, false);
            }
            this.topBar.setRightAction(R.string.title_right_action_sort);
            this.topBar.setRightActionColor(R.color.color_009ff0);
            this.topBar.setOnRightActionClickListener(this.personnelFragment.getTopBarAction());
        } else if (dataCenterMenuConfig == DataCenterMenuConfig.GRID) {
            if (this.gridFragment == null) {
                this.gridFragment = GridDataFragment.newInstance(this);
                showFragment(this.gridFragment, true);
            } else {
                showFragment(this.gridFragment, false);
            }
            this.topBar.setRightAction(R.string.title_right_action_filter);
            this.topBar.setRightActionColor(R.color.color_009ff0);
            this.topBar.setOnRightActionClickListener(this.gridFragment.getActionListener());
        } else if (dataCenterMenuConfig == DataCenterMenuConfig.CITY) {
            if (this.cityFragment == null) {
                this.cityFragment = CityDataFragment.newInstance(this);
                showFragment(this.cityFragment, true);
            } else {
                showFragment(this.cityFragment, false);
            }
            this.topBar.setRightAction(R.string.title_right_action_filter);
            this.topBar.setRightActionColor(R.color.color_009ff0);
            this.topBar.setOnRightActionClickListener(this.cityFragment.getActionListener());
        } else if (dataCenterMenuConfig == DataCenterMenuConfig.IDLE_MAP) {
            if (this.idleMapFragment == null) {
                this.idleMapFragment = IdleMapFragment.newInstance(this);
                showFragment(this.idleMapFragment, true);
            } else {
                showFragment(this.idleMapFragment, false);
            }
            this.topBar.setRightAction(R.string.title_right_action_list);
            this.topBar.setRightActionColor(R.color.color_009ff0);
            TopBar topBar = this.topBar;
            topBar.setOnRightActionClickListener(this.idleMapFragment.getActionListener());
        }
        AppMethodBeat.o(92893);
    }

    /**
     * With z true the fragment is new. Every fragment already added is hidden, each in its own
     * committed transaction, and then the new one is added to fl_content and recorded in
     * fragments. With z false the fragment is already in the set, and it is handed together with
     * the whole set to FragmentSwitcher.showOnlyFragment.
     */
    private void showFragment(BicycleFragmentBase bicycleFragmentBase, boolean z) {
        AppMethodBeat.i(92894);
        if (z) {
            for (BicycleFragmentBase shownFragment : this.fragments) {
                if (shownFragment != null && shownFragment.isAdded()) {
                    getSupportFragmentManager().beginTransaction().hide(shownFragment).commit();
                }
            }
            FragmentTransactions.add(this, bicycleFragmentBase, bicycleFragmentBase.tag, R.id.fl_content);
            this.fragments.add(bicycleFragmentBase);
        } else {
            FragmentSwitcher.showOnlyFragment(getSupportFragmentManager(), this.fragments, bicycleFragmentBase, R.id.fl_content);
        }
        AppMethodBeat.o(92894);
    }

    @Override
    protected void onTitleAction() {
        AppMethodBeat.i(92892);
        // Title taps toggle the menu: it opens when it has not been created or is not showing, and
        // closes otherwise.
        if (this.menuView == null || !this.menuView.isShowing()) {
            showDropMenu();
        } else {
            hideDropMenu();
        }
        AppMethodBeat.o(92892);
    }

    private void showDropMenu() {
        AppMethodBeat.i(92895);
        if (this.menuView == null) {
            // A ViewStub can be inflated only once, so the menu view is inflated, wired and filled
            // only on the first call, and later calls just show the existing view. The menu
            // options are therefore built once, from the roles in userInfo at that moment.
            this.menuView = (DropTextMenuPopupView) this.dropMenuViewStub.inflate().findViewById(R.id.drop_text_menu_view);
            this.menuView.setCallback(new DropTextMenuPopupView.OnMenuItemClickListener<DataCenterMenuItem>() {
                @Override
                public void onClickMenuItem(int i, DataCenterMenuItem menuItem) {
                    AppMethodBeat.i(92888);
                    // Picking an item switches the content to its config and then closes the menu.
                    handleMenuItem(i, menuItem);
                    AppMethodBeat.o(92888);
                }

                private void handleMenuItem(int i, DataCenterMenuItem menuItem) {
                    AppMethodBeat.i(92887);
                    DataCenterContainerActivity.this.switchContent(menuItem.menuConfig);
                    DataCenterContainerActivity.this.hideDropMenu();
                    AppMethodBeat.o(92887);
                }
            });
            this.menuView.setMenuOptions(buildMenuOptions(DataCenterMenuConfig.MINE));
        }
        this.menuView.show();
        AppMethodBeat.o(92895);
    }

    /**
     * Builds one item per DataCenterMenuConfig constant, in declaration order. MINE is always
     * kept, and any other constant is kept only when UserRoleUtils.hasRole grants its menu
     * authority to userInfo. The item equal to the argument is marked selected. For example, with
     * argument MINE and a user holding only the GRID authority, the list is MINE (selected)
     * followed by GRID.
     */
    private List<DataCenterMenuItem> buildMenuOptions(DataCenterMenuConfig dataCenterMenuConfig) {
        AppMethodBeat.i(92896);
        DataCenterMenuConfig[] values = DataCenterMenuConfig.values();
        List<DataCenterMenuItem> arrayList = new ArrayList();
        if (!CollectionUtils.isEmpty((Object[]) values)) {
            for (DataCenterMenuConfig dataCenterMenuConfig2 : values) {
                if (dataCenterMenuConfig2 == DataCenterMenuConfig.MINE || UserRoleUtils.hasRole(this.userInfo, dataCenterMenuConfig2.getMenuAuthority())) {
                    DataCenterMenuItem menuItem = new DataCenterMenuItem();
                    menuItem.setSelected(dataCenterMenuConfig2 == dataCenterMenuConfig);
                    menuItem.menuConfig = dataCenterMenuConfig2;
                    arrayList.add(menuItem);
                }
            }
        }
        AppMethodBeat.o(92896);
        return arrayList;
    }

    private void hideDropMenu() {
        AppMethodBeat.i(92897);
        // Before the menu has ever been shown there is nothing to hide, so this does nothing.
        if (this.menuView != null) {
            this.menuView.hide();
        }
        AppMethodBeat.o(92897);
    }

    @Override
    public void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Passes each focus change to AppMethodBeat.at after the normal handling.
        AppMethodBeat.at(this, z);
    }
}
