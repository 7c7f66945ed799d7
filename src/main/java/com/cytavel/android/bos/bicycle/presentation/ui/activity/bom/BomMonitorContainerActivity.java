/*
 * Hosts the BOM monitor pages as fragments in a single activity, chosen from a drop-down under the
 * title. `init` keeps only the `BomMonitorMenuConfig` values the user is authorised for, selects
 * the first one and shows its fragment. Tapping the title shows or hides a lazily inflated
 * drop-down whose entries call `switchToConfig`. Each fragment is created once, added to
 * `fl_content` and kept in `addedFragments`; later switches show it and hide the others. The
 * fragments report page and step changes back here, and the activity rewires the top bar's
 * right-hand icon or text action to call into the fragment showing.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bom;

import android.content.Intent;
import android.view.Gravity;
import android.view.ViewStub;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.config.bom.BomMonitorMenuConfig;
import com.cytavel.android.bos.bicycle.helper.UserRoleUtils;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.base.BicycleFragmentBase;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom.SelectMonitorPageControllerFragment;
import com.cytavel.android.bos.bicycle.presentation.ui.fragment.bom.SubmitQualifiedMonitorPageControllerFragment;
import com.cytavel.android.bos.bicycle.ubt.config.UbtPageConfig;
import com.cytavel.android.bos.bicycle.util.FragmentSwitcher;
import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.component.platform.stats.event.UbtReporter;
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

/**
 * Fragments are created with `newInstance(this)`, so they report page and step changes straight to
 * this activity through these interfaces.
 */
public class BomMonitorContainerActivity extends BaseBackActivity
    implements SelectMonitorPageControllerFragment.PageListener, SubmitQualifiedMonitorPageControllerFragment.OnStepChangeListener,
    TopBar.OnLeftClickListener
{
    @BindView(R.id.vs_drop_menu)
    ViewStub dropMenuViewStub;

    /**
     * Null until the title is first tapped. `onBackPressed` and `onTitleAction` both treat null as
     * "no menu to close".
     */
    private DropTextMenuPopupView<MonitorMenuItem> dropMenuPopup;
    /**
     * Built once in `init`, and handed to the popup when the popup is first inflated.
     */
    private List<MonitorMenuItem> menuItems;

    /**
     * Every fragment added to `fl_content`. `showFragment` uses it to hide the others, and
     * `onActivityResult` iterates it.
     */
    private Set<BicycleFragmentBase> addedFragments = new HashSet<>();
    /**
     * Created on the first switch to `SELECT_MONITOR`, then reused.
     */
    private SelectMonitorPageControllerFragment selectMonitorFragment;
    private SubmitQualifiedMonitorPageControllerFragment submitQualifiedFragment;

    /**
     * Search-icon action for the select page, installed by `onPageChanged(1)`.
     */
    private TopBar.OnRightImgClickListener searchAction = new TopBar.OnRightImgClickListener()
    {
        @Override
        public void onAction()
        {
            AppMethodBeat.i(92485);
            if (selectMonitorFragment != null)
            {
                selectMonitorFragment.refreshFactories();
            }
            AppMethodBeat.o(92485);
        }
    };
    /**
     * Search-icon action for step 1 of the submit page, installed by `onStepChanged(1)`.
     */
    private TopBar.OnRightImgClickListener submitAction = new TopBar.OnRightImgClickListener()
    {
        @Override
        public void onAction()
        {
            AppMethodBeat.i(92486);
            if (submitQualifiedFragment != null)
            {
                submitQualifiedFragment.refreshFactoryList();
            }
            AppMethodBeat.o(92486);
        }
    };
    /**
     * History-record text action for step 2 of the submit page.
     */
    private TopBar.OnRightActionClickListener historyAction = new TopBar.OnRightActionClickListener()
    {
        @Override
        public void onAction()
        {
            AppMethodBeat.i(92487);
            if (submitQualifiedFragment != null)
            {
                submitQualifiedFragment.refreshMonitor();
            }
            AppMethodBeat.o(92487);
        }
    };

    /**
     * Always ends by showing the popup; closing it is left to `onTitleAction` and
     * `dismissDropMenu`. The stub is inflated only while `dropMenuPopup` is null, because a
     * `ViewStub` can be inflated just once.
     */
    private void toggleDropMenu()
    {
        AppMethodBeat.i(92499);
        if (dropMenuPopup == null)
        {
            dropMenuPopup = dropMenuViewStub.inflate().findViewById(R.id.drop_text_menu_view);
            dropMenuPopup.setCallback(new DropTextMenuPopupView.OnMenuItemClickListener<MonitorMenuItem>()
            {
                @Override
                public void onClickMenuItem(int position, MonitorMenuItem menuItem)
                {
                    AppMethodBeat.i(92488);
                    // Switches page first, then closes the menu, so the chosen page is already
                    // showing when the popup goes away.
                    switchToConfig(menuItem.config);
                    dismissDropMenu();
                    AppMethodBeat.o(92488);
                }
            });
            dropMenuPopup.setMenuOptions(menuItems);
        }
        dropMenuPopup.show();
        AppMethodBeat.o(92499);
    }

    /**
     * Sets the title for any config, but only the two known configs change the page. Example: the
     * first `SELECT_MONITOR` creates and adds its fragment. A later `SUBMIT_QUALIFIED_MONITOR`
     * creates the second one, and going back to `SELECT_MONITOR` re-shows the existing fragment
     * through `showOnlyFragment`.
     */
    private void switchToConfig(BomMonitorMenuConfig config)
    {
        AppMethodBeat.i(92494);
        setTitle(config.getMenuText());
        if (config == BomMonitorMenuConfig.SELECT_MONITOR)
        {
            if (selectMonitorFragment != null)
            {
                showFragment(selectMonitorFragment, false);
            }
            else
            {
                selectMonitorFragment = SelectMonitorPageControllerFragment.newInstance(this);
                showFragment(selectMonitorFragment, true);
            }
        }
        else if (config == BomMonitorMenuConfig.SUBMIT_QUALIFIED_MONITOR)
        {
            if (submitQualifiedFragment != null)
            {
                showFragment(submitQualifiedFragment, false);
            }
            else
            {
                submitQualifiedFragment = SubmitQualifiedMonitorPageControllerFragment.newInstance(this);
                showFragment(submitQualifiedFragment, true);
            }
        }
        AppMethodBeat.o(92494);
    }

    /**
     * When `add` is true, the fragment is added under its own tag and recorded. Otherwise the
     * recorded set is handed to `FragmentSwitcher`, so that only `fragmentBase` is shown.
     */
    private void showFragment(BicycleFragmentBase fragmentBase, boolean add)
    {
        AppMethodBeat.i(92497);
        if (add)
        {
            FragmentTransactions.add(this, fragmentBase, fragmentBase.tag, R.id.fl_content);
            addedFragments.add(fragmentBase);
        }
        else
        {
            FragmentSwitcher.showOnlyFragment(this.getSupportFragmentManager(), addedFragments, fragmentBase, R.id.fl_content);
        }
        AppMethodBeat.o(92497);
    }

    /**
     * Menu order follows the enum's declaration order, so the first permitted config becomes the
     * default page in `init`. Returns an empty list when the user holds none of the authorities.
     */
    private static List<MonitorMenuItem> buildMenuItems()
    {
        AppMethodBeat.i(92500);
        UserInfo userInfo = BicycleApp.getInstance().getUserDBAccessor().getUserInfo();
        BomMonitorMenuConfig[] configArray = BomMonitorMenuConfig.values();
        List<MonitorMenuItem> menuItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(configArray))
        {
            for (BomMonitorMenuConfig config : configArray)
            {
                if (UserRoleUtils.hasRole(userInfo, config.getMenuAuthority()))
                {
                    MonitorMenuItem item = new MonitorMenuItem();
                    item.config = config;
                    menuItems.add(item);
                }
            }
        }
        AppMethodBeat.o(92500);
        return menuItems;
    }

    private void dismissDropMenu()
    {
        AppMethodBeat.i(92501);
        if (dropMenuPopup != null)
        {
            dropMenuPopup.hide();
        }
        AppMethodBeat.o(92501);
    }

    /**
     * Position 1 shows the search icon wired to `searchAction`. Position 2 clears the icon and the
     * text action. Any other value leaves the top bar as it is.
     */
    @Override
    public void onPageChanged(int position)
    {
        AppMethodBeat.i(92495);
        switch (position)
        {
            case 1:
                topBar.setRightAction("");
                topBar.setOnRightActionClickListener(null);
                topBar.setRightImage(R.drawable.publicbundle_search_grey);
                topBar.setOnRightImgActionClickListener(searchAction);
                break;
            case 2:
                topBar.setRightAction("");
                topBar.setOnRightActionClickListener(null);
                topBar.setRightImage(-1);
                topBar.setOnRightImgActionClickListener(null);
                break;
            default:
                break;
        }
        AppMethodBeat.o(92495);
    }

    /**
     * Step 1 shows the search icon wired to `submitAction`. Step 2 swaps the icon for the history
     * text wired to `historyAction`. Each case clears the other kind of action, so only one
     * right-hand control stays live.
     */
    @Override
    public void onStepChanged(int step)
    {
        AppMethodBeat.i(92496);
        switch (step)
        {
            case 1:
                topBar.setRightAction("");
                topBar.setOnRightActionClickListener(null);
                topBar.setRightImage(R.drawable.publicbundle_search_grey);
                topBar.setOnRightImgActionClickListener(submitAction);
                break;
            case 2:
                topBar.setRightImage(-1);
                topBar.setOnRightImgActionClickListener(null);
                topBar.setRightAction(R.string.history_record);
                topBar.setOnRightActionClickListener(historyAction);
                break;
            default:
                break;
        }
        AppMethodBeat.o(92496);
    }

    @Override
    protected int getContentView()
    {
        return R.layout.business_bicycle_activity_bom_container;
    }

    /**
     * Centres the title and adds a pull-down arrow beside it. It also clears both right-hand
     * controls until a fragment reports its page or step. If the user has no permitted config, no
     * fragment is shown and the title keeps its default.
     */
    @Override
    protected void init()
    {
        AppMethodBeat.i(92492);
        super.init();
        ButterKnife.bind(this);
        topBar.getTitleTv().setGravity(Gravity.CENTER);
        topBar.setOnLeftClickListener(this);
        topBar.getTitleTv().setCompoundDrawablesWithIntrinsicBounds(null, null, ResourceUtils
            .getDrawable(R.drawable.publicbundle_pull_down), null);
        topBar.getTitleTv().setCompoundDrawablePadding(ScreenUtils.dpToPx(this, 8.0f));
        topBar.setRightAction("");
        topBar.setRightImage(-1);
        topBar.setOnRightActionClickListener(null);
        topBar.setOnRightImgActionClickListener(null);
        menuItems = buildMenuItems();
        if (!CollectionUtils.isEmpty(menuItems))
        {
            MonitorMenuItem defaultMenu = menuItems.get(0);
            if (defaultMenu != null)
            {
                // Marked as selected before the popup exists, so the first choice is already
                // flagged when `setMenuOptions` later receives the list.
                defaultMenu.setSelected(true);
                switchToConfig(defaultMenu.config);
            }
        }
        UbtReporter.recordEvent(this, UbtPageConfig.bomMonitor);
        AppMethodBeat.o(92492);
    }

    /**
     * The top bar's back control goes through `onBackPressed`, so an open drop-down is closed
     * before the activity leaves.
     */
    @Override
    public void onAction()
    {
        AppMethodBeat.i(92493);
        onBackPressed();
        AppMethodBeat.o(92493);
    }

    /**
     * Forwards the result only to fragments that are both added and visible, so a hidden page
     * receives nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        AppMethodBeat.i(92503);
        if (!CollectionUtils.isEmpty(addedFragments))
        {
            for (BicycleFragmentBase base : addedFragments)
            {
                if (base != null)
                {
                    if (base.isAdded() && base.isVisible())
                    {
                        base.dealActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
        AppMethodBeat.o(92503);
    }

    @Override
    public void onBackPressed()
    {
        AppMethodBeat.i(92502);
        // A successful `dismiss` consumes the press. Example: with the menu open, the first back
        // closes it and the second back leaves the activity.
        if (dropMenuPopup == null || !dropMenuPopup.dismiss())
        {
            super.onBackPressed();
        }
        AppMethodBeat.o(92502);
    }

    /**
     * A title tap hides the drop-down if it is showing, and otherwise shows it, inflating it on
     * first use.
     */
    @Override
    protected void onTitleAction()
    {
        AppMethodBeat.i(92498);
        if (dropMenuPopup != null && dropMenuPopup.isShowing())
        {
            dismissDropMenu();
        }
        else
        {
            toggleDropMenu();
        }
        AppMethodBeat.o(92498);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
        super.onWindowFocusChanged(hasFocus);
        // reports the focus change to the Matrix tracer
        AppMethodBeat.at(this, hasFocus);
    }

    /**
     * Drop-down entry whose text comes from its `config`. `buildMenuItems` sets `config` as soon
     * as the item is created, before anything reads the text.
     */
    public static final class MonitorMenuItem extends DropTextMenuPopupView.MenuItem
    {
        public BomMonitorMenuConfig config;

        @Override
        public String getText()
        {
            AppMethodBeat.i(92490);
            String text = config.getMenuText();
            AppMethodBeat.o(92490);
            return text;
        }
    }
}
