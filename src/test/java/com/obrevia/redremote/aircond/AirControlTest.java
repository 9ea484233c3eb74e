/*
 * Robolectric tests of the air-conditioner control screen. Each test saves a remote through
 * AirScreens.openSaved and opens it from Home, then clicks keys with press. After each key it
 * checks the label shown and, through assertSent, that the last FakeIr frame equals the named code
 * in the brand's asset file. The tests cover mode cycling and how the mode picks the code table,
 * temperature limits, fan cycles, brands with no file, and the no-emitter case. A last test checks
 * that every brand file holds a well-formed NEC frame for every code name.
 */
package com.obrevia.redremote.aircond;

import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.view.View;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.bean.AirBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static com.obrevia.redremote.aircond.AirScreens.assertSent;
import static com.obrevia.redremote.aircond.AirScreens.code;
import static com.obrevia.redremote.aircond.AirScreens.openSaved;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** 空调控制: a saved remote's keys send its brand's codes from the brand's asset file. */
@RunWith(RobolectricTestRunner.class)
public class AirControlTest {

    /** The seven brands of the picker and the files AirControlDetailActivity reads for them. */
    private static final String[][] BRANDS = {{"510400", "Gree.json"}, {"510402", "Haier.json"},
            {"510403", "Aux1.json"}, {"510405", "Midea.json"}, {"510406", "Chigo.json"},
            {"510408", "LG.json"}, {"510410", "TCL.json"}};

    /**
     * Set by each test through openSaved, and read by press.
     */
    private AirControlDetailActivity air;

    private void press(int id, String label, int labelId) {
        air.findViewById(id).performClick();
        // A null label skips the label check. Power uses it because power shows its state through
        // icereal's visibility, not through text.
        if (label != null) {
            assertEquals(label, ((TextView) air.findViewById(labelId)).getText().toString());
        }
    }

    @Test
    public void keysSendTheBrandsCodesAndUpdateLabels() throws Exception {
        FakeIr ir = FakeIr.install();
        // Each row is a display name, a brand id and that brand's file. The display name also
        // serves as the remote's name and brand when saved.
        for (String[] b : new String[][]{{"格力", "510400", "Gree.json"}, {"美的", "510405", "Midea.json"}}) {
            air = openSaved(b[0], b[0], b[1]);
            assertEquals(b[0], ((TextView) air.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
            press(R.id.powerimg, null, 0);
            assertSent(ir, b[2], "open");
            assertEquals(View.VISIBLE, air.findViewById(R.id.icereal).getVisibility());
            press(R.id.powerimg, null, 0);
            assertSent(ir, b[2], "off");
            assertEquals(View.INVISIBLE, air.findViewById(R.id.icereal).getVisibility());
            press(R.id.modetv, "制冷", R.id.air_mode);
            assertSent(ir, b[2], "modelType1");
            // Temperature moves one degree per press: 26 after add, then back to 25 after reduce.
            press(R.id.add, "26°C", R.id.icenumber);
            assertSent(ir, b[2], "icetem26");
            press(R.id.reduce, "25°C", R.id.icenumber);
            assertSent(ir, b[2], "icetem25");
            press(R.id.speedtv, "风速小", R.id.speedwind);
            assertSent(ir, b[2], "icetype_wind_low");
            press(R.id.wind_direction, "风向上", R.id.wind_dir_tv);
            assertSent(ir, b[2], "icetype_wind_up");
            press(R.id.saowind, "自动风向", R.id.auto_wind);
            assertSent(ir, b[2], "icetype_wind_swing");
        }
        // 16 frames means eight sends for each of the two brands, so every key press sent exactly
        // one frame.
        assertEquals(16, ir.patterns.size());
        // The two brands' open codes differ, so matching each brand's file shows the screen chose
        // the file by brand id.
        assertFalse(Arrays.equals(code("Gree.json", "open"), code("Midea.json", "open")));
    }

    @Test
    public void temperatureStaysWithin16To30() throws Exception {
        FakeIr ir = FakeIr.install();
        air = openSaved("客厅", "格力", "510400");
        for (int t = 26; t <= 31; t++) {
            // For t from 26 to 31 the expected label is min(t, 30), so the sixth press stays at
            // 30°C.
            press(R.id.add, Math.min(t, 30) + "°C", R.id.icenumber);
        }
        assertSent(ir, "Gree.json", "icetem30");
        for (int t = 29; t >= 15; t--) {
            // For t from 29 down to 15 the expected label is max(t, 16), so the last two presses
            // both show 16°C.
            press(R.id.reduce, Math.max(t, 16) + "°C", R.id.icenumber);
        }
        assertSent(ir, "Gree.json", "icetem16");
        // A press at the limit still sends: the presses for t=16 and t=15 both send the 16° code,
        // so the last two frames are equal.
        assertTrue(Arrays.equals(ir.patterns.get(ir.patterns.size() - 2), ir.last()));
    }

    /** Mode cycles 制冷, 制热, 通风, 自动 (通风 sends modelType4, 自动 modelType3); the mode picks the tables. */
    @Test
    public void modeCyclesAndPicksTheOtherKeysTables() throws Exception {
        FakeIr ir = FakeIr.install();
        air = openSaved("客厅", "海尔", "510402");
        String[][] cycle = {{"制冷", "modelType1"}, {"制热", "modelType2"}, {"通风", "modelType4"},
                {"自动", "modelType3"}, {"制冷", "modelType1"}, {"制热", "modelType2"}};
        for (String[] m : cycle) {
            press(R.id.modetv, m[0], R.id.air_mode);
            assertSent(ir, "Haier.json", m[1]);
        }
        // The cycle ends on the heating mode, so these keys must send from the hot tables, not the
        // ice ones.
        press(R.id.add, "26°C", R.id.icenumber);
        assertSent(ir, "Haier.json", "hottem26");
        press(R.id.speedtv, "风速小", R.id.speedwind);
        assertSent(ir, "Haier.json", "hottype_wind_low");
        press(R.id.wind_direction, "风向上", R.id.wind_dir_tv);
        assertSent(ir, "Haier.json", "hottype_wind_up");
        press(R.id.saowind, "自动风向", R.id.auto_wind);
        assertSent(ir, "Haier.json", "hottype_wind_swing");
    }

    /** Speed and direction wrap after three steps; swing alternates with level and the manual label. */
    @Test
    public void speedDirectionAndSwingCycle() throws Exception {
        FakeIr ir = FakeIr.install();
        air = openSaved("卧室", "TCL", "510410");
        // The fourth entry repeats the first, which checks the wrap back after high.
        String[][] speeds = {{"风速小", "low"}, {"风速中", "mid"}, {"风速大", "high"}, {"风速小", "low"}};
        for (String[] s : speeds) {
            press(R.id.speedtv, s[0], R.id.speedwind);
            assertSent(ir, "TCL.json", "icetype_wind_" + s[1]);
        }
        String[][] dirs = {{"风向上", "up"}, {"风向中", "level"}, {"风向下", "down"}, {"风向上", "up"}};
        for (String[] d : dirs) {
            press(R.id.wind_direction, d[0], R.id.wind_dir_tv);
            assertSent(ir, "TCL.json", "icetype_wind_" + d[1]);
        }
        press(R.id.saowind, "自动风向", R.id.auto_wind);
        assertSent(ir, "TCL.json", "icetype_wind_swing");
        // Swing mode hides the direction label. A second swing press sends the level code and
        // shows the label again.
        assertEquals(View.GONE, air.findViewById(R.id.wind_dir_tv).getVisibility());
        press(R.id.saowind, "手动风向", R.id.auto_wind);
        assertSent(ir, "TCL.json", "icetype_wind_level");
        assertEquals(View.VISIBLE, air.findViewById(R.id.wind_dir_tv).getVisibility());
    }

    /** 风向 sets the label back to manual, and the next 扫风 sends the swing code its label says. */
    @Test
    public void swingAfterDirectionSendsSwing() throws Exception {
        FakeIr ir = FakeIr.install();
        air = openSaved("客厅", "格力", "510400");
        press(R.id.saowind, "自动风向", R.id.auto_wind);
        // A direction press here resets the auto_wind label to the manual text.
        press(R.id.wind_direction, "手动风向", R.id.auto_wind);
        press(R.id.saowind, "自动风向", R.id.auto_wind);
        assertSent(ir, "Gree.json", "icetype_wind_swing");
    }

    /** 自动 has no temperature codes: 温度± there sends nothing, not the last mode's code. */
    @Test
    public void temperatureInAutoModeSendsNothing() throws Exception {
        FakeIr ir = FakeIr.install();
        air = openSaved("客厅", "美的", "510405");
        press(R.id.modetv, "制冷", R.id.air_mode);
        press(R.id.add, "26°C", R.id.icenumber);
        assertSent(ir, "Midea.json", "icetem26");
        // Stepping through heating and ventilation reaches auto mode, and each of these mode
        // presses sends one frame.
        for (String mode : new String[]{"制热", "通风", "自动"}) {
            press(R.id.modetv, mode, R.id.air_mode);
        }
        int sent = ir.patterns.size();
        press(R.id.add, "27°C", R.id.icenumber);
        press(R.id.reduce, "26°C", R.id.icenumber);
        // The labels still change, but the frame count stays the same.
        assertEquals(sent, ir.patterns.size());
    }

    /** A remote whose brand id has no code file still opens, on both the control and the add screen. */
    @Test
    public void unlistedBrandOpens() {
        FakeIr.install();
        // Brand id 510401 is not among BRANDS, so neither screen has a code file for it, and both
        // must still build.
        air = openSaved("书房", "大金", "510401");
        assertEquals("书房", ((TextView) air.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
        Robolectric.buildActivity(AddAircondControlActivity.class, new Intent().putExtra("brandid", "510401")).setup();
    }

    /** A state's built frame is the same whatever frame was built before it. */
    @Test
    public void stateFrameKeepsNoBitsOfTheFrameBefore() {
        FakeIr ir = FakeIr.install();
        air = openSaved("客厅", "格力", "510400");
        AirBean cool16 = new AirBean(1, 16, 1, 0, 1, 1);
        // Sends one state, then a different one, then the first again. The last frame must match
        // the first.
        air.SendMsg(cool16);
        int[] alone = ir.last();
        air.SendMsg(new AirBean(1, 30, 4, 1, 2, 3));
        air.SendMsg(cool16);
        assertArrayEquals(alone, ir.last());
    }

    @Test
    public void withoutEmitterKeysOnlyToast() {
        // This FakeIr reports no emitter. It is registered directly as the binder service in place
        // of FakeIr.install.
        FakeIr ir = new FakeIr() {
            @Override
            public boolean hasIrEmitter() {
                return false;
            }
        };
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, ir);
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, true);
        air = openSaved("客厅", "格力", "510400");
        press(R.id.powerimg, null, 0);
        assertEquals("无红外设备！", ShadowToast.getTextOfLatestToast());
        assertTrue(ir.patterns.isEmpty());
    }

    /**
     * Every brand file holds every code name the screen reads, each a NEC frame (9000,4500, 32 bits
     * address, ~address, command, ~command, 560) with the brand id's last two digits as address.
     */
    @Test
    public void brandFilesHoldANecFrameForEveryCode() throws Exception {
        // The list comes to 2 + 5 + 3×15 + 5×7 − 2 = 85 code names per file.
        java.util.List<String> names = new java.util.ArrayList<>(Arrays.asList("open", "off"));
        for (int n = 1; n <= 5; n++) {
            names.add("modelType" + n);
        }
        for (String table : new String[]{"icetem", "hottem", "ventilate_tem"}) {
            for (int t = 16; t <= 30; t++) {
                names.add(table + t);
            }
        }
        for (String mode : new String[]{"ice", "hot", "auto", "ven", "dehum"}) {
            for (String key : new String[]{"up", "level", "down", "swing", "low", "mid", "high"}) {
                names.add(mode + "type_wind_" + key);
            }
        }
        // dehumidifying reads only low speed
        names.removeAll(Arrays.asList("dehumtype_wind_mid", "dehumtype_wind_high"));
        for (String[] b : BRANDS) {
            java.util.Set<Integer> commands = new java.util.HashSet<>();
            for (String name : names) {
                int[] p = code(b[1], name);
                // 67 = 2 header values + 32 bits × 2 values + 1 final mark.
                assertEquals(b[1] + " " + name, 67, p.length);
                assertEquals(9000, p[0]);
                assertEquals(4500, p[1]);
                int[] bytes = new int[4];
                for (int bit = 0; bit < 32; bit++) {
                    assertEquals(560, p[2 + 2 * bit]);
                    // Each bit is a 560 mark followed by a space: 560 for a 0, 1690 for a 1.
                    assertTrue(p[3 + 2 * bit] == 560 || p[3 + 2 * bit] == 1690);
                    // Bits go least significant first within each byte. For example, bit 9 sets
                    // bit 1 of bytes[1].
                    bytes[bit / 8] |= (p[3 + 2 * bit] == 1690 ? 1 : 0) << (bit % 8);
                }
                assertEquals(560, p[66]);
                // The address byte is the brand id modulo 100: 510408 gives 8.
                assertEquals(Integer.parseInt(b[0]) % 100, bytes[0]);
                // An XOR of 0xFF means the second byte is the exact complement of the first. The
                // same holds for the command byte and its complement.
                assertEquals(0xFF, bytes[0] ^ bytes[1]);
                assertEquals(0xFF, bytes[2] ^ bytes[3]);
                // Command bytes must be distinct within each file, so no two code names share a
                // frame.
                assertTrue(b[1] + " " + name + " repeats a command", commands.add(bytes[2]));
            }
        }
    }
}
