/*
 * Hands response callbacks from the network thread to the main thread; DefaultApiClient wraps each
 * delivery in one.
 */
package com.cytavel.android.bos.scenicspot.base.net;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Forwards every callback to the wrapped one on the main thread.
 */
public class MainThreadCallback<T>
  implements ResponseCallback<T>
{
  private final ResponseCallback<T> delegate;
  private Handler handler;
  
  public MainThreadCallback(ResponseCallback<T> paramResponseCallback)
  {
    AppMethodBeat.i(1244);
    // Bound to the main looper, so the wrapper can be built on any thread, including the HTTP
    // callback thread.
    this.handler = new Handler(Looper.getMainLooper());
    this.delegate = paramResponseCallback;
    AppMethodBeat.o(1244);
  }
  
  @Override
  public void onError(final int paramInt, final String paramString)
  {
    AppMethodBeat.i(1246);
    // Posting returns at once; the delegate runs later on the main thread, in the order the calls
    // were posted.
    this.handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(1243);
        MainThreadCallback.this.delegate.onError(paramInt, paramString);
        AppMethodBeat.o(1243);
      }
    });
    AppMethodBeat.o(1246);
  }
  
  @Override
  public void onSuccess(final T paramT)
  {
    AppMethodBeat.i(1245);
    this.handler.post(new Runnable()
    {
      @Override
      public void run()
      {
        AppMethodBeat.i(1242);
        MainThreadCallback.this.delegate.onSuccess(paramT);
        AppMethodBeat.o(1242);
      }
    });
    AppMethodBeat.o(1245);
  }
}
