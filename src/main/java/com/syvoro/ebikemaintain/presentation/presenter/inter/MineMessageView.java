/*
 * Declares view contracts for a personal message screen: MineMessageView shows a single
 * MineMessage and toggles refresh and empty state, and MineMessageListView handles the list,
 * replacing it through showMessageList and paging through appendMessages and setLoadMoreEnabled.
 */
package com.syvoro.ebikemaintain.presentation.presenter.inter;

import com.syvoro.ebikemaintain.model.entity.MineMessage;
import com.syvoro.ebikemaintain.presentation.presenter.base.LifecycleCallbacks;
import com.syvoro.ebikemaintain.presentation.presenter.view.ActivityView;
import com.syvoro.ebikemaintain.presentation.presenter.view.LoadingView;
import com.syvoro.ebikemaintain.presentation.presenter.view.MessageView;
import com.syvoro.ebikemaintain.presentation.presenter.view.ToastView;

import java.util.List;

public interface MineMessageView extends LifecycleCallbacks {
    void showMineMessage(MineMessage message);
    void setRefreshEnabled(boolean refreshEnabled);
    void setEmptyVisibleMine(boolean visible);

    /**
     * Combines the shared activity, toast, loading and message roles with list loading and error
     * display.
     */
    interface MineMessageListView extends ActivityView, ToastView, LoadingView, MessageView {
        void showMessageList(List<MineMessage> messages);
        void setLoadingState(boolean state);
        void showLoadError(boolean visible, String message);
        void appendMessages(List<MineMessage> messages);
        void setLoadMoreEnabled(boolean loadMoreEnabled);
        void finishLoading();
    }
}
