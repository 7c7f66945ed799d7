/*
 * Contract between the search screen and its presenter: the presenter searches by phone, closes or
 * confirms, and the display shows user info, errors and loading state.
 */
package com.cytavel.android.bos.scenicspot.business.searchuser.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;

public interface SearchUserContract extends ActivityLifecycle {

    interface SearchUserDisplay extends ActivityView, ErrorView, LoadingView {

        void showUserInfo(String userName, String userPhone);

    }

    void search(String phone);

    void close();

    void confirm();

}
