/*
 * One-shot timer that calls its listener's onTimeout on the main thread after a delay in
 * milliseconds. Each schedule runs on a fresh single-thread scheduled executor. cancel shuts that
 * executor down and drops the listener reference, and a fired timer calls cancel itself.
 */
package com.cytavel.android.bos.bicycle.helper;

import android.os.Handler;
import android.os.Looper;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class DelayedTimer {
	
	private ScheduledExecutorService executor;
	private Handler mainHandler = new Handler(Looper.getMainLooper());
	
	private OnTimeoutListener listener;
	
	public DelayedTimer(OnTimeoutListener listener) {
		AppMethodBeat.i(87858);
		this.listener = listener;
		AppMethodBeat.o(87858);
	}
	
	public void cancel() {
		AppMethodBeat.i(87860);
		if (executor != null) {
			executor.shutdownNow();
			executor = null;
		}
		listener = null;
		AppMethodBeat.o(87860);
	}
	
	/**
	 * Any pending executor is cancelled first, so at most one delay is outstanding.
	 */
	public void schedule(long delay) {
		AppMethodBeat.i(87859);
		if (executor != null) {
			cancel();
		}
		executor = Executors.newScheduledThreadPool(1);
		executor.schedule(new Runnable() {
			
			@Override
			public void run() {
				AppMethodBeat.i(87857);
				// The listener is checked on the executor thread and again on the main thread
				// because cancel may run between the two.
				if (listener != null) {
					mainHandler.post(new Runnable() {
						
						@Override
						public void run() {
							AppMethodBeat.i(87856);
							if (listener != null) {
								listener.onTimeout();
							}
							// Shuts down the executor thread once the timeout has been delivered.
							cancel();
							AppMethodBeat.o(87856);
						}
					});
				}
				AppMethodBeat.o(87857);
			}
		}, delay, TimeUnit.MILLISECONDS);
		AppMethodBeat.o(87859);
	}
	
	public interface OnTimeoutListener {
		void onTimeout();
	}
	
}
