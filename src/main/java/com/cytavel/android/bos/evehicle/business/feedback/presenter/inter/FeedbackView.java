/*
 * Links the feedback screen and its presenter. The outer interface is what the screen calls on the
 * presenter, and the nested one is what the presenter calls back on the screen.
 */
package com.cytavel.android.bos.evehicle.business.feedback.presenter.inter;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.evehicle.legacy.presentation.mvp.presenter.Presenter;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.ErrorView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.FinishView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.LoadingView;
import com.cytavel.android.bos.evehicle.legacy.presentation.view.MessageView;

import java.util.List;

public interface FeedbackView extends Presenter {

    void showActionSheet(FragmentManager supportFragmentManager);

    void submit(String content, List<String> images);

    public interface FeedbackPageView extends FinishView, ErrorView, LoadingView, MessageView {

        /**
         * Receives 3 for camera and 4 for album from the presenter's sheet handling.
         */
        void openType(int type);

        void showIncorruptTitle(boolean visible);
    }
}
