package com.cytavel.android.bos.evehicle.lib.common.qrcode.input;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;
import android.support.annotation.NonNull;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The manual input screen's torch: the camera is let go while the screen is stopped, and a torch
 * that was on comes back when the screen returns; a new view of the screen starts with it off.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputCodeTorchTest {

    @Test
    public void aTorchLeftOnComesBackWhenTheScreenReturns() {
        TraceHost.attach();
        InputCodeViewModel viewModel = new InputCodeViewModel((Application) RuntimeEnvironment.getApplication());
        Screen screen = new Screen();
        screen.lifecycle.addObserver(viewModel.getTorch());
        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        viewModel.setTorchOn(true);

        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        assertFalse(viewModel.getTorch().isTorchOn());
        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertTrue(viewModel.getTorch().isTorchOn());

        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        viewModel.reset();
        screen.lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        assertFalse(viewModel.getTorch().isTorchOn());
    }

    private static class Screen implements LifecycleOwner {
        final LifecycleRegistry lifecycle = new LifecycleRegistry(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return lifecycle;
        }
    }
}
