/*
 * Photo-display contract whose presenter declares nothing beyond activity-result handling. The
 * view shows a name, a tip, a remark, an ImageItem list, a single photo URL and an index, plus a
 * loading flag.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SitePhotoPresenter extends ActivityResultHandler {
    interface SitePhotoView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        void setLoading(boolean value);

        void showName(String tag);

        void showTip(String remark);

        /**
         * Takes ImageItem objects, whereas showPhotoUrl takes a plain string.
         */
        void showPhotos(List<ImageItem> imageItems);

        void showRemark(String remark);

        void setIndex(int code);

        /**
         * Takes one String, despite its parameter name albums.
         */
        void showPhotoUrl(String albums);
    }
}
