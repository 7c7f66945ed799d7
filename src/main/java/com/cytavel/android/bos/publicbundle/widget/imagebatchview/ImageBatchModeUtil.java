/*
 * Checks whether an int is one of the three display modes defined in ImageBatchConfig.
 */
package com.cytavel.android.bos.publicbundle.widget.imagebatchview;

/**
 * 批量图片显示模式工具类
 */
public class ImageBatchModeUtil {

    public static boolean isValidMode(int mode){
        return mode == ImageBatchConfig.MODE_ONLY_SHOW ||
                mode == ImageBatchConfig.MODE_EDITABLE ||
                mode == ImageBatchConfig.MODE_EDITABLE_SHOW_TYPE;
    }
}
