/*
 * Defines the contract for a screen that opens either to edit or to submit a material apply. For
 * each mode the view has its own callback to set up the layout and its own callback to receive
 * accessory data, plus one callback for a header with left and right text. The presenter takes the
 * launching Intent through handleIntent and starts loading through initData.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.presenter.inter;

import android.content.Intent;

import com.cytavel.android.bos.bicycle.business.warehouse.model.entity.AccessoryDetail;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface AddMaterialApplyPresenter extends ActivityResultHandler {
    interface AddMaterialApplyView extends ActivityView, LoadingStateView, MessageView {
        void onInitViewByEdit();

        void onInitViewBySumbit();

        void onInitDataByEdit(List<AccessoryDetail> accessories);

        void onInitDataBySubmit(List<AccessoryDetail> accessories);

        void onInitHeader(String leftText, String rightText);
    }

    void initData();

    void handleIntent(Intent intent);
}
