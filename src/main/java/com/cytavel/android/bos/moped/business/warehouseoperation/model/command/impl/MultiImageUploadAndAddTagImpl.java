/*
 * Uploads a list of local images by starting one single-image upload-and-tag command per path,
 * each with this object as its listener. The object then counts the callbacks as they come back
 * and reports all collected server image items once. run() resets the shared list and counter
 * before launching the uploads. Every success, failure or cancellation goes through oneTaskDone,
 * which triggers the final post once the count reaches the path total. Failures and cancellations
 * are also forwarded to the callback right away, per image.
 */
package com.cytavel.android.bos.moped.business.warehouseoperation.model.command.impl;

import android.content.Context;

import com.cytavel.android.bos.moped.command.inter.common.ImageListCommand;
import com.cytavel.android.bos.moped.command.inter.common.ImageUploadCommand;
import com.cytavel.android.bos.moped.model.entity.ImageItem;
import com.cytavel.android.bos.publicbundle.command.base.AbstractIOCommand;

import java.util.ArrayList;
import java.util.List;

public class MultiImageUploadAndAddTagImpl extends AbstractIOCommand implements ImageUploadCommand.ImageUploadListener, ImageListCommand {

    /**
     * Empty unless the address constructor sets it; the value is handed to every per-image
     * command.
     */
    private String mAddress = "";
    private List<String> filePathList;
    private int imageType;
    private int imageCompressQuality;
    private ImageListCommand.ImageListListener callback;
    /**
     * Counts callbacks of any kind (success, failure, cancel), not just successful uploads.
     */
    private int finishImageCount;
    private List<ImageItem> imageUrlsOnServer;

    /**
     * 多张图片上传命令的构造函数
     *
     * @param path                 图片路径集合
     * @param imageType            图片类型
     * @param imageCompressQuality 图片压缩质量
     * @param callback             回调
     */
    public MultiImageUploadAndAddTagImpl(Context context, List<String> path, int imageType, int imageCompressQuality, ImageListCommand.ImageListListener callback) {
        super(context);
        filePathList = path;
        this.imageType = imageType;
        this.imageCompressQuality = imageCompressQuality;
        this.callback = callback;
    }

    /**
     * 多张图片上传命令的构造函数
     *
     * @param path                 图片路径集合
     * @param imageType            图片类型
     * @param address              地址信息
     * @param callback             回调
     */
    public MultiImageUploadAndAddTagImpl(Context context, List<String> path, int imageType, String address, ImageListCommand.ImageListListener callback) {
        // Uses a fixed compression quality of 100 before storing the address.
        this(context, path, imageType, 100, callback);
        mAddress = address;
    }

    private void oneTaskDone() {
        finishImageCount++;
        // Compares against the path count, so with 3 paths the third callback posts completion
        // whether it succeeded or failed.
        if (finishImageCount >= filePathList.size()) {
            taskFinish();
        }
    }

    private void taskFinish() {
        // The result goes out through the base command's post rather than by calling the listener
        // directly.
        post(new Runnable() {
            @Override
            public void run() {
                callback.onImagesLoaded(imageUrlsOnServer, imageType);
            }
        });
    }

    @Override
    public void onCanceled() {
        // Still counted as finished, so one cancelled image does not block onImagesLoaded for the
        // rest.
        callback.onCanceled();
        oneTaskDone();
    }

    @Override
    public void onFailed(int errorCode, String message) {
        // The failure is reported per image, and the final list still arrives with whatever
        // succeeded.
        callback.onFailed(errorCode, message);
        oneTaskDone();
    }

    @Override
    public void onUploadSuccess(ImageItem url, int imageTag) {
        // A null item counts as done but adds nothing, so the final list can be shorter than the
        // path list.
        if (url != null) {
            imageUrlsOnServer.add(url);
        }
        oneTaskDone();
    }

    @Override
    public void run() {
        // With no paths, no uploads start and completion is reported straight away.
        if (filePathList == null || filePathList.isEmpty()) {
            taskFinish();
            return;
        }
        // Fresh list and zeroed counter before any upload starts, since callbacks write into both.
        imageUrlsOnServer = new ArrayList<>();
        finishImageCount = 0;
        for (String path : filePathList) {
            // Starts each upload without waiting, so callbacks may arrive in any order.
            new ImageUploadAndAddTagCommandImpl(context, path, imageType, imageCompressQuality, mAddress, this).execute();
        }
    }
}
