/*
 * Collects three lock-change photos from the camera, uploads them and then opens the QR scan
 * screen with the upload results. takePhoto records the file path for the selected type before the
 * camera returns, and onActivityResult either confirms it to the view or restores the earlier
 * path. reload uploads every taken photo that has no upload result yet, each in its own coroutine.
 * Each success is stored on the main thread, and the upload that brings the stored results to
 * three opens the scan screen.
 */
package com.cytavel.android.bos.bicycle.presentation.presenter.impl.warehousemaintain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.command.callback.ImageItemListCallback
import com.cytavel.android.bos.bicycle.command.support.ImageUploadCommand
import com.cytavel.android.bos.bicycle.model.entity.ImageItem
import com.cytavel.android.bos.bicycle.presentation.presenter.base.AbstractMustLoginPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoPresenter
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoPresenter.ChangeLockPhotoView
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.warehousemaintain.ChangeLockPhotoType
import com.cytavel.android.bos.bicycle.presentation.ui.activity.ScanQRCodeActivity
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.networking.http.exception.HttpErrorCodeException
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChangeLockPresenterImpl(context: Context, private val view: ChangeLockPhotoView) :
    AbstractMustLoginPresenterImpl(context, view), ChangeLockPhotoPresenter, CoroutineScope {

    private var currentSelectType: ChangeLockPhotoType = ChangeLockPhotoType.Head
    // The path this type had before the current capture, put back if the capture is cancelled.
    private var previousPhotoPath: String? = null

    /**
     * A capacity of 3 with load factor 1 holds the three photo types without resizing.
     */
    private val imageFilePathMap: HashMap<ChangeLockPhotoType, String> by lazy { HashMap<ChangeLockPhotoType, String>(3, 1f) }
    /**
     * The Lazy is kept as its own field so takePhoto can check isInitialized and avoid creating
     * the map.
     */
    private val imageUpLoadItemMapLazy = lazy { HashMap<ChangeLockPhotoType, ImageItem>(3, 1f) }
    private val imageUpLoadItemMap: HashMap<ChangeLockPhotoType, ImageItem> by imageUpLoadItemMapLazy

    // One job for the presenter's lifetime, so that onDestroy cancels the running uploads
    private val job = SupervisorJob()
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.Main

    /**
     * An empty result list stores nothing, so that type stays pending and is uploaded again on the
     * next reload.
     */
    private fun storeImageItem(list: List<ImageItem>, type: ChangeLockPhotoType) {
        if (CollectionUtils.isEmpty(list)) {
            return
        }
        val imageItem = list[0]
        imageUpLoadItemMap[type] = imageItem
        // Each upload coroutine resumes on Dispatchers.Main, so these checks never run at the same
        // time, and only the upload that completes the set opens the scan screen.
        if (imageUpLoadItemMap.size == 3) {
            openScanActivity()
        }
    }

    private fun isAllPhotosTaken() = 3 == imageFilePathMap.size

    private fun openScanActivity() {
        if (view.isLoading()) {
            view.hideLoading()
        }
        val intent = Intent().putExtra(
            "key_upload_image_item",
            imageUpLoadItemMap as Serializable
        )
        //带上try取的图片成功的url
        ScanQRCodeActivity.startWithIntentExtras(context as Activity, 41, intent)
    }

    /**
     * Turns the callback-based ImageUploadCommand into a suspend call: the deferred completes with
     * the results or fails with an HttpErrorCodeException, using an empty message if none was
     * given.
     */
    private suspend fun uploadPhoto(type: ChangeLockPhotoType, image: String): List<ImageItem> {
        val deferred = CompletableDeferred<List<ImageItem>>()
        ImageUploadCommand(context, listOf(image), getRequestCode(type), object : ImageItemListCallback.Listener {
            override fun onResult(results: List<ImageItem>, requestCode: Int) {
                deferred.complete(results)
            }

            override fun onFailed(errCode: Int, errMsg: String?) {
                deferred.completeExceptionally(HttpErrorCodeException(errCode, errMsg ?: ""))
            }

        }).execute()
        return deferred.await()
    }


    override fun selectType(type: ChangeLockPhotoType) {
        // Clearing both the path and the upload result means this type must be photographed and
        // uploaded again.
        imageUpLoadItemMap.remove(type)
        imageFilePathMap.remove(type)
        view.setLoading(isAllPhotosTaken())
    }

    override fun takePhoto(type: ChangeLockPhotoType, activity: Activity) {
        currentSelectType = type
        // The old path is saved first, because the next line overwrites the entry before the
        // camera has returned.
        previousPhotoPath = imageFilePathMap[type]
        val photoPath = PictureUtils.capturePhoto(activity, 100, 1)
        imageFilePathMap[currentSelectType] = photoPath
        // Any earlier upload for this type no longer matches the new photo, so it is dropped.
        if (imageUpLoadItemMapLazy.isInitialized()) {
            imageUpLoadItemMap.remove(type)
        }
    }

    override fun reload() {
        if (!isAllPhotosTaken()) {
            return
        }
        // Example: Head and Lock uploaded before and the third type failed; the map holds 2
        // entries, so only the third type is uploaded, and its success brings the count to 3.
        if (3 != imageUpLoadItemMap.size) {
            view.showLoading()
            val reLoadItemTypeList: MutableMap<ChangeLockPhotoType, String> = HashMap(3, 1F)
            // A copy is filtered, so the loop reads a snapshot of the paths.
            reLoadItemTypeList.putAll(imageFilePathMap)
            //拿最新的imageFilePathMap减去之前上传成功的imageUpLoadItemMap,剩下的未成功的重新上传
            reLoadItemTypeList.filter {
                !imageUpLoadItemMap.containsKey(it.key)
            }.forEach { item ->
                launch {
                    try {
                        val response = withContext(Dispatchers.IO){
                            uploadPhoto(item.key, item.value)
                        }
                        //如果上传成功，位置锁/手柄图上传成功，则跳到扫码二维码页面
                        storeImageItem(response, item.key)
                    } catch (e: HttpErrorCodeException) {
                        view.hideLoading()
                        e.message?.let { view.showError(it) }
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: java.lang.Exception) {
                        view.hideLoading()
                        view.showError(e.message ?: e.toString())
                    }
                }
            }
        } else {
            openScanActivity()
        }
    }

    override fun onActivityResult(data: Intent?, requestCode: Int, resultCode: Int) {
        super.onActivityResult(data, requestCode, resultCode)
        if (Activity.RESULT_OK != resultCode) {
            if (100 == requestCode) {
                // let returns Unit, which is non-null, so remove runs only when no earlier path
                // existed.
                previousPhotoPath?.let { imageFilePathMap[currentSelectType] = it } ?: imageFilePathMap.remove(currentSelectType)
                view.setLoading(isAllPhotosTaken())
            }
            return
        }
        when (requestCode) {
            100 -> {
                //拍照回调
                val photoPath = imageFilePathMap[currentSelectType] ?: return
                if (!TextUtils.isEmpty(photoPath)) {
                    view.showPhotoUrl(currentSelectType, photoPath)
                }
                view.setLoading(isAllPhotosTaken())
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job also cancels any upload still waiting in deferred.await.
        coroutineContext.cancel()
    }

    companion object {
        @JvmStatic
        private fun getRequestCode(param: ChangeLockPhotoType): Int {
            return when (param) {
                ChangeLockPhotoType.Head -> {
                    33
                }
                ChangeLockPhotoType.Lock -> {
                    34
                }
                else -> {
                    66
                }
            }
        }
    }
}
