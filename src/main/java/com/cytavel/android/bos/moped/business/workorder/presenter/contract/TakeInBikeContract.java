/*
 * Pairs a presenter that loads a TaskDetailBean through a no-argument loadData with a view that
 * shows it. The presenter also accepts two android.graphics.Point values as map screen bounds.
 */
package com.cytavel.android.bos.moped.business.workorder.presenter.contract;

import android.graphics.Point;

import com.cytavel.android.bos.moped.business.workorder.model.bean.TaskDetailBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

public interface TakeInBikeContract extends LifecycleCallbacks {

    interface TakeInBikeView extends ActivityView, CancelableLoadingView, MessageView {

        void refreshData(TaskDetailBean entity);

    }

    void loadData();

    /**
     * Point holds int x and y, so both bounds are whole-number coordinates.
     */
    void setMapScreenBounds(Point startPos, Point endPos);
}
