/*
 * Lets the user choose between camera and album from a bottom sheet, then turns the activity
 * result into a file path passed to a callback. pickPhoto starts the chosen capture with request
 * code 100 or 101 and stores in photoPath whatever path PictureUtils returns. handleActivityResult
 * must then run on the same instance, since its camera branch reads that stored path. For album
 * results it queries the returned content URI for its "_data" column and hands over the first
 * row's value.
 */
package com.cytavel.android.bos.bicycle.business.taskcenter.presenter.impl

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.text.TextUtils
import com.cytavel.android.bos.bicycle.model.uimodel.BottomSheetInfo
import com.cytavel.android.bos.bicycle.presentation.ui.dialog.BottomSheetDialog
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat

class CommonGetPhotoPresenterImpl(context: Context) {

    /**
     * Set by pickPhoto and read only for request code 100; it is never cleared here, so it keeps
     * the last value returned.
     */
    private var photoPath: String? = null
    /**
     * Non-null only during the album query; the finally block closes it and resets it to null.
     */
    private var cursor: Cursor? = null
    val context: Context

    init {
        AppMethodBeat.i(97309)
        this.context = context
    }

    /**
     * Built once on first use; the ints 3 and 4 are the sheet types that pickPhoto matches to
     * camera and album.
     */
    private val mSheetList: List<BottomSheetInfo> by lazy {
        AppMethodBeat.i(97303)
        val list: MutableList<BottomSheetInfo> = ArrayList()
        list.add(BottomSheetInfo(this.context.resources.getString(R.string.feedback_open_camera), 3))
        list.add(BottomSheetInfo(this.context.resources.getString(R.string.feedback_open_photo), 4))
        AppMethodBeat.o(97303)
        list
    }

    init {
        AppMethodBeat.o(97309)
    }

    fun pickPhoto(activity: Activity) {
        AppMethodBeat.i(97307)
        val bottomSheetDialog2 = BottomSheetDialog(context, mSheetList)
        bottomSheetDialog2.setOnItemSelectListener(object : BottomSheetDialog.OnItemSelectListener {
            override fun onItemSelected(sheetType: Int, title: String?, index: Int) {
                AppMethodBeat.i(97304)
                // Request code 100 takes a camera photo, 101 picks one from the album
                when (sheetType) {
                    3 -> photoPath = PictureUtils.capturePhoto(activity, 100, 1)
                    4 -> photoPath = PictureUtils.capturePhoto(activity, 101, 2)
                }
                AppMethodBeat.o(97304)
            }
        })
        bottomSheetDialog2.show()
        AppMethodBeat.o(97307)
    }

    fun handleActivityResult(intent: Intent?, requestCode: Int, resultCode: Int, block: (String) -> Unit) {
        AppMethodBeat.i(97308)
        // Cancelled or failed results call nothing.
        if (resultCode != Activity.RESULT_OK) {
            AppMethodBeat.o(97308)
            return
        }
        // The camera branch relies on the path stored by pickPhoto; if that path is null or empty,
        // block is not called.
        if (requestCode == 100 && !TextUtils.isEmpty(photoPath)) {
            block(photoPath!!)
        } else if (requestCode == 101 && intent != null && intent.data != null) {
            // Only the first row's "_data" column is read; a null cursor or an empty result calls
            // nothing.
            val projection = arrayOf("_data")
            cursor = context.contentResolver.query(intent.data!!, projection, null, null, null)
            try {
                val c = cursor
                if (c != null && c.moveToFirst()) {
                    val columnIndexOrThrow = c.getColumnIndexOrThrow(projection[0])
                    val path = c.getString(columnIndexOrThrow)
                    block(path)
                }
            } finally {
                // This also runs when getColumnIndexOrThrow throws for a missing column or when
                // block throws, so the cursor is closed either way.
                cursor?.close()
                cursor = null
            }
        }
        AppMethodBeat.o(97308)
    }

    companion object
}
