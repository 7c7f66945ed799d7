/*
 * Adds nothing to the drawing presenter; its view gains one method to show a ManagerStationBean
 * and whether it was newly created.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.ManagerStationBean;

public interface StationDetailPresenter extends DrawAreaPresenter {
    public interface StationDetailView extends DrawAreaView {
        void showMangeHouseDetail(ManagerStationBean managerStationBean, boolean isNewCreated);
    }
}
