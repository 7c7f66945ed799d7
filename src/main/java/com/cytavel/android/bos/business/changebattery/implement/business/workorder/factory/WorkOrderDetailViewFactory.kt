/*
 * Builds the views of a work order detail page. createSubsidiaryView in the companion turns one
 * subsidiary item into either a line of text or a titled image strip, and tapping a thumbnail
 * opens a photo viewer. Instances build the base info section and keep the map markers current by
 * handing the work to two helpers. Each helper is created on first use and then reused for every
 * later call on the same instance.
 */
package com.cytavel.android.bos.business.changebattery.implement.business.workorder.factory

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.cytavel.android.bos.business.changebattery.implement.R
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.factory.map.WorkOrderMapMarkerFactory
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.factory.baseinfo.ChangeBatteryWorkOrderDetailBaseInfoFactory
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.EBikeNewWorkOrderDetailBean
import com.cytavel.android.bos.business.changebattery.implement.business.workorder.model.entity.WorkOrderDetailSubsidiaryItemBean
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.mapbundle.MapController
import com.tencent.matrix.trace.core.AppMethodBeat

class WorkOrderDetailViewFactory {

    companion object {

        // Type 1 builds a text view, type 2 builds an image list; other types build nothing
        fun createSubsidiaryView(context: Context, type: Int, bean: WorkOrderDetailSubsidiaryItemBean?): View? {
            AppMethodBeat.i(120059)
            // A null bean gives no view for any type.
            if (bean == null) {
                AppMethodBeat.o(120059)
                return null
            }
            if (type == 1) {
                var view: View? = null
                // Type 1 with empty info also returns null, so callers must handle a missing view
                // even for a known type.
                if (!TextUtils.isEmpty(bean.info)) {
                    val textView = TextView(context)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    textView.setTextColor(ResourceUtils.getColor4(R.color.color_666666))
                    textView.text = bean.info
                    view = textView
                }
                AppMethodBeat.o(120059)
                return view
            } else if (type == 2) {
                // The view is inflated without a parent, so the layout root's params do not apply
                // until the caller adds it to a container.
                val view = LayoutInflater.from(context).inflate(R.layout.business_changebattery_activity_work_order_detail_image_layout, null)
                val titleTV = view.findViewById<TextView>(R.id.title_tv)
                // Type 2 always returns the inflated view. Empty info hides the title and an empty
                // picList hides the image list, so both can be hidden at once.
                if (!TextUtils.isEmpty(bean.info)) {
                    titleTV.text = bean.info
                    titleTV.visibility = View.VISIBLE
                } else {
                    titleTV.visibility = View.GONE
                }
                val imageView = view.findViewById<ImageBatchView>(R.id.photo_rv)
                if (!CollectionUtils.isEmpty(bean.picList)) {
                    // Only the url of each entry is kept, in list order.
                    val pictureUrls = ArrayList<String>()
                    if (!CollectionUtils.isEmpty(bean.picList)) {
                        for (url in bean.picList!!) {
                            pictureUrls.add(url.url)
                        }
                    }
                    imageView.setMode(1)
                    imageView.imageShowUrls = pictureUrls
                    imageView.visibility = View.VISIBLE

                    imageView.setCallback(object : ImageBatchListener {
                        override fun startGetPhoto() {}

                        // The viewer opens on the thumbnail list at the tapped position, and the
                        // big image list is not passed on.
                        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
                            AppMethodBeat.i(120058)
                            PhotoViewDialog.create(context, thumbnailImageUrls, position).show()
                            AppMethodBeat.o(120058)
                        }
                    })
                } else {
                    imageView.visibility = View.GONE
                }
                AppMethodBeat.o(120059)
                return view
            }
            AppMethodBeat.o(120059)
            return null
        }

        init {
            AppMethodBeat.i(120062)
            AppMethodBeat.o(120062)
        }
    }

    /**
     * Created from the context of the first call; later calls with a different context reuse this
     * same instance.
     */
    private var baseInfoFactory: ChangeBatteryWorkOrderDetailBaseInfoFactory? = null
    private var detailMapHelper: WorkOrderMapMarkerFactory? = null

    fun createBaseInfoView(context: Context, type: Int, smallType: Int, smallWorkTypeName: String, bean: EBikeNewWorkOrderDetailBean?): View? {
        AppMethodBeat.i(120061)
        if (baseInfoFactory == null) {
            baseInfoFactory = ChangeBatteryWorkOrderDetailBaseInfoFactory(context)
        }
        val view = baseInfoFactory?.createView(type, smallType, smallWorkTypeName, bean)
        AppMethodBeat.o(120061)
        return view
    }

    /**
     * The map helper keeps the context and mapManager from the first call. Every call, the first
     * included, refreshes the markers for the given group code, small type and bean.
     */
    fun bindDetailMap(context: Context, workOrderGroupCode: Int, smallType: Int, mapManager: MapController, bean: EBikeNewWorkOrderDetailBean) {
        AppMethodBeat.i(120060)
        if (detailMapHelper == null) {
            detailMapHelper = WorkOrderMapMarkerFactory(context, mapManager)
        }
        detailMapHelper?.refreshMarkers(workOrderGroupCode, smallType, bean)
        AppMethodBeat.o(120060)
    }
}
