package com.cytavel.android.bos.bicycle.command.bikefault;

import com.cytavel.android.bos.bicycle.command.base.ApiCommand2;

public interface MaintainStatusView extends ApiCommand2 {

    interface MaintainStatusCallback extends ApiCallback {
        /**
         * Both barcode and status arrive as strings; keep the barcode argument first.
         */
        void onStatusChanged(String barcode, String status);
    }
}
