package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.c_2;
import com.sankuai.waimai.router.common.i;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Makes one registry call, targeting a class outside the evehicle packages.
 */
public class m implements c_2 {
   public void a(i registry) {
      AppMethodBeat.i(102091);
      registry.a("", "", "/bos/web/container", "com.cytavel.bos.component.webview.activity.BosWebViewActivity", false);
      AppMethodBeat.o(102091);
   }
}
