/*
 * Callback that reports either a failure code and message, or an array of HomeMenuRedPointBean on
 * success.
 */
package com.cytavel.android.bos.evehicle.model.entity.homemenu;

public interface RentBikeHomeMenuCallbackCompat {
    void onFail(int code, String msg);

    void onSuccess(HomeMenuRedPointBean[] homeMenuRedPointBeans);
}
