package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * Declares a grid presenter that loads, resets and searches grids, selects one grid by name with a
 * check-all flag, and lets the caller toggle loading. Its view receives the grid list and a
 * separate grid count, plus inherited loading and message display.
 */
public interface TaskGridPresenter extends ActivityResultHandler {
    void loadGridList();

    void resetGrid();

    void searchGrid(String keyword);

    void selectGrid(String gridName, boolean checkAll);

    void setLoading(boolean isLoading);

    public interface TaskGridView extends ActivityView, LoadingStateView, MessageView {
        void showGridCount(int count);

        void showGridList(List<TaskGridInfo> infos);
    }
}
