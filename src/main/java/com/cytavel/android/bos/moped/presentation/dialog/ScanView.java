/*
 * Scanner screen contract: error and cancelable loading views plus scan restart and photo capture.
 */
package com.cytavel.android.bos.moped.presentation.dialog;

public interface ScanView extends ErrorMessageView, CancelableLoadingView {
    void restartScan();
    void restartScan(boolean delay);
    void startPhoto();
}
