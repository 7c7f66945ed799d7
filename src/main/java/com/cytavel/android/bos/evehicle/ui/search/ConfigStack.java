/*
 * Static last-in, first-out handoff of SearchConfig objects: SearchConfigBuilder.start pushes one
 * just before launching the search screen, and that screen's onCreate pops it. An empty stack
 * yields null, which makes the screen finish.
 */
package com.cytavel.android.bos.evehicle.ui.search;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Stack;

class ConfigStack {

    private static Stack<SearchConfig> configStack;

    static {
        AppMethodBeat.i(127733);
        configStack = new Stack<>();
        AppMethodBeat.o(127733);
    }

    static SearchConfig popConfig() {
        AppMethodBeat.i(127732);
        // Returns null instead of throwing when nothing was pushed.
        SearchConfig config = configStack.isEmpty() ? null : configStack.pop();
        AppMethodBeat.o(127732);
        return config;
    }

    static void pushConfig(SearchConfig config) {
        AppMethodBeat.i(127731);
        configStack.push(config);
        AppMethodBeat.o(127731);
    }
}
