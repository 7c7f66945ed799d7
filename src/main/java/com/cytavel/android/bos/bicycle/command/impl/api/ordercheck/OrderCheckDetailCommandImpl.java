/*
 * Fetches the detail items of one order check identified by guid, fills in each item's bike alias,
 * and hands the items to the OrderCheckDetailCallback. callApi sends the request with the login
 * token through the app's net client. On success, onApiSuccess casts the response and passes its
 * data through handleDetailResponse to loadAliasAndDeliver. That method either delivers an empty
 * list at once or waits for the alias cache. On failure the base handling runs first, and then the
 * callback is told the check is empty.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.ordercheck;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckDetailCommand.OrderCheckDetailCallback;
import com.cytavel.android.bos.bicycle.helper.BikeAliasCache;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.ordercheck.OrderCheckDetailRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.ordercheck.OrderCheckDetailResponse;
import com.cytavel.android.bos.bicycle.model.entity.ordercheck.OrderCheckDetailItem;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OrderCheckDetailCommandImpl extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckDetailCommand {

  private String guid;
  /**
   * Kept alongside the base class reference so the typed detail callbacks can be called; inside
   * callApi a parameter with the same name hides it.
   */
  private OrderCheckDetailCallback callback;

  public OrderCheckDetailCommandImpl(Context context, String guid,
      OrderCheckDetailCallback callback) {
    super(context, callback);
    this.guid = guid;
    this.callback = callback;
  }

  // Looks up the alias numbers of the bikes before handing the items to the callback.
  private void loadAliasAndDeliver(final List<OrderCheckDetailItem> items) {
    // AppMethodBeat.i and AppMethodBeat.o with the same id bracket each method body for Matrix
    // tracing, so any new return path must still reach the matching o call.
    AppMethodBeat.i(87350);
    // Bike numbers are collected in list order, skipping null items; a duplicate bike number is
    // added once for each item that has it.
    final List<String> bikeNos = new ArrayList<>();
    // When the list is reported empty, the alias lookup is skipped and the list goes straight to
    // the callback unchanged.
    if (!CollectionUtils.isEmpty(items)) {
      for (OrderCheckDetailItem item : items) {
        if (item != null) {
          bikeNos.add(item.getBikeNo());
        }
      }
      // Delivery happens inside the cache callback, so showOrderCheckDetails runs only once the
      // alias map is ready.
      BikeAliasCache.getInstance().prefetchAliases(bikeNos, new BikeAliasCache.AliasMapCallback() {
        @Override
        public void onAliasMapReady(HashMap<String, String> hashMap) {
          AppMethodBeat.i(87347);
          for (OrderCheckDetailItem item : items) {
            if (item != null) {
              // Each non-null item takes the alias mapped from its bike number, and a bike with no
              // entry gets null: with map {B1→A1}, items B1 and B2 end up with A1 and null.
              item.setAliasNo(hashMap.get(item.getBikeNo()));
            }
          }
          // The same list instance is delivered, now changed in place with the aliases filled in.
          callback.showOrderCheckDetails(items);
          AppMethodBeat.o(87347);
        }
      });
    } else {
      callback.showOrderCheckDetails(items);
    }
    AppMethodBeat.o(87350);
  }

  /**
   * Unwraps the item list from the response; every route to the UI callback goes through
   * loadAliasAndDeliver.
   */
  protected void handleDetailResponse(OrderCheckDetailResponse response) {
    AppMethodBeat.i(87349);
    loadAliasAndDeliver(response.getData());
    AppMethodBeat.o(87349);
  }

  /**
   * Builds the request from guid and the login token and posts it to the environment's base URL;
   * callback here is the ResultCallback parameter, not the field.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87348);
    OrderCheckDetailRequest request = new OrderCheckDetailRequest();
    request.setGuid(guid);
    request.setToken(loginInfo.getToken());
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87348);
  }

  /**
   * Base failure handling runs first, then the detail callback is told the check is empty, so to
   * the caller a failed request looks like an empty result.
   */
  @Override
  protected void failed(int code, String message) {
    AppMethodBeat.i(87351);
    super.failed(code, message);
    callback.onOrderCheckEmpty();
    AppMethodBeat.o(87351);
  }
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87352);
    handleDetailResponse((OrderCheckDetailResponse) response);
    AppMethodBeat.o(87352);
  }
}
