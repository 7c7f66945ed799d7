/*
 * Serves bridge messages for the "http" action by sending the page's request through the app's net
 * client and returning the outcome to the page's callback. handleData turns the message's request
 * data into JSON and parses it with HBHyBridgeHttpBinder. It then submits the data and action with
 * the app environment's base URL. Each ResultCallback outcome calls the CallBackFunction: cancel
 * and fail are sent as failures, and success is sent as the raw response string.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.http;

import com.dalbelio.hybrid.JsonUtil;
import com.google.auto.service.AutoService;
import com.cytavel.android.bos.moped.application.MopedApp;
import com.cytavel.android.bos.moped.net.ResultCallback;
import com.cytavel.android.bos.moped.hybridge.handlerdata.handler.http.netclient.IHBHyBridgeNetClient;
import com.cytavel.android.bos.moped.hybridge.handlerdata.handler.http.transfer.HBHyBridgeHttpBinder;
import com.cytavel.android.bos.moped.hybridge.kernal.handler.base.HBJSBridgeBaseHandler;
import com.cytavel.android.bos.moped.hybridge.kernal.jsbridge.CallBackFunction;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;
import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

/**
 * AutoService writes a service-provider entry so this class can be found as an
 * HBJSBridgeBaseHandler implementation.
 */
@AutoService({HBJSBridgeBaseHandler.class})
public class HBJSBridgeHttpHandler
  extends HBJSBridgeBaseHandler
{
  @Override
  protected String setActionName()
  {
    return "http";
  }
  
  @Override
  public void handleData(HBHybridWebViewFragment fragment, Message message, final CallBackFunction function)
  {
    // AppMethodBeat.i/o pairs mark method entry and exit for Matrix tracing, so each return path
    // has its own o() call.
    AppMethodBeat.i(51704);
    // The request data is turned into a JSON string and then parsed again; if a key is missing or
    // the JSON cannot be parsed, the binder field stays null.
    HBHyBridgeHttpBinder binder = HBHyBridgeHttpBinder.getInstance(JsonUtil.toJson(message.getRequestData()));
    String action = binder.getAction();
    // action and data are not checked before the submit call below. The component's net client is
    // cast to IHBHyBridgeNetClient, and that cast throws ClassCastException if the client does not
    // implement the interface.
    String data = binder.getData();
    ((IHBHyBridgeNetClient) MopedApp.component().getNetClient()).submitHyBridgeHttpRequest(MopedApp.component().getAppEnvironment().getBaseUrl(), data, action, new ResultCallback()
    {
      public void onCancel()
      {
        AppMethodBeat.i(51702);
        // A cancel is reported as a failure with an empty message and a null payload.
        function.onCallBack(false, "", null);
        AppMethodBeat.o(51702);
      }
      
      @Override
      public void onFail(int errorCode, String errorMessage)
      {
        AppMethodBeat.i(51701);
        try
        {
          // The failure payload carries both fields; for example, errorCode 404 and "Not Found"
          // give {"errCode":404,"msg":"Not Found"}.
          JSONObject result = new JSONObject();
          result.put("errCode", errorCode);
          result.put("msg", errorMessage);
          function.onCallBack(false, errorMessage, result);
          AppMethodBeat.o(51701);
          return;
        }
        catch (Exception e)
        {
          e.printStackTrace();
          AppMethodBeat.o(51701);
        }
      }
      
      @Override
      public void onSuccess(Object response)
      {
        AppMethodBeat.i(51703);
        // Casts the response to String and hands it to the overload below; a response that is not
        // a String throws ClassCastException.
        onSuccess((String) response);
        AppMethodBeat.o(51703);
      }
      
      public void onSuccess(String response)
      {
        AppMethodBeat.i(51700);
        // The response string is passed on unparsed, with an empty message.
        function.onCallBack(true, "", response);
        AppMethodBeat.o(51700);
      }
    });
    AppMethodBeat.o(51704);
  }
}
