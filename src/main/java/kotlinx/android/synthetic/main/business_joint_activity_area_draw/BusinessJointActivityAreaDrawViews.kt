package kotlinx.android.synthetic.main.business_joint_activity_area_draw

import android.app.Activity
import android.view.ViewStub
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.amap.api.maps.TextureMapView
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView
import com.cytavel.bos.joint.business.zonecreate.widget.StickerView
import com.cytavel.bos.joint.business.zonecreate.widget.TextAddOrDelView
import com.cytavel.bos.joint.widget.SwitchDateView
import com.zhy.view.flowlayout.TagFlowLayout
import com.cytavel.bos.joint.R

// The views of layout business_joint_activity_area_draw, looked up by id. The rectangle and polygon
// controls live in the layout's view stubs: until a stub is inflated they are absent, so their
// properties keep findViewById's platform type (null then, as the synthetic views are).

val Activity.leftImg: ImageView get() = findViewById<ImageView>(R.id.leftImg)

val Activity.ivSearch: ImageView get() = findViewById<ImageView>(R.id.ivSearch)

val Activity.tvChangeDrawType: TextView get() = findViewById<TextView>(R.id.tvChangeDrawType)

val Activity.showDisablePointTV: TextView get() = findViewById<TextView>(R.id.showDisablePointTV)

val Activity.aMapView: TextureMapView get() = findViewById<TextureMapView>(R.id.aMapView)

val Activity.rectView: StickerView get() = findViewById<StickerView>(R.id.rectView)

val Activity.rectConfigLayout get() = findViewById<ViewStub>(R.id.rectConfigLayout)

val Activity.polygonConfigLayout get() = findViewById<ViewStub>(R.id.polygonConfigLayout)

val Activity.rangeChangePop: LinearLayout get() = findViewById<LinearLayout>(R.id.rangeChangePop)

val Activity.addOrDelView: TextAddOrDelView get() = findViewById<TextAddOrDelView>(R.id.addOrDelView)

val Activity.controlLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.controlLayout)

val Activity.mapPlus: ImageView get() = findViewById<ImageView>(R.id.mapPlus)

val Activity.mapMinus: ImageView get() = findViewById<ImageView>(R.id.mapMinus)

val Activity.mapCurPos: ImageView get() = findViewById<ImageView>(R.id.mapCurPos)

val Activity.mapRefreshFlt: ImageView get() = findViewById<ImageView>(R.id.mapRefreshFlt)

val Activity.bottomLayout: LinearLayout get() = findViewById<LinearLayout>(R.id.bottomLayout)

val Activity.layoutConfirm: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutConfirm)

val Activity.confirmPoint: TextView get() = findViewById<TextView>(R.id.confirmPoint)

val Activity.layoutDrawFinish: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutDrawFinish)

val Activity.layoutItemPop: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutItemPop)

val Activity.tvSiteName: TextView get() = findViewById<TextView>(R.id.tvSiteName)

val Activity.tvBikeNumber: TextView get() = findViewById<TextView>(R.id.tvBikeNumber)

val Activity.tvAreaAddress: TextView get() = findViewById<TextView>(R.id.tvAreaAddress)

val Activity.tvAreaInclude: TextView get() = findViewById<TextView>(R.id.tvAreaInclude)

val Activity.tvFindPlace: TextView get() = findViewById<TextView>(R.id.tvFindPlace)

val Activity.tvEdit: TextView get() = findViewById<TextView>(R.id.tvEdit)

val Activity.tvCheckDetail: TextView get() = findViewById<TextView>(R.id.tvCheckDetail)

val Activity.layoutForbid: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutForbid)

val Activity.tvForbid: TextView get() = findViewById<TextView>(R.id.tvForbid)

val Activity.ibvDetail: ImageBatchView get() = findViewById<ImageBatchView>(R.id.ibvDetail)

val Activity.tflTagsLayout: TagFlowLayout get() = findViewById<TagFlowLayout>(R.id.tflTagsLayout)

val Activity.llLevelRoot: LinearLayout get() = findViewById<LinearLayout>(R.id.llLevelRoot)

val Activity.llLeft: LinearLayout get() = findViewById<LinearLayout>(R.id.llLeft)

val Activity.tvLeftLabel: TextView get() = findViewById<TextView>(R.id.tvLeftLabel)

val Activity.tvLeftTime: TextView get() = findViewById<TextView>(R.id.tvLeftTime)

val Activity.llMiddle: LinearLayout get() = findViewById<LinearLayout>(R.id.llMiddle)

val Activity.tvMiddleLabel: TextView get() = findViewById<TextView>(R.id.tvMiddleLabel)

val Activity.tvMiddleTime: TextView get() = findViewById<TextView>(R.id.tvMiddleTime)

val Activity.llRight: LinearLayout get() = findViewById<LinearLayout>(R.id.llRight)

val Activity.tvRightLabel: TextView get() = findViewById<TextView>(R.id.tvRightLabel)

val Activity.tvRightTime: TextView get() = findViewById<TextView>(R.id.tvRightTime)

val Activity.rlBindRootView: RelativeLayout get() = findViewById<RelativeLayout>(R.id.rlBindRootView)

val Activity.tvBindSubtitle: TextView get() = findViewById<TextView>(R.id.tvBindSubtitle)

val Activity.layoutPublishPop: LinearLayout get() = findViewById<LinearLayout>(R.id.layoutPublishPop)

val Activity.tvPublishSiteName: TextView get() = findViewById<TextView>(R.id.tvPublishSiteName)

val Activity.tvPublishEdit: TextView get() = findViewById<TextView>(R.id.tvPublishEdit)

val Activity.tvPublishBtn: TextView get() = findViewById<TextView>(R.id.tvPublishBtn)

val Activity.layoutDate: FrameLayout get() = findViewById<FrameLayout>(R.id.layoutDate)

val Activity.switchDateView: SwitchDateView get() = findViewById<SwitchDateView>(R.id.switchDateView)

val Activity.layoutRectContainer get() = findViewById<FrameLayout>(R.id.layoutRectContainer)

val Activity.layoutRectChoose get() = findViewById<LinearLayout>(R.id.layoutRectChoose)

val Activity.tvRectChangeSize get() = findViewById<TextView>(R.id.tvRectChangeSize)

val Activity.tvRectNext get() = findViewById<TextView>(R.id.tvRectNext)

val Activity.layoutReactFinish get() = findViewById<FrameLayout>(R.id.layoutReactFinish)

val Activity.layoutRectChangeSize get() = findViewById<LinearLayout>(R.id.layoutRectChangeSize)

val Activity.ivRectWidthReduce get() = findViewById<ImageView>(R.id.ivRectWidthReduce)

val Activity.etRectWidth get() = findViewById<EditText>(R.id.etRectWidth)

val Activity.ivRectWidthRise get() = findViewById<ImageView>(R.id.ivRectWidthRise)

val Activity.ivRectHeightReduce get() = findViewById<ImageView>(R.id.ivRectHeightReduce)

val Activity.etRectHeight get() = findViewById<EditText>(R.id.etRectHeight)

val Activity.ivRectHeightRise get() = findViewById<ImageView>(R.id.ivRectHeightRise)

val Activity.tvRectCancel get() = findViewById<TextView>(R.id.tvRectCancel)

val Activity.tvRectConfirm get() = findViewById<TextView>(R.id.tvRectConfirm)

val Activity.layoutPolygonContainer get() = findViewById<LinearLayout>(R.id.layoutPolygonContainer)

val Activity.tvPolygonPointDel get() = findViewById<TextView>(R.id.tvPolygonPointDel)

val Activity.layoutPolygonFinish get() = findViewById<FrameLayout>(R.id.layoutPolygonFinish)

val Activity.tvPolygonFinish get() = findViewById<TextView>(R.id.tvPolygonFinish)
