/*
 * Contract for the scrap-detail screen: the presenter can launch a scanner from a given Activity
 * with a request code, submit a scrap application, and load, refresh or leave the detail. View
 * receives option sheets, a status with its next action, and the detail data, plus the activity,
 * error, loading and message hooks of its four parent interfaces.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikescrap;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.model.entity.bikescrap.ScrapedBikeDetailBean;
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface ScrapDetailPresenter extends ActivityResultHandler {
    void openScanner(Activity activity, int requestCode);

    /**
     * Every field of the application arrives as an argument, so the caller must gather the photo
     * URL, both guids, attachments, bar code, parts, lock data and the isreapply flag before
     * calling.
     */
    void submitScrapApply(String photoUrl, int cityGuid, int userGuid,
                          List<String> verifyAttachmentList, String bikeBarCode,
                          List<String> bikeParts, String lockData, boolean isreapply);

    void loadDetail();

    void goBack();

    void refresh();

    interface View extends ActivityView,
            ErrorView,
            LoadingStateView,
            MessageView {
        void showMoreOptions(List<BottomSheetInfo> options);

        void showBottomSheet(List<BottomSheetInfo> bottomSheetInfoList);

        void showStatus(String statusName, int nextAction);

        void showDetail(ScrapedBikeDetailBean data);

        void showMessage9(String msg);

        void setLoading(boolean loadingStatus);
    }
}
