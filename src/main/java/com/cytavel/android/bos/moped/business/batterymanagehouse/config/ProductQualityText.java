/*
 * Turns a product quality code into its localized label: 1 gives the good_product string, 2 gives
 * bad_product, and any other value gives an empty string, never null.
 */
package com.cytavel.android.bos.moped.business.batterymanagehouse.config;

import com.cytavel.android.bos.publicbundle.util.ResourceUtils;
import com.cytavel.mopedmaintain.R;
import com.tencent.matrix.trace.core.AppMethodBeat;

public class ProductQualityText {
    public static String getProductQualityName(int quality) {
        AppMethodBeat.i(40668);
        String name = "";
        if (quality == 1) {
            name = ResourceUtils.getString(R.string.good_product);
        } else if (quality == 2) {
            name = ResourceUtils.getString(R.string.bad_product);
        }
        AppMethodBeat.o(40668);
        return name;
    }
}
