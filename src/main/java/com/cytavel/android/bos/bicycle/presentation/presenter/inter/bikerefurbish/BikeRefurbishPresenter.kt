/*
 * Declares a presenter that requests photos, shows a captured image by its output file path and
 * reports error messages. It also receives activity results through ActivityResultHandler.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikerefurbish

import com.cytavel.android.bos.bicycle.presentation.presenter.base.ActivityResultHandler
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.ActivityView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.AlertView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.LoadingStateView
import com.cytavel.android.bos.bicycle.presentation.presenter.dialog.MessageView

interface BikeRefurbishPresenter : ActivityResultHandler {
    fun showOutputImage(imageOutputFilePath: String)

    fun requestPhoto()

    fun showErrorMessage(message: String)

    /**
     * The view side receives a list of image URLs, which may be null, along with activity, alert,
     * loading and message abilities.
     */
    interface ImageListCallback : ActivityView, AlertView, LoadingStateView, MessageView {
        fun showImageUrls(imageUrls: MutableList<String>?)
    }
}
