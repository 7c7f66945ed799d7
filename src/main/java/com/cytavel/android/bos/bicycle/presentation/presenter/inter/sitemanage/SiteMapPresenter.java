/*
 * Site-map contract. The presenter is given an Activity through bindActivity and shows points for
 * a series and a list of area strings. The view shows a marker title and info text, and can raise
 * alerts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SiteMapPresenter extends ActivityResultHandler {
    /**
     * The Activity is handed over explicitly rather than passed on each call.
     */
    void bindActivity(Activity activity);

    void showPoints(String series, List<String> area);

    interface SiteMapView extends ActivityView, AlertView, LoadingStateView, MessageView {
        void showMarker(String title);

        void showInfo(String info);
    }
}
