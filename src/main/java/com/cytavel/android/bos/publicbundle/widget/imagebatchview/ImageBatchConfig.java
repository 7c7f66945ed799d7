/*
 * Holds the settings and data that ImageBatchAdapter shares with its caller: the display mode,
 * grid sizing, and two parallel path lists in which "last" stands for the add slot. The pixel
 * constants are derived from dp or sp through the application instance once, when the class loads.
 * itemSize starts at 0, so call calculateItemSize before items are bound.
 */
package com.cytavel.android.bos.publicbundle.widget.imagebatchview;

import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.cytavel.android.component.common.util.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量图片配置
 */
public class ImageBatchConfig {

    public static final int DEFAULT_IMAGE_SIZE = ScreenUtils.dpToPx(BaseApplication.getInstance(), 120.0F);

    public static final int ITEM_SPACING = ScreenUtils.dpToPx(BaseApplication.getInstance(), 4.0F);

    public static final int TEXT_MARGIN = ScreenUtils.dpToPx(BaseApplication.getInstance(), 12.0F);

    public static final int TEXT_PADDING = ScreenUtils.dpToPx(BaseApplication.getInstance(), 12.0F);

    public static final int DELETE_ICON_SIZE = ScreenUtils.dpToPx(BaseApplication.getInstance(), 15.0F);

    public static final int TYPE_TEXT_SIZE = ScreenUtils.spToPx(BaseApplication.getInstance(), 10.0F);

    // 仅显示图片
    public static final int MODE_ONLY_SHOW = 1;

    // 可添加图片
    public static final int MODE_EDITABLE = 2;

    // 可添加并可删除图片
    public static final int MODE_EDITABLE_SHOW_TYPE = 3;

    // 显示模式
    public int displayMode = MODE_EDITABLE_SHOW_TYPE;

    // 最大数量
    public int maxCount = Integer.MAX_VALUE;

    // 列数
    public int columnCount = 4;

    public int columnMax;

    // 宫格水平间距
    public int horizontalSpacing;

    // 宫格最大尺寸
    public int maxItemSize = DEFAULT_IMAGE_SIZE;

    // 宫格实际大小
    public int itemSize;

    // 大图路径
    public List<String> bigImageUrls = new ArrayList<>();

    // 显示的图片路径
    public List<String> imageUrls = new ArrayList<>();

    // 事件监听器
    public ImageBatchListener listener;

    // 提示文本
    public String hintText = "";

    /**
     * Returns a copy with the first "last" removed, so callers get only real paths and cannot
     * change the adapter's list through it.
     */
    public List<String> getImageUrls(){

        List<String> result = new ArrayList<>(imageUrls);

        result.remove("last");

        return result;
    }

    public List<String> getBigImageUrls(){

        List<String> result = new ArrayList<>(bigImageUrls);

        result.remove("last");

        return result;
    }

    /**
     * Divides the width left after columnCount - 1 gaps using integer division, then caps the
     * result at maxItemSize. For example, width 1000, spacing 20 and 4 columns give (1000 - 60) /
     * 4 = 235. columnCount must be positive.
     */
    public void calculateItemSize(int parentWidth){
        itemSize = ((parentWidth - horizontalSpacing * (columnCount - 1)) / columnCount);

        if(itemSize > maxItemSize){
            itemSize = maxItemSize;
        }
    }
}
