/*
 * Requests one page of order-check items for a bike and passes the returned data to
 * OrderCheckListCallback. callApi copies bikeNo, pageIndex, pageSize and the login token into an
 * OrderCheckRequest and sends it through the app's net client. onApiSuccess casts the response and
 * hands its data over unchanged. No failure hook is overridden here, so errors are left to the
 * base class.
 */
package com.cytavel.android.bos.bicycle.command.impl.api.ordercheck;

import android.content.Context;

import com.cytavel.android.bos.bicycle.command.base.AbstractMustLoginApiCommandImpl;
import com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckListCommand.OrderCheckListCallback;
import com.cytavel.android.bos.bicycle.application.BicycleApp;
import com.cytavel.android.bos.bicycle.model.api.request.ordercheck.OrderCheckRequest;
import com.cytavel.android.bos.bicycle.model.api.response.BaseApiResponse;
import com.cytavel.android.bos.bicycle.model.api.response.ordercheck.OrderCheckResponse;
import com.cytavel.android.bos.bicycle.network.ResultCallback;
import com.cytavel.android.bos.component.datamanagement.model.LoginInfo;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class OrderCheckListCommandImpl extends AbstractMustLoginApiCommandImpl
    implements com.cytavel.android.bos.bicycle.command.ordercheck.OrderCheckListCommand {

  /**
   * Paging values are passed through as given, with no range check here.
   */
  private int pageIndex;
  private int pageSize;
  private String bikeNo;
  private OrderCheckListCallback callback;

  public OrderCheckListCommandImpl(Context context, String bikeNo, int pageIndex, int pageSize,
      OrderCheckListCallback callback) {
    super(context, callback);
    this.pageIndex = pageIndex;
    this.pageSize = pageSize;
    this.bikeNo = bikeNo;
    this.callback = callback;
  }

  /**
   * Forwards the page data as is, with no alias lookup or null filtering.
   */
  protected void handleResponse(OrderCheckResponse response) {
    AppMethodBeat.i(87354);
    callback.showOrderCheckItems(response.getData());
    AppMethodBeat.o(87354);
  }

  /**
   * The ResultCallback parameter hides the callback field within this method.
   */
  @Override
  protected void callApi(LoginInfo loginInfo, ResultCallback callback) {
    AppMethodBeat.i(87353);
    OrderCheckRequest request = new OrderCheckRequest();
    request.setToken(loginInfo.getToken());
    request.setPageIndex(pageIndex);
    request.setPageSize(pageSize);
    request.setBikeNo(bikeNo);
    BicycleApp.getInstance().getNetClient().execute(BicycleApp.getInstance().getAppEnvironment().getBaseUrl(),
        request, callback);
    AppMethodBeat.o(87353);
  }

  /**
   * The cast assumes this request yields an OrderCheckResponse; any other class throws
   * ClassCastException.
   */
  @Override
  protected void onApiSuccess(BaseApiResponse response) {
    AppMethodBeat.i(87355);
    handleResponse((OrderCheckResponse) response);
    AppMethodBeat.o(87355);
  }
}
