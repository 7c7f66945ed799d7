/*
 * Defines the two-way contract between the position-upload presenter and its host: the presenter
 * uploads fixes and checks work time, and the view can stop uploading or reset the force flag.
 */
package com.cytavel.android.bos.scenicspot.debug.uploadpos.presenter;

import com.cytavel.android.bos.scenicspot.base.mvp.ActivityLifecycle;
import com.cytavel.android.bos.scenicspot.base.views.ErrorView;

public interface UploadPosContract extends ActivityLifecycle{

    void uploadPosition(double lat, double lng, boolean forceUpload);

    void checkOnWorkTime();

    interface View extends ErrorView {

        void stopUpload();

        void setForceUpload(boolean forceUpload);

    }


}
