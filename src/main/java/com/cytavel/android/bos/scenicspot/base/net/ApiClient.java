/*
 * Contract for posting a request to a URL and delivering its typed response through a callback;
 * init and setVersion configure every later send.
 */
package com.cytavel.android.bos.scenicspot.base.net;

import android.content.Context;

import com.cytavel.android.bos.scenicspot.base.BaseApiResponse;
import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;

public abstract interface ApiClient
{
  public abstract void init(Context paramContext, boolean paramBoolean);
  
  public abstract void setVersion(String paramString);
  
  public abstract <T extends BaseApiResponse> void send(String paramString, BaseApiRequest<T> paramBaseApiRequest, ResponseCallback<T> paramResponseCallback);
}
