/*
 * Searches fault vehicles by plate or bike number and lists them. onSearchKeyword shows loading
 * and runs FaultBikeLoadOffCommand with this presenter as the callback, and showFaultVehicles
 * receives the result. Choosing an item opens the bike detail screen for its bike number.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.takebike;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.newdetail.ui.BikeDetailActivity2;
import com.cytavel.android.bos.bicycle.command.impl.api.putin.FaultBikeLoadOffCommand;
import com.cytavel.android.bos.bicycle.command.putin.FaultVehicleListCommand;
import com.cytavel.android.bos.bicycle.model.entity.FaultVehicleItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish.FaultVehiclePresenter;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

import java.util.List;

public class FaultVehicleListPresenterImpl extends AbstractMustLoginPresenterImpl implements FaultVehicleListCommand.FaultVehicleListCallback, FaultVehiclePresenter {

    private FaultVehicleView view;

    public FaultVehicleListPresenterImpl(Context context, FaultVehicleView view) {
        super(context, view);
        this.view = view;
    }

    @Override
    public void onSearchKeyword(String plateNoOrBikeNo) {
        view.showLoading();
        new FaultBikeLoadOffCommand(context, plateNoOrBikeNo, this).execute();
    }

    @Override
    public void showFaultVehicles(List<FaultVehicleItem> items) {
        view.hideLoading();
        if(!CollectionUtils.isEmpty(items)){
            for (FaultVehicleItem item : items) {
                FaultVehicleItem.generateFaultTypeList(item);
            }
        }
        view.showFaultVehicles(items);
    }

    @Override
    public void onFaultVehicleSelected(FaultVehicleItem item) {
        // A null selection does nothing.
        if (item == null) {
            return;
        }
        // 跳转到单车详情
        BikeDetailActivity2.start(context,item.getBikeNo(),true);
    }
}
