/*
 * Extends ScanResultDispatcher and overrides preprocess, so scanned text is normally rewritten by
 * QRCodeParser.parseQrCode using the inherited context. rawMode, set in a constructor or through
 * the chainable setRawMode, leaves the text unchanged.
 */
package com.cytavel.android.bos.evehicle.lib.common.qrcode.handler;

import com.cytavel.android.bos.evehicle.lib.common.qrcode.parser.QRCodeParser;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ResultListener;
import com.cytavel.android.bos.evehicle.lib.scanview.handler.ScanViewBinder.ScanResultDispatcher;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class TextFormatHandler extends ScanResultDispatcher {
    /**
     * False by default, so the one-argument constructor parses.
     */
    private boolean rawMode = false;

    public TextFormatHandler(ResultListener resultListener) {
        super(resultListener);
    }

    public TextFormatHandler(boolean z, ResultListener resultListener) {
        super(resultListener);
        this.rawMode = z;
    }

    public TextFormatHandler setRawMode(boolean z) {
        this.rawMode = z;
        return this;
    }

    // Parses the scanned text unless raw mode is on
    @Override
    public String preprocess(String str) {
        AppMethodBeat.i(101073);
        if (!this.rawMode) {
            // The parsed result replaces the text that is returned.
            str = QRCodeParser.parseQrCode(this.context, str);
        }
        AppMethodBeat.o(101073);
        return str;
    }
}
