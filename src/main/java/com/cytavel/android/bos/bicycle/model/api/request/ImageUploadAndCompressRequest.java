/*
 * Describes an image upload to "maint.upload.uploadAndCompress" with a file string, an int image
 * value and a type code taken from the IMAGE_TYPE constants, with ImageUploadAndCompressResponse
 * as the reply. The constants are plain ints, so any int can be set as type. Lombok generates the
 * accessors and equality, and the Jackson annotation lets unknown JSON properties be skipped when
 * reading.
 */
package com.cytavel.android.bos.bicycle.model.api.request;

import com.cytavel.android.bos.bicycle.model.api.response.ImageUploadAndCompressResponse;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageUploadAndCompressRequest extends BaseApiRequest<ImageUploadAndCompressResponse> {

    /**
     * The type codes are not contiguous: 7, 35 to 37, 39 to 59 and 63 to 64 have no constant here,
     * so a code cannot be derived from its position in this list.
     */
    public static final int IMAGE_TYPE_FAULT = 1; // 故障报修-常规故障
    public static final int IMAGE_TYPE_AVATAR = 2; // 头像
    public static final int IMAGE_TYPE_FRONTCARNO = 3; // 正面身份证照片
    public static final int IMAGE_TYPE_HANDCARNO = 4; // 手持身份证照片
    public static final int IMAGE_TYPE_STUDENT_FRONTCARNO = 5; // 学生证
    public static final int IMAGE_TYPE_STUDENT_HANDCARNO = 6; // 手持学生证上传
    public static final int IMAGE_TYPE_RECYCLE = 8; // 车辆回收
    public static final int IMAGE_TYPE_MAINTAIN = 9; //维护签到语音
    public static final int IMAGE_TYPE_SCENIC = 10; //油墨图片
    public static final int IMAGE_TYPE_SITE = 11;//地址增加图片
    public static final int IMAGE_TYPE_ELECTRIC_POINT = 12;//电子围栏配置图片
    public static final int IMAGE_TYPE_LAUNCH_SITE = 13;//运营停车点
    public static final int IMAGE_TYPE_BLUETOOTH_PARKING_SITE = 14;//蓝牙桩停车点
    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE = 15;//装车陪运
    public static final int IMAGE_TYPE_PUTIN_UNLOAD_BIKE_FINISH = 16;//装车陪运 发完单，处理图片
    public static final int IMAGE_TYPE_VISITING_RECORD = 17;//拜访记录
    public static final int IMAGE_TYPE_QUALITY_FEEDBACK = 18;//质量反馈图片
    public static final int IMAGE_TYPE_FEED_BACK = 19;// 反馈
    public static final int IMAGE_TYPE_OPINION_FEEDBACK = 20;// 意见反馈
    public static final int IMAGE_TYPE_ELECTRIC_BIKE_MARK_SITE = 21;// 电摩标记点管理
    public static final int IMAGE_TYPE_CITY_MANAGER_STORAGE = 22;// 城市经理拜访
    public static final int IMAGE_TYPE_ACTIVE_PARKING_SITE = 23;// 临停车淘点管理
    public static final int IMAGE_TYPE_MANUAL_LABEL = 24;// 手动打标车辆列表的报报废
    public static final int IMAGE_TYPE_SCRAPED_BIKE_ALL = 25; // 报报废-全报废
    public static final int IMAGE_TYPE_SCRAPED_BIKE_PART = 26; // 报报废-部分报废
    public static final int IMAGE_TYPE_STACK_SPOTS = 27; // 固桩上传图片
    public static final int IMAGE_TYPE_BREAK_QR = 28; // 二维码破损
    public static final int IMAGE_TYPE_CHANGE_HEAD_QR = 29; // 车头码不一致
    public static final int IMAGE_TYPE_CHANGE_LOCK_QR = 30; // 拓车锁不一致
    public static final int IMAGE_TYPE_CHECK_NO_PARKING = 31;// 人工审核违停报修图片
    public static final int IMAGE_TYPE_BROKEN_BIKE = 32;// 人工审核违停发现单车中
    public static final int IMAGE_TYPE_NO_CODE_BIKE_HEAD = 33; // 车头上锁找不到二维码
    public static final int IMAGE_TYPE_NO_CODE_BIKE_LOCK = 34; // 车头未上锁找不到二维码
    public static final int IMAGE_TYPE_NO_CODE_BIKE_NOT_FOUND = 38; // 无码-未找到车
    public static final int IMAGE_TYPE_ABNORMAL_REPORT_QRCODE = 60; // 故障申报-破损
    public static final int IMAGE_TYPE_ABNORMAL_REPORT_BIKE_LOCK = 61; // 故障申报车锁不一致
    public static final int IMAGE_TYPE_TASK_CENTER_COMMON = 62; // 任务中心使用上传图片接口
    public static final int IMAGE_TYPE_BIKE_SCRAP_DISMANTLE = 65; // 报废拆车使用
    public static final int IMAGE_TYPE_BIKE_ADD_BIKE_FRAME = 66; // 车架号使用
    public static final int IMAGE_TYPE_BIKE_CONCENTRATE_SPOT = 67; // 投放-集中点使用
    /**
     * Null until set.
     */
    private String file;
    /**
     * Kept separate from type, it starts at 0, and nothing in this class relates it to the type
     * constants.
     */
    private int image;
    /**
     * Defaults to 1, the same value as IMAGE_TYPE_FAULT, so a request whose type is never set
     * carries that code.
     */
    private int type = 1;

    public ImageUploadAndCompressRequest() {
        // The base constructor receives the call name, and the fields are filled in afterwards
        // through the generated setters.
        super("maint.upload.uploadAndCompress");
    }

    @Override
    public Class<ImageUploadAndCompressResponse> getResponseClazz() {
        return ImageUploadAndCompressResponse.class;
    }
}
