/*
 * Contract for a matched-material list. loadMatchData and refreshMatchData fetch data, while
 * setMatchedMaterials and appendMatchedMaterials hand in a full or an extra list of
 * MatchPointMaterialBean. MatchMaterialView shows a RevisionBean header and the material list,
 * highlights or scrolls to a position, clears its data, and is told when a load ends and whether
 * load-more applies.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MatchPointMaterialBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.RevisionBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface MatchMaterialContract extends LifecycleCallbacks {

    public interface MatchMaterialView extends ActivityView, CancelableLoadingView, MessageView {
        void itemHighLight(int position);

        void scrollToSet(int position);

        void refreshHeaderView(RevisionBean bean);

        void clearData();

        void refreshMaterialsList(List<MatchPointMaterialBean> material_v2s);

        void onLoadFinish();

        void onLoadMoreEnable(boolean value);
    }

    void loadMatchData();

    void refreshMatchData();

    void setMatchedMaterials(List<MatchPointMaterialBean> beans);

    void appendMatchedMaterials(List<MatchPointMaterialBean> beans);
}
