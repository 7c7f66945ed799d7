/*
 * Handles the image adder view's requests to add, remove and preview pictures for one screen. The
 * activity is held only weakly, so each action does nothing once the activity is gone. Adding
 * opens a bottom sheet whose two choices hand off to PictureHandler and then call
 * ImageAddView.bindImgAdder. Removing asks for confirmation, then deletes the item and runs
 * verifyForm so the form check sees the new picture count.
 */
package com.cytavel.android.bos.evehicle.lib.taskorder.dispatch.ui

import android.app.Activity
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog
import com.cytavel.android.bos.evehicle.lib.rtui.widget.imageAdd.ImgAdderView
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import java.lang.ref.WeakReference

class PicturePresenter(
    activity: Activity,
    val pictureHandler: PictureHandler,
    val imgAdderView: ImgAdderView,
    val theView: ImageAddView,
    val verifyForm: () -> Unit
) : ImgAdderView.ImgAdderDelegate {

    /**
     * A weak reference, so the presenter does not keep a finished activity alive.
     */
    private val activityRef = WeakReference(activity)
    private var pictureDialog: TakePictureBottomSheetDialog? = null

    override fun showPictureChooser(position: Int) {
        activityRef.get()?.let {
            // The dialog is kept in a field and shown right after its listener is set.
            pictureDialog = TakePictureBottomSheetDialog(it).apply {
                setListener(object : TakePictureBottomSheetDialog.PictureActionListener {
                    override fun onTakePicture() {
                        pictureHandler.takePhoto(activityRef.get())
                        // Rebinds straight after the photo request is started, not after a picture
                        // arrives.
                        theView.bindImgAdder(imgAdderView)
                    }

                    override fun onUploadPicture() {
                        pictureHandler.pickImage(activityRef.get())
                        theView.bindImgAdder(imgAdderView)
                    }
                })
            }.also { it.show() }
        }
    }

    override fun confirmRemove(position: Int) {
        activityRef.get()?.let {
            CommonDialog.showDeleteConfirm(
                    it,
                    object : CommonDialog.SimpleCallback<Boolean>() {
                        override fun onCallback(aBoolean: Boolean?) {
                            // The position is the one from the original request, and the form is
                            // checked again after removal.
                            imgAdderView.removeAt(position)
                            verifyForm()
                        }
                    }
            )
        }
    }

    override fun showPreview(picURLs: List<String>?, currentIndex: Int) {
        // Skipped when the activity has already been collected.
        if (activityRef.get() == null) return
        PhotoViewDialog.create(activityRef.get(), picURLs, currentIndex).show()
    }
}
