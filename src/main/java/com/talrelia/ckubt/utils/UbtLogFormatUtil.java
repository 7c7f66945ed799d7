package com.talrelia.ckubt.utils;

import com.talrelia.ckubt.model.UbtLogData;

import java.util.Collections;
import java.util.Date;

/**
 * One entry in the upload format of a stored batch: a JSON array of "level,time,ubtType,log".
 */
public class UbtLogFormatUtil {

    public static String convertToUploadFormat(String logLevel, UbtLogData logData) {
        int ubtType = "info".equals(logLevel) ? 3 : ("debug".equals(logLevel) || "error".equals(logLevel)) ? 2 : 0;
        String log = logLevel + "," + DateTimeUtils.getFormat(new Date(), "yyyy-MM-dd HH:mm:ss.SSS")
                + "," + ubtType + "," + JSONUtils.toJson(logData);
        return JSONUtils.toJson(Collections.singletonList(log));
    }
}
