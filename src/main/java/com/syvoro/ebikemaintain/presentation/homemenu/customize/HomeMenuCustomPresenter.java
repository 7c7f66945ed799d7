/*
 * Runs the screen for customizing the home shortcut menu. The constructor reads the screen mapping
 * ids once. showEmpty then asks HomeMenuProvider for the full menu list and the saved custom
 * menus, and works on a deep copy of the full list. Each copied item that matches a saved custom
 * menu is flagged and collected into customMenus. showMenuItem and removeMenuItem edit customMenus
 * and redraw the custom row. dismissMenu saves the chosen ids per auth config, passes the list
 * back to the provider and closes the view with RESULT_OK.
 */
package com.syvoro.ebikemaintain.presentation.homemenu.customize;

import android.app.Activity;
import android.content.Context;

import com.cytavel.android.bos.component.datamanagement.model.UserInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.bos.portal.model.HomeMenuGroupItem;
import com.syvoro.ebikemaintain.R;
import com.syvoro.ebikemaintain.application.BosApp;
import com.syvoro.ebikemaintain.application.BosAppComponent;
import com.syvoro.ebikemaintain.helper.Preferences;
import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.syvoro.ebikemaintain.config.menu.MenuCategory;
import com.syvoro.ebikemaintain.model.homemenu.CustomMenuItem;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuProvider;
import com.syvoro.ebikemaintain.presentation.presenter.base.LoginRequiredPresenter;
import com.syvoro.ebikemaintain.presentation.homemenu.HomeMenuView;

import org.codehaus.jackson.type.TypeReference;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：自定义首页金刚区表现类
 */

public class HomeMenuCustomPresenter extends LoginRequiredPresenter implements HomeMenuView {

    private HomeMenuView.HomeMenuContentView view;
    private UserInfo userInfo;
    private UserAuthConfig authConfig;
    private List<Integer> screenMappingIds;

    /**
     * Rows handed to the grid: the notify header, the custom row, then the copied menus.
     */
    private List<MultiViewType> menuViews = new ArrayList<>();

    /**
     * Current custom selection, in the order items were matched or added. It is filled by
     * loadHomeMenus, edited by the view callbacks and saved by dismissMenu.
     */
    private List<HomeMenuItem> customMenus = new ArrayList<>();

    public HomeMenuCustomPresenter(Context context, UserAuthConfig authConfig, HomeMenuView.HomeMenuContentView contentView) {
        super(context, contentView);
        view = contentView;
        userInfo = BosAppComponent.getInstance().getUserDBAccessor().getUserInfo();
        this.authConfig = authConfig;
        screenMappingIds = loadScreenMapping();
    }

    private HomeMenuGroupItem buildNotifyGroupItem() {
        HomeMenuGroupItem groupItem =
                new HomeMenuGroupItem(MenuCategory.categoryCustomFunction, getString(R.string.menu_category_custom_notify));
        // View type 3 separates this header from menu items (type 4) and the custom row (type 5)
        // in the multi-type list.
        groupItem.setViewType(3);
        return groupItem;
    }

    private CustomMenuItem buildCustomMenuItem() {
        CustomMenuItem customMenuItem = new CustomMenuItem(customMenus);
        customMenuItem.setViewType(5);
        return customMenuItem;
    }

    @Override
    public void showEmpty() {
        // loadHomeMenus must run before buildCustomMenuItem, so customMenus already holds the
        // matched items when the custom row is built from it.
        List<MultiViewType> multiViews = loadHomeMenus();
        menuViews.add(buildNotifyGroupItem());
        menuViews.add(buildCustomMenuItem());
        menuViews.addAll(multiViews);
        view.showMenuGrid(menuViews);
    }

    @Override
    public void showMenuItem(HomeMenuItem menuItem) {
        // Duplicates are not checked, so adding the same item twice stores it twice.
        customMenus.add(menuItem);
        view.showHomeMenus(customMenus);
    }

    @Override
    public void removeMenuItem(HomeMenuItem menuItem) {
        customMenus.remove(menuItem);
        view.showHomeMenus(customMenus);
    }

    @Override
    public void showMenuItems(List<HomeMenuItem> items) {
        // Replaces the selection without redrawing; the view is not told of the change here.
        customMenus.clear();
        customMenus.addAll(items);
    }

    private List<MultiViewType> loadHomeMenus() {
        List<MultiViewType> multiViews = HomeMenuProvider.getInstance().getHomeMultiMenus(userInfo, screenMappingIds, authConfig);
        List<HomeMenuItem> configCustomMenus = HomeMenuProvider.getInstance().getHomeCustomMenus(userInfo, screenMappingIds, authConfig);
        List<MultiViewType> copy = new ArrayList<>();
        try {
            // Working on a copy lets items be flagged with setAddInCustom without touching the
            // provider's own objects. If copying throws, copy stays an empty list, so nothing is
            // matched and the grid gets only the two header rows.
            copy = CollectionUtils.deepCopy(multiViews);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!CollectionUtils.isEmpty(configCustomMenus) && !CollectionUtils.isEmpty(copy)) {
            for (HomeMenuItem homeMenuItem : configCustomMenus) {
                for (MultiViewType multiViewType : copy) {
                    // Only type-4 rows are menu items that can be cast to HomeMenuItem; group rows
                    // are skipped.
                    if (multiViewType.getViewType() == 4) {
                        HomeMenuItem homeMenuItem1 = (HomeMenuItem) multiViewType;
                        // Example: a saved custom menu with value 12 meets a copied item with
                        // value 12, so that copy is flagged and added. The break keeps one match
                        // per saved entry, so customMenus follows the saved order, not the grid
                        // order.
                        if (homeMenuItem1.getValue() == homeMenuItem.getValue()) {
                            homeMenuItem1.setAddInCustom(true);
                            customMenus.add(homeMenuItem1);
                            break;
                        }
                    }
                }
            }
        }
        return copy;
    }

    private List<Integer> collectCustomMenuIds() {
        List<Integer> menuIds = new ArrayList<>();
        if (!CollectionUtils.isEmpty(customMenus)) {
            for (HomeMenuItem item : customMenus) {
                menuIds.add(item.getValue());
            }
        }
        return menuIds;
    }

    @Override
    public void dismissMenu() {
        // The key includes the auth config code, so each config keeps its own list; for example
        // code 2 gives key_custom_menu2. Only the integer values are stored, as a JSON array.
        Preferences.getEditor(context).putString("key_custom_menu" + authConfig.getCode(), JacksonUtils.toJson(collectCustomMenuIds())).apply();
        HomeMenuProvider.getInstance().refreshCustomMenus(customMenus, authConfig);
        view.showMessage(getString(R.string.save_success));
        view.setResult(Activity.RESULT_OK);
        view.finish();
    }

    private List<Integer> loadScreenMapping() {
        // A missing key defaults to "[]", which parses to an empty list.
        String json = Preferences.getPrefs(BosApp.getInstance()).getString("key_portal_screen_mapping", "[]");
        List<Integer> screenMappingList = JacksonUtils.fromJsonTypeRef(json, new TypeReference<List<Integer>>() {
        });
        return screenMappingList;
    }
}
