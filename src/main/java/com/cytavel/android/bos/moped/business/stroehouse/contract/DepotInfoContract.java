/*
 * Contract for a depot info screen. loadDepotInfo fills DepotInfoView with a DepotInfoBean, and
 * submitMaterials sends a guid, a list of MaterialBean items and a remark together in one call.
 */
package com.cytavel.android.bos.moped.business.stroehouse.contract;

import com.cytavel.android.bos.moped.business.stroehouse.model.bean.DepotInfoBean;
import com.cytavel.android.bos.moped.business.stroehouse.model.bean.MaterialBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ActivityView;
import com.cytavel.android.bos.moped.presentation.dialog.CancelableLoadingView;
import com.cytavel.android.bos.moped.presentation.dialog.MessageView;

import java.util.List;

public interface DepotInfoContract extends LifecycleCallbacks {

    interface DepotInfoView extends ActivityView, CancelableLoadingView, MessageView {

        void refreshDepotInfo(DepotInfoBean bean);

        /**
         * Takes a single MaterialBean rather than a list, so each call hands the view one
         * material.
         */
        void refreshMaterialsList(MaterialBean bean);
    }

    void loadDepotInfo();

    void submitMaterials(String guid, List<MaterialBean> materialList, String remark);

}
