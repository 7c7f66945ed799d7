/*
 * Sends the result of a native call back to the page by running javascript:callBack(json) in the
 * WebView on the UI thread. Both methods fill a HyCallBack with a code, a message, data and the
 * callback id, then serialize it with JsonUtil. Nothing is sent when the callback id is empty or
 * the activity is finishing.
 */
package com.dalbelio.hybrid;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dalbelio.hybrid.control.HyProto;
import com.dalbelio.hybrid.control.HybridCode;
import com.dalbelio.hybrid.entity.HyCallBack;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class HybridUtils
{
  public HybridUtils() {}
  
  public static void HyCallBack(final Activity activity, HyProto proto, final String callbackId, final WebView webView)
  {
    AppMethodBeat.i(61806);
    final HyCallBack hyCallBack = new HyCallBack();
    hyCallBack.setCode(proto.getCode());
    // Replies of this kind carry no data; the code and message come straight from proto.
    hyCallBack.setData(null);
    hyCallBack.setMsg(proto.getMsg());
    // Without a callback id the page has nothing to match the reply to, so the call ends silently.
    if (!TextUtils.isEmpty(callbackId))
    {
      hyCallBack.setCallbackId(callbackId);
      if (!activity.isFinishing())
      {
        activity.runOnUiThread(new Runnable()
        {
          @Override
          public void run()
          {
            AppMethodBeat.i(61808);
            // This is checked again because the activity may finish between posting the Runnable
            // and its run.
            if (!activity.isFinishing()) {
              webView.loadUrl("javascript:callBack(" + JsonUtil.toJson(hyCallBack) + ")");
            }
            AppMethodBeat.o(61808);
          }
        });
        AppMethodBeat.o(61806);
        return;
      }
      AppMethodBeat.o(61806);
      return;
    }
    AppMethodBeat.o(61806);
  }
  
  public static void HyCallBack_OK(final Activity activity, final String callbackId, String data, final WebView webView)
  {
    AppMethodBeat.i(61807);
    final HyCallBack hyCallBack = new HyCallBack();
    hyCallBack.setCode(HybridCode.OK.getCode());
    // Parsing data into a generic object makes it nest as JSON: for example {"a":1} is sent as an
    // object, not a quoted string. Unparsable data becomes null.
    hyCallBack.setData(JsonUtil.fromJson(data, Object.class));
    hyCallBack.setMsg(HybridCode.OK.getMsg());
    if (!TextUtils.isEmpty(callbackId))
    {
      hyCallBack.setCallbackId(callbackId);
      if (!activity.isFinishing())
      {
        activity.runOnUiThread(new Runnable()
        {
          @Override
          public void run()
          {
            AppMethodBeat.i(61810);
            if (!activity.isFinishing()) {
              webView.loadUrl("javascript:callBack(" + JsonUtil.toJson(hyCallBack) + ")");
            }
            AppMethodBeat.o(61810);
          }
        });
        AppMethodBeat.o(61807);
        return;
      }
      AppMethodBeat.o(61807);
      return;
    }
    AppMethodBeat.o(61807);
  }
}
