/*
 * Callback that scans one file as soon as a MediaScannerConnection connects and disconnects when
 * that scan completes. setScanner must be given the connection before it connects, because both
 * callbacks use it.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.io.File;

public class MediaScannerClient implements MediaScannerConnection.MediaScannerConnectionClient {

    private MediaScannerConnection scanner;
    private File file;

    public MediaScannerClient(File file){
        this.file=file;
    }

    public void setScanner(MediaScannerConnection scanner) {
        this.scanner = scanner;
    }

    @Override
    public void onMediaScannerConnected() {
        AppMethodBeat.i(759);
        scanner.scanFile(file.getAbsolutePath(), null);
        AppMethodBeat.o(759);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        scanner.disconnect();
    }

}
