/*
 * Shows a list of bike frame types and lets the user pick one; other screens open it for a result.
 * Loading and selection go through the presenter: init asks it to load data, and the presenter
 * hands the list back through showList. Tapping a row passes the chosen frame type back to the
 * presenter. The adapter is created in init, and showList refreshes it. Tapping a thumbnail in any
 * row opens one shared callback, which shows the large images in a photo dialog.
 */
package com.cytavel.android.bos.bicycle.business.biketools.view

import android.app.Activity
import android.content.Intent
import android.widget.ListView
import com.cytavel.android.bos.bicycle.business.biketools.model.entity.BikeFrameType
import com.cytavel.android.bos.bicycle.business.biketools.presenter.frametype.BikeFrameTypePresenter
import com.cytavel.android.bos.bicycle.business.biketools.presenter.impl.SelectBikeFrameTypePresenterImpl
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseBackActivity
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.android.component.common.adapter.list.BaseListAdapter
import com.cytavel.android.component.common.adapter.list.ViewHolder
import com.cytavel.bicyclemaintain.R
import com.tencent.matrix.trace.core.AppMethodBeat
import kotlinx.android.synthetic.main.business_bicycle_activity_select_bike_frame_type.*

class SelectBikeFrameTypeActivity : BaseBackActivity(), BikeFrameTypePresenter.BikeFrameTypeView {

    // Created lazily on first use, which is the loadData call in init; this activity is passed
    // twice, once as the context and once as the view.
    private val mPresenter: BikeFrameTypePresenter by lazy { SelectBikeFrameTypePresenterImpl(this, this) }
    // Assigned in init; showList writes new data into it, so it must exist before any list
    // arrives.
    private lateinit var adapter: BaseListAdapter<BikeFrameType>


    companion object {

        // JvmStatic lets Java callers call it as a plain static method; the caller gets the result
        // in onActivityResult under the same requestCode.
        @JvmStatic
        fun openActivityForResult(activity: Activity, requestCode: Int) {
            AppMethodBeat.i(96313);
            activity.startActivityForResult(Intent(activity, SelectBikeFrameTypeActivity::class.java), requestCode)
            AppMethodBeat.o(96313);
        }
    }

    // Layout resource id for this screen; it holds the lv_content list used in init.
    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_select_bike_frame_type
    }

    // Builds the screen: asks the presenter for data, creates the row adapter and attaches it to
    // lv_content.
    override fun init() {
        AppMethodBeat.i(96323);
        super.init()

        mPresenter.loadData()

        adapter = object : BaseListAdapter<BikeFrameType>(this, R.layout.business_bicycle_item_bike_frame_type) {
            // Each row shows a single image, so both URL lists have one element: the thumbnail to
            // show in the row and the full image for the enlarged view.
            override fun convert(commonViewHolder: ViewHolder, data: BikeFrameType, position: Int) {
                AppMethodBeat.i(96315);
                val imageBatchView = commonViewHolder.findView(R.id.ibiv_image) as ImageBatchView
                imageBatchView.setImageShowUrls(mutableListOf(data.imageThumbnail))
                imageBatchView.setBigImageShowUrls(mutableListOf(data.imageUrl))
                imageBatchView.setCallback(imageBatchViewCallback)
                commonViewHolder.setText(R.id.tv_name, data.name)
                AppMethodBeat.o(96315);
            }

            // The activity does not handle the choice itself; the presenter decides what selecting
            // a frame type does.
            override fun onItemClick(data: BikeFrameType, position: Int) {
                AppMethodBeat.i(96317);
                mPresenter.selectFrameType(data)
                AppMethodBeat.o(96317);
            }
        }

        val listView: ListView = lv_content
        listView.adapter = adapter
        AppMethodBeat.o(96323);
    }

    // One instance is shared by every row; it is set when the activity object is constructed, so
    // it already exists when convert runs.
    private val imageBatchViewCallback = object : ImageBatchListener {
        // Only the large-image list and the tapped position are used; the thumbnail arguments are
        // ignored.
        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String, position: Int, bigImageUrls: MutableList<String>) {
            AppMethodBeat.i(96314);
            PhotoViewDialog.create(this@SelectBikeFrameTypeActivity, bigImageUrls, position).show()
            AppMethodBeat.o(96314);
        }

        // Left empty because this screen only shows images and never picks new photos.
        override fun startGetPhoto() {
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus);
    }

    // Replaces the adapter's whole source rather than appending to it, then redraws the list.
    override fun showList(bikeFrameTypes: List<BikeFrameType>) {
        AppMethodBeat.i(96324);
        adapter.updateSource(bikeFrameTypes)
        adapter.notifyDataSetChanged()
        AppMethodBeat.o(96324);
    }
}
