/*
 * Drives the last-ride panel of the bike detail screen and the ring search for a bike.
 * showOrderInfo loads the ride path of one order and either shows it or hides the panel on
 * failure, and showBike starts a search through a BikeRingPresenterImpl built on the same view
 * callback, telling it whether the bike carries an alert tag with code 2.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail;

import android.content.Context;

import com.cytavel.android.bos.bicycle.business.common.presenter.ble.BleLockPresenter;
import com.cytavel.android.bos.bicycle.business.common.presenter.impl.BikeRingPresenterImpl;
import com.cytavel.android.bos.bicycle.command.base.PresenterCallback;
import com.cytavel.android.bos.bicycle.model.api.request.operating.RidePathRequest;
import com.cytavel.android.bos.bicycle.model.api.response.operating.RidePathResponse;
import com.cytavel.android.bos.bicycle.model.entity.BikeInfo;
import com.cytavel.android.bos.bicycle.model.entity.BikeTag;
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.LastOrderView;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;

public class LastRidePresenterImpl extends AbstractMustLoginPresenterImpl
    implements LastOrderView {

  /**
   * Built in the constructor over the same callback, so the ring search reports to the same view.
   */
  private BleLockPresenter ringPresenter;
  private LastOrderCallback view;

  public LastRidePresenterImpl(Context context, LastOrderCallback callback) {
    super(context, callback);
    this.view = callback;
    ringPresenter = new BikeRingPresenterImpl(context, callback);
  }

  @Override
  public void showOrderInfo(int type, String orderNo, String orderGuid, long orderCreateDate) {
    view.showLoading();
    RidePathRequest request = new RidePathRequest();
    request.setOrderGuid(orderGuid);
    request.setOrderCreateDate(orderCreateDate);
    // On success the loading state ends and the response data goes to the view; on failure the
    // base handling runs first and then the order panel is hidden.
    request.buildCmd(context, new PresenterCallback
            <RidePathResponse>(this) {
          @Override
          public void onSuccess(RidePathResponse response) {
            view.hideLoading();
            view.showLastOrder(response.getData());
          }

          @Override
          public void onFailed(int errorCode, String errorMsg) {
            super.onFailed(errorCode, errorMsg);
            view.hideOrder();
          }
        }
    ).execute();
  }

  @Override
  public void showBike(BikeInfo bikeInfo) {
    // A null bike starts no search.
    if (bikeInfo == null) {
      return;
    }
    ringPresenter.startSearch(bikeInfo.getBikeNo(), hasRingAlert(bikeInfo));
  }

  /**
   * Returns true on the first non-null tag whose code is 2; tags with codes [1, null, 2] give
   * true, while a null or empty tag list gives false.
   */
  private boolean hasRingAlert(BikeInfo bikeInfo) {
    if (bikeInfo == null) {
      return false;
    }
    if (!CollectionUtils.isEmpty(bikeInfo.getAlertTypes())) {
      for (BikeTag bikeTag : bikeInfo.getAlertTypes()) {
        if (bikeTag == null) {
          continue;
        }
        if (bikeTag.getCode() == 2) {
          return true;
        }
      }
    }
    return false;
  }
}
