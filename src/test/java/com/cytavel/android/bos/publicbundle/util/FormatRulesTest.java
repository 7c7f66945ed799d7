package com.cytavel.android.bos.publicbundle.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.Calendar;
import java.util.Date;

import com.syvoro.ebikemaintain.TraceHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The formatting and validation rules the list rows and forms rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FormatRulesTest {

    @Before
    public void attachTrace() {
        TraceHost.attach();
    }

    private static Date date(int year, int month, int day, int hour, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month, day, hour, minute);
        return cal.getTime();
    }

    @Test
    public void timesFormatOnlyWhenSetAndDurationsSplitIntoHoursAndMinutes() {
        assertEquals("2024-03-05 14:30", DateTimeUtils.formatDateTime(date(2024, Calendar.MARCH, 5, 14, 30).getTime()));
        assertEquals("", DateTimeUtils.formatTime(0, "yyyy-MM-dd"));
        assertArrayEquals(new String[]{"1", "30"}, DateTimeUtils.toHourMinute(5430000));
        assertArrayEquals(new String[]{"0", "0"}, DateTimeUtils.toHourMinute(-1));
        assertArrayEquals(new String[]{"600", "30"}, DateTimeUtils.toHourMinute(600L * 3600000 + 30 * 60000));
        assertEquals(date(2024, Calendar.MARCH, 5, 0, 0), DateTimeUtils.startOfDay(new Date(date(2024, Calendar.MARCH, 5, 14, 30).getTime() + 123)));
        assertNull(DateTimeUtils.parseDate("14点", "HH:mm"));
        assertEquals("周二", DateTimeUtils.weekdayName(date(2024, Calendar.MARCH, 5, 0, 0)));
        assertEquals(date(2024, Calendar.FEBRUARY, 29, 9, 0), DateTimeUtils.addMonths(date(2024, Calendar.JANUARY, 31, 9, 0), 1));
        assertTrue(DateTimeUtils.isSameDay(date(2024, 2, 5, 0, 1).getTime(), date(2024, 2, 5, 23, 59).getTime()));
        assertFalse(DateTimeUtils.isBetween(date(2024, 2, 6, 0, 0), date(2024, 2, 1, 0, 0), date(2024, 2, 5, 0, 0)));
    }

    @Test
    public void jsonSkipsNullsAndUnknownFieldsAndBadInputGivesNull() {
        Item item = new Item();
        item.name = "电池";
        assertEquals("{\"name\":\"电池\"}", JacksonUtils.toJson(item));
        Item back = JacksonUtils.fromJson("{\"name\":\"车\",\"count\":2,\"extra\":true}", Item.class);
        assertEquals("车", back.name);
        assertEquals(Integer.valueOf(2), back.count);
        assertNull(JacksonUtils.fromJson("", Item.class));
        assertNull(JacksonUtils.fromJson("{bad", Item.class));
    }

    @Test
    public void phoneNumbersAreMaskedAndNumbersPadded() {
        assertEquals("138****5678", MaskUtils.maskPhoneNumber("13812345678"));
        assertEquals("1381234", MaskUtils.maskPhoneNumber("1381234"));
        assertEquals("138****1234", StringPadUtils.maskMiddleDigits("13888881234"));
        assertEquals("007", StringPadUtils.padLeftWithChar("7", 3, '0'));
        assertEquals(5, DecimalUtils.parseIntOrDefault("x", 5));
    }

    public static class Item {
        public String name;
        public Integer count;
    }
}
