/*
 * Wraps an action name in a BaseApiRequest; getResponseClazz returns null, so no response class is
 * given.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.handler.http.request;

import com.cytavel.android.bos.moped.model.api.request.BaseApiRequest;

public class HBHyBridgeHttpRequest
  extends BaseApiRequest
{
  public HBHyBridgeHttpRequest(String action)
  {
    super(action);
  }
  
  @Override
  public Class getResponseClazz()
  {
    return null;
  }
}
