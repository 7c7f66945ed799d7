/*
 * Carries one image upload for the action maint.upload.uploadAndCompress, whose reply is read as
 * ImageUploadAndCompressResponse. The IMAGE_TYPE constants are the integer codes a caller places
 * in the type field to tag the upload, and each constant has a distinct value. The Jackson 1.x
 * annotation on the class makes deserialization into it skip unknown properties instead of
 * failing.
 */
package com.cytavel.android.bos.scenicspot.business.bikedetail.model.request;

import com.cytavel.android.bos.scenicspot.base.model.BaseApiRequest;
import com.cytavel.android.bos.scenicspot.business.bikedetail.model.response.ImageUploadAndCompressResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @desc 图片上传
 */
@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadAndCompressRequest extends BaseApiRequest<ImageUploadAndCompressResponse> {
    /**
     * The type codes are plain ints that nothing in this class checks, so setType accepts any
     * value; keep any new code unique against those below.
     */
    public static final int IMAGE_TYPE_FAULT = 1;
    public static final int IMAGE_TYPE_AVATAR = 2;
    public static final int IMAGE_TYPE_FRONTCARNO = 3;
    public static final int IMAGE_TYPE_HANDCARNO = 4;
    public static final int IMAGE_TYPE_STUDENT_FRONTCARNO = 5;
    public static final int IMAGE_TYPE_STUDENT_HANDCARNO = 6;
    public static final int IMAGE_TYPE_RECYCLE = 8;
    public static final int IMAGE_TYPE_MAINTAIN = 9;
    public static final int IMAGE_TYPE_SCENIC = 10;
    public static final int IMAGE_TYPE_SITE = 11;
    public static final int IMAGE_TYPE_ELECTRIC_POINT = 12;
    public static final int IMAGE_TYPE_LAUNCH_SITE = 13;
    public static final int IMAGE_TYPE_BLUETOOTH_PARKING_SITE = 14;

    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE = 15;
    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE_FINISH = 16;
    public static final int IMAGE_TYPE_VISITING_RECORD = 17;

    public static final int IMAGE_TYPE_QUALITY_FEEDBACK = 18;
    public static final int IMAGE_TYPE_FEED_BACK = 19;
    public static final int IMAGE_TYPE_OPINION_FEEDBACK = 20;

    public static final int IMAGE_TYPE_ELECTRIC_BIKE_MARK_SITE = 21;
    public static final int IMAGE_TYPE_CITY_MANAGER_STORAGE = 22;
    public static final int IMAGE_TYPE_ACTIVE_PARKING_SITE = 23;
    public static final int IMAGE_TYPE_MANUAL_LABEL = 24;

    public static final int IMAGE_TYPE_SCRAPED_BIKE_ALL = 25;
    public static final int IMAGE_TYPE_SCRAPED_BIKE_PART = 26;
    public static final int IMAGE_TYPE_STACK_SPOTS = 27;

    /**
     * 申请报废
     */
    public static final int IMAGE_TYPE_APPLY_SCRAPED_BIKE_WHOLE = 33;
    public static final int IMAGE_TYPE_APPLY_SCRAPED_PARTS = 34;

    /**
     * 故障车修复扫码
     */
    public static final int IMAGE_TYPE_FIX_BIKE_QRCODE = 35;
    /**
     * 故障车修复时修复前的图片
     */
    public static final int IMAGE_TYPE_FIX_BIKE_BEFORE = 36;
    /**
     * 故障车修复时修复后的图片
     */
    public static final int IMAGE_TYPE_FIX_BIKE_AFTER = 37;


    /**
     * 故障申请时部件故障图片
     */
    public static final int IMAGE_TYPE_FAULT_PART = 38;


    /**
     * Lombok generates the accessors for file and image, and nothing in this class assigns them,
     * so they stay null and 0 until a caller sets them.
     */
    private String file;
    private int image;
    /**
     * Starts as IMAGE_TYPE_FAULT, so a request sent without setType is tagged with code 1; the
     * Lombok-generated setType replaces it.
     */
    private int type = IMAGE_TYPE_FAULT;

    public ImageUploadAndCompressRequest() {
        super("maint.upload.uploadAndCompress");
    }

    @Override
    public boolean canEqual(Object o) {
        return o instanceof ImageUploadAndCompressRequest;
    }

    @Override
    public Class<ImageUploadAndCompressResponse> getResponseClazz() {
        return ImageUploadAndCompressResponse.class;
    }
}
