/*
 * Holds one process-wide ScanOptions that ScanCodeView reads to choose its decode handler, and
 * passes init on to OcrHelper. The holder class creates the instance on first getInstance, and the
 * options object is never replaced.
 */
package com.cytavel.scancodev2;

import android.content.Context;

import com.cytavel.scancodev2.configure.ScanOptions;
import com.cytavel.scancodev2.util.OcrHelper;

public class ScanManager {
    private static class InstanceHolder {
        private static final ScanManager INSTANCE = new ScanManager();
    }

    public static ScanManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public void init(Context context) {
        OcrHelper.init(context);
    }

    public ScanOptions getOptions() {
        return options;
    }

    private ScanOptions options;

    private ScanManager() {
        options = new ScanOptions();
    }
}
