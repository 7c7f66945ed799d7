/*
 * Drives a PartContainerView of missing or faulty parts for one BaseActivity. It owns a
 * ListPartStorage, builds a BadPartView for each BadPart, and routes view clicks to a part picker,
 * a photo capture flow or deletion. The clicked view is remembered in pendingItem so a later
 * activity result or upload can be applied to it; only one such action is tracked at a time. After
 * each removal or picked part, the summed price is reported through BadPartListener. The host must
 * forward onActivityResult to handlePartResult, call setImageType before photos arrive, and add
 * this as a lifecycle observer so onDestroy releases the views.
 */
package com.cytavel.android.bos.evehicle.widget.part.badpart;

import android.app.Activity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Intent;
import android.databinding.Observable;
import android.support.annotation.Nullable;
import android.support.v4.util.ObjectsCompat;
import android.text.TextUtils;
import android.view.View;

import com.cytavel.android.bos.evehicle.app.startup.AppComponentHolder;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageItem;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadAndCompressCommand;
import com.cytavel.android.bos.evehicle.lib.common.http.imageupload.ImageUploadAndCompressCommandImpl;
import com.cytavel.android.bos.evehicle.lib.common.ui.base.activity.BaseActivity;
import com.cytavel.android.bos.evehicle.lib.common.util.DefaultPictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.PictureHandler;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.TakePictureBottomSheetDialog;
import com.cytavel.android.bos.evehicle.lib.rtui.widget.dialog.commondia.CommonDialog;
import com.cytavel.android.bos.evehicle.model.entity.taskorder.repairorder.HandleRepairOrderPart;
import com.cytavel.android.bos.evehicle.widget.part.ListPartStorage;
import com.cytavel.android.bos.evehicle.widget.part.PartContainerView;
import com.cytavel.android.bos.evehicle.widget.part.PartItem;
import com.cytavel.android.bos.evehicle.widget.part.PartStorage;
import com.cytavel.android.bos.evehicle.widget.part.PartViewCallback;
import com.cytavel.android.bos.publicbundle.util.ToastMaster;
import com.cytavel.evehicle.R;

import java.util.List;

/**
 * 缺失部件/故障部件视图辅助类
 */
public class BadPartViewHelper implements LifecycleObserver, PictureHandler.PictureCallback, PartContainerView.PartViewFactory,
        PartStorage.PartStorageListener,
         PartViewCallback{
    private BaseActivity activity;
    private PartContainerView partCon;
    private PictureHandler pictureHandler;
    private BadPartListener callback;
    private PartStorage partStorage;
    /**
     * The BadPartView whose picker or camera action is in progress. startPartPicker and
     * startImageCapture set it, and it is cleared when an upload succeeds, fails or is cancelled.
     */
    private BadPartView pendingItem;
    /**
     * -1 means unset; onPicture throws until setImageType supplies the type that is passed to the
     * upload command.
     */
    private int imageType = -1;

    public BadPartViewHelper(BaseActivity activity, PartContainerView partCon, BadPartListener listener) {
        this.activity = activity;
        this.callback = listener;
        this.partCon = partCon;
        // This helper is the PictureCallback, so chosen photo paths come back through onPicture.
        pictureHandler = new DefaultPictureHandler(activity, this);
        partStorage = new ListPartStorage();
        // The helper registers before the container does, and ListPartStorage notifies in
        // registration order, so the helper hears each add and remove first.
        partStorage.addListener(this);
        partCon.setPartStorage(partStorage);
        partCon.setPartViewFactory(this);
    }

    /**
     * Sums getPrice over the stored BadPart items; any other PartItem type is skipped, and an
     * empty storage gives 0. For example, parts priced 12.5 and 30 give 42.5.
     */
    private double calculateTotalCost() {
        double cost = 0;
        for (PartItem item : partStorage.getParts()) {
            if (item instanceof BadPart) {
                cost += ((BadPart) item).getPrice();
            }
        }
        return cost;
    }

    private void notifyCostChanged() {
        //通知结果变更
        if (callback != null) {
            // The total is only computed when a listener is present.
            double cost = calculateTotalCost();
            callback.onCostChanged(cost);
        }
    }

    private void confirmDeletePart(final BadPartView view) {
        // Removal and the cost update run inside the confirm callback, so nothing changes until
        // that callback fires.
        CommonDialog.showConfirmDialog(activity, R.string.business_evehicle_accept_bike_confirm_to_delete_part, new CommonDialog.SimpleCallback() {
            @Override
            public void onCallback(Object o) {
                partStorage.removePart(view.getPart());
                notifyCostChanged();

            }
        });
    }

    private void showTakePictureDialog() {
        TakePictureBottomSheetDialog takePictureBottomSheetDialog = new TakePictureBottomSheetDialog(activity);
        // Both choices hand over to pictureHandler, which was built with this helper as its
        // PictureCallback.
        takePictureBottomSheetDialog.setListener(new TakePictureBottomSheetDialog.PictureActionListener() {
            @Override
            public void onTakePicture() {
                pictureHandler.takePhoto(activity);
            }

            @Override
            public void onUploadPicture() {
                pictureHandler.pickImage(activity);
            }
        });

        takePictureBottomSheetDialog.show();

    }

    public List<PartItem> getParts() {
        return partStorage.getParts();
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    /**
     * 添加缺失/故障部件
     */
    public void addPart() {
        final BadPart part = new BadPart();
        // Each new part gets its own property callback, so any change to that part is reported
        // through onPartChanged.
        part.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (callback != null) {
                    callback.onPartChanged(part);
                }
            }
        });
        // Adding to the storage makes the container create the part's view and this helper report
        // onPartAddedToList.
        partStorage.addPart(part);
    }

    /**
     * 处理缺失/故障件的结果
     *
     * @param requestCode 返回请求
     * @param resultCode  返回码
     * @param data        结果
     */
    public void handlePartResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to pictureHandler first, so photo results are handled even though only
        // the part-picker request code 10002 is processed below.
        pictureHandler.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10002 && resultCode == Activity.RESULT_OK) {
            // A picker result with no pending view is ignored.
            if (pendingItem == null) {
                return;
            }
            HandleRepairOrderPart result = data.getParcelableExtra("result_bike_part");
            List<PartItem> items = getParts();
            // A guid already held by any stored part is rejected with a toast and leaves the view
            // unchanged; this includes the pending view's own part, so re-picking its current part
            // is also rejected.
            for (PartItem item : items) {
                if (ObjectsCompat.equals(item.getGuid(), result.getGuid())) {
                    ToastMaster.show(R.string.business_evehicle_part_duplicate_part);
                    return;
                }
            }
            pendingItem.setGuid(result.getGuid());
            pendingItem.setName(result.getName());
            pendingItem.setCost(result.getPartCost());
            // The total is recalculated from the stored parts after the view has applied the
            // picked values.
            notifyCostChanged();
        }
    }

    /**
     * 实现视图变更回调方法
     */

    @Override
    public void onPictureClick(View view) {
        // The casts in these callbacks hold because createView only produces BadPartView
        // instances.
        startImageCapture((BadPartView) view);
    }

    @Override
    public void onPartAdded(PartItem item) {
        if (callback != null) {
            // Only addPart inserts into this storage, and it always inserts a BadPart, so the cast
            // holds.
            callback.onPartAddedToList((BadPart) item);
        }
    }

    @Override
    public void onDeleteClick(View view) {
        handlePartChange((BadPartView) view);
    }

    @Override
    public void onPartRemoved(PartItem item) {
        if (callback != null) {
            callback.onPartRemovedFromList((BadPart) item);
        }
    }

    @Override
    public void onPartClick(View view) {
        startPartPicker((BadPartView) view);
    }

    /**
     * 启动部件选择界面
     *
     * @param view 部件视图类
     */
    public void startPartPicker(BadPartView view) {
        pendingItem = view;
        // The host opens the picker with 10002, the code that handlePartResult checks. Unlike the
        // other callers, this does not null-check callback, so it needs a listener and must not
        // run after onDestroy.
        callback.openPartQuery(10002);
    }

    @Override
    public View createView(PartItem partItem) {
        // This helper is passed along with the storage and the part; it is the PartViewCallback
        // whose methods cast their view to BadPartView.
        return new BadPartView(activity, partStorage, (BadPart) partItem, this);
    }

    /**
     * 启动照相机窗口
     *
     * @param view 部件视图类
     */
    public void startImageCapture(BadPartView view) {
        pendingItem = view;
        showTakePictureDialog();
    }

    /**
     * 部件的修改取决定是否删除部件
     *
     * @param view 部件视图类
     */
    public void handlePartChange(BadPartView view) {
        BadPart part = view.getPart();
        //无备注，无部件类型，无图片，则直接删除
        if (TextUtils.isEmpty(part.getRemark())
                && TextUtils.isEmpty(part.getGuid())
                && (part.getPictures() == null || part.getPictures().isEmpty())) {
            partStorage.removePart(view.getPart());
            notifyCostChanged();
        } else {
            // Any remark, guid or picture sends the deletion through the confirmation dialog
            // instead.
            confirmDeletePart(view);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        // Detaches the container from the storage and factory and drops references. The upload
        // callbacks check activity for null, so they can still complete after this.
        partCon.setPartViewFactory(null);
        partCon.setPartStorage(null);
        callback = null;
        partCon = null;
        activity = null;
    }

    @Override
    public void onPicture(@Nullable String filePath) {
        if (imageType == -1) {
            throw new IllegalStateException("Invalid imageType");
        }
        // The loading dialog opened here is dismissed in each of the three callbacks below, as
        // long as the activity is still set.
        activity.showLoadingDialog(R.string.evehicle_loading, false, null);
        ImageUploadAndCompressCommand command = new ImageUploadAndCompressCommandImpl(AppComponentHolder.getComponent().getHttpClient());
        command.setFilePath(filePath);
        command.setImageCompressQuality(100);
        command.setImageType(imageType);
        command.setCallback(new ImageUploadAndCompressCommand.Callback() {
            @Override
            public void onCanceled() {
                if (activity != null) {
                    activity.dismissLoadingDialog();
                }
                pendingItem = null;
            }

            @Override
            public void onFailed(int code, String message) {
                if (activity != null) {
                    activity.toastShort(message);
                    activity.dismissLoadingDialog();
                }
                pendingItem = null;
            }

            @Override
            public void onUploadSuccess(ImageItem result, int progress) {
                if (pendingItem != null) {
                    // The uploaded url and thumbnail go to the view that started the capture.
                    // pendingItem is cleared in all three outcomes, so a later result cannot reach
                    // an old view.
                    pendingItem.addPicture(result.getUrl(),result.getThumbnail());
                }
                if (activity != null) {
                    activity.dismissLoadingDialog();
                }
                pendingItem = null;
            }
        });
        command.execute();
    }

    /**
     * 缺失部件/故障部件视图辅助类回调接口
     */
    public interface BadPartListener {

        /**
         * 故障件总费用修改时调用
         */
        public void onCostChanged(double cost);

        /**
         * 新增故障件
         *
         * @param part 新增的部件
         */
        void onPartAddedToList(BadPart part);

        /**
         * 删除故障件
         *
         * @param part 点击删除时的部件
         */
        void onPartRemovedFromList(BadPart part);

        /**
         * 修改故障件
         * @param part 被修改的部件
         */
        void onPartChanged(BadPart part);

        /**
         * 选择故障件跳转
         *
         * @param requestCode requestCode
         */
        void openPartQuery(int requestCode);
    }
}
