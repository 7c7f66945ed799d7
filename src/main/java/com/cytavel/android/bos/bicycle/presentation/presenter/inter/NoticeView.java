/*
 * Contract for showing a notice string, with a callback that receives the same kind of string and
 * needs only ActivityView.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter;

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler;
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView;

public interface NoticeView extends ActivityResultHandler {

    void showNotice(String noticeMessage);

    interface NoticeCallback extends ActivityView{

        void onNotice(String noticeMessage);
    }

}
