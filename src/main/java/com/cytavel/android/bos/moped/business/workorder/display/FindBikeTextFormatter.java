/*
 * Turns a find-bike status code into its display text and color. Only statuses 2 and 4 are mapped;
 * any other value gives an empty string or black.
 */
package com.cytavel.android.bos.moped.business.workorder.display;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class FindBikeTextFormatter {

    /**
     * 根据寻车状态获取显示文字
     * @param findBikeStatus 寻车状态 2-寻到车, 4-未寻到车
     * @return 寻车状态文字
     */
    public static String getFindBikeText(int findBikeStatus) {
        AppMethodBeat.i(50400);
        String text;
        
        switch (findBikeStatus) {
            case 2:
                // Status 2 uses the found label and 4 the not-found label. An unknown status such
                // as 0 gives "" rather than null.
                text = ResourceUtils.getString9(R.string.find_bike_found);
                break;
            case 4:
                text = ResourceUtils.getString9(R.string.find_bike_not_found);
                break;
            default:
                text = "";
                break;
        }
        
        AppMethodBeat.o(50400);
        return text;
    }
    
    /**
     * 根据寻车状态获取颜色
     * @param findBikeStatus 寻车状态
     * @return 颜色资源id
     */
    public static int getFindBikeColor(int findBikeStatus) {
        // Returns a color resource id, not a resolved color, so callers must resolve it
        // themselves.
        switch (findBikeStatus) {
            case 2:
                return R.color.holo_blue_dark;
            case 4:
                return R.color.color_C0362E;
            default:
                return R.color.color_black;
        }
    }
}
