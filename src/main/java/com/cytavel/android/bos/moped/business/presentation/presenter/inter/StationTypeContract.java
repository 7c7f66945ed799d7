/*
 * Pairs a presenter call that selects a station by id with a view callback that receives the
 * chosen ServiceHeatBean to apply its type.
 */
package com.cytavel.android.bos.moped.business.presentation.presenter.inter;

import com.cytavel.android.bos.moped.model.entity.ServiceHeatBean;
import com.cytavel.android.bos.moped.presentation.base.LifecycleCallbacks;
import com.cytavel.android.bos.moped.presentation.dialog.ErrorMessageView;

public interface StationTypeContract extends LifecycleCallbacks {

    void selectStation(String id);

    interface StationTypeView extends ErrorMessageView {

        void modifyStationType(ServiceHeatBean selectedBean);
    }
}
