/*
 * Wraps the OCR SDK's shared instance: init requests an access token with the application context,
 * and recognizeFile sends an image file for general text recognition and reports back through
 * OcrCallback. Outcomes of init are only logged. Recognition reaches the caller as a single
 * string, either the raw JSON response or an error message.
 */
package com.cytavel.scancodev2.util;

import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.baidu.ocr.sdk.model.WordSimple;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class OcrHelper {

    public static final String TAG;

    static {
        AppMethodBeat.i(76133);
        TAG = OcrHelper.class.getSimpleName();
        AppMethodBeat.o(76133);
    }

    public static void init(Context context) {
        AppMethodBeat.i(76132);
        OCR.getInstance(context).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                AppMethodBeat.i(76128);
                // 调用成功
                String token = result.getAccessToken();
                Log.d(TAG, "");
                AppMethodBeat.o(76128);
            }

            @Override
            public void onError(OCRError error) {
                AppMethodBeat.i(76129);
                // 调用失败
                error.printStackTrace();
                Log.d(TAG, error.getMessage() + "");
                AppMethodBeat.o(76129);
            }
        }, context.getApplicationContext());
        AppMethodBeat.o(76132);
    }

    public static void recognizeFile(Context context, String file, OcrCallback callback) {
        AppMethodBeat.i(76131);
        GeneralParams param = new GeneralParams();
        // Asks for text direction detection, vertex coordinates for results and the "small"
        // recognition granularity, then reads the image from the given path.
        param.setDetectDirection(true);
        param.setVertexesLocation(true);
        param.setRecognizeGranularity("small");
        param.setImageFile(new File(file));
        OCR.getInstance(context).recognizeGeneral(param, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                AppMethodBeat.i(76125);
                StringBuilder sb = new StringBuilder();
                for (WordSimple wordSimple : result.getWordList()) {
                    sb.append(wordSimple.getWords());
                    sb.append("\n");
                }
                // The callback receives getJsonRes(), the full JSON response, not the words joined
                // in sb.
                callback.onResult(result.getJsonRes());
                AppMethodBeat.o(76125);
            }

            @Override
            public void onError(OCRError e) {
                AppMethodBeat.i(76126);
                // Failures go through the same onResult method carrying the error message, so a
                // caller cannot tell failure from success by the callback alone.
                callback.onResult(e.getMessage());
                AppMethodBeat.o(76126);
            }
        });
        AppMethodBeat.o(76131);
    }

    /**
     * A single method, so callers can pass a lambda.
     */
    public interface OcrCallback {
        void onResult(String result);
    }

}
