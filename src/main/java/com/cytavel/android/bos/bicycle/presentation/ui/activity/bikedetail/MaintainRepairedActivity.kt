/*
 * Screen that gathers photos, a note and selected fault tags for a maintenance record. The
 * launcher passes a jump parcel, a status name and an optional task guid as extras. init wires the
 * photo view, the selectable fault tag list and the finish button, then asks the lazily built
 * presenter to load repair types. The presenter answers through the show* callbacks, which fill
 * the image view, the bike mark tags and the fault list. Tag taps, the finish button's collected
 * input and activity results all flow back to that same presenter.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.bikedetail

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.cytavel.android.bos.bicycle.model.entity.maintenance.RepairedFirstTypeItem
import com.cytavel.android.bos.bicycle.model.parcelable.MaintainRecordJumpParcel
import com.cytavel.android.bos.bicycle.model.uimodel.BikeMarkType
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.bikedetail.MaintainRepairedPresenterImpl
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.bikedetail.RepairTypeView
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeStatusFlowAdapter
import com.cytavel.android.bos.comopent.base.BasePlatformBackActivity
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem
import com.cytavel.android.bos.publicbundle.util.CollectionUtils
import com.cytavel.android.bos.publicbundle.util.ResourceUtils
import com.cytavel.android.bos.publicbundle.widget.CompatibleScrollEditText
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bicyclemaintain.R
import com.cytavel.codelessubt.ClickTracker
import com.cytavel.codelessubt.annoation.Instrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.zhy.view.flowlayout.TagFlowLayout

class MaintainRepairedActivity : BasePlatformBackActivity(), View.OnClickListener, RepairTypeView.RepairTypeDetailView {
    companion object RepairedLauncher {
        /**
         * Extras use the same keys that are read back later; within this class only
         * maintainManageStatusName is read, while the parcel and taskGuid are not read here.
         */
        fun start(context: Context, parcel: MaintainRecordJumpParcel, maintainManageStatusName: String, taskGuid: String?) {
            AppMethodBeat.i(100191);
            val intent = Intent(context, MaintainRepairedActivity::class.java);
            intent.putExtra("maintainRecordJumpParcel", parcel as Parcelable);
            intent.putExtra("maintainManageStatusName", maintainManageStatusName);
            intent.putExtra("taskGuid", taskGuid);
            context.startActivity(intent);
            AppMethodBeat.o(100191);
        }

    }

    /**
     * Built on first access and reused afterwards, so init, the image callback, tag clicks and
     * onClick all share one presenter instance; the activity fills all three constructor
     * arguments.
     */
    val mPresenter: RepairTypeView by lazy {
        AppMethodBeat.i(100196);
        MaintainRepairedPresenterImpl(this, this, this).also {
            AppMethodBeat.o(100196);
        }
    };

    private lateinit var maintainFaultItemAdapter: SelectableTagAdapter<RepairedFirstTypeItem>;
    /**
     * Backing list handed to the fault adapter in init; it is cleared and refilled in place rather
     * than reassigned, so the adapter keeps seeing the same instance.
     */
    private val faultItems = arrayListOf<TagItem<RepairedFirstTypeItem>>();

    private val imageBatchCallback = object : ImageBatchListener{
        // Called by the image view when a photo is to be fetched; the work is delegated to the
        // presenter.
        override fun startGetPhoto() {
            AppMethodBeat.i(100192);
            mPresenter.showRepairTypeEmpty();
            AppMethodBeat.o(100192);
        }

        override fun showPhotoDialog(thumbnailImageUrls: MutableList<String>, thumbnailImageUrl: String,
                                     position: Int, bigImageUrls: MutableList<String>) {
            AppMethodBeat.i(100193);
            // The preview opens on the thumbnail list at the tapped position.
            PhotoViewDialog.create(this@MaintainRepairedActivity, thumbnailImageUrls, position).show();
            AppMethodBeat.o(100193);
        }

    }

    override fun showRepairTypeTitle(imageShowUrl: String) {
        AppMethodBeat.i(100203);
        // Adds the given URL to the photo batch view, whose imageShowUrls the finish button later
        // reads.
        findViewById<ImageBatchView>(R.id.ibiv_image).addImage(imageShowUrl);
        AppMethodBeat.o(100203);
    }

    override fun showBikeMarkTypes(list: List<BikeMarkType>) {
        AppMethodBeat.i(100201);
        // An empty list makes the tag row INVISIBLE, so it keeps its space in the layout; a
        // non-empty list gets a fresh adapter on every call.
        if (CollectionUtils.isEmpty(list)) {
            findViewById<TagFlowLayout>(R.id.tfl_maintain_bike_tag).setVisibility(View.INVISIBLE);
        }else {
            findViewById<TagFlowLayout>(R.id.tfl_maintain_bike_tag).setVisibility(View.VISIBLE);
            val adapter = BikeStatusFlowAdapter(list);
            findViewById<TagFlowLayout>(R.id.tfl_maintain_bike_tag).setAdapter(adapter);
        }
        AppMethodBeat.o(100201);
    }

    override fun showRepairTagItems(dataList: List<TagItem<RepairedFirstTypeItem>>) {
        AppMethodBeat.i(100204);
        // Clearing first means a call with an empty list removes every tag shown before, e.g.
        // three tags followed by an empty list leaves none.
        faultItems.clear();
        if (!CollectionUtils.isEmpty(dataList)) {
            faultItems.addAll(dataList);
        }
        // Needs init to have run, since the adapter is lateinit and is only created there.
        maintainFaultItemAdapter.notifyDataChanged();
        AppMethodBeat.o(100204);
    }

    override fun getContentView(): Int {
        return R.layout.business_bicycle_activity_maintain_repaired;
    }

    override fun getTopBarId(): Int {
        return R.id.top_bar
    }

    override fun init() {
        AppMethodBeat.i(100199);
        super.init();
        val maintainStatusName = intent.getStringExtra("maintainManageStatusName");
        // The result label keeps its layout text unless a non-empty status name was passed in.
        if (maintainStatusName.isNotEmpty()){
            findViewById<TextView>(R.id.tv_maintain_deal_result).text = maintainStatusName;
        }

        findViewById<ImageBatchView>(R.id.ibiv_image).let {
            it.isNestedScrollingEnabled = false;
            it.setCallback(imageBatchCallback);
        };
        // The adapter is built over faultItems itself, which is why showRepairTagItems mutates
        // that list instead of assigning a new one.
        maintainFaultItemAdapter = SelectableTagAdapter(R.layout.business_bicycle_item_maintain_fault,
                R.drawable.business_bicycle_shape_bg_b_radius_5,
                R.drawable.business_bicycle_shape_bg_d_hollow,
                faultItems, true,
                ResourceUtils.getColor(R.color.color_W),
                ResourceUtils.getColor(R.color.color_D));
        maintainFaultItemAdapter.setTagClickListener(object : SelectableTagAdapter.OnTagClickListener<RepairedFirstTypeItem> {
            override fun onClickTagItem(item: TagItem<RepairedFirstTypeItem>) {
                AppMethodBeat.i(100194);
                // On each tap the tag's payload is forwarded to the presenter.
                val selectData : RepairedFirstTypeItem = item.data;
                mPresenter.showRepairedFirstType(selectData)
                AppMethodBeat.o(100194);
            }
        })
        findViewById<TagFlowLayout>(R.id.tfl_maintain_item).setAdapter(maintainFaultItemAdapter);

        findViewById<TextView>(R.id.tv_finish_btn).setOnClickListener(this);

        // Loading starts only after the adapters and listeners exist, so presenter callbacks find
        // maintainFaultItemAdapter initialized.
        mPresenter.loadRepairTypes();
        AppMethodBeat.o(100199);
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppMethodBeat.i(100202);
        // The presenter takes the arguments in the order data, requestCode, resultCode.
        mPresenter.onActivityResult(data, requestCode, resultCode);
        AppMethodBeat.o(100202);
    }

    @Instrumented
    override fun onClick(v: View?) {
        AppMethodBeat.i(100200);
        ClickTracker.trackClick(v)
        when (v?.id) {
            R.id.tv_finish_btn -> {
                // Despite its name, guidList holds the URLs the image view currently shows.
                val guidList = findViewById<ImageBatchView>(R.id.ibiv_image).imageShowUrls;
                val note = findViewById<CompatibleScrollEditText>(R.id.et_maintain_note).text.toString();
                // This local shadows the field: it holds only the tags selected in the adapter,
                // not the full list.
                val faultItems = maintainFaultItemAdapter.selectedData;
                mPresenter.showRepairTypeSelection(guidList, note, faultItems);
            }
        }
        AppMethodBeat.o(100200);
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Reports the focus change to Matrix tracing after the normal handling.
        AppMethodBeat.at(this, hasFocus)
    }
}
