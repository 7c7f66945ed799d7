package com.cytavel.scancodev2.util;

import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.b_2;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.c_2;
import com.baidu.ocr.sdk.model.d_2;
import com.baidu.ocr.sdk.model.g;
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
        com.baidu.ocr.sdk.a_2.a(context).a(new b_2<com.baidu.ocr.sdk.model.a_2>() {
            @Override
            public void a(com.baidu.ocr.sdk.model.a_2 result) {
                AppMethodBeat.i(76128);
                // 调用成功
                String token = result.d();
                Log.d(TAG, "");
                AppMethodBeat.o(76128);
            }

            @Override
            public void a(OCRError error) {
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
        c_2 param = new c_2();
        param.a(true);
        param.b(true);
        param.a("small");
        param.a(new File(file));
        com.baidu.ocr.sdk.a_2.a(context).a(param, new b_2<d_2>() {
            @Override
            public void a(d_2 result) {
                AppMethodBeat.i(76125);
                StringBuilder sb = new StringBuilder();
                for (g wordSimple : result.a()) {
                    sb.append(wordSimple.a());
                    sb.append("\n");
                }
                callback.onResult(result.b());
                AppMethodBeat.o(76125);
            }

            @Override
            public void a(OCRError e) {
                AppMethodBeat.i(76126);
                callback.onResult(e.getMessage());
                AppMethodBeat.o(76126);
            }
        });
        AppMethodBeat.o(76131);
    }

    public interface OcrCallback {
        void onResult(String result);
    }

}
