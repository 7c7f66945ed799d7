package com.cytavel.evehicle.rtui.binding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.databinding.ObservableInt;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cytavel.evehicle.rtui.BindingVariables;
import com.cytavel.evehicle.rtui.R;
import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The counted input shows its hint and a counter that follows the typed length against the limit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MaxLengthEditBindingTest {

    @Test
    public void hintAndCounterFollowTheirValues() {
        TraceHost.attach();
        ViewGroup root = (ViewGroup) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(R.layout.business_evehicle_edittext_with_number, null);
        MaxLengthEditBinding binding = new MaxLengthEditBinding(null, root);
        ObservableInt typed = new ObservableInt(12);
        binding.setVariable(BindingVariables.INPUT_HINT, "请输入备注");
        binding.setInputLimit(typed);
        binding.setInputMaxLength(50);
        binding.executePendingBindings();
        assertEquals("请输入备注", ((EditText) root.getChildAt(0)).getHint().toString());
        assertEquals("12/50", ((TextView) root.getChildAt(1)).getText().toString());

        typed.set(13);
        binding.executePendingBindings();
        assertEquals("13/50", ((TextView) root.getChildAt(1)).getText().toString());
    }
}
