/*
 * Site-list contract that declares no methods of its own. The presenter gets only activity-result
 * handling, and the view only the shared activity, error, loading and message behaviour.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

public interface SiteListPresenter extends ActivityResultHandler {
    interface SiteListView extends ActivityView, ErrorView, LoadingStateView, MessageView {}
}
