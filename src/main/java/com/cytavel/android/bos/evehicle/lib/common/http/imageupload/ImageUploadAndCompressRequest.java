/*
 * Request body for the server method "maint.upload.uploadAndCompress". It carries the compressed
 * image string in file, the type code in image and a compress flag in type, which starts at 1.
 * getResponseClazz ties it to ImageUploadAndCompressResponse, so a reply is read with an ImageItem
 * as its data. Lombok's @Data generates the setFile and setImage methods that
 * ImageUploadAndCompressCommandImpl calls, and equality also covers the base request's fields.
 */
package com.cytavel.android.bos.evehicle.lib.common.http.imageupload;

import com.cytavel.android.bos.evehicle.lib.common.http.core.BaseEvehicleApiRequest;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * 请求参数
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@EqualsAndHashCode(callSuper = true)
public class ImageUploadAndCompressRequest extends BaseEvehicleApiRequest<ImageUploadAndCompressResponse> {

    /**
     * Type codes are plain ints sent unchanged in image, and nothing checks them for duplicates.
     * ImageUploadAndCompressCommandImpl treats only 2 and 3 to 6 specially when it picks a decode
     * size, so 1 and every other code share one size.
     */
    public static final int IMAGE_TYPE_FAULT = 1;
    public static final int IMAGE_TYPE_AVATAR = 2;
    public static final int IMAGE_TYPE_FRONTCARNO = 3;
    public static final int IMAGE_TYPE_HANDCARNO = 4;
    public static final int IMAGE_TYPE_STUDENT_FRONTCARNO = 5;
    public static final int IMAGE_TYPE_STUDENT_HANDCARNO = 6;
    public static final int IMAGE_TYPE_RECYCLE = 8;
    // 运维业务
    public static final int IMAGE_TYPE_MAINTAIN = 9;
    public static final int IMAGE_TYPE_SCENIC = 10;
    public static final int IMAGE_TYPE_SITE = 11;
    //电单车投放作业
    public static final int IMAGE_TYPE_ELECTRIC_POINT = 12;
    public static final int IMAGE_TYPE_LAUNCH_SITE = 13;
    public static final int IMAGE_TYPE_BLUETOOTH_PARKING_SITE = 14;
    //驿站装卸作业
    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE = 15;
    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE_FINISH = 16;
    //商务客户拜访机上传的图片类型
    public static final int IMAGE_TYPE_QUALITY_FEEDBACK = 18;
    /**
     * Declared after 18 although its value is lower; declaration order has no effect.
     */
    public static final int IMAGE_TYPE_VISITING_RECORD = 17;
    //投放页面，声音，意见反馈
    public static final int IMAGE_TYPE_FEED_BACK = 19;
    public static final int IMAGE_TYPE_OPINION_FEEDBACK = 20;
    //立体停车场标桩
    public static final int IMAGE_TYPE_ELECTRIC_BIKE_MARK_SITE = 21;
    //立体停车场超管进去后的标记仓库item
    public static final int IMAGE_TYPE_CITY_MANAGER_STORAGE = 22;
    //一键起桩页面的图片
    public static final int IMAGE_TYPE_ACTIVE_PARKING_SITE = 23;
    //手动打标页面
    public static final int IMAGE_TYPE_MANUAL_LABEL = 24;
    //扫码报废上传图片相关：整车拍照，部件拍照
    public static final int IMAGE_TYPE_SCRAPED_BIKE_ALL = 25;
    public static final int IMAGE_TYPE_SCRAPED_BIKE_PART = 26;
    //在停放点界面上传张贴点
    public static final int IMAGE_TYPE_STACK_SPOTS = 27;
    // 申请报废整车拍照
    public static final int IMAGE_TYPE_APPLY_SCRAPED_BIKE_WHOLE = 33;
    // 申请报废部件拍照
    public static final int IMAGE_TYPE_APPLY_SCRAPED_PARTS = 34;
    //上传车辆物流图片的上传类型
    public static final int IMAGE_TYPE_RECEIVE_CAR_LOGISTICS_PHOTO = 41;
    // 个人辅助运维上传图片
    public static final int IMAGE_TYPE_REPAIR_ORDER_CREATE = 43;
    public static final int IMAGE_TYPE_REPAIR_ORDER_DEAL = 44;
    // 手推车追车标记一体图片类型
    public static final int IMAGE_TYPE_RECEIVE_BIKE_ORDER_RETURN_BIKE = 45;
    public static final int IMAGE_TYPE_BATTERY_ORDER = 46;
    public static final int IMAGE_TYPE_DUN_BIKE_ORDER = 47;
    public static final int IMAGE_TYPE_DUN_BIKE_FINISH_RECOVER = 48;
    /**
     * 压缩图片
     */
    private String file;
    /**
     * 图片类型
     */
    private int image;

    /**
     * 是否压缩，1：是 2：否 默认是1
     */
    private int type = 1;

    /**
     * Passes the server method name to BaseEvehicleApiRequest, so every instance targets this one
     * method.
     */
    public ImageUploadAndCompressRequest() {
        super("maint.upload.uploadAndCompress");
    }

    /**
     * Names the class the reply is parsed into.
     */
    @Override
    public Class<ImageUploadAndCompressResponse> getResponseClazz() {
        return ImageUploadAndCompressResponse.class;
    }

}
