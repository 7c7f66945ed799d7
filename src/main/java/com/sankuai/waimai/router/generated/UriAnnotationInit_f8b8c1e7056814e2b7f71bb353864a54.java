package com.sankuai.waimai.router.generated;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * Makes one registry call, targeting a class outside the evehicle packages.
 */
public class UriAnnotationInit_f8b8c1e7056814e2b7f71bb353864a54 implements IUriAnnotationInit {
   public void init(UriAnnotationHandler registry) {
      AppMethodBeat.i(102091);
      registry.register("", "", "/bos/web/container", "com.cytavel.bos.component.webview.activity.BosWebViewActivity", false);
      AppMethodBeat.o(102091);
   }
}
