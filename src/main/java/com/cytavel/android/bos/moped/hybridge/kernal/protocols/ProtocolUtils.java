package com.cytavel.android.bos.moped.hybridge.kernal.protocols;

import android.text.TextUtils;

import com.cytavel.android.bos.moped.hybridge.kernal.utils.StringUtils;
import com.cytavel.android.bos.publicbundle.util.JacksonUtils;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProtocolUtils {

    /**
     * 获取数据处理类
     */
    public static <T> T converData(Class<T> cls, String dataStr) {
        AppMethodBeat.i(51721);
        T result = null;
        if (TextUtils.isEmpty(dataStr)) {
            AppMethodBeat.o(51721);
            return result;
        }
        T t = JacksonUtils.fromJson(dataStr, cls);
        AppMethodBeat.o(51721);
        return t;
    }

    /**
     * 数据转换
     */
    private static Message converMessage(String messageStr) throws Exception {
        AppMethodBeat.i(51723);
        Message message = null;
        if (TextUtils.isEmpty(messageStr)) {
            AppMethodBeat.o(51723);
            return message;
        }
        Message temp = JacksonUtils.fromJson(messageStr, Message.class);
        AppMethodBeat.o(51723);
        return temp;
    }


    public static String getActionFromUrl(String url) {
        AppMethodBeat.i(51719);
        String temp = "";
        if (isLegalUrl(url)) {
            temp = getHostStr(url).replace(Protocols.SCHEMA, "");
        }
        AppMethodBeat.o(51719);
        return temp;
    }

    /**
     * 获得路由信息
     */
    public static String getHostStr(String url) {
        AppMethodBeat.i(51717);
        String mark = StringUtils.substringBefore(url, "?");
        AppMethodBeat.o(51717);
        return mark;
    }

    /**
     * Returns null for a URL without the scheme or when getMessageStr yields an empty string;
     * callers must handle the declared Exception from parsing.
     */
    public static Message getMessageFromUrl(String url) throws Exception {
        AppMethodBeat.i(51720);
        Message message;
        if (isLegalUrl(url)) {
            message = converMessage(getMessageStr(url));
        } else {
            message = null;
        }
        AppMethodBeat.o(51720);
        return message;
    }

    /**
     * 获得url中的数据
     */
    public static String getMessageStr(String url) {
        AppMethodBeat.i(51718);
        String messageStr = StringUtils.substringAfter(url, "?");
        AppMethodBeat.o(51718);
        return messageStr;
    }

    /**
     * 返回数据组装
     */
    public static String getResponesMessageJsStr(Message message) {
        AppMethodBeat.i(51722);
        String jsonStr = JacksonUtils.toJson(message);
        // The whole message is serialized, so a Message with functionName cb becomes
        // cb({"functionName":"cb",...}) and then javascript:cb(...); the %s format inserts jsonStr
        // unchanged.
        String jsFunctionStr = message.getFunctionName() + "(" + String.format("%s", jsonStr) + ")";
        String jsStr = Protocols.JS_SCHEMA + jsFunctionStr;
        AppMethodBeat.o(51722);
        return jsStr;
    }

    public static boolean isLegalUrl(String url) {
        AppMethodBeat.i(51716);
        boolean ret = !TextUtils.isEmpty(url) && url.startsWith(Protocols.SCHEMA);
        AppMethodBeat.o(51716);
        return ret;
    }
}
