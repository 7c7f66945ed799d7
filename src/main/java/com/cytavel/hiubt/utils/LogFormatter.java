/*
 * Turns protobuf tracking messages into readable text for debug logging. toLogString copies the
 * LoggerModel header fields and the TrackModel packed in its Any field into nested HashMaps and
 * returns their toString. printDataRequest parses an upload payload and logs each entry through
 * toLogString.
 */
package com.cytavel.hiubt.utils;

import android.util.Log;

import com.google.protobuf.InvalidProtocolBufferException;
import com.cytavel.android.component.logger.core.LogDispatcher;
import com.cytavel.hiubt.proto.JYUbtPb;

import java.util.HashMap;
import java.util.List;

public class LogFormatter {

    //    从LoggerModel转换日志对象
    public static String toLogString(JYUbtPb.LoggerModel logModel) {
        // HashMap keeps no key order, so fields in the output string may appear in any order.
        java.util.HashMap map = new java.util.HashMap<String, Object>();
        map.put("logerType", logModel.getLogerType());
        map.put("logid", logModel.getLogid());
        map.put("baseparams", logModel.getBaseparamsMap());

        // Seconds and nanos are joined as text, not as a decimal fraction: 5 seconds with
        // 5,000,000 nanos prints 5.5000000, and with 500 nanos prints 5.500.
        map.put("timestamp", logModel.getTimestamp().getSeconds() + "." + logModel.getTimestamp().getNanos());

        try {
            // unpack throws when the Any holds a different message type; the info entry is then
            // left out and the header fields are still returned.
            JYUbtPb.TrackModel trackModel = logModel.getInfo().unpack(JYUbtPb.TrackModel.class);
            HashMap trackMap = new HashMap();
            trackMap.put("sessionId", trackModel.getSessionId());
            trackMap.put("sequenceId", trackModel.getSequenceId());
            trackMap.put("eventId", trackModel.getEventId());
            trackMap.put("detailProperties", trackModel.getDetailPropertiesMap());
            trackMap.put("businessInfo", trackModel.getBusinessInfoMap());
            trackMap.put("extraProperties", trackModel.getExtraPropertiesMap());
            trackMap.put("ptm", trackModel.getPtmMap());
            trackMap.put("utm", trackModel.getUtmMap());
            map.put("info", trackMap);
        } catch (InvalidProtocolBufferException e) {
            Log.e("HiUBT","loggerModel as String error , cause by" + e.getMessage());
            e.printStackTrace();
        }

        String logStr = map.toString();
        return logStr;
    }

    public static void printDataRequest(byte[] result) {
        try {
            // A payload that does not parse only prints a stack trace, and nothing is logged
            // through LogDispatcher.
            JYUbtPb.DataRequest dataRequest = JYUbtPb.DataRequest.parseFrom(result);
            List<JYUbtPb.LoggerModel> logs = dataRequest.getInfoList();
            for (int i = 0; i < logs.size(); i++) {
                JYUbtPb.LoggerModel loggerModel = logs.get(i);
                LogDispatcher.logInfo("UBTLog_UPLOAD",LogFormatter.toLogString(loggerModel));
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
        }
    }
}
