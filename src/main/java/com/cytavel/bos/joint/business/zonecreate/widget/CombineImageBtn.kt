/*
 * A form field showing a title and a grid of images, where tapping an image opens a photo viewer
 * and the add action starts camera capture. setFieldData parses a JSON list of images, shows each
 * url and records each item in photoItemList; getFieldData rebuilds JSON from those items whose
 * url is still shown. imageOutputFilePath keeps the path returned by the last capture call.
 */
package com.cytavel.bos.joint.business.zonecreate.widget

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.JacksonUtils
import com.cytavel.android.bos.publicbundle.util.PictureUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.bos.joint.R
import com.cytavel.bos.joint.business.zonecreate.model.bean.AreaPicBean
import com.cytavel.bos.joint.business.zonecreate.model.bean.ImageItem
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_joint_view_combine_image_btn.view.*
import org.codehaus.jackson.type.TypeReference

class CombineImageBtn(context: Context) : CombineBaseView(context) {

    init {
        AppMethodBeat.i(25531);
        initView(context)
        AppMethodBeat.o(25531);
    }

    private fun initView(context: Context) {
        AppMethodBeat.i(25526);
        LayoutInflater.from(context)
            .inflate(R.layout.business_joint_view_combine_image_btn, this, true)
        imageBatchView.isNestedScrollingEnabled = false
        imageBatchView.setCallback(object : ImageBatchListener {
            override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>?,
                                         thumbnailImageUrl: String?,
                                         pos: Int,
                                         bigImageUrls: MutableList<String>?) {
                AppMethodBeat.i(25524);
                PhotoViewDialog.create(context, thumbnailImageUrls, pos)
                    .show()
                AppMethodBeat.o(25524);
            }

            override fun startGetPhoto() {
                AppMethodBeat.i(25525);
                // The context must be an Activity, or the cast throws; each call overwrites the
                // previous path.
                imageOutputFilePath = PictureUtils.capturePhoto(context as Activity, 100, 1)
                AppMethodBeat.o(25525);
            }
        })
        AppMethodBeat.o(25526);
    }

    override fun isValueEmpty(): Boolean {
        AppMethodBeat.i(25530);
        // Emptiness follows the shown urls alone, so this can be false while getFieldData returns
        // null, when no shown url has an entry in photoItemList.
        var result = imageBatchView.imageShowUrls.isNullOrEmpty()
        AppMethodBeat.o(25530);

        return result
    }

    override fun getFieldData(): String? {
        AppMethodBeat.i(25528);
        var result: String? = null
        val areaPicBeans: MutableList<AreaPicBean> = mutableListOf()
        // Output order follows photoItemList. For example, an item with url b yields one bean when
        // the shown urls are [a, b] and none once b is removed, and a url shown twice yields two
        // beans.
        photoItemList.forEach { pic ->
            imageBatchView.imageShowUrls.forEach {
                if (it == pic.url) {
                    AreaPicBean().apply {
                        url = it
                        thumbUrl = pic.thumbnail
                        areaPicBeans.add(this)
                    }
                }
            }
        }
        // When nothing matches, the result stays null rather than becoming an empty JSON list.
        if (areaPicBeans.isNotEmpty()) {
            JacksonUtils.toJson(areaPicBeans)?.run {
                result = this
            }
        }
        AppMethodBeat.o(25528);

        return result
    }

    fun setTitleText(textStr: String) {
        AppMethodBeat.i(25527);
        tvTitle.text = textStr
        AppMethodBeat.o(25527);
    }

    override fun setFieldData(fieldStrValue: String?) {
        AppMethodBeat.i(25529);
        fieldStrValue?.run {
            val listImageItem = mutableListOf<ImageItem>()
            // A null string or a null parse result adds nothing; items are appended, so a second
            // call adds to the images already shown instead of replacing them.
            JacksonUtils.fromJson(this, ImageItemListType())
                ?.apply {
                    listImageItem.addAll(this)
                }

            listImageItem.forEach {
                imageBatchView.addImage(it.url)
                photoItemList.add(it)
            }
        }
        AppMethodBeat.o(25529);

    }

    val photoItemList: MutableList<ImageItem> = mutableListOf()
    var imageOutputFilePath: String? = null

    /**
     * The subclass keeps the element type ImageItem at runtime, so Jackson builds a list of
     * ImageItem rather than a list of maps.
     */
    class ImageItemListType : TypeReference<MutableList<ImageItem>>()

}
