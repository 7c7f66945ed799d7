package com.sankuai.waimai.router.a;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sankuai.waimai.router.core.h;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Handler that names its target Activity by a class-name string rather than a Class object.
 */
public class b_2 extends a_2 {

    @NonNull
    private final String a;

    public b_2(@NonNull String className) {
        AppMethodBeat.i(26024);
        if (TextUtils.isEmpty(className)) {
            com.sankuai.waimai.router.core.c_2.b(new NullPointerException("className不应该为空"));
        }
        this.a = className;
        AppMethodBeat.o(26024);
    }

    @NonNull
    @Override
    protected Intent b(@NonNull h req) {
        AppMethodBeat.i(26025);
        // setClassName always sets a component, so the null-component check in a_2 passes.
        Intent intent = new Intent().setClassName(req.e(), a);
        AppMethodBeat.o(26025);
        return intent;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(26026);
        // This gives "ActivityHandler (<className>)".
        String s = super.toString() +  " (" + a + ")";
        AppMethodBeat.o(26026);
        return s;
    }

}
