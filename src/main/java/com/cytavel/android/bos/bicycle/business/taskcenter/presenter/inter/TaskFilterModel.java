package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.FilterData;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMemberInfo;

import java.util.List;

/**
 * Declares a data source for task filtering. Grid data, grid members and member searches deliver
 * their lists through one-method callback interfaces rather than return values. Area, status and
 * type filters are read directly as FilterData lists. Selected statuses and tasks are pushed into
 * the model, and a keyword is saved against a search text.
 */
public interface TaskFilterModel {
    void loadGridData(boolean refresh, GridDataCallback callback);

    void loadGridMembers(String searchText, GridMemberCallback callback);

    void saveKeyword(String searchText, String keyword);

    void searchMembers(String keyword, SearchMemberCallback callback);

    void setSelectedStatuses(List<Integer> selectedStatuses);

    void setSelectedTasks(List<String> selectedTasks);

    List<FilterData> getAreaFilters();

    List<FilterData> getStatusFilters();

    List<FilterData> getTypeFilters();

    /**
     * Each callback has a single method, so a lambda or anonymous class can be passed.
     */
    public interface GridDataCallback {
        void onGridDataReady(List<TaskGridInfo> infos);
    }

    public interface GridMemberCallback {
        void onGridMemberReady(List<TaskMemberInfo> infos);
    }

    public interface SearchMemberCallback {
        void onSearchMember(List<TaskMemberInfo> infos);
    }
}
