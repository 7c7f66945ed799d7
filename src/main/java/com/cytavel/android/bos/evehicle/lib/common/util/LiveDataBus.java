/*
 * Keeps one process-wide map from channel name to a CacheLiveData, so every caller using the same
 * name shares one LiveData. getChannel and getTypedChannel both go through obtainChannel, which
 * creates the channel on first use and marks it non-sticky. Lifecycle observers are wrapped in
 * ObserverWrapper, which forwards values only while the channel's pending flag is set. Creating a
 * wrapper resets that flag to the sticky setting, and setValue or postValue set it to true, so a
 * non-sticky channel does not replay its last value to a newly added lifecycle observer.
 */
package com.cytavel.android.bos.evehicle.lib.common.util;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.ArrayMap;

import com.tencent.matrix.trace.core.AppMethodBeat;

import java.util.Map;

/**
 * use {@link android.arch.lifecycle.LiveData} as message pipeline
 * <p>
 * the instance of {@link MutableLiveData} can be subscribed by multiple observers. it can be reused and cached
 * according to channel name
 */
public final class LiveDataBus {

    private final Map<String, CacheLiveData<Object>> channels;

    private static class InstanceHolder {
        /**
         * The JVM runs this static initializer once, on first access to InstanceHolder, which
         * defers creation to the first getInstance call.
         */
        private static final LiveDataBus instance;

        static {
            AppMethodBeat.i(101209);
            instance = new LiveDataBus();
            AppMethodBeat.o(101209);
        }
    }

    private LiveDataBus() {
        AppMethodBeat.i(101210);
        channels = new ArrayMap<>();
        AppMethodBeat.o(101210);
    }

    @SuppressWarnings("unchecked")
    public static MutableLiveData<Object> getChannel(@Nullable final String channelName) {
        AppMethodBeat.i(101212);
        // Object.class only fixes the generic type and is not checked against anything.
        MutableLiveData<Object> liveData = LiveDataBus.getInstance().obtainChannel(channelName,
                Object.class, false);
        AppMethodBeat.o(101212);
        return liveData;
    }

    @SuppressWarnings("unchecked")
    public static <T> MutableLiveData<T> getTypedChannel(@Nullable final String channelName, Class<T> clazz) {
        AppMethodBeat.i(101213);
        MutableLiveData<T> liveData = LiveDataBus.getInstance().obtainChannel(channelName, clazz, false);
        AppMethodBeat.o(101213);
        return liveData;
    }

    @SuppressWarnings("unchecked")
    private <T> MutableLiveData<T> obtainChannel(final String channelName, Class<T> clazz, boolean isSticky) {
        AppMethodBeat.i(101214);
        // Android's ArrayMap accepts a null key, so getChannel(null) also returns one shared
        // channel.
        if (!channels.containsKey(channelName)) {
            CacheLiveData<Object> mutableLiveData = new CacheLiveData<>(channelName);
            channels.put(channelName, mutableLiveData);
        }
        // Both public getters pass false, so every lookup resets the channel to non-sticky,
        // existing channels included.
        channels.get(channelName).isSticky = isSticky;
        MutableLiveData<T> liveData = (MutableLiveData<T>) channels.get(channelName);
        AppMethodBeat.o(101214);
        return liveData;
    }

    public static LiveDataBus getInstance() {
        AppMethodBeat.i(101211);
        LiveDataBus liveDataBus = InstanceHolder.instance;
        AppMethodBeat.o(101211);
        return liveDataBus;
    }

    private static class CacheLiveData<T> extends MutableLiveData<T> {

        private String channelName;

        /**
         * One flag per channel, shared by every wrapper on it; lifecycle observers receive a value
         * only while it is true.
         */
        private boolean pending = false;
        private boolean isSticky;

        /**
         * Maps each lifecycle observer to the wrapper registered for it.
         */
        private final Map<Observer<T>, Observer<T>> wrappers = new ArrayMap<>();

        private CacheLiveData(String channelName) {
            this.channelName = channelName;
        }

        @Override
        public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<T> observer) {
            AppMethodBeat.i(101204);
            // Building the wrapper resets pending to isSticky before super.observe. LiveData then
            // hands the current value to the new wrapper once the owner is started, and the
            // wrapper drops it because pending is false. Example: after setValue(5), pending is
            // true; a new observe sets it to false, so 5 is not replayed, and the next setValue
            // sets it back to true.
            ObserverWrapper<T> wrapper = new ObserverWrapper<T>(observer, this);
            // Lets removeObserver find the wrapper from the caller's own observer; observing the
            // same observer twice replaces the earlier entry.
            wrappers.put(observer, wrapper);
            super.observe(owner, wrapper);
            AppMethodBeat.o(101204);
        }

        @Override
        public void observeForever(@NonNull Observer<T> observer) {
            AppMethodBeat.i(101205);
            // No wrapper here, so forever observers receive the current value on registration and
            // every later value, regardless of pending.
            super.observeForever(observer);
            AppMethodBeat.o(101205);
        }

        @Override
        public void postValue(T value) {
            AppMethodBeat.i(101203);
            pending = true;
            super.postValue(value);
            AppMethodBeat.o(101203);
        }

        @Override
        public void removeObserver(@NonNull Observer<T> observer) {
            AppMethodBeat.i(101206);
            // Callers may pass either their own observer or a wrapper. The key lookup handles the
            // first case, and removing by value handles the second, so the map entry goes away
            // either way.
            Observer<T> wrapper = wrappers.remove(observer);
            if (wrapper == null) {
                wrappers.values().remove(observer);
            }
            super.removeObserver(wrapper != null ? wrapper : observer);
            AppMethodBeat.o(101206);
        }

        @Override
        public void setValue(T value) {
            AppMethodBeat.i(101202);
            pending = true;
            super.setValue(value);
            AppMethodBeat.o(101202);
        }
    }

    private static class ObserverWrapper<T> implements Observer<T> {

        private Observer<T> observer;
        private CacheLiveData<T> channel;

        private ObserverWrapper(Observer<T> observer, CacheLiveData<T> channel) {
            AppMethodBeat.i(101207);
            this.observer = observer;
            this.channel = channel;
            this.channel.pending = this.channel.isSticky;
            AppMethodBeat.o(101207);
        }

        @Override
        public void onChanged(@Nullable T t) {
            AppMethodBeat.i(101208);
            // observer is tested for null only here; the wrapped observer is fixed at
            // construction.
            if (channel.pending && observer != null) {
                observer.onChanged(t);
            }
            AppMethodBeat.o(101208);
        }
    }
}
