/*
 * Contract for the bike tools screen: the presenter loads data, starts frame-type selection, picks
 * and uploads photos, and the view shows results through its refresh callbacks and setFrameName.
 * Each photo carries an integer type that pickImage receives and addImageShowUrl gets back
 * together with the file path, so the view can tell which slot an image belongs to. aliasNo in
 * onBikeNoRefresh may be null, while bikeNo may not.
 */
package com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype

import android.app.Activity
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LifecycleErrorView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface BikeToolsPresenter : ActivityResultHandler {

    /**
     * 加载数据
     */
    fun loadData()

    /**
     * 释放占用的资源
     */
    fun release() {
    }

    /**
     * 选择车架类型
     */
    fun selectBikeFrameType()

    /**
     * 选择照片
     * @param activity 当前
     * @param type 照片类型
     */
    fun pickImage(activity: Activity, type: Int)

    /**
     * 上传照片
     */
    fun uploadImages(images: List<String>)

    interface BikeToolsView : LifecycleErrorView, ActivityView, LoadingStateView,
        MessageView {

        fun setFrameName(frameName: String)

        /**
         * 刷新车辆标签
         * @param markTypes 车辆标签
         */
        fun onBikeMarkRefresh(markTypes: List<BikeMarkType>)

        /**
         * 刷新车辆编号
         */
        fun onBikeNoRefresh(bikeNo: String, aliasNo: String?)

        /**
         * 添加车辆照片
         */
        fun addImageShowUrl(imageOutputFilePath: String, type: Int)
    }
}
