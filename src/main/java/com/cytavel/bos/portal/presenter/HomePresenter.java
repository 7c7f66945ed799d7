/*
 * Defines the contract between the home screen's presenter and its view. The presenter takes
 * lifecycle and activity-result callbacks plus user actions such as retry, settings, scan, refresh
 * and navigation. It pushes results back through HomeView: city, menu list, work time, notice,
 * title, current time, visibility toggles and an empty state. HomeView also inherits the activity,
 * loading, message, error and alert contracts, so any implementation must satisfy all of them.
 */
package com.cytavel.bos.portal.presenter;

import android.content.Intent;
import android.graphics.drawable.Drawable;

import com.cytavel.android.bos.comopent.base.contract.AlertView;
import com.cytavel.android.bos.comopent.base.contract.ActivityView;
import com.cytavel.android.bos.comopent.base.contract.ErrorView;
import com.cytavel.android.bos.comopent.base.contract.LoadingView;
import com.cytavel.android.bos.comopent.base.contract.MessageView;
import com.cytavel.android.bos.comopent.base.presenter.PresenterLifecycleCallbacks;
import com.cytavel.android.component.common.adapter.inter.MultiViewType;
import com.cytavel.bos.basic.api.response.HomeNoticeResult;
import com.cytavel.bos.portal.model.WorkTimeItem;
import com.syvoro.ebikemaintain.model.homemenu.HomeMenuItem;

import java.util.List;

/**
 * Extends PresenterLifecycleCallbacks, so an implementation must also answer that contract's
 * lifecycle calls.
 */
public interface HomePresenter extends PresenterLifecycleCallbacks {
    void onActivityResult(int requestCode, int resultCode, Intent data);

    void navigateTo(Class clz, String param);

    void trackEvent(String event, String param1);

    void setTag(String key, String value);

    void onPageShown();

    void onPageHidden();

    void refreshData();

    void showLoading();

    void loadCueWords();

    void onRetry();

    void openSettings();

    void openScan();

    /**
     * A single view object serves every result path, including the inherited loading, message,
     * error and alert displays.
     */
    interface HomeView extends ActivityView, LoadingView,
            MessageView, ErrorView, AlertView {
        void showCity(String cityName);

        void showMenuList(List<MultiViewType> menuList);

        void showWorkTime(String[] arr, WorkTimeItem curItem);

        void showNotice(Drawable icon, HomeNoticeResult homeNoticeResult);

        void setLoadingVisible(boolean visible);

        void showTitle(String title);

        void showCurrentTime(String time);

        void showMenuItem(HomeMenuItem item);

        void setRefreshing(boolean refresh);

        void setNoticeVisible(boolean visible);

        void setMenuVisible(boolean visible);

        void showEmpty();
    }
}
