/*
 * Exposes one method to page JavaScript that URL-decodes a message URL and forwards it to the
 * owning BridgeWebView only when it starts with the bridge scheme checked by
 * ProtocolUtils.isLegalUrl.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.binder;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.cytavel.android.bos.moped.hybridge.kernal.protocols.ProtocolUtils;
import com.cytavel.android.bos.moped.hybridge.kernal.webview.BridgeWebView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public class HBHybirdgeBinderJs {

    private BridgeWebView webView;

    public HBHybirdgeBinderJs(BridgeWebView webView) {
        this.webView = webView;
    }

    @JavascriptInterface
    public void handlerNativeMessage(String url) {
        AppMethodBeat.i(51711);
        Log.d("TKY:", "url:" + url);
        try {
            // Decoding before the check means an encoded prefix such as cytavel%3A%2F%2F still
            // passes; a malformed escape such as a lone % throws IllegalArgumentException and the
            // message is dropped.
            String decodeUrl = URLDecoder.decode(url, "UTF-8");
            if (ProtocolUtils.isLegalUrl(decodeUrl)) {
                this.webView.sendhandlerMessage(decodeUrl);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(51711);
    }
}
