// Small working replacement for WMRouter's RootUriHandler: the top of the handler chain. It runs
// a request through its children (loading the generated tables on first use) and tells the
// request's and the global OnCompleteListener how it ended: unhandled requests end with 404.
package com.sankuai.waimai.router.core;

import android.content.Context;

public class RootUriHandler extends ChainedHandler {
    private final Context mContext;
    private OnCompleteListener mGlobalOnCompleteListener;
    private boolean mInitialized;

    public RootUriHandler(Context context) {
        mContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public void setGlobalOnCompleteListener(OnCompleteListener listener) {
        mGlobalOnCompleteListener = listener;
    }

    /** Loads what the handlers need; runs once, before the first request. */
    public synchronized void lazyInit() {
        if (!mInitialized) {
            mInitialized = true;
            onLazyInit();
        }
    }

    protected void onLazyInit() {
    }

    public void startUri(final UriRequest request) {
        if (request.getContext() == null || request.getUri().toString().isEmpty()) {
            complete(request, UriResult.CODE_BAD_REQUEST);
            return;
        }
        lazyInit();
        handle(request, new UriCallback() {
            @Override
            public void onNext() {
                complete(request, UriResult.CODE_NOT_FOUND);
            }

            @Override
            public void onComplete(int resultCode) {
                complete(request, resultCode);
            }
        });
    }

    private void complete(UriRequest request, int resultCode) {
        if (resultCode != UriResult.CODE_SUCCESS) {
            Debugger.i("request " + request + " ended with " + resultCode);
        }
        for (OnCompleteListener listener : new OnCompleteListener[]{request.getOnCompleteListener(), mGlobalOnCompleteListener}) {
            if (listener == null) {
                continue;
            }
            if (resultCode == UriResult.CODE_SUCCESS) {
                listener.onSuccess(request);
            } else {
                listener.onError(request, resultCode);
            }
        }
    }
}
