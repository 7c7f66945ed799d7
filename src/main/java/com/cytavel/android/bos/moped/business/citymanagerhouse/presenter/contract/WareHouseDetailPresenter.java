/*
 * Drawing presenter with no extra methods; its view additionally shows a DepotLocationListBean, a
 * newly-created flag and an int stock status.
 */
package com.cytavel.android.bos.moped.business.citymanagerhouse.presenter.contract;

import com.cytavel.android.bos.moped.business.citymanagerhouse.model.bean.DepotLocationListBean;

public interface WareHouseDetailPresenter extends DrawAreaPresenter {


    public interface WareHouseDetailView extends DrawAreaView {
        void showWareHouseDetail(DepotLocationListBean depotLocationListBean, boolean isNewCreated, int stockStatus);
    }
}
