/*
 * Declares an API command whose listener reports one uploaded ImageItem together with its image
 * type, on top of the base ApiCommand listener callbacks.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand

import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.component.platform.command.base.ApiCommand

interface ImageUploadCallback : ApiCommand {

    companion object

    interface UploadSuccessListener : ApiCommand.ApiCommandListener {
        fun onUploadSuccess(result: ImageItem, imageType: Int)
    }
}
