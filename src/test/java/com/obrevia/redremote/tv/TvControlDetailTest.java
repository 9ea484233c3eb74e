/*
 * Opens the TV control screen directly with a stored remote in its intent and presses its keys. It
 * checks that the power key sends a carrier and duration list derived from a Pronto hex code, that
 * the number key opens a keypad dialog, and that the settings key passes the same record on to the
 * box settings screen. A second case removes the IR service and expects only a toast.
 */
package com.obrevia.redremote.tv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.box.BoxSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * The older TV screen: its power key turns the Pronto hex code into carrier and durations through
 * ConstantsTV, and its settings key opens the box settings.
 */
@RunWith(RobolectricTestRunner.class)
public class TvControlDetailTest {

    @Test
    public void powerSendsTheProntoCodeConvertedAndSettingsOpenBoxSettings() {
        FakeIr ir = FakeIr.install();
        // Id 7 is carried in the record so the settings hand-off below can be traced by id.
        RemoteDB tv = new RemoteDB(7L, "电视", "2", "小米", 0, 0, 0, "", "610400");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvControlDetailActivity.class)
                .putExtra("types", "1").putExtra("mdata", tv);
        Activity screen = Robolectric.buildActivity(TvControlDetailActivity.class, intent).setup().get();

        screen.findViewById(R.id.powerimg).performClick();
        // 0x6d = 109 carrier counts of 0.241246 µs: 26.296 µs, 38029 Hz; 0x22 + 0x02 burst pairs
        assertEquals(38029, (int) ir.frequencies.get(0));
        int[] sent = ir.last();
        // 0x22 + 0x02 is 36 burst pairs, each an on and an off duration, giving 72 entries.
        assertEquals(72, sent.length);
        assertArrayEquals(new int[]{8993, 4470, 579, 579, 579, 579, 579, 1657}, Arrays.copyOf(sent, 8));
        // The last count 0x0e3c is 3644 periods of 26.296 µs, about 95822.6 µs, and the fraction
        // is dropped.
        assertEquals(95822, sent[71]);// 0x0e3c

        screen.findViewById(R.id.number).performClick();
        // The number key opens a dialog holding a keypad, found here by its zero key.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.zero));

        screen.findViewById(R.id.layout_title_bar_right_iv).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(BoxSettingActivity.class.getName(), next.getComponent().getClassName());
        // The box settings screen receives the same record, identified by id 7.
        assertEquals(Long.valueOf(7), ((RemoteDB) next.getSerializableExtra("mdata")).getId());
    }

    @Test
    public void withoutIrServicePowerOnlyToasts() {
        // No FakeIr is installed and the IR service is marked unavailable, so pressing power can
        // only produce the toast.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TvControlDetailActivity.class)
                .putExtra("types", "1").putExtra("mdata", new RemoteDB(7L, "电视", "2", "小米", 0, 0, 0, "", "610400"));
        Activity screen = Robolectric.buildActivity(TvControlDetailActivity.class, intent).setup().get();
        screen.findViewById(R.id.powerimg).performClick();
        assertEquals("无红外设备！", ShadowToast.getTextOfLatestToast());
    }
}
