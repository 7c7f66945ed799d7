/*
 * Declares a runnable task that uploads several images at once. Its listener hears about
 * cancellation and failure through the inherited interfaces and receives the uploaded images with
 * their image type.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.component.platform.command.base.CancelListener
import com.cytavel.android.bos.component.platform.command.base.FailureListener
import com.cytavel.android.component.common.task.Task

interface BatchUploadContract : Task {

    interface BatchUploadListener : CancelListener, FailureListener {
        fun onBatchUploaded(images: List<ImageItem>, imageType: Int)
    }
}
