/*
 * Tag-name strings that identify JS bridge handlers; the alert handler returns the alert value
 * from setActionName to name its action.
 */
package com.cytavel.android.bos.moped.hybridge.handlerdata.consts;

public class HBHyBridgeConst {

    //-----handler tagName----

    /**
     * http请求
     */
    public static final String kHBJSBridgeHttp = "http";

    /**
     * 导航
     */
    public static final String kHBJSBridgeNavigation = "navigation";

    /**
     * 展示Image
     */
    public static final String kHBJSBridgeShowImage = "photoBrowser";

    /**
     * alert
     */
    public static final String kHBJSBridgeAlert = "alert";

}
