package com.cytavel.android.bos.evehicle.ui.base.scarp;

import android.arch.lifecycle.LifecycleOwner;

/**
 * 报废功能提供者
 */
public interface ScarpProvider {
    /**
     * @return current page info
     */
    PageInfoInfo getPageInfo();

    /**
     * @param currentView which form is on
     */
    void onConfirm(ScarpView currentView);

    /**
     * @return callback that checks the form data
     */
    FormCheckCallback getFormCheckCallback();

    /**
     * ScarpController calls methods on both views without null checks in switchMode, hideAll,
     * saveAll and setOverdueFee.
     */
    DamagedScarpView getDamagedView();

    IntactScarpView getIntactView();

    /**
     * Only the intact view receives this owner.
     */
    LifecycleOwner getLifecycleOwner();

    /**
     * @return 上报图片的类型
     */
    int getImageUploadType();
}
