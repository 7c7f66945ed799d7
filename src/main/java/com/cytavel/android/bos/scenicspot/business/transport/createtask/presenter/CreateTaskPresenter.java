/*
 * Defines the contract between the create-task screen and its presenter. The presenter opens
 * choosers for city, scenic spot and date, and it supplies the bike types to offer. On submit it
 * combines its own choices with the licence plate and phone typed on screen. The view shows each
 * chosen value, the saved driver phones, messages and the loading state.
 */
package com.cytavel.android.bos.scenicspot.business.transport.createtask.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.base.views.MessageView;
import com.cytavel.android.bos.scenicspot.business.transport.createtask.model.TaskBikeTypeItem;

import java.util.List;

public abstract interface CreateTaskPresenter
        extends ActivityLifecycle
{
    public abstract List<TaskBikeTypeItem> getBikeTypes();

    public abstract void submit(String licensePlate, String phone);

    public abstract void chooseCity();

    public abstract void chooseScenic();

    public abstract void chooseDate();

    public static abstract interface CreateTaskView
            extends ActivityView, ErrorView, LoadingView, MessageView
    {
        public abstract void showCity(String city);

        public abstract void showScenicName(String scenicName);

        public abstract void showFactoryName(String factoryName);

        public abstract void showDate(String date);

        public abstract void showDriverPhones(List<String> phones);
    }
}
