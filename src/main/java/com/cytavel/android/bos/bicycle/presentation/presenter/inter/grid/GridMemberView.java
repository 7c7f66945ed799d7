package com.cytavel.android.bos.bicycle.presentation.presenter.inter.grid;

import com.cytavel.android.bos.bicycle.model.entity.grid.GridMember;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * 网格成员列表页面的交互接口
 * <p>
 */
public interface GridMemberView extends ActivityResultHandler {

    /**
     * 选择成员的方法
     */
    void selectMember(GridMember member);

    /**
     * 搜索成员
     *
     * @param keyword 电话/姓名
     */
    void searchMember(String keyword);

    /**
     * 网格成员列表Listener
     */
    interface GridMemberListener extends ActivityView, LoadingStateView, MessageView {

        /**
         * 显示页面
         *
         * @param memberList 网格成员列表
         */
        void showMembers(List<GridMember> memberList);
    }
}
