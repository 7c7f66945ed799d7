/*
 * Filter-screen contract in which the presenter loads, shows, applies and resets filters. The view
 * receives filter groups as FilterGroupItem values, together with a loading flag.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import com.cytavel.android.bos.bicycle.model.uimodel.FilterGroupItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface SiteFilterPresenter extends ActivityResultHandler {
    void loadFilters();

    void showFilters();

    void applyFilters();

    void resetFilters();

    interface SiteFilterView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        void setLoading(boolean value);

        /**
         * Takes one group per call, so a screen with several groups receives several calls.
         */
        void showGroup(FilterGroupItem item);
    }
}
