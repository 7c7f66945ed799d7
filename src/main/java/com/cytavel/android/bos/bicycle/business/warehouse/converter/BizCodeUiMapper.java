/*
 * Looks up a color resource and a text resource for a short status code in two static tables that
 * are filled once when the class loads. Codes 10, 20 and 21 share the same color and text, while
 * 22, 23 and 30 each have their own.
 */
package com.cytavel.android.bos.bicycle.business.warehouse.converter;

import com.cytavel.android.component.common.log.Logger;
import com.cytavel.bicyclemaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 通过业务code映射颜色与文字资源的util
 */
public class BizCodeUiMapper {

    private static Map<Short, Integer> textResMap = new HashMap<>();
    private static Map<Short, Integer> colorResMap = new HashMap<>();

    static {
        AppMethodBeat.i(86202);
        colorResMap.put((short) 10, R.color.color_FF8E00);
        colorResMap.put((short) 20, R.color.color_FF8E00);
        colorResMap.put((short) 21, R.color.color_FF8E00);
        colorResMap.put((short) 22, R.color.color_0DA429);
        colorResMap.put((short) 23, R.color.color_E12020);
        colorResMap.put((short) 30, R.color.color_000000);

        textResMap.put((short) 10, R.string.stock_checking);
        textResMap.put((short) 20, R.string.stock_checking);
        textResMap.put((short) 21, R.string.stock_checking);
        textResMap.put((short) 22, R.string.stock_check_ok);
        textResMap.put((short) 23, R.string.stock_check_fail);
        textResMap.put((short) 30, R.string.stock_check_close);
        AppMethodBeat.o(86202);
    }

    /**
     * Returns -1 when the code has no entry, so callers must check for -1 before using the result
     * as a resource id. The short argument is boxed to Short to match the map keys.
     */
    public static int getColorRes(short bizCode) {
        AppMethodBeat.i(86200);
        if (null != colorResMap && colorResMap.size() > 0) {
            Integer colorId = colorResMap.get(bizCode);
            if (colorId == null) {
                AppMethodBeat.o(86200);
                return -1;
            }
            AppMethodBeat.o(86200);
            return colorId;
        } else {
            Logger.logVerboseWithTag("BizCodeToUIElementUtil", "mBizCodeToColorValMap is empty");
        }

        AppMethodBeat.o(86200);
        return -1;
    }

    /**
     * Uses the same lookup and the same -1 result as getColorRes, but against the text table. Both
     * tables hold the same six codes, so a code known to one is known to the other.
     */
    public static int getTextRes(short bizCode) {
        AppMethodBeat.i(86201);
        if (null != textResMap && textResMap.size() > 0) {
            Integer stringResId = textResMap.get(bizCode);
            if (stringResId == null) {
                AppMethodBeat.o(86201);
                return -1;
            }
            AppMethodBeat.o(86201);
            return stringResId;
        } else {
            Logger.logVerboseWithTag("BizCodeToUIElementUtil", "mBizCodeToDesTxtMap is empty");
        }

        AppMethodBeat.o(86201);
        return -1;
    }
}
