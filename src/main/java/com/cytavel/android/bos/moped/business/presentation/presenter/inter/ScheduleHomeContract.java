/*
 * Declares the presenter side of the schedule home screen and nests the view it calls back. The
 * activity drives it from its entry taps and its right action. Each show method takes a title and
 * an int type, and the dialog call takes the fragment manager to show on.
 */
package com.cytavel.android.bos.moped.business.presentation.presenter.inter;

import android.support.v4.app.FragmentManager;

import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;
import com.cytavel.android.bos.moped.presentation.base.view.LoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface ScheduleHomeContract extends LifecycleCallbacks {
    void showExceptionSchedule(String title, int type);

    void showStoreSchedule(String title, int type);

    void showOutStoreSchedule(String title, int type);

    void showCityManagerDialog(FragmentManager fragmentManager);

    void submit();

    interface ScheduleHomeView extends ActivityView, ErrorMessageView, LoadingView, MessageView {
        void showCityManagerLayout();
    }
}
