/*
 * Parses a bridge request's JSON into optional method, action and data strings. getInstance
 * returns a binder on every path. When the input is empty or cannot be parsed, the fields keep the
 * values set so far, or stay null.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.http.transfer;

import android.text.TextUtils;

import com.tencent.matrix.trace.core.AppMethodBeat;

import org.json.JSONObject;

public class HBHyBridgeHttpBinder
{
  private String action;
  private String data;
  private String method;
  
  public static HBHyBridgeHttpBinder getInstance(String json)
  {
    AppMethodBeat.i(51705);
    HBHyBridgeHttpBinder binder = new HBHyBridgeHttpBinder();
    // For a null or empty input, the binder is returned with all three fields null.
    if (TextUtils.isEmpty(json))
    {
      AppMethodBeat.o(51705);
      return binder;
    }
    try
    {
      // Android's getString turns non-string values into text. For example, {"data":{"a":1}} sets
      // data to the text {"a":1}, and {"action":5} sets action to "5".
      JSONObject object = new JSONObject(json);
      if (object.has("method")) {
        binder.setMethod(object.getString("method"));
      }
      if (object.has("action")) {
        binder.setAction(object.getString("action"));
      }
      if (object.has("data")) {
        binder.setData(object.getString("data"));
      }
      AppMethodBeat.o(51705);
      return binder;
    }
    catch (Exception e)
    {
      // If the JSON is invalid, the exception is printed and the binder is returned with no fields
      // set.
      e.printStackTrace();
      AppMethodBeat.o(51705);
    }
    return binder;
  }
  
  public String getAction()
  {
    return this.action;
  }
  
  public String getData()
  {
    return this.data;
  }
  
  public String getMethod()
  {
    return this.method;
  }
  
  public void setAction(String action)
  {
    this.action = action;
  }
  
  public void setData(String data)
  {
    this.data = data;
  }
  
  public void setMethod(String method)
  {
    this.method = method;
  }
}
