package com.cytavel.android.bos.moped.hybridge.kernal.webview;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytavel.android.bos.moped.hybridge.kernal.handler.HBJSBridgeHandlerManager;
import com.cytavel.android.bos.moped.hybridge.kernal.handler.inters.BridgeHandler;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.Message;
import com.cytavel.android.bos.moped.hybridge.kernal.protocols.ProtocolUtils;
import com.cytavel.android.bos.moped.hybridge.kernal.ui.HBHybridWebViewFragment;
import com.cytavel.android.bos.moped.hybridge.kernal.webview.client.BridgeWebViewClient;

/**
 * The hybrid page's WebView. A page calls the native side with a cytavel://action?{message} URL
 * (through HBHybirdgeBinderJs); the handler registered for the action runs, and its answer goes
 * back to the page's callback function as the message with its responseData set.
 */
public class BridgeWebView extends WebView {

    /** Page load events, passed on from BridgeWebViewClient. */
    public interface OnPageLoadListener {
        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }

    private HBHybridWebViewFragment fragment;

    public BridgeWebView(Context context) {
        super(context);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setFragment(HBHybridWebViewFragment fragment) {
        this.fragment = fragment;
    }

    /** Installs the bridge's client, which passes the page load events on to the given client. */
    public void setBridgeWebViewClient(final WebViewClient client) {
        setWebViewClient(new BridgeWebViewClient(this, new OnPageLoadListener() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }
        }));
    }

    /** Hands a page's call to the handler of its action; calls with no handler are dropped. */
    public void sendhandlerMessage(String url) {
        final Message message;
        try {
            message = ProtocolUtils.getMessageFromUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        BridgeHandler handler = HBJSBridgeHandlerManager.getHandler(ProtocolUtils.getActionFromUrl(url));
        if (message == null || handler == null) {
            return;
        }
        // the JavaScript interface calls in on a binder thread; handlers show dialogs and open screens
        post(() -> handler.handler(fragment, message, (success, msg, responseData) -> {
            message.setResponseData(responseData);
            post(() -> loadUrl(ProtocolUtils.getResponesMessageJsStr(message)));
        }));
    }
}
