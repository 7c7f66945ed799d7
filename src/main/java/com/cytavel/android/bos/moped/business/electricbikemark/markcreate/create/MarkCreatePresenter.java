/*
 * Declares the presenter for creating a mark site: setting the page type and entry types, taking a
 * photo, picking an address and submitting. Its view shows the address and photo and offers
 * loading, alert, error and message dialogs.
 */
package com.cytavel.android.bos.moped.business.electricbikemark.markcreate.create;

import android.app.Activity;

import com.cytavel.android.bos.moped.model.entity.BikeMarkEntryTypeBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.AlertView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MarkCreatePresenter extends LifecycleCallbacks
{
    void setEntryTypes(int pageType, List<BikeMarkEntryTypeBean> bikeMarkEntryTypeBeans);

    void pickPhoto(Activity activity);

    /**
     * The implementation checks the address, then the photos, then the description, and shows only
     * the first failing message.
     */
    void submit(String address, String descText, List<String> photoList);

    void chooseAddress(Activity activity);

    public interface MarkCreateView extends ActivityView, AlertView, ErrorMessageView, CancelableLoadingView, MessageView
    {
        void showAddress(String address);

        void showPhoto(String photoPath);
    }
}
