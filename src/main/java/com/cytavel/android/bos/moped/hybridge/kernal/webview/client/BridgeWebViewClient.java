/*
 * Serves URLs that start with the hybrid prefix from the app's bundled assets under "dist", and
 * forwards page start and finish events to an optional listener. shouldInterceptRequest maps the
 * URL to an asset path and reads the whole asset into memory. For .js files it compares
 * getFileMD5's hex digest with the value SourceConfig.getMD5 gives for the file name, and a
 * mismatch returns null. Any SSL error cancels the load. Each method pairs an AppMethodBeat.i call
 * with an o call carrying the same id, and the o call runs before every return.
 */
package com.cytavel.android.bos.moped.hybridge.kernal.webview.client;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.webkit.MimeTypeMap;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cytavel.android.bos.moped.hybridge.config.SourceConfig;
import com.cytavel.android.bos.moped.hybridge.kernal.webview.BridgeWebView;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class BridgeWebViewClient extends WebViewClient {
    private BridgeWebView webView;
    /**
     * May be null; both page callbacks check it before forwarding.
     */
    private BridgeWebView.OnPageLoadListener pageLoadListener;

    public BridgeWebViewClient(BridgeWebView webView, BridgeWebView.OnPageLoadListener loadListener) {
        this.webView = webView;
        this.pageLoadListener = loadListener;
    }

    /**
     * Returns the lowercase hex MD5 of all the buffer's bytes, two characters per byte, so 32
     * characters; on any exception it prints the trace and returns the empty string.
     */
    public static String getFileMD5(ByteArrayOutputStream baos) {
        AppMethodBeat.i(51841);
        String value = "";
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] bytes = baos.toByteArray();
            md5.update(bytes, 0, bytes.length);

            byte[] byteArray = md5.digest();
            StringBuffer md5StrBuff = new StringBuffer();
            for (int i = 0; i < byteArray.length; i++) {
                // The 0xFF mask turns a negative byte such as -1 into 255 ("ff"); a small byte
                // such as 0x0a gives the single character "a", so a "0" is prepended to keep "0a".
                if (Integer.toHexString(0xFF & byteArray[i]).length() == 1)
                    md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
                else
                    md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
            value = md5StrBuff.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(51841);
        return value;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        AppMethodBeat.i(51838);
        super.onPageFinished(view, url);
        if (pageLoadListener != null) {
            pageLoadListener.onPageFinished(view, url);
        }
        AppMethodBeat.o(51838);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        AppMethodBeat.i(51837);
        super.onPageStarted(view, url, favicon);
        if (pageLoadListener != null) {
            pageLoadListener.onPageStarted(view, url, favicon);
        }
        AppMethodBeat.o(51837);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        AppMethodBeat.i(51839);
        // Every certificate problem aborts the load; the page is never allowed to proceed.
        handler.cancel();
        AppMethodBeat.o(51839);
    }

    /**
     * Runs for each resource request, so the whole local path below runs once per asset the page
     * loads.
     */
    @TargetApi(11)
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        AppMethodBeat.i(51840);
        WebResourceResponse webResourceResponse;

        Log.d("tky-->  :  ", url);

        System.currentTimeMillis();
        try {
            // The prefix test runs on the lowercased URL; other URLs skip straight to the default
            // handling at the end.
            if (url.toLowerCase().startsWith("hybrid://app.example")) {
                // hybrid resources are served from the local "dist" assets folder
                String assetPath = url.replace("hybrid://app.example", "dist");
                String[] urls = assetPath.split("/");
                String lastTag = urls[urls.length - 1];
                String fileExtension = "";
                // A name without a dot keeps an empty extension, which is what the MIME lookup
                // below then receives.
                if (lastTag.contains(".")) {
                    fileExtension =lastTag.substring(lastTag.lastIndexOf(".") + 1);
                }

                // Opening a missing asset throws, and the catch sends the request to the default
                // handling.
                InputStream is = view.getContext().getResources().getAssets().open(assetPath);
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buf = new byte[1024];
                int h;
                // Copies the asset in 1 KB chunks until read returns -1, holding the whole file in
                // memory.
                while (-1 != (h = is.read(buf))) {
                    baos.write(buf, 0, h);
                }
                baos.flush();
                is.close();
                // Only .js files, in any letter case, are checked, and the expected digest is
                // looked up by file name alone, without its folder.
                if (fileExtension.equalsIgnoreCase("js")) {
                    String localInnerMD5 = SourceConfig.getMD5(lastTag);
                    InputStream stream = new ByteArrayInputStream(baos.toByteArray());
                    String fileMD5 = getFileMD5(baos);
                    stream.close();
                    // Returning null tells the WebView to load the URL itself instead of using the
                    // bundled bytes.
                    if (!fileMD5.equalsIgnoreCase(localInnerMD5)) {
                        baos.close();
                        AppMethodBeat.o(51840);
                        return null;
                    }
                }
                String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
                if (type == null) {
                    type = "application/octet-stream";
                }
                // The WebView reads a fresh stream over the buffered bytes; the charset is
                // declared UTF-8 whatever the MIME type.
                ByteArrayInputStream bais = new ByteArrayInputStream(baos.toByteArray());
                webResourceResponse = new WebResourceResponse(type, "UTF-8", bais);
                AppMethodBeat.o(51840);
                return webResourceResponse;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached for URLs without the prefix and after any exception on the local path.
        webResourceResponse = super.shouldInterceptRequest(view, url);
        AppMethodBeat.o(51840);
        return webResourceResponse;
    }
}
