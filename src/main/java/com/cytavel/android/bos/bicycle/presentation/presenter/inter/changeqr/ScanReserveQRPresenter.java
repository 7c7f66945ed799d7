package com.cytavel.android.bos.bicycle.presentation.presenter.inter.changeqr;

import android.app.Activity;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ErrorView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView;

import java.util.List;

/**
 * Changing a bike's reserve QR code: scan the new head and lock codes (scan type 1 head, 2 lock),
 * photograph both (image type 1 head, 2 lock), then submit.
 */
public interface ScanReserveQRPresenter extends ActivityResultHandler {

    void openScanner(int scanType);

    void pickImage(Activity activity, int type);

    void submit(List<String> afterChangeHandlebarImages, List<String> afterChangeBikeLockImages);

    /**
     * The scan screen's title for a scan type: 1 the head's new code, 2 the lock's.
     */
    enum ScanTypeStr {
        HEAD(1, "扫描车头备用码"),
        LOCK(2, "扫描车锁备用码");

        private final int type;
        private final String title;

        ScanTypeStr(int type, String title) {
            this.type = type;
            this.title = title;
        }

        public static String getValue(int type) {
            for (ScanTypeStr value : values()) {
                if (value.type == type) {
                    return value.title;
                }
            }
            return "";
        }
    }

    interface ScanReserveQRView extends ActivityView, ErrorView, LoadingStateView, MessageView {

        void showBikeNo(String bikeNo);

        void setImage(String path, int requestCode);

        void showHeadQrCode(String qrCode);

        void showLockQrCode(String qrCode);
    }
}
