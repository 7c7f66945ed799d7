/*
 * Passes a path to BicycleApp's app environment through resolvePath, or to its H5 environment
 * through buildUrl, and returns the result.
 */
package com.cytavel.android.bos.bicycle.helper;

import com.cytavel.android.bos.bicycle.application.BicycleApp;

/**
 * 解析链接
 */

public class UrlResolver {

    public static String resolveAppUrl(String path){
        return BicycleApp.getInstance().getAppEnvironment().resolvePath(path);
    }

    public static String resolveH5Url(String path){
        return BicycleApp.getInstance().getBicycleH5Environment().buildUrl(path);
    }

}
