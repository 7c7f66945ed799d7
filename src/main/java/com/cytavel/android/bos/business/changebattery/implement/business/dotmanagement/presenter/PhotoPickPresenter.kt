/*
 * Lets the user add a photo from the camera or the gallery and hands each file path to the view as
 * a PhotoBean. showPhotoDialog records a source type and opens a sheet built from the photo_type
 * strings. Picking a sheet item calls launchPhotoSource, which starts a capture with request code
 * 100 or 101. onActivityResult then resolves the path and passes it, with the recorded source
 * type, to addImageShowUrl. For code 100 the path is the one saved at launch, and for code 101 it
 * is looked up from the returned URI. The query cursor lives in a field and is closed on the next
 * gallery query or in onDestroy.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presenter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.support.v4.app.FragmentManager
import android.text.TextUtils
import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.model.api.entity.PhotoBean
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.presentation.contract.ImageUploadContract
import com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.widget.TitleSheetDialog
import com.cytavel.android.bos.component.platform.presentation.presenter.LoginAwarePresenter
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.tencent.matrix.trace.core.AppMethodBeat

open class PhotoPickPresenter(context: Context, private val view: ImageUploadContract.ImageUploadView) : LoginAwarePresenter(context, view), ImageUploadContract, TitleSheetDialog.OnTitleItemClickListener {
    private lateinit var dialog: TitleSheetDialog
    /**
     * This is set only by launchPhotoSource with type 3, so a request 100 result must come after
     * such a launch.
     */
    private lateinit var imagePath: String
    private var cursor: Cursor? = null
    override fun getView(): ImageUploadContract.ImageUploadView {
        return view
    }

    /**
     * showPhotoDialog records this value, and it is passed back unchanged with every photo this
     * presenter adds to the view.
     */
    private var sourceType = 0
    private val photoTypes = ArrayList<String>()

    // 3: take a photo with the camera (request 100), 4: pick from the gallery (request 101)
    override fun launchPhotoSource(activity: Activity, type: Int) {
        AppMethodBeat.i(115967);
        if (type == 3) {
            // Only the camera path keeps the returned path, because the gallery result carries its
            // own URI into onActivityResult.
            imagePath = PictureUtils.capturePhoto(activity, 100, 1);
        } else if (type == 4) {
            PictureUtils.capturePhoto(activity, 101, 2);
        }
        AppMethodBeat.o(115967);
    }

    override fun showPhotoDialog(fm: FragmentManager, type: Int) {
        AppMethodBeat.i(115968);
        sourceType = type;
        dialog = TitleSheetDialog.newInstance(photoTypes, ResourceUtils.getResourceString(R.string.change_battery_select_photo));
        dialog.setCallback(this).showDialog(fm);
        AppMethodBeat.o(115968);
    }

    override fun onActivityResult(intent: Intent?, requestCode: Int, resultCode: Int) {
        AppMethodBeat.i(115970);
        super.onActivityResult(intent, requestCode, resultCode);
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && !TextUtils.isEmpty(imagePath)) {
                val photoBean = PhotoBean(imagePath);
                getView().addImageShowUrl(photoBean, sourceType);
            }
        } else if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                var uri: Uri? = intent.data;
                if (uri != null) {
                    // For a gallery pick, the query asks the returned content URI for just the
                    // MediaStore DATA column and reads its first row as the file path.
                    // getColumnIndexOrThrow throws if that column is absent. A null intent, URI or
                    // path leaves the view untouched.
                    var col2Index2: Int? = null;
                    var split = arrayOf(MediaStore.Images.Media.DATA);
                    // The cursor from an earlier pick is closed before the field is replaced, so
                    // at most the latest cursor stays open until onDestroy.
                    cursor?.close();
                    cursor = context.contentResolver.query(uri, split, null, null, null);
                    col2Index2 = cursor?.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor?.moveToFirst();
                    if (col2Index2 != null) {
                        var imgPath = cursor?.getString(col2Index2);


                        if (imgPath != null) {

                            val photoBean = PhotoBean(imgPath);
                            getView().addImageShowUrl(photoBean, sourceType);
                        }
                    }

                }
            }
        }
        AppMethodBeat.o(115970);
    }

    override fun onDestroy() {
        AppMethodBeat.i(115971);
        super.onDestroy();
        if (cursor != null && cursor != null) {
            cursor?.close();
        }
        AppMethodBeat.o(115971);
    }

    override fun onItemClick(name: String, position: Int) {
        AppMethodBeat.i(115969);
        when (position) {
            // Position 0 starts the camera and position 1 the gallery, and any other position only
            // dismisses the sheet. Both launches need the context to be an Activity. The dismiss
            // branch needs dialog to have been set by showPhotoDialog.
            0 -> launchPhotoSource(context as Activity, 3)
            1 -> launchPhotoSource(context as Activity, 4)
            else -> dialog.dismissSheet()
        }
        AppMethodBeat.o(115969);
    }

    init {
        AppMethodBeat.i(115972);
        photoTypes.addAll(ResourceUtils.getStringArray(R.array.photo_type).asList());
        AppMethodBeat.o(115972);
    }

    companion object
}
