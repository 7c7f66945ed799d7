/*
 * Fixed result codes sent back to the page, each pairing a number with a message: 0 success, 1
 * failure, -1 no such module, -2 no such method.
 */
package com.dalbelio.hybrid.control;

import com.tencent.matrix.trace.core.AppMethodBeat;

public class HybridCode {

    //--------------------------------特定code--------------------------------
    public static final HyProto OK;

    public static final HyProto FAIL;

    public static final HyProto NOTEXIST_CLASSMAP;

    public static final HyProto NOTEXIST;

    static {
        AppMethodBeat.i(61831);
        OK                  = new HyProto(0, "成功");
        FAIL                = new HyProto(1, "失败");
        NOTEXIST_CLASSMAP   = new HyProto(-1, "没有该模块");
        NOTEXIST            = new HyProto(-2, "没有该方法");
        AppMethodBeat.o(61831);
    }

}
