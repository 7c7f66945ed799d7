/*
 * Defines the presenter and view sides of the generic selection screen. The presenter loads from
 * the launching intent and takes the picked item. The view, which also extends ActivityView,
 * ErrorView and LoadingView, renders any list of SelectItem subclasses.
 */
package com.cytavel.android.bos.scenicspot.select.presenter.contract;

import android.content.Intent;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ActivityView;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;
import com.cytavel.android.bos.scenicspot.base.views.LoadingView;
import com.cytavel.android.bos.scenicspot.select.model.bean.SelectItem;

import java.util.List;

public interface SelectContract extends ActivityLifecycle {

    void loadData(Intent intent);

    <T extends SelectItem> void selectItem(T selectItem);

    interface SelectView extends ActivityView, ErrorView, LoadingView {

        <T extends SelectItem> void showItems(List<T> items);

    }
}
