/*
 * Passes a list of materials into the presenter through setMaterials, and the view shows a list of
 * the same element type through showMaterialList. That element type is nested in
 * AddMaterialApplyListActivity, so this contract depends on that activity class.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import com.cytavel.android.bos.bicycle.business.warehouse.view.activity.AddMaterialApplyListActivity;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface MaterialListPresenter extends ActivityResultHandler {
    interface MaterialListView extends ActivityView, LoadingStateView, MessageView {
        void showMaterialList(List<AddMaterialApplyListActivity.Material> materials);
    }

    void setMaterials(List<AddMaterialApplyListActivity.Material> materials);
}
