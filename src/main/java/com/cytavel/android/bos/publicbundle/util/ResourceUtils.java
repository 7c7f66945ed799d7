/*
 * Static accessors that resolve strings, colors, drawables, dimensions and string arrays through
 * the resources of BaseApplication.getInstance(). There are also builders for solid-fill
 * GradientDrawables and a background setter that picks the right call for the API level. Most
 * public names are aliases that forward to a few core methods: getString9, getFormattedString,
 * getColor4, getDimensionPixelSize2, getStringArray2 and setViewBackground. Changing a core method
 * therefore changes every alias that calls it.
 */
package com.cytavel.android.bos.publicbundle.util;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.ArrayRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.res.ResourcesCompat;
import android.view.View;

import com.cytavel.android.bos.publicbundle.application.BaseApplication;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ResourceUtils {

    /**
     * 创建GradientDrawable
     *
     * @param backgroundColor 背景色
     * @param shape           形状: {@see GradientDrawable.RECTANGLE, GradientDrawable.OVAL}
     * @param strokeWidth     边框宽度
     * @param strokeColor     边框颜色
     * @return 对应的GradientDrawable
     */
    public static GradientDrawable createGradientDrawable(int backgroundColor,
                                                          int shape,
                                                          int strokeWidth,
                                                          int strokeColor) {
        AppMethodBeat.i(826);
        // Passes a corner radius of 0, which the corner check skips, so the drawable keeps
        // GradientDrawable's default square corners.
        GradientDrawable gradientDrawable = createCornerGradientDrawable(backgroundColor, shape, strokeWidth, strokeColor, 0);
        AppMethodBeat.o(826);
        return gradientDrawable;
    }

    /**
     * 创建GradientDrawable
     *
     * @param backgroundColor 背景色
     * @param shape           形状: {@see GradientDrawable.RECTANGLE, GradientDrawable.OVAL}
     * @param strokeWidth     边框宽度
     * @param strokeColor     边框颜色
     * @param corners         四角圆角弧度
     * @return 对应的GradientDrawable
     */
    public static GradientDrawable createCornerGradientDrawable(int backgroundColor, int shape, int strokeWidth, int strokeColor,
                                                                int corners) {
        AppMethodBeat.i(827);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(shape);
        gradientDrawable.setColor(backgroundColor);
        // A stroke width of 0 or less draws no border and ignores strokeColor. For example, (RED,
        // RECTANGLE, 2, BLACK) gives a red fill with a 2px black border.
        if (strokeWidth > 0) {
            gradientDrawable.setStroke(strokeWidth, strokeColor);
        }
        // The radius applies to all four corners at once; a value of 0 or below leaves sharp
        // corners.
        if (corners > 0){
            gradientDrawable.setCornerRadius(corners);
        }
        AppMethodBeat.o(827);
        return gradientDrawable;
    }

    public static String getString9(@StringRes int stringId) {
        AppMethodBeat.i(822);
        String result = BaseApplication.getInstance().getResources()
                .getString(stringId);
        AppMethodBeat.o(822);
        return result;
    }


    /**
     * Resources.getString(int, Object...) runs String.format over the resource text in the current
     * locale, so a resource "%1$d items" with formats {3} gives "3 items".
     */
    public static String getFormattedString(@StringRes int resId, Object... formats) {
        AppMethodBeat.i(823);
        String result = BaseApplication.getInstance().getResources()
                .getString(resId, formats);
        AppMethodBeat.o(823);
        return result;
    }

    public static void setViewBackground(Drawable drawable, View view) {
        AppMethodBeat.i(830);
        // A null drawable or view returns without any change, so this method cannot clear a
        // background.
        if (drawable == null || view == null) {
            AppMethodBeat.o(830);
            return;
        }
        // View.setBackground exists from API 16 (JELLY_BEAN); older releases only offer the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            view.setBackground(drawable);
        } else {
            view.setBackgroundDrawable(drawable);
        }
        AppMethodBeat.o(830);
    }

    public static int getColor4(@ColorRes int color) {
        AppMethodBeat.i(824);
        int iColor = 0;
        // Context.getColor exists from API 23 (M); earlier releases fall back to the deprecated
        // Resources.getColor(int), which takes no theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            iColor = BaseApplication.getInstance().getColor(color);
        } else {
            iColor = BaseApplication.getInstance().getResources().getColor(color);
        }
        AppMethodBeat.o(824);
        return iColor;
    }

    public static Drawable getDrawable(@DrawableRes int drawableId) {
        AppMethodBeat.i(825);
        // Passing a null theme resolves the drawable without theme attributes, and ResourcesCompat
        // gives the same lookup on every API level.
        Drawable drawable = ResourcesCompat.getDrawable(BaseApplication.getInstance().getResources(), drawableId, null);
        AppMethodBeat.o(825);
        return drawable;
    }

    public static int getDimensionPixelSize2(@DimenRes int dimenId) {
        AppMethodBeat.i(828);
        // Rounds to whole pixels and returns at least 1 for any non-zero size; for example, 10dp
        // at density 1.5 gives 15. getDimension below returns the unrounded float instead.
        int dimensionPixelSize = BaseApplication.getInstance().getResources().getDimensionPixelSize(dimenId);
        AppMethodBeat.o(828);
        return dimensionPixelSize;
    }

    public static String[] getStringArray2(@ArrayRes int arrResId) {
        AppMethodBeat.i(829);
        String[] strArray = BaseApplication.getInstance().getResources().getStringArray(arrResId);
        AppMethodBeat.o(829);
        return strArray;
    }

    public static String getString(@StringRes int stringId) {
        return getString9(stringId);
    }

    /**
     * From here to getFormatString, every String overload is an alias of getFormattedString with
     * identical behaviour.
     */
    public static String getString(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    /**
     * A call with only an id, getString9(id), binds to the fixed-arity overload above rather than
     * this varargs one, because Java prefers non-varargs matches.
     */
    public static String getString9(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String getResourceString(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String getResourceStr(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String getStringAsFormat(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String getFormattedResourceString(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String formattedString(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String formatResourceString(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String formatString(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static String getFormatString(@StringRes int resId, Object... formats) {
        return getFormattedString(resId, formats);
    }

    public static int getColor(@ColorRes int color) {
        return getColor4(color);
    }

    public static int getResourceColor(@ColorRes int color) {
        return getColor4(color);
    }

    public static int getDimensionPixelSize(@DimenRes int dimenId) {
        return getDimensionPixelSize2(dimenId);
    }

    /**
     * Reads the resources directly instead of forwarding to a core method. It returns raw float
     * pixels, without the trace bracket the other lookups use.
     */
    public static float getDimension(@DimenRes int dimenId) {
        return BaseApplication.getInstance().getResources().getDimension(dimenId);
    }

    public static String[] getStringArray(@ArrayRes int arrResId) {
        return getStringArray2(arrResId);
    }

    public static void setBackground(Drawable drawable, View view) {
        setViewBackground(drawable, view);
    }
}
