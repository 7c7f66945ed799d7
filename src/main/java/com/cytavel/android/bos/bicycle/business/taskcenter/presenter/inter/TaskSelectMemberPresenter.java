package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.inter;

import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskGridInfo;
import com.cytavel.android.bos.bicycle.business.taskcenter.model.entity.TaskMemberInfo;
import com.cytavel.android.bos.bicycle.model.uimodel.PopInfo;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;
import com.cytavel.android.component.common.adapter.recycler.SingleTypeRecycleAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The member picker: members are found by a name search or by browsing the city's grids, and
 * either one member or several (up to ten) are returned to the caller.
 */
public interface TaskSelectMemberPresenter {

    /** What the search box searches: the pop-up shows each type's label, the picked label comes back. */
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

    void loadGrids();

    void loadGridMembers(String gridGuid);

    void onSearchTypeChanged(String type);

    List<PopInfo> getSearchTypes();

    void onSearchTextChanged(String text);

    void confirmSelection(String memberName, String memberGuid);

    void onMemberClick(TaskMemberInfo member, List<String> selectedMemberGuids, SingleTypeRecycleAdapter adapter);

    void onConfirm(ArrayList<String> selectedMemberGuids, List<TaskMemberInfo> members);

    void clearAllSelection(List<String> selectedMemberGuids, SingleTypeRecycleAdapter adapter);

    void updateSelectionCount(List<String> selectedMemberGuids, List<TaskMemberInfo> members);

    interface TaskSelectMemberView extends ActivityView, LoadingStateView, MessageView {

        void showGrids(List<TaskGridInfo> grids);

        void onMembersLoaded(String gridGuid, List<TaskMemberInfo> members);

        void showMembers(List<TaskMemberInfo> members);

        void setSearchType(String type);

        void setSearchHint(String hint);

        void setGridVisible(boolean visible);

        void showSelectHandlerHint();

        void showUplimitMessage();

        void setSelectNum(int num);
    }
}
