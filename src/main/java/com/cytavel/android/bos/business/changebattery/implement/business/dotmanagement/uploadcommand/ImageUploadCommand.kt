/*
 * Uploads a batch of local images: run compresses each file and fires one upload request per path,
 * and the outcome of every request feeds onUploadFinished. That shared counter calls
 * notifyFinished once the number of ended uploads reaches the path count. notifyFinished then
 * posts the collected successes, with the image type, to the BatchUploadListener. Failed and
 * canceled uploads count toward completion but add nothing to the result list.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.uploadcommand

import android.content.Context
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.ImageItem
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.request.ImageUploadAndCompressRequest
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.response.ImageUploadAndCompressResponse
import com.cytavel.android.bos.component.platform.command.base.PresenterCallback
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand
import com.cytavel.android.bos.publicbundle.util.ImageCompressor
import com.tencent.matrix.trace.core.AppMethodBeat

class ImageUploadCommand(
    context: Context,
    private var presenter: LoginAwarePresenter,
    private val filePathList: List<String>,
    private val imageType: Int,
    private val quality: Int,
    private val callback: BatchUploadContract.BatchUploadListener
) : AbstractIOCommand(context), BatchUploadContract {

    /** Number of uploads that have ended, whether they succeeded, failed or were canceled. */
    private var finishedCount = 0
    private var uploadedImages: ArrayList<ImageItem>
    /**
     * Size limit passed to ImageCompressor.scale before compression.
     */
    private val maxImageSize: Int

    init {
        AppMethodBeat.i(115744)
        uploadedImages = ArrayList()
        maxImageSize = 800
        AppMethodBeat.o(115744)
    }

    /**
     * Sets the compression quality to 100.
     */
    constructor(
        context: Context,
        presenter: LoginAwarePresenter,
        filePathList: List<String>,
        imageType: Int,
        callback: BatchUploadContract.BatchUploadListener
    ) : this(context, presenter, filePathList, imageType, 100, callback) {
        AppMethodBeat.i(115745)
        AppMethodBeat.o(115745)
    }

    private fun onUploadFinished() {
        AppMethodBeat.i(115742)
        finishedCount++
        if (finishedCount >= filePathList.size) {
            notifyFinished()
        }
        AppMethodBeat.o(115742)
    }

    private fun notifyFinished() {
        AppMethodBeat.i(115743)
        // The listener is called through post rather than directly from the request callback that
        // ended the batch.
        post(Runnable {
            AppMethodBeat.i(115740)
            callback.onBatchUploaded(uploadedImages, imageType)
            AppMethodBeat.o(115740)
        })
        AppMethodBeat.o(115743)
    }

    override fun run() {
        AppMethodBeat.i(115741)
        // An empty path list still reports, with an empty image list, because no request would
        // ever reach onUploadFinished.
        if (filePathList.isEmpty()) {
            notifyFinished()
            AppMethodBeat.o(115741)
            return
        }
        // Reset before any request starts so that the count matches the requests of this run.
        finishedCount = 0
        for (path in filePathList) {
            val request = ImageUploadAndCompressRequest()
            // Each file is scaled to maxImageSize and then compressed at the chosen quality before
            // it is attached to the request.
            request.file = ImageCompressor.compress(ImageCompressor.scale(path, maxImageSize), quality)
            request.image = imageType
            request.type = 1
            request.buildCmd(context, object : PresenterCallback<ImageUploadAndCompressResponse>(presenter) {
                override fun onApiSuccess(response: ImageUploadAndCompressResponse) {
                    AppMethodBeat.i(115736)
                    // Images are added in the order that responses arrive, which need not match
                    // the order of filePathList.
                    uploadedImages.add(response.data)
                    onUploadFinished()
                    AppMethodBeat.o(115736)
                }

                override fun onCanceled() {
                    AppMethodBeat.i(115739)
                    // The base callback's handling runs first, and only then is the upload counted
                    // as ended.
                    super.onCanceled()
                    onUploadFinished()
                    AppMethodBeat.o(115739)
                }

                override fun onFailed(errCode: Int, msg: String?) {
                    AppMethodBeat.i(115738)
                    super.onFailed(errCode, msg)
                    onUploadFinished()
                    AppMethodBeat.o(115738)
                }
            }).execute()
        }
        AppMethodBeat.o(115741)
    }
}
