/*
 * Shows the full record of one work order for a bike. The start methods put identifiers into the
 * intent. init reads them, builds the map controller and a presenter, and asks the presenter to
 * load. The presenter answers through updateDetailItem, which fills the header rows, inflates the
 * ViewStub sections that match the detail type, binds each one through a small holder class, and
 * draws bike, phone or lock positions on the map. Rows with empty values hide themselves through
 * setOptionalText. currentLat and currentLng carry the last drawn marker position to a camera move
 * posted on the main-thread handler.
 */
package com.cytavel.android.bos.bicycle.presentation.ui.activity.workorder;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.cytavel.android.bos.bicycle.component.map.cover.marker.AnchoredMarkerCover;
import com.cytavel.android.bos.bicycle.config.auth.UserOfficeConfig;
import com.cytavel.android.bos.bicycle.config.maintenance.MaintainHistoryFilter;
import com.cytavel.android.bos.bicycle.helper.TextJoiner;
import com.cytavel.android.bos.bicycle.model.entity.ImageItem;
import com.cytavel.android.bos.bicycle.model.entity.MaintainChildFaultItem;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfo;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailInfoExtension;
import com.cytavel.android.bos.bicycle.model.entity.workorder.WorkOrderDetailItem;
import com.cytavel.android.bos.bicycle.presentation.presenter.impl.workorder.WorkOrderMaintDetailPresenterImpl;
import com.cytavel.android.bos.bicycle.presentation.presenter.inter.workorder.WorkOrderDetailView;
import com.cytavel.android.bos.bicycle.presentation.ui.activity.base.BaseActivity;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.BikeStatusFlowAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.adapter.UserFaultTypeFlowAdapter;
import com.cytavel.android.bos.bicycle.presentation.ui.view.KeyValueView;
import com.cytavel.android.bos.bicycle.presentation.ui.view.WorkOrderMapMarkerView;
import com.cytavel.android.bos.publicbundle.adapter.tag.SelectableTagAdapter;
import com.cytavel.android.bos.publicbundle.dialog.photoview.PhotoViewDialog;
import com.cytavel.android.bos.publicbundle.model.uimodel.TagItem;
import com.cytavel.android.bos.publicbundle.util.CollectionUtils;
import com.cytavel.android.bos.publicbundle.util.DateTimeUtils;
import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchListener;
import com.cytavel.android.bos.publicbundle.widget.imagebatchview.ImageBatchView;
import com.cytavel.bicyclemaintain.R;
import com.cytavel.mapbundle.CustTextureMapView;
import com.cytavel.mapbundle.LocationManagerImpl;
import com.cytavel.mapbundle.MapController;
import com.cytavel.mapbundle.MapUtils;
import com.cytavel.mapbundle.RegeocodeListener;
import com.cytavel.mapbundle.cover.model.GeoPoint;
import com.cytavel.mapbundle.cover.polyline.PolylineItem;
import com.cytavel.mapbundle.cover.polyline.SolidPolyline;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Receives the loaded order through updateDetailItem. Each nested holder class below wraps the
 * root returned by one ViewStub.inflate call.
 */
public class WorkOrderMaintDetailActivity extends BaseActivity
        implements WorkOrderDetailView.WorkOrderDetailCallback {
    
    /**
     * Views of the mark-recycle section. updateDetailItem shows either the schedule block or the
     * recycle block inside it, depending on the work order type.
     */
    class MarkerRecycleView {
        @BindView(R.id.recycle_status)                KeyValueView mRecycleStatus;
        @BindView(R.id.recycle_type)                  KeyValueView mRecycleType;
        @BindView(R.id.recycle_person)                KeyValueView mRecyclePerson;
        @BindView(R.id.recycle_time)                  KeyValueView mRecycleTime;
        @BindView(R.id.recycle_valid)                 KeyValueView mRecycleValid;
        @BindView(R.id.schedule_state)                KeyValueView schedule_state;
        @BindView(R.id.schedule_type)                 KeyValueView schedule_type;
        @BindView(R.id.schedule_person)               KeyValueView schedule_person;
        @BindView(R.id.schedule_time)                 KeyValueView schedule_time;
        @BindView(R.id.recycle_info_lay)              LinearLayout mRecycleInfoLay;
        @BindView(R.id.schedule_info_lay)             LinearLayout mScheduleInfoLay;
        /**
         * Binding happens in the constructor, so the holder's fields are usable as soon as it is
         * created from the inflated root.
         */
        MarkerRecycleView(View root) {
            ButterKnife.bind(this, root);
        }
    }
    
    /**
     * Views of the marker-person section, filled only for detail type 4.
     */
    class MarkerPersonView {
        @BindView(R.id.marker_person)                 KeyValueView mMarkerPerson;
        @BindView(R.id.remark_person_time)            KeyValueView mRemarkPersonTime;
        @BindView(R.id.remark_person_type)            KeyValueView mRemarkPersonType;
        @BindView(R.id.remark_person_valid)           KeyValueView mRemarkPersonValid;
        @BindView(R.id.marker_person_info_lay)        LinearLayout mMarkerPersonInfoLay;
    
        MarkerPersonView(View root) {
            ButterKnife.bind(this, root);
        }
    }
    
    /**
     * Views of the marker section, filled only for detail type 3.
     */
    class MarkerView {
        @BindView(R.id.marker_location)               KeyValueView mMarkerLocation;
        @BindView(R.id.marker_point)                  KeyValueView mMarkerPonint;
        @BindView(R.id.marker_time)                   KeyValueView mMarkerTime;
        @BindView(R.id.entry_type)                    KeyValueView mEntryType;
        @BindView(R.id.ibv_marker_images)             ImageBatchView mIbvMarkerImages;
        @BindView(R.id.ll_marker_images)              LinearLayout mLlMarkerImages;
        @BindView(R.id.marker_remark)                 KeyValueView mMarkerRemark;
        @BindView(R.id.marker_info_lay)               LinearLayout mMarkerInfoLay;
        
        MarkerView(View root) {
            ButterKnife.bind(this, root);
        }
    }
    
    /**
     * Views of the recycle section used for detail type 4.
     */
    class RecycleMaintView {
        @BindView(R.id.recycle_pos)                   KeyValueView mRecyclePos;
        @BindView(R.id.recycle_point)                 KeyValueView mRecyclePoint;
        @BindView(R.id.recycle_time)                  KeyValueView mRecycleTime;
        @BindView(R.id.entry_type)                    KeyValueView mEntryType;
        
        RecycleMaintView(View root) {
            ButterKnife.bind(this, root);
        }
    }
    
    /**
     * Views of the schedule section used for detail type 1.
     */
    class ScheduleView {
        @BindView(R.id.schedule_distance)             KeyValueView mScheduleDistance;
        @BindView(R.id.open_lock_location)            KeyValueView mOpenLockLocation;
        @BindView(R.id.open_lock_point)               KeyValueView mOpenLockPoint;
        @BindView(R.id.open_lock_grid)                KeyValueView mOpenLockGrid;
        @BindView(R.id.open_lock_time)                KeyValueView mOpenLockTime;
        @BindView(R.id.close_lock_location)           KeyValueView mCloseLockLocation;
        @BindView(R.id.close_lock_grid)               KeyValueView mCloseLockGrid;
        @BindView(R.id.close_lock_time)               KeyValueView mCloseLockTime;
        @BindView(R.id.close_lock_state)              KeyValueView mCloseLockState;
        @BindView(R.id.close_lock_remark)             KeyValueView mCloseLockRemark;
        @BindView(R.id.ll_close_lock_imgs)            LinearLayout mLlCloseLockimgs;
        @BindView(R.id.ibv_close_lock_imgs)           ImageBatchView  mIbvCloseLockImgs;
        @BindView(R.id.close_lock_area)               KeyValueView mCloseLockArea;
        
        ScheduleView(View root) {
            ButterKnife.bind(this, root);
        }
    }
    
    /**
     * Views of the fault section shared by detail types 2 and 5. Labels and headings differ
     * between those two types.
     */
    class UserFaultView {
        @BindView(R.id.user_fault_lay)                LinearLayout userFaultLay;
        @BindView(R.id.tfl_user_fault)                TagFlowLayout mTflUserFault;
        @BindView(R.id.tfl_error_fault)               TagFlowLayout mTflErrorFault;
        @BindView(R.id.error_tag_lay)                 LinearLayout mErrorTagLay;
        @BindView(R.id.ibv_maintain_images)           ImageBatchView mIbvMaintainImages;
        @BindView(R.id.ll_fault_images)               LinearLayout mLlFaultImages;
        @BindView(R.id.fault_mark)                    KeyValueView mFaultMark;
        @BindView(R.id.fault_location)                KeyValueView mFaultLocation;
        @BindView(R.id.fault_time)                    KeyValueView mFaultTime;
        @BindView(R.id.fault_entry_type)              KeyValueView mFaultEntryType;
        @BindView(R.id.tv_fault)                      TextView tvFault;
        @BindView(R.id.tv_judge_result)               KeyValueView mJudgeResult;
        @BindView(R.id.exchange_maintain_lay)         LinearLayout mExchangeMaintainLay;
        @BindView(R.id.tfl_exchange_maintain)         TagFlowLayout mTflExchangeMaintain;
        @BindView(R.id.fault_bike_no_before_change)   KeyValueView mBikeNoBeforeChange;
        @BindView(R.id.fault_bike_no_after_change)    KeyValueView mBikeNoAfterChange;
        @BindView(R.id.fault_bike_no_before_change_part) KeyValueView mBikeNoChangePart;
        @BindView(R.id.ll_image_before_change)        ViewGroup mBeforeChangeImageLayout;
        @BindView(R.id.ll_image_after_change)         ViewGroup mAfterChangeImageLayout;
        @BindView(R.id.ibv_before_photo)              ImageBatchView mBeforeChangeImageBatch;
        @BindView(R.id.ibv_after_photo)               ImageBatchView mAfterChangeImageBatch;
        UserFaultView(View root) {
            ButterKnife.bind(this, root);
        }
    }
    
    /**
     * Views from the activity layout, bound in init. The ViewStub fields are placeholders. Each
     * can be inflated once, after which the stub is no longer in the view tree.
     */
    @BindView(R.id.svOrderDetail)                     NestedScrollView svOrderDetail;
    @BindView(R.id.mOrderType)                        TextView mOrderType;
    @BindView(R.id.mOrderValidity)                    TextView mOrderValidity;
    @BindView(R.id.mOrderValidityReason)              TextView mOrderValidityReason;
    @BindView(R.id.mOrderUserName)                    KeyValueView mOrderUserName;
    @BindView(R.id.mOrderUserOffice)                  KeyValueView mOrderUserOffice;
    @BindView(R.id.mBikeNo)                           TextView mBikeNo;
    @BindView(R.id.mMapview)                          CustTextureMapView mMapview;
    @BindView(R.id.mBikeInfoLay)                      RelativeLayout mBikeInfoLay;
    @BindView(R.id.mBikeStatus)                       KeyValueView mBikeStatus;
    @BindView(R.id.mIdleTime)                         KeyValueView mIdleTime;
    @BindView(R.id.mTflBikeTag)                       TagFlowLayout mTflBikeTag;
    @BindView(R.id.mScheduleView)                     ViewStub mScheduleView;
    @BindView(R.id.mMarkerView)                       ViewStub mMarkerView;
    @BindView(R.id.mUserFaultView)                    ViewStub mUserFaultView;
    @BindView(R.id.titleLay)                          LinearLayout titleLay;
    @BindView(R.id.titleType)                         TextView titleType;
    @BindView(R.id.titleBikeNo)                       TextView titleBikeNo;
    @BindView(R.id.mRecycleMaintView)                 ViewStub mRecycleMaintView;
    @BindView(R.id.mMarkerPersonView)                 ViewStub mMarkerPersonView;
    @BindView(R.id.mBikeTagLay)                       LinearLayout mBikeTagLay;
    @BindView(R.id.mMarkRecycleView)                  ViewStub mMarkRecycleView;

    /**
     * Posts camera moves to the main looper so they run after the current call has finished
     * drawing markers.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    
    /**
     * Created in init. The click handlers below delegate to it, so they need init to have run.
     */
    private WorkOrderDetailView presenter;
    /**
     * Position of the most recently drawn marker. The posted camera move reads these fields when
     * it runs, not when it is posted.
     */
    private double currentLat;
    private double currentLng;
    
    /**
     * Opens the screen for an order guid. init reads these three extras under the same keys, and
     * manage_info_guid is absent, so it reads as null.
     */
    public static void start(Context context, String guid, int type, String date) {
        Intent intent = new Intent(context, WorkOrderMaintDetailActivity.class);
        intent.putExtra("orderGuid", guid);
        intent.putExtra("orderType", type);
        intent.putExtra("orderDate", date);
        context.startActivity(intent);
    }
    
    /**
     * Opens the screen by manage-info guid instead. orderGuid is never set here, and orderType is
     * put only for a non-null maintType, so init otherwise gets -1 as the type.
     */
    public static void startFromManage(Context context, String manageGuid, String orderDate, Integer maintType) {
        Intent intent = new Intent(context, WorkOrderMaintDetailActivity.class);
        intent.putExtra("manage_info_guid", manageGuid);
        if (maintType != null)
            intent.putExtra("orderType", maintType.intValue());
        intent.putExtra("orderDate", orderDate);
        context.startActivity(intent);
    }
    
    /**
     * Built in init from mMapview's map. Used by the posted camera moves, fitBounds and the lock
     * polyline, and destroyed in onDestroy.
     */
    private MapController mapController;
    /**
     * One listener shared by every ImageBatchView on this screen. showPhotoDialog opens the
     * full-size URL list at the tapped position, not the thumbnail list. Each batch view here
     * therefore gets both lists built from the same ImageItem list.
     */
    private ImageBatchListener imageBatchListener = new ImageBatchListener() {
        @Override
        public void startGetPhoto() {
        
        }
        @Override
        public void showPhotoDialog(List<String> showUrls, String photographDetailId, int position, List<String> bigImageUrl) {
            PhotoViewDialog.create(WorkOrderMaintDetailActivity.this, bigImageUrl, position).show();
        }
    };
    
    
    /**
     * Fills the screen from one loaded order. A null item or null manage info returns before any
     * view changes. The header part runs for every detail type. The switch then handles 2 and 5
     * (fault section), 3 (marker and recycle sections), 1 (schedule section) and 4 (recycle and
     * marker-person sections); any other value shows only the header. Each branch inflates its
     * ViewStubs, and a stub inflates only once, so each section can be filled once per activity.
     */
    @Override
    public void updateDetailItem(int detailType, WorkOrderDetailItem item) {
        if (item == null) {
            return;
        }
        
        WorkOrderDetailInfo detailInfo = item.getManageInfo();
        if (detailInfo == null) {
            return;
        }
        
        // May be null. Types 1, 3 and 4 return when it is, after the header is already filled.
        // Types 2 and 5 only skip the parts that read it.
        WorkOrderDetailInfoExtension extension = detailInfo.getExtension();
        // The same type name and bike-number text go into the compact title bar and the body. The
        // title bar is revealed by the scroll listener in init. Bike number and alias are combined
        // by TextJoiner and wrapped in the bike_no_format string.
        titleType.setText(item.getWorkOrderTypeName());
        titleBikeNo.setText(getString(R.string.bike_no_format, TextJoiner.joinWithSlash(item.getBikeNo(), item.getAliasNo())));
        mOrderType.setText(item.getWorkOrderTypeName());
        mBikeNo.setText(getString(R.string.bike_no_format, TextJoiner.joinWithSlash(item.getBikeNo(), item.getAliasNo())));
        // Validity -1 shows the invalid label in color_R2 plus the reason line. 0 and 1 set their
        // own label and color. Any other value leaves the label and color as the layout set them,
        // and only -1 writes the reason line.
        switch (item.getValid()) {
            case -1:
                mOrderValidity.setText(getString(R.string.item_work_valid_invalid));
                mOrderValidityReason.setText(getString(R.string.work_order_vertical_line_format, item.getInvalidRemark()));
                mOrderValidity.setTextColor(getResources().getColor(R.color.color_R2));
                break;
            case 0:
                mOrderValidity.setText(getString(R.string.item_work_valid_none_2));
                mOrderValidity.setTextColor(getResources().getColor(R.color.color_M));
                break;
            case 1:
                mOrderValidity.setText(getString(R.string.item_work_valid_valid));
                mOrderValidity.setTextColor(getResources().getColor(R.color.color_green));
                break;
        }
        // Each optional row hides itself when its value is null or empty (see setOptionalText).
        setOptionalText(mOrderUserName, item.getMaintUserName());
        // The row shows whatever text UserOfficeConfig returns for the stored position code.
        setOptionalText(mOrderUserOffice, UserOfficeConfig.getUserOfficeByCode(item.getMaintUserPosition()));
        
        setOptionalText(mBikeStatus, detailInfo.getBikeStatusName());
        setOptionalText(mIdleTime, item.getIdleTimeStr());
        
        // The whole tag container is toggled, so an empty or null tag list hides the label
        // together with the flow layout.
        if (!CollectionUtils.isEmpty(detailInfo.getBikeTag())) {
            mBikeTagLay.setVisibility(View.VISIBLE);
            BikeStatusFlowAdapter tagAdapter = new BikeStatusFlowAdapter(detailInfo.getBikeTag());
            mTflBikeTag.setAdapter(tagAdapter);
        } else {
            mBikeTagLay.setVisibility(View.GONE);
        }
        
        switch (detailType) {
            case 2:
            case 5: {
                // Inflates the fault stub. The holder's constructor binds its twenty-one views
                // straight away.
                UserFaultView userFaultView = new UserFaultView(mUserFaultView.inflate());
                if (!CollectionUtils.isEmpty(detailInfo.getUserFault())) {
                    userFaultView.userFaultLay.setVisibility(View.VISIBLE);
                    // item.getManageInfo() here is the same detailInfo already checked for null
                    // above.
                    UserFaultTypeFlowAdapter tagAdapter = new UserFaultTypeFlowAdapter(item.getManageInfo().getUserFault());
                    userFaultView.mTflUserFault.setAdapter(tagAdapter);
                } else {
                    userFaultView.userFaultLay.setVisibility(View.GONE);
                }
                // The second tag group depends on the type. Type 5 takes the error list from the
                // process fault (left null if there is none) and uses the error heading. Type 2
                // takes the technology fault list and uses the technical-items heading. An empty
                // result in either case hides the whole group below.
                List<MaintainChildFaultItem> errorFaultItems = null;
                if (detailType == 5) {
                    if (detailInfo.getProcessFault() != null) {
                        errorFaultItems = detailInfo.getProcessFault().getErrorFault();
                    }
                    userFaultView.tvFault.setText(getString(R.string.work_order_error_fault));
                } else {
                    if (!CollectionUtils.isEmpty(detailInfo.getBosTechnologyFault())) {
                        errorFaultItems = detailInfo.getBosTechnologyFault();
                    }
                    userFaultView.tvFault.setText(getString(R.string.work_order_maint_tech_items));
                }
                if (!CollectionUtils.isEmpty(errorFaultItems)) {
                    userFaultView.mErrorTagLay.setVisibility(View.VISIBLE);
                    // Every tag comes from toTagItems with selected set. The same item layout,
                    // background and two colors are used again for the exchange group.
                    SelectableTagAdapter faultAdapter = new SelectableTagAdapter<MaintainChildFaultItem>(R.layout
                            .business_bicycle_item_maintain_fault, R.drawable
                            .business_bicycle_shape_bg_b_radius_5, 0, toTagItems(errorFaultItems), false, ResourceUtils
                            .getColor4(R.color.color_W), ResourceUtils.getColor4(R.color.color_D));
                    userFaultView.mTflErrorFault.setAdapter(faultAdapter);
                } else {
                    userFaultView.mErrorTagLay.setVisibility(View.GONE);
                }
    
                // Starting from null and checking isEmpty makes an empty exchange list behave like
                // a missing one: the group is hidden.
                List<MaintainChildFaultItem> exchangeFaultItems = null;
                if (!CollectionUtils.isEmpty(detailInfo.getBosExchangeFault())) {
                    exchangeFaultItems = detailInfo.getBosExchangeFault();
                }
                if (!CollectionUtils.isEmpty(exchangeFaultItems)) {
                    userFaultView.mExchangeMaintainLay.setVisibility(View.VISIBLE);
                    SelectableTagAdapter faultAdapter = new SelectableTagAdapter<MaintainChildFaultItem>(R.layout
                            .business_bicycle_item_maintain_fault, R.drawable
                            .business_bicycle_shape_bg_b_radius_5, 0, toTagItems(exchangeFaultItems), false, ResourceUtils
                            .getColor4(R.color.color_W), ResourceUtils.getColor4(R.color.color_D));
                    userFaultView.mTflExchangeMaintain.setAdapter(faultAdapter);
                } else {
                    userFaultView.mExchangeMaintainLay.setVisibility(View.GONE);
                }
                
                // image
                if (!CollectionUtils.isEmpty(detailInfo.getImages())) {
                    // Thumbnails feed the grid and original URLs feed the dialog, both from the
                    // same images, so the dialog opens at the picture that was tapped.
                    userFaultView.mLlFaultImages.setVisibility(View.VISIBLE);
                    userFaultView.mIbvMaintainImages.setCallback(imageBatchListener);
                    userFaultView.mIbvMaintainImages.setImageShowUrls(ImageItem.getThumbnailUrls(item.getManageInfo().getImages()));
                    userFaultView.mIbvMaintainImages.setBigImageShowUrls(ImageItem.getOriginalImageUrls(item.getManageInfo().getImages()));
                } else {
                    userFaultView.mLlFaultImages.setVisibility(View.GONE);
                }
                // The judge result row shows the task status text.
                setOptionalText(userFaultView.mJudgeResult, detailInfo.getTaskStatus());
                setOptionalText(userFaultView.mFaultMark, detailInfo.getCause());
                setOptionalText(userFaultView.mFaultLocation, detailInfo.getAddress());
                // Only the key label changes with the type; the value still comes from the
                // address. Type 5 uses the judge-position label, and type 2 the
                // maintenance-position one.
                userFaultView.mFaultLocation.setKeyText(
                        getString(detailType == 5 ? R.string.work_order_judge_pos : R.string.work_order_maint_pos)
                );
                setOptionalText(userFaultView.mFaultTime, detailInfo.getCreateDateName());
                // Same switch for the time row: judge time for type 5, maintenance time for type
                // 2.
                userFaultView.mFaultTime.setKeyText(
                        getString(detailType == 5 ? R.string.work_order_judge_time : R.string.work_order_maint_time)
                );
                
                setOptionalText(userFaultView.mFaultEntryType, detailInfo.getFromTypeName());
                
                // The before/after photo groups need the extension. Without one they keep the
                // layout's visibility.
                if (extension != null) {
                    bindUserFaultImages(item, extension, userFaultView);
                }
                
                // Draws the bike and phone markers from detailInfo. A zero coordinate counts as
                // unknown.
                showTwoPointMarkers(detailInfo.getBikeLat(), detailInfo.getBikeLng(), detailInfo.getLat(), detailInfo.getLng());
                // For these order types the number rows are refilled from the extension after
                // bindUserFaultImages has run, so these values replace the ones it set. An empty
                // value here hides a row even when its photos are shown.
                if (item.getWorkOrderType() == MaintainHistoryFilter.ChangeQR.value && extension != null) {
                    setOptionalText(userFaultView.mBikeNoBeforeChange, extension.getBeforeChangeOldNo());
                    setOptionalText(userFaultView.mBikeNoAfterChange, extension.getAfterChangeNewNo());
                    setOptionalText(userFaultView.mBikeNoChangePart, extension.getExchangePartName());
                }
                
                if (item.getWorkOrderType() == MaintainHistoryFilter.ReplaceLockFive.value && extension != null) {
                    setOptionalText(userFaultView.mBikeNoBeforeChange, extension.getBeforeChangeOldNo());
                    setOptionalText(userFaultView.mBikeNoAfterChange, extension.getAfterChangeNewNo());
                    setOptionalText(userFaultView.mBikeNoChangePart, extension.getExchangePartName());
                }
                break;
            }
    
            // Returns before inflating anything, so without an extension the marker and recycle
            // stubs stay uninflated.
            case 3: {
                if (extension == null) return;
                // Both sections are inflated together and filled from the same detailInfo and
                // extension.
                MarkerView markerView = new MarkerView(mMarkerView.inflate());
                MarkerRecycleView recycleView = new MarkerRecycleView(mMarkRecycleView.inflate());
                setOptionalText(markerView.mMarkerLocation, detailInfo.getAddress());
                setOptionalText(markerView.mMarkerPonint, extension.getMarkLocation());
                // A mark time of zero or less becomes an empty string, which hides the row.
                // Otherwise the millisecond value is formatted as date and time.
                setOptionalText(markerView.mMarkerTime, extension.getMarkTime() > 0 ? DateTimeUtils.formatDate(new Date(extension.getMarkTime()), "yyyy-MM-dd HH:mm:ss") : "");
                setOptionalText(markerView.mEntryType, detailInfo.getFromTypeName());
                if (!CollectionUtils.isEmpty(detailInfo.getImages())) {
                    markerView.mLlMarkerImages.setVisibility(View.VISIBLE);
                    markerView.mIbvMarkerImages.setCallback(imageBatchListener);
                    markerView.mIbvMarkerImages.setImageShowUrls(ImageItem.getThumbnailUrls(detailInfo.getImages()));
                    markerView.mIbvMarkerImages.setBigImageShowUrls(ImageItem.getOriginalImageUrls(detailInfo.getImages()));
                } else {
                    markerView.mLlMarkerImages.setVisibility(View.GONE);
                }
                setOptionalText(markerView.mMarkerRemark, detailInfo.getCause());
                // Type 44 shows the schedule block and draws bike and phone markers directly.
                // Every other type shows the recycle status row instead. All branches end up
                // drawing the same two markers.
                if (item.getWorkOrderType() == 44) {
                    recycleView.mScheduleInfoLay.setVisibility(View.VISIBLE);
                    setOptionalText(recycleView.schedule_state, extension.getScheduleStatusName());
                    setOptionalText(recycleView.schedule_type, extension.getScheduleTypeName());
                    setOptionalText(recycleView.schedule_person, extension.getSchedulePerson());
                    // Schedule time follows the same rule as mark time: zero or less hides the
                    // row.
                    setOptionalText(recycleView.schedule_time, extension.getScheduleTime() > 0 ? DateTimeUtils.formatDate(new Date(extension.getScheduleTime()), "yyyy-MM-dd HH:mm:ss") : "");
                    showTwoPointMarkers(detailInfo.getBikeLat(), detailInfo.getBikeLng(), detailInfo.getLat(), detailInfo.getLng());
                } else {
                    setOptionalText(recycleView.mRecycleStatus, extension.getRecycleStatusName());
                    if (extension.getRecycleStatus() == 1) {  // 已回收
                        // The recycle detail block is shown only for recycle status 1, with its
                        // type, person and time rows.
                        recycleView.mRecycleInfoLay.setVisibility(View.VISIBLE);
                        setOptionalText(recycleView.mRecycleType, extension.getRecycleTypeName());
                        setOptionalText(recycleView.mRecyclePerson, extension.getRecyclePerson());
                        setOptionalText(recycleView.mRecycleTime, extension.getRecycleTime() > 0 ? DateTimeUtils.formatDate(new Date(extension.getRecycleTime()), "yyyy-MM-dd HH:mm:ss") : "");
                        newTwoPinters(detailInfo);
                    } else {
                        // Hidden explicitly, so any other status shows only the status row.
                        recycleView.mRecycleInfoLay.setVisibility(View.GONE);
                        newTwoPinters(detailInfo);
                    }
                }
                break;
            }
            
            case 1: {
                if (extension == null) return;
                // Schedule section. The open and close location rows are filled later by
                // showAddress from reverse geocoding.
                ScheduleView scheduleView = new ScheduleView(mScheduleView.inflate());
                showAddress(extension.getLatOpen(), extension.getLngOpen(), scheduleView.mOpenLockLocation);
                setOptionalText(scheduleView.mOpenLockPoint, extension.getOpenLockLocation());
                setOptionalText(scheduleView.mOpenLockTime, extension.getTimeOpen() > 0 ? DateTimeUtils.formatDate(new Date(extension.getTimeOpen()), "yyyy-MM-dd HH:mm:ss") : "");
                // item.getManageInfo().getExtension() is the same extension object used on the
                // other lines.
                showAddress(item.getManageInfo().getExtension().getLatClose(), item.getManageInfo().getExtension().getLngClose(), scheduleView.mCloseLockLocation);
                setOptionalText(scheduleView.mCloseLockTime, extension.getTimeClose() > 0 ? DateTimeUtils.formatDate(new Date(extension.getTimeClose()), "yyyy-MM-dd HH:mm:ss") : "");
                // The distance is wrapped in the metre format only when present. An empty distance
                // stays empty and hides the row.
                setOptionalText(scheduleView.mScheduleDistance, TextUtils.isEmpty(extension.getScheduDIST()) ? "" : getString(R.string.metre, extension.getScheduDIST()));
                setOptionalText(scheduleView.mCloseLockState, extension.getCloseLockTypeDesc());
                setOptionalText(scheduleView.mCloseLockRemark, extension.getExceptionReportDesc());
                setOptionalText(scheduleView.mOpenLockGrid, extension.getOpenGridName());
                setOptionalText(scheduleView.mCloseLockGrid, extension.getCloseGridName());
                setOptionalText(scheduleView.mCloseLockArea, extension.getCloseArea());
    
                
                // Close-lock photos are shown only when both the QR list and the lock list are
                // non-empty, with QR images first. For example, 2 QR and 1 lock image give 3
                // thumbnails with the lock image at position 2. 2 QR and no lock images show
                // nothing, and the container keeps its layout visibility.
                if (!CollectionUtils.isEmpty(extension.getBikeQrImages())
                        && !CollectionUtils.isEmpty(extension.getBikeLockImages())) {
                    List<ImageItem> imageItems = new ArrayList<>(
                            extension.getBikeQrImages());
                    imageItems.addAll(extension.getBikeLockImages());
                    scheduleView.mLlCloseLockimgs.setVisibility(View.VISIBLE);
                    scheduleView.mIbvCloseLockImgs.setCallback(imageBatchListener);
                    scheduleView.mIbvCloseLockImgs.setImageShowUrls(ImageItem.getThumbnailUrls(imageItems));
                    scheduleView.mIbvCloseLockImgs.setBigImageShowUrls(ImageItem.getOriginalImageUrls(imageItems));
                    
                }
                // Draws open, close and phone markers, and joins the lock points when both are
                // known.
                newThreePointers(detailInfo, extension);
                break;
            }
            case 4: {
                if (extension == null) return;
                // Both stubs are inflated only after the extension check above.
                RecycleMaintView recycleMaintView = new RecycleMaintView(mRecycleMaintView.inflate());
                MarkerPersonView personView = new MarkerPersonView(mMarkerPersonView.inflate());
                setOptionalText(recycleMaintView.mRecyclePos, detailInfo.getAddress());
                setOptionalText(recycleMaintView.mRecyclePoint, extension.getRecycleLocation());
                setOptionalText(recycleMaintView.mRecycleTime, extension.getRecycleTime() > 0 ? DateTimeUtils.formatDate(new Date(extension.getRecycleTime()), "yyyy-MM-dd HH:mm:ss") : "");
                setOptionalText(recycleMaintView.mEntryType, detailInfo.getFromTypeName());
    
                setOptionalText(personView.mMarkerPerson, extension.getMarkPerson());
                setOptionalText(personView.mRemarkPersonType, extension.getMarkTypeName());
                // A mark time of zero or less hides the row, as in type 3.
                setOptionalText(personView.mRemarkPersonTime, extension.getMarkTime() > 0 ? DateTimeUtils.formatDate(new Date(extension.getMarkTime()), "yyyy-MM-dd HH:mm:ss") : "");
                // Bike and phone markers, as for the other record types.
                newTwoPinters(detailInfo);
                break;
            }
        }
    }
    
    /**
     * Fills the before/after change photo groups. Before photos show only when present, and then
     * the before-number row gets the current bike number. After photos merge lock images and then
     * handlebar images, skipping null lists. For example, 1 lock and 2 handlebar images give 3
     * thumbnails with the handlebars at positions 1 and 2. When any after photos exist, the
     * after-number row shows the extension's alias number. A group without photos keeps the
     * layout's visibility.
     */
    private void bindUserFaultImages(WorkOrderDetailItem item, WorkOrderDetailInfoExtension extension, UserFaultView userFaultView) {
        if (!CollectionUtils.isEmpty(extension.getBeforeChangeAliasNoImages())) {
            userFaultView.mBeforeChangeImageLayout.setVisibility(View.VISIBLE);
            userFaultView.mBeforeChangeImageBatch.setCallback(imageBatchListener);
            userFaultView.mBeforeChangeImageBatch.setImageShowUrls(ImageItem.getThumbnailUrls(extension.getBeforeChangeAliasNoImages()));
            userFaultView.mBeforeChangeImageBatch.setBigImageShowUrls(ImageItem.getOriginalImageUrls(extension.getBeforeChangeAliasNoImages()));
            setOptionalText(userFaultView.mBikeNoBeforeChange, item.getBikeNo());
        }
    
        // A fresh list is needed because two source lists are merged, and either may be null.
        List<ImageItem> afters = new ArrayList<>();
        if (extension.getAfterChangeBikeLockImages() != null) {
            afters.addAll(extension.getAfterChangeBikeLockImages());
        }
        if (extension.getAfterChangeHandlebarImages() != null) {
            afters.addAll(extension.getAfterChangeHandlebarImages());
        }
        
        if (!CollectionUtils.isEmpty(afters)) {
            userFaultView.mAfterChangeImageLayout.setVisibility(View.VISIBLE);
            userFaultView.mAfterChangeImageBatch.setCallback(imageBatchListener);
            userFaultView.mAfterChangeImageBatch.setImageShowUrls(ImageItem.getThumbnailUrls(afters));
            userFaultView.mAfterChangeImageBatch.setBigImageShowUrls(ImageItem.getOriginalImageUrls(afters));
            setOptionalText(userFaultView.mBikeNoAfterChange, extension.getAliasNo());
        }
    }
    
    /**
     * Shows the value in the row or hides the row. TextUtils.isEmpty treats null and "" alike, so
     * both hide. Visibility is set on every call, so a later non-empty value shows a row that an
     * earlier call hid.
     */
    private void setOptionalText(KeyValueView tv, String value) {
        if (TextUtils.isEmpty(value)) {
            tv.setVisibility(View.GONE);
        } else {
            tv.setVisibility(View.VISIBLE);
            tv.setValueText(value);
        }
    }
    
    /**
     * Wraps each fault item in a selected TagItem, keeping their order. Null or empty input gives
     * an empty list, never null.
     */
    private static List<TagItem<MaintainChildFaultItem>> toTagItems(List<MaintainChildFaultItem> items) {
        List<TagItem<MaintainChildFaultItem>> tagItems = new ArrayList<>();
        if (!CollectionUtils.isEmpty(items)) {
            for (MaintainChildFaultItem item : items) {
                TagItem<MaintainChildFaultItem> tagItem = new TagItem<>();
                tagItem.setData(item);
                tagItem.setSelected(true);
                tagItems.add(tagItem);
            }
        }
        return tagItems;
    }
    
    /**
     * Fills an address row from coordinates. A zero latitude or longitude counts as no position
     * and hides the row. Otherwise reverse geocoding runs and the callback writes the formatted
     * address later. A null result or an empty address leaves the row visible with its layout
     * text.
     */
    private void showAddress(double lat, double lng, KeyValueView view) {
        if (lat == 0 || lng == 0) {
            view.setVisibility(View.GONE);
        } else {
            LocationManagerImpl.getInstance().reverseGeocode(this, new LatLonPoint(lat, lng), new RegeocodeListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result) {
                    if (result == null || result.getRegeocodeAddress() == null) return;
                    if (TextUtils.isEmpty(result.getRegeocodeAddress().getFormatAddress())) return;
                    view.setValueText(result.getRegeocodeAddress().getFormatAddress());
                }
            });
        }
    }
    
    // 添加手机位置和车子位置 两个 点
    private void newTwoPinters(WorkOrderDetailInfo item) {
        // Bike position first, phone position second, matching the parameter order of
        // showTwoPointMarkers.
        showTwoPointMarkers(item.getBikeLat(), item.getBikeLng(), item.getLat(), item.getLng());
    }
    
    // 添加开锁、关锁和手机位置的 三个 点
    private void newThreePointers(WorkOrderDetailInfo detailInfo, WorkOrderDetailInfoExtension extension) {
        // Open and close lock positions come from the extension, and the phone position comes from
        // detailInfo.
        showThreePointMarkers(extension.getLatOpen(), extension.getLngOpen(), extension.getLatClose()
                , extension.getLngClose(), detailInfo.getLat(), detailInfo.getLng());
    }
    
    /**
     * Puts one marker at the given point, using a bitmap rendered from the view as its icon. Each
     * call creates a new cover on mMapview's map, which is the same map mapController was built
     * from. The cover is not stored anywhere in this class.
     */
    private void addMarker(double lat, double lgn, View view) {
        AnchoredMarkerCover cover = new AnchoredMarkerCover();
        GeoPoint key = new GeoPoint();
        key.lat = lat;
        key.lng = lgn;
        // The position is set as a one-element array before init attaches the cover to the map,
        // and the icon is applied after that.
        cover.setPosition(new GeoPoint[]{key});
        cover.init(mMapview.getMap());
        cover.setIcon(BitmapDescriptorFactory.fromView(view));
        cover.updateCover();
        cover.draw();

    }
    
    /**
     * Moves the camera at once, without animation, so that every point fits inside the view with
     * 50 pixels of padding. The only caller here passes exactly two points.
     */
    private void fitBounds(List<LatLng> points) {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        LatLngBounds bounds = builder.build();
        mapController.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }
    
    // 根据车子位置和手机位置添加标记
    private void showTwoPointMarkers(double bikeLat, double bikeLng, double locLat, double locLng) {
        // A zero latitude or longitude counts as unknown. For example, bike (0, 120.1) and phone
        // (30.2, 120.1) make hasBikePos false, so only the phone marker is drawn and the camera
        // centres on it. With neither position known, the map view is hidden and no camera move is
        // posted.
        boolean hasBikePos = bikeLat != 0 && bikeLng != 0;
        boolean hasLocPos = locLat != 0 && locLng != 0;
        if (!hasBikePos && !hasLocPos) {
            mMapview.setVisibility(View.GONE);
            return;
        }
        
        // The phone marker is drawn before the bike marker, so when both exist currentLat and
        // currentLng end on the bike and the camera centres there.
        if (hasLocPos) {
            WorkOrderMapMarkerView view = new WorkOrderMapMarkerView(this);
            // The phone and bike markers share the same icon; only the label text tells them
            // apart.
            view.setData(getString(R.string.pos_type_phone), R.drawable.publicbundle_icon_bike);
            addMarker(locLat, locLng, view);
            currentLat = locLat;
            currentLng = locLng;
        }
        if (hasBikePos) {
            WorkOrderMapMarkerView view = new WorkOrderMapMarkerView(this);
            view.setData(getString(R.string.pos_type_bike), R.drawable.publicbundle_icon_bike);
            addMarker(bikeLat, bikeLng, view);
            currentLat = bikeLat;
            currentLng = bikeLng;
        }
        
        // The move is posted instead of run here. The runnable reads the current position fields
        // when it runs, and skips the move if the controller or its map is missing.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (mapController != null && mapController.getMap() != null) {
                    MapUtils.moveTo(currentLat, currentLng, mapController.getMap());
                }
            }
        });
    }
    
    private void showThreePointMarkers(double openLat, double openLng, double closeLat, double closeLng, double locLat, double locLng) {
        // Same unknown-position rule as showTwoPointMarkers, applied to open lock, close lock and
        // phone.
        boolean hasOpenPos = openLat != 0 && openLng != 0;
        boolean hasClosePos = closeLat != 0 && closeLng != 0;
        boolean hasLocPos = locLat != 0 && locLng != 0;
        if (!hasOpenPos && !hasClosePos && !hasLocPos) {
            mMapview.setVisibility(View.GONE);
            return;
        }
        
        // Markers are drawn in the order phone, close, open. The camera target is therefore the
        // open position if known, else the close position, else the phone.
        if (hasLocPos) {
            WorkOrderMapMarkerView view = new WorkOrderMapMarkerView(this);
            view.setData(getString(R.string.pos_type_phone), R.drawable.publicbundle_icon_bike);
            addMarker(locLat, locLng, view);
            currentLat = locLat;
            currentLng = locLng;
        }
        if (hasClosePos) {
            WorkOrderMapMarkerView view = new WorkOrderMapMarkerView(this);
            view.setData(getString(R.string.work_order_close_lock_pos), R.drawable.business_bicycle_close_lock_map);
            addMarker(closeLat, closeLng, view);
            currentLat = closeLat;
            currentLng = closeLng;
        }
        if (hasOpenPos) {
            WorkOrderMapMarkerView view = new WorkOrderMapMarkerView(this);
            view.setData(getString(R.string.work_order_open_lock_pos), R.drawable.business_bicycle_open_lock_map);
            addMarker(openLat, openLng, view);
            currentLat = openLat;
            currentLng = openLng;
        }
        
        
        // With both lock positions known, a solid line joins them and the camera fits both points
        // right away, with no posted move. The phone marker may lie outside that view. Otherwise a
        // centred move to the last drawn point is posted; for example, close and phone only give a
        // move to the close position.
        if (hasOpenPos && hasClosePos) {
            PolylineItem item = new SolidPolyline();
            // The line is attached to the controller's map before its points are set and drawn.
            item.init(mapController.getMap());
            item.setPosition(new GeoPoint[]{
                    new GeoPoint(openLat, openLng),
                    new GeoPoint(closeLat, closeLng),
            });
            item.draw();
            
            List<LatLng> points = new ArrayList<>();
            points.add(new LatLng(openLat, openLng));
            points.add(new LatLng(closeLat, closeLng));
            fitBounds(points);
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (mapController != null && mapController.getMap() != null) {
                        MapUtils.moveTo(currentLat, currentLng, mapController.getMap());
                    }
                }
            });
        }
    }
    
    @Override
    protected int getContentView() {
        // Layout for this screen. Every @BindView id on the activity's own fields must exist in
        // it, or binding in init fails.
        return R.layout.business_bicycle_activity_work_order_maint_detail;
    }
    
    @OnClick(R.id.mBack)
    public void goBackClick() {
        // The back button only closes the screen.
        finish();
    }
    
    @Override
    protected void init() {
        // Views are bound before anything reads them. mapController is created before loadData, so
        // updateDetailItem can already use it for polylines and posted camera moves.
        super.init();
        ButterKnife.bind(this);
    
        String orderGuid = getIntent().getStringExtra("orderGuid");
        // -1 when no type was put, as startFromManage does for a null maintType.
        int type = getIntent().getIntExtra("orderType", -1);
        String orderDate = getIntent().getStringExtra("orderDate");
        String manageGuid = getIntent().getStringExtra("manage_info_guid");
        
        mapController = new MapController(this, mMapview.getMap(), false);
        // The activity is passed both as context and as the callback that receives
        // updateDetailItem.
        presenter = new WorkOrderMaintDetailPresenterImpl(this, orderGuid, manageGuid, type, orderDate, this);
        presenter.loadData();
        svOrderDetail.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The compact title bar appears only once the scroll offset passes the bottom edge
                // of the in-body bike number. For example, with that bottom at 300, a scrollY of
                // 301 shows it and 300 hides it. INVISIBLE keeps the bar's space reserved.
                titleLay.setVisibility(scrollY > mBikeNo.getBottom() ? View.VISIBLE : View.INVISIBLE);
            }
        });
    }
    
    @OnClick(R.id.rTvRightAction)
    public void onRightAction() {
        // The right-hand action is handled entirely by the presenter.
        presenter.onRightActionClick();
    }
 
    @OnClick(R.id.map_click_view)
    public void onMapClick() {
        // Taps on the overlay view above the map go to the presenter instead of the map.
        presenter.onMapClick();
    }
    
    @OnClick(R.id.mBikeNo)
    public void onBikeNoClick() {
        // Tapping the in-body bike number is handled by the presenter.
        presenter.onBikeNoClick();
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mMapview must already be bound when super.onCreate returns, or this line fails. The map
        // view then receives the saved state for its own restore.
        mMapview.onCreate(savedInstanceState);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map view is destroyed first, then the controller built on its map.
        mMapview.onDestroy();
        mapController.destroy();
    }
    
    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapview.onLowMemory();
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        mMapview.onPause();
        // Location updates stop while the screen is paused, and onResume turns the location style
        // back on.
        mapController.stopLocationHelper();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        mMapview.onResume();
        // Paired with onPause: the map view resumes and the controller re-enables the location
        // display.
        mapController.enableLocationStyle();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map view save its own state into the bundle that onCreate later passes back to
        // it.
        mMapview.onSaveInstanceState(outState);
    }
}
