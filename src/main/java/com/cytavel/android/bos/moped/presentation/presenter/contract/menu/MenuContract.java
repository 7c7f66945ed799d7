/*
 * Declares the contract for the main menu screen. The presenter refreshes the menus, shows a given
 * list of menu items, reports whether a permission is held and forwards Activity results. It opens
 * the login, settings, help and message pages, any page by class and title, or a given user auth
 * config. The view shows menu items, auth configs and option strings and sets title, subtitle,
 * loading, refreshing, enabled, button visibility and checkable state.
 */
package com.cytavel.android.bos.moped.presentation.presenter.contract.menu;

import android.content.Intent;

import com.syvoro.ebikemaintain.config.auth.UserAuthConfig;
import com.cytavel.android.bos.moped.model.uimodel.MenuItem;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MenuContract extends LifecycleCallbacks {
    interface MenuView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView {
        void setLoading(boolean loading);

        void showMenuItems(List<MenuItem> menuList);

        void showOptions(String[] strings);

        void setRefreshing(boolean refreshing);

        void setMenuEnabled(boolean enabled);

        void setSubtitle(String subtitle);

        void setButtonVisible(boolean visible);

        void showTitle(String title);

        void showAuthConfigs(List<UserAuthConfig> menuList);

        void setCheckable(boolean checkable);

        void showMessage22(String message22);
    }

    void onRefreshMenus();

    void openAuthConfig(UserAuthConfig config);

    /**
     * Parameters run request code, result code, Intent; LockOperationPresenter's onActivityResult
     * takes the Intent first, so check the order when forwarding between them.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    void openLoginPage();

    void openPage(Class clazz, String title);

    void openSettingsPage();

    void openHelpPage();

    void openMessageCenter();

    boolean hasPermission();

    void showMenus(List<MenuItem> items);
}
