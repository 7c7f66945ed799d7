package com.cytavel.coroutine

import com.tencent.matrix.trace.core.AppMethodBeat
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob

@Suppress("FunctionName", "ObjectPropertyName")
class CancellableScope(parent: Job? = null) : CoroutineScope {
    init {
        AppMethodBeat.i(60575);
    }

    /**
     * A supervisor job keeps one failing child from cancelling its siblings; cancel() still stops
     * every child at once.
     */
    private val job = SupervisorJob(parent)

    init {
        AppMethodBeat.o(60575);
    }

    override val coroutineContext: CoroutineContext
        get() {
            AppMethodBeat.i(60573);
            // Presenters and screens touch their views from these coroutines, so they run on the main
            // thread; requests suspend without blocking it.
            var plus = Dispatchers.Main + job;
            AppMethodBeat.o(60573);
            return plus
        }

    fun cancel() {
        AppMethodBeat.i(60574);
        job.cancel();
        AppMethodBeat.o(60574);
    }
}
