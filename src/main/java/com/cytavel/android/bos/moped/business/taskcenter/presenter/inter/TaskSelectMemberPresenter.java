package com.cytavel.android.bos.moped.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TagBean;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskGridInfo;
import com.cytavel.android.bos.moped.business.taskcenter.model.bean.TaskMemberInfo;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

/**
 * Presenter contract of the task member pick: grids, their members, and a member search by type.
 */
public interface TaskSelectMemberPresenter extends LifecycleCallbacks {

    /** What the search box searches: the tag shows each type's label, the picked label comes back. */
    enum SearchType {
        Grid("网格", 0),
        Member("人员", 1);

        public final String type;
        public final int id;

        SearchType(String type, int id) {
            this.type = type;
            this.id = id;
        }
    }

    interface SelectMemberView extends ActivityView, CancelableLoadingView, MessageView {
        void setClearVisible(boolean isRealVisible);

        void showData(List<TaskGridInfo> grids);

        void onGridListVisibilityChange(boolean needShowSelect);

        void onMemberListRefresh(String guid, List<TaskMemberInfo> data);

        void onSearchHitChange(String hint);

        void onSearchMemberListRefresh(List<TaskMemberInfo> data);

        void onSearchTypeRefresh(String typeName);
    }

    void loadGridList();

    void confirmSelection(TaskMemberInfo member);

    void loadMembersByArea(String smallAreaGuid);

    List<TagBean> getSearchTags();

    void onSearchTypeChanged(String type);

    void onSearchTextChanged(String charSequence);
}
