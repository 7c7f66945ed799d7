/*
 * Static helpers for the evehicle screens: converting dp to pixels, making serial numbers from a
 * per-second counter kept in MaintainPreferences, reading saved and current city values, regex
 * checks for phone and plate strings, cleaning JSON and number strings, and splitting name(args)
 * text. The five get...No methods all go through generateSerial. It reads the counter and then has
 * incrementSerialCount store count + 1, so the read must come before the write.
 */
package com.cytavel.android.bos.evehicle.ui.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;
import android.util.TypedValue;

import com.cytavel.android.bos.evehicle.legacy.maintain.MaintainPreferences;
import com.cytavel.mapbundle.MapLocationManager;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.json.JSONObject;

public class EvehicleUtils {
    public static void onCreate(Context context) {

    }

    public static void onResume(Context context) {

    }

    public static void onPause(Context context) {

    }

    public static void onDestroy(Context context) {

    }

    public static int dpToPx(Context context, float dp) {
        // applyDimension scales dp by the display density and the int cast truncates, so 3dp at
        // density 1.5 gives 4.5 and returns 4.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
        return px;
    }

    public static boolean isEmpty(Collection collection) {
        return collection == null || collection.isEmpty();
    }

    public static String getBatchNo(Context context){
        return generateSerial(context, "key_generate_batch_count");
    }

    public static String getOutEnteringNo(Context context){
        return generateSerial(context, "key_generate_out_entering_count");
    }

    public static String getStoreNo(Context context){
        return generateSerial(context, "key_generate_store_count");
    }

    public static String getStorageBatchNo(Context context){
        return generateSerial(context, "key_generate_storage_batch_count");
    }

    public static String getReceiveCarNo(Context context){
        return generateSerial(context, "key_generate_receive_car_count");
    }

    // timestamp followed by a three-digit counter
    private static String generateSerial(Context context, String extraField){
        // The counter key is extraField plus this second-resolution stamp, so each new second
        // starts counting from 0 and leaves its own key in preferences.
        String date = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new Date());
        int count = MaintainPreferences.getPreferences(context).getInt(extraField + date, 0);

        DecimalFormat decimalFormat = new DecimalFormat("000");
        incrementSerialCount(context, extraField + date);
        // Returns the value just stored: the first call in a second ends in 001 and the next in
        // 002, and past 999 the pattern prints every digit, as in 1000.
        return date + decimalFormat.format(count + 1);
    }

    public static String getLastCityCode(Context context) {
        return MaintainPreferences.getPreferences(context).getString("last_city_code", "");
    }

    public static String getLastCityName(Context context) {
        return MaintainPreferences.getPreferences(context).getString("last_city_name", "");
    }

    public static String getCityCode() {
        return MapLocationManager.getInstance().getCityCode();
    }

    public static String getCityName() {
        return MapLocationManager.getInstance().getCityName();
    }

    public static boolean isMobileNumber(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        // find() with only a start anchor lets characters follow the match, and each + lets its
        // class repeat; 13812345678 matches as 1, 3, then nine digits.
        Pattern pattern = Pattern.compile("^1+[3456789]+\\d{9}");
        Matcher m = pattern.matcher(phone);
        return m.find();
    }

    public static boolean isPlateNumber(String plateNumber) {
        if (TextUtils.isEmpty(plateNumber)) {
            return false;
        }
        Pattern pattern = Pattern.compile("([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]{1})");
        Matcher m = pattern.matcher(plateNumber);
        return m.find();
    }

    // 去掉特殊字符
    public static String removeSpecialChars(String str) throws PatternSyntaxException {
        // Keeps only ASCII letters, digits and characters from U+4E00 to U+9FA5; a null str throws
        // from matcher().
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }

    public static boolean isValidJson(String jsonInString) {
        if (org.apache.commons.lang3.StringUtils.isBlank(jsonInString)) {
            return false;
        }
        try {
            // Only a JSON object parses here, so an array such as [1] returns false just as
            // malformed text does.
            new JSONObject(jsonInString);
        } catch (Exception e) {
            return false;
        }
        return true;
    }

    private static void incrementSerialCount(Context context, String extraField){
        int count = MaintainPreferences.getPreferences(context).getInt(extraField, 0);
        MaintainPreferences.getEditor(context)
                .putInt(extraField, count + 1)
                .commit();
    }

    public static String stripTrailingZeros(String value) {
        if (TextUtils.isEmpty(value)) {
            return "0";
        }
        // indexOf > 0 needs a character before the first dot, so a value without a dot comes back
        // unchanged.
        if (value.indexOf(".") > 0) {
            // For 1.500 the end-anchored run 00 is removed, giving 1.5; for 2.000 all three zeros
            // go, giving 2., and the next step drops the dot.
            value = value.replaceAll("0+?$", "");//去掉多余的0
            value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return value;
    }

    public static <T> T newInstanceIfNull(T value, Class<T> clazz) {
        if (value == null) {
            try {
                // This needs an accessible no-argument constructor; on failure the trace is
                // printed and the null value is returned.
                return clazz.newInstance();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return value;
    }

    public static Pair<String, String> parseFunctionCall(String expression) {
        if (!TextUtils.isEmpty(expression) && expression.contains("(") && expression.contains(")")) {
            // Splits at the first ( and the first ): add(1,2) gives (add, 1,2), f(g(x)) gives
            // params g(x, and a ) before the ( makes substring throw.
            String funcName = expression.substring(0, expression.indexOf("("));
            String params = expression.substring(expression.indexOf("(") + 1, expression.indexOf(")"));
            return new Pair<>(funcName, params);
        }
        return null;
    }
}
