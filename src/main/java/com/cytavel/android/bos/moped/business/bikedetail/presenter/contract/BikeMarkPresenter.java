/*
 * Contract for marking a bike with tags. The presenter loads the available mark tags, takes the
 * chosen tags and two picture URL lists, opens the mark page from an Activity, and confirms the
 * mark. Its View gets back the tag list as BikeMarkType items, image URLs to show, the address and
 * bike number, and a switch that enables the finish button.
 */
package com.cytavel.android.bos.moped.business.bikedetail.presenter.contract;

import android.app.Activity;

import com.cytavel.android.bos.moped.model.uimodel.BikeMarkType;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface BikeMarkPresenter extends LifecycleCallbacks {

    void setTagsAndAddresses(List<String> pictureUrl, List<String> picurlshow);

    void confirmMark();

    void setSelectedTags(List<String> tags);

    void loadMarkTags();

    void openMarkPage(Activity activity);

    interface View extends MessageView, AlertView, CancelableLoadingView, ErrorMessageView, ActivityView {

        void addImageShowUrl(String picurl);

        void refreshBikeTagList(List<BikeMarkType> bikeMarks);

        void setFinishButtonEnable(boolean enable);

        void setAddress(String address);

        void setBikeNumber(String bikeNo);
    }
}
