/*
 * Wraps failures in the update flow in a Throwable that carries a numeric code from the nested
 * ERROR constants and a localized message. init must run first with a Context to fill the static
 * code-to-text table. The code and detail constructors then build their message from that table
 * through make, so a code missing from it, or any code used before init, gives an empty message.
 * The Throwable constructor instead keeps the cause and always reports UPDATE_UNKNOWN.
 */
package com.cytavel.versionupdate.entity;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.cytavel.versionupdate.R;

/**
 * 更新异常
 */
public class UpdateError extends Throwable {
    /**
     * Shared by every instance and filled only by init, keyed by the ERROR codes.
     */
    private final static SparseArray<String> sMessages = new SparseArray<>();

    public static final class ERROR {
        /**
         * 检查更新异常
         */
        public static final int CHECK_NET_REQUEST = 2000;

        /**
         * 当前不是wifi环境
         */
        public static final int CHECK_NO_WIFI = 2001;

        /**
         * 没有网络环境
         */
        public static final int CHECK_NO_NETWORK = 2002;

        /**
         * 当前没有新版本
         */
        public static final int CHECK_NO_NEW_VERSION = 2003;

        /**
         * 提示更新时的异常
         */
        public static final int PROMPT_UNKNOWN = 3000;

        /**
         * 下载失败
         */
        public static final int DOWNLOAD_FAILED = 4000;

        /**
         * 下载权限被拒绝
         */
        public static final int DOWNLOAD_PERMISSION_DENIED = 4001;

        /**
         * 更新过程中出现的未知异常
         */
        public static final int UPDATE_UNKNOWN = 5100;
    }

    private final int mCode;

    /**
     * Keys are appended in ascending order, which suits SparseArray.append; UPDATE_UNKNOWN gets no
     * entry here.
     */
    public static void init(Context context) {
        sMessages.append(ERROR.CHECK_NET_REQUEST, context.getString(R.string.app_update_error_check_net_request));
        sMessages.append(ERROR.CHECK_NO_WIFI, context.getString(R.string.app_update_error_check_no_wifi));
        sMessages.append(ERROR.CHECK_NO_NETWORK, context.getString(R.string.app_update_error_check_no_network));
        sMessages.append(ERROR.CHECK_NO_NEW_VERSION, context.getString(R.string.app_update_error_check_no_new_version));
        sMessages.append(ERROR.PROMPT_UNKNOWN, context.getString(R.string.app_update_error_prompt_unknown));
        sMessages.append(ERROR.DOWNLOAD_FAILED, context.getString(R.string.app_update_error_download_failed));
        sMessages.append(ERROR.DOWNLOAD_PERMISSION_DENIED, context.getString(R.string.app_update_error_download_permission_denied));
    }

    private static String make(int code, String detail) {
        String message = sMessages.get(code);
        if (TextUtils.isEmpty(message)) {
            return "";
        } else if (TextUtils.isEmpty(detail) || detail.equals("null")) {
            return message;
        } else {
            // For example, code 4000 with detail "timeout" becomes the download-failed text
            // followed by "(timeout)".
            message = message + "(" + detail + ")";
            return message;
        }
    }

    public UpdateError(int code) {
        this(code, null);
    }

    public UpdateError(int code, String detail) {
        super(make(code, detail));
        mCode = code;
    }

    /**
     * Throwable's cause constructor takes the cause's toString as the message, so toString and
     * getDetailMsg show that text.
     */
    public UpdateError(Throwable throwable) {
        super(throwable);
        mCode = ERROR.UPDATE_UNKNOWN;
    }

    public int getCode() {
        return mCode;
    }

    public String getDetailMsg() {
        // Gives, for example, "Code:2003, msg:" followed by the no-new-version text.
        return "Code:" + mCode + ", msg:" + getMessage();
    }

    @Override
    public String toString() {
        return getMessage();
    }
}
