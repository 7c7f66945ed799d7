/*
 * Site-information contract. The presenter loads a site, toggles its enabled state, submits images
 * with a title, an address and a publish string, and opens a picker from an Activity it is given.
 * The view shows the name, title, phone, address, remark and images, and reports whether it is
 * saving.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.sitemanage;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

public interface SiteInfoPresenter extends ActivityResultHandler {
    void loadSite();

    void setEnabled(boolean enabled);

    void submitSite(List<String> images, String enterTitle, String address, String publish);

    void openPicker(Activity activity);

    interface SiteInfoView extends ActivityView, ErrorView, LoadingStateView, MessageView {
        void showName(String name);

        void setSaving(boolean saving);

        /**
         * Images and albums arrive as two separate string lists.
         */
        void showImages(List<String> images, List<String> albums);

        void showTitle(String title);

        void showPhone(String phone);

        void showAddress(String address);

        void showRemark(String remark);
    }
}
