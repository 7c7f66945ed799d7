package com.sankuai.waimai.router.a;

import android.app.Activity;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.sankuai.waimai.router.core.h;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Handler that names its target Activity by its Class object.
 */
public class c_2 extends a_2 {

    @NonNull
    protected final Class<? extends Activity> a;

    public c_2(@NonNull Class<? extends Activity> activityClass) {
        this.a = activityClass;
    }

    @NonNull
    @Override
    protected Intent b(@NonNull h req) {
        AppMethodBeat.i(26027);
        // new Intent(Context, Class) sets the component, so the null-component check in a_2 passes
        // here.
        Intent intent = new Intent(req.e(), a);
        AppMethodBeat.o(26027);
        return intent;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(26028);
        String s = super.toString() + " (" + a.getSimpleName() + ")";
        AppMethodBeat.o(26028);
        return s;
    }

}
