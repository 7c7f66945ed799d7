/*
 * Contract for matching materials to a point. The outer interface holds the chosen PointTypeBean
 * from getPointTypes, a title, and the list of matched MatchPointMaterialBean, and it can clear or
 * submit the matches. Catelogue children are passed in with an index and a level. PointMatchView
 * shows DepotCatelogueData, type text and material lists, highlights or clears an item by
 * position, and shows a waiting message for a RevisionBean.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.CatelogueChildBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotCatelogueData;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MatchPointMaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.PointTypeBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface PointMatchContract extends LifecycleCallbacks {

    interface PointMatchView extends ActivityView, CancelableLoadingView, MessageView {
        void showDepotCatelogueList(DepotCatelogueData data, boolean loadMore);

        void initTypeText(PointTypeBean current);

        void refreshMaterialsList(List<MatchPointMaterialBean> beans);

        /**
         * This overload takes one bean where the other takes a list, so a caller with a single
         * item does not need to build a list.
         */
        void refreshMaterialsList(MatchPointMaterialBean bean);

        void itemHighLight(int position);

        void waitingMessageShow(RevisionBean revision);

        void itemClearSelected(int position);
    }

    void setPointType(PointTypeBean pointType);

    void setTitleText(String text);

    void updateItemText(int childPos, String catalogText);

    PointTypeBean getSelectedPointType();

    List<PointTypeBean> getPointTypes();

    void clearMatches();

    void submitMatch();

    void showMatchedMaterials(String pointName, List<MatchPointMaterialBean> matchPointMaterialBeans, int currentIndex);

    List<MatchPointMaterialBean> getMatchedMaterials();

    /**
     * Takes index before level, the reverse of showCatelogueSelection; both are ints, so swapped
     * arguments compile without error.
     */
    void showCatelogueChildren(int index, int level, List<CatelogueChildBean> catelogueChildBeans);

    /**
     * Takes level before index, the reverse of showCatelogueChildren; match each argument to this
     * signature rather than to the other one.
     */
    void showCatelogueSelection(int level, int index, List<CatelogueChildBean> catelogueChildBeans);
}
