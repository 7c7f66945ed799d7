package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import android.arch.lifecycle.LiveData;

import com.cytavel.android.bos.evehicle.lib.common.util.Resource;

import java.util.List;

/**
 * 图片上传业务仓库
 */

public interface ImageUploadRepository {

    /**
     * 上传图片
     * @param filePath 图片的文件路径
     * @param imageType 图片的业务类型
     * @return 图片的业务对象{@link ImageItem}
     */
    LiveData<Resource<ImageItem>> uploadImage(String filePath, int imageType);

    /**
     * 上传多图
     * @param filePaths 图片的文件路径
     * @param imageType 图片的业务类型
     * @return 图片的业务对象{@link ImageItem}
     */
    LiveData<Resource<List<ImageItem>>> uploadImages(List<String> filePaths, int imageType);
}
