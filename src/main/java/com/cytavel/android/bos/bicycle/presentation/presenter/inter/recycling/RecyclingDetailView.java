/*
 * Declares showing a recycling detail item at a position and showing an info title with content.
 * The nested interface adds a list display to the activity, error and loading-state contracts,
 * without the alert or message contracts.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.recycling;

import com.cytavel.android.bos.bicycle.model.entity.RecyclingDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;

import java.util.List;

public interface RecyclingDetailView extends ActivityResultHandler {

    void showDetailAt(RecyclingDetailItem recyclingDetailItem, int position);

    void showInfo(String infoTitle, String infoContent);

    public interface RecyclingDetailCallback extends ActivityView, ErrorView, LoadingStateView {

        void showDetails(List<RecyclingDetailItem> list);
    }
}
