/*
 * Contract a scanner host implements for the decoding classes; DecodeHandler posts its
 * decode_succeeded and decode_failed messages to the Handler this returns from getHandler.
 */
package com.cytavel.android.bos.evehicle.lib.scanview.decoding;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;

import com.google.zxing.Result;
import com.cytavel.android.bos.evehicle.lib.scanview.widget.ViewfinderHost;

public interface CaptureCallback {

    void closeScanner();

    void restartScanner();

    Handler getHandler();

    void handleDecode(Result result, Bitmap barcode);

    ViewfinderHost getViewfinderView();

    void startActivity(Intent intent);

    void returnResult(int requestCode, Intent intent);

}
