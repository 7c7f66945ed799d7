/*
 * Declares the scenic module's scan operations: two overloads of openSenicScanQRCodeActivity,
 * where calls with only context and type bind to the non-varargs one, and a boolean check on a raw
 * Class.
 */
package com.cytavel.bos.scenic.business;

import android.content.Context;

public interface SenicBusinessService {
    void openSenicScanQRCodeActivity(Context context, int type, String... args);

    boolean isSenicScanQRCodeActivity(Class cls);

    void openSenicScanQRCodeActivity(Context context, int type);

}
