/*
 * Declares an empty annotation kept only in source, with no runtime effect.
 */
package com.cytavel.android.bos.evehicle.ui.revenuemanagement;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RevenueBillDetailType {
    @Retention(RetentionPolicy.SOURCE)
    public @interface BillDetailType {

    }
}
