package com.cytavel.evehicle.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.databinding.ObservableBoolean;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.cytavel.evehicle.R;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A generated binding finds its views by their tags and follows its observable view model. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ButtonEnabledBindingTest {

    @Test
    public void enabledStateReachesTheButton() {
        TraceHost.attach();
        View root = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.business_evehicle_common_bottom_btn, null);
        ButtonEnabledBindingImpl binding = new ButtonEnabledBindingImpl(null, root);
        ObservableBoolean enabled = new ObservableBoolean(false);
        binding.setEnabledState(enabled);
        binding.executePendingBindings();
        assertFalse(binding.buttonView.isEnabled());

        enabled.set(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.buttonView.isEnabled());

        binding.unbind();
        enabled.set(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(binding.buttonView.isEnabled());
    }
}
