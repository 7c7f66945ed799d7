package com.cytavel.android.bos.business.changebattery.implement.business.dotmanagement.decimal;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.syvoro.ebikemaintain.StartSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.experimental.LazyApplication;

/** The contract form's price field, as the contract screen fills it with a stored price. */
@RunWith(StartSupport.Runner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DecimalLimitWatcherTest {

    @Test
    public void aStoredPriceWithThreeDecimalsIsCutToTwo() {
        EditText price = new EditText(StartSupport.app());
        price.addTextChangedListener(new DecimalLimitWatcher(price, 2, 2));
        price.setText("0.565");
        assertEquals("0.56", price.getText().toString());
    }
}
