/*
 * Robolectric tests of the TV box control screen, opened by tapping a Home row. codes() parses a
 * brand's asset file into patterns keyed by code name, plus the carrier stored under "fre".
 * assertKeysSend() presses each button and each region of the round D-pad and compares what FakeIr
 * recorded against those patterns. touch() and drag() feed raw down and up events to the
 * RoundMenuView, so its own hit-testing decides which code is sent. Further tests cover the number
 * pad, an emitter that refuses to transmit, and gestures that must send nothing.
 */
package com.obrevia.redremote.box;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.IConsumerIrService;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.view.RoundMenuView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

/**
 * Controlling saved TV box remotes: every key sends the code of its name from the brand's
 * Box_<Brand>.json at that file's "fre"; the D-pad wedges are touched as a finger would.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxControlTest {

    /** The brand's codes by name, plus its "fre" under the key "fre". */
    static Map<String, int[]> codes(String file) throws Exception {
        // The path is relative to the working directory the tests run from. The file must hold a
        // string "fre" and an "ircode" array of objects, each with "code" and a comma-separated
        // "irCode".
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get("src/main/assets", file)), "utf-8"));
        Map<String, int[]> map = new HashMap<>();
        // "fre" is wrapped in a one-element array so it can share the map with the patterns; later
        // entries with the same code name replace earlier ones.
        map.put("fre", new int[]{Integer.parseInt(json.getString("fre"))});
        JSONArray list = json.getJSONArray("ircode");
        for (int i = 0; i < list.length(); i++) {
            String[] parts = list.getJSONObject(i).getString("irCode").split(",");
            int[] pattern = new int[parts.length];
            for (int j = 0; j < parts.length; j++) {
                // Each comma-separated part must be a plain integer, since parseInt rejects
                // surrounding spaces such as " 4500".
                pattern[j] = Integer.parseInt(parts[j]);
            }
            map.put(list.getJSONObject(i).getString("code"), pattern);
        }
        return map;
    }

    /** A tap on the menu at (fx, fy), fractions of its radius from its centre. */
    static void touch(View menu, float fx, float fy) {
        // The radius is half the smaller side. For a 400x300 view r = 150, so (0, 0.65) lands at
        // (200, 150 + 97.5) = (200, 247.5).
        float r = Math.min(menu.getWidth(), menu.getHeight()) / 2f;
        float x = menu.getWidth() / 2f + fx * r;
        float y = menu.getHeight() / 2f + fy * r;
        drag(menu, x, y, x, y);
    }

    static void drag(View menu, float x0, float y0, float x1, float y1) {
        // Both events share the down time t, and the up is stamped 50 ms later. The up may land at
        // a different point, which is how slides are tested.
        long t = SystemClock.uptimeMillis();
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        menu.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** Opens row `position` of Home as the user would tap it. */
    static Activity openFromHome(int position) {
        // Home is built fresh each time so it reads every row inserted so far, and the looper is
        // idled before its children are read.
        Activity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        RecyclerView list = home.findViewById(R.id.id_recyclerview);
        list.getChildAt(position).performClick();
        Intent intent = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(BoxControlDetailActivity.class.getName(), intent.getComponent().getClassName());
        // Home must open these rows with the extra "types" set to "1".
        assertEquals("1", intent.getStringExtra("types"));
        Activity box = Robolectric.buildActivity(BoxControlDetailActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return box;
    }

    /** Presses every key of the control screen, checking each sends the named code at "fre". */
    static void assertKeysSend(Activity box, Map<String, int[]> codes, FakeIr ir) {
        // The D-pad taps are placed relative to the view's size, so a zero width would put them
        // all at the corner.
        View menu = box.findViewById(R.id.okmenu);
        assertTrue("the menu is laid out", menu.getWidth() > 0);
        // Each entry pairs a code name with either a button or a D-pad point given in radius
        // fractions. volume_up, volume_down, menu and back each appear twice because two buttons
        // send the same code.
        Object[][] keys = {
                {"power", box.findViewById(R.id.powerimg)}, {"menu", box.findViewById(R.id.menus)},
                {"homepage", box.findViewById(R.id.homepage)}, {"back", box.findViewById(R.id.fanhui)},
                {"volume_up", box.findViewById(R.id.jia)}, {"volume_down", box.findViewById(R.id.jian)},
                {"mute", box.findViewById(R.id.tv_mute)}, {"volume_up", box.findViewById(R.id.addvoice)},
                {"volume_down", box.findViewById(R.id.reducevoice)}, {"menu", box.findViewById(R.id.menu)},
                {"back", box.findViewById(R.id.back)},
                {"ok", new float[]{0, 0}}, {"navigate_down", new float[]{0, 0.65f}},
                {"navigate_left", new float[]{-0.65f, 0}}, {"navigate_up", new float[]{0, -0.65f}},
                {"navigate_right", new float[]{0.65f, 0}}};
        for (Object[] key : keys) {
            // sent is the count before the press, which is also the index of the frequency that
            // this press must add.
            int sent = ir.patterns.size();
            if (key[1] instanceof View) {
                ((View) key[1]).performClick();
            } else {
                touch(menu, ((float[]) key[1])[0], ((float[]) key[1])[1]);
            }
            assertEquals(key[0] + " sends once", sent + 1, ir.patterns.size());
            assertArrayEquals((String) key[0], codes.get(key[0]), ir.last());
            assertEquals((String) key[0], codes.get("fre")[0], (int) ir.frequencies.get(sent));
        }
    }

    @Test
    public void eachKeySendsItsBrandsCodeAtTheBrandsFrequency() throws Exception {
        FakeIr ir = FakeIr.install();
        MyApplication.getInstance().insert("客厅", "2", "小米", 0, 0, 0, "", "610400");
        MyApplication.getInstance().insert("卧室", "2", "创维", 0, 0, 0, "", "610411");
        Map<String, int[]> xiaomi = codes("Box_Xiaomi.json");
        Map<String, int[]> skyworth = codes("Box_Skyworth.json");
        // Every shared code differs between the two brands, so the checks below can tell which
        // brand's file a screen used.
        for (String name : xiaomi.keySet()) {
            if (!name.equals("fre")) {
                assertFalse(name + " differs between brands", Arrays.equals(xiaomi.get(name), skyworth.get(name)));
            }
        }
        assertEquals(13, xiaomi.size());// 12 keys, fre
        // Neither row is pinned, so Home lists them by id: row 0 is 小米 and row 1 is 创维.
        assertKeysSend(openFromHome(0), xiaomi, ir);
        assertKeysSend(openFromHome(1), skyworth, ir);
    }

    @Test
    public void numberKeyOpensTheNumberPad() {
        FakeIr.install();
        MyApplication.getInstance().insert("客厅", "2", "小米", 0, 0, 0, "", "610400");
        openFromHome(0).findViewById(R.id.number).performClick();
        Dialog pad = ShadowDialog.getLatestDialog();
        assertTrue(pad.isShowing());
        assertNotNull(pad.findViewById(R.id.zero));
    }

    /** Without an emitter (the system then refuses to transmit) a key only toasts; a brand id with no code file still opens. */
    @Test
    public void withoutEmitterKeysOnlyToastAndUnlistedBrandOpens() {
        // This emitter reports none and throws on transmit. It is registered as the IR binder
        // while the service stays available, so the screen itself must handle the refusal.
        FakeIr none = new FakeIr() {
            @Override
            public boolean hasIrEmitter() {
                return false;
            }

            @Override
            public void transmit(String packageName, int carrierFrequency, int[] pattern) {
                throw new UnsupportedOperationException("IR emitter not available");
            }
        };
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, none);
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, true);
        MyApplication.getInstance().insert("客厅", "2", "小米", 0, 0, 0, "", "610400");
        MyApplication.getInstance().insert("书房", "2", "其他", 0, 0, 0, "", "610499");
        openFromHome(0).findViewById(R.id.powerimg).performClick();
        assertEquals("无红外设备！", ShadowToast.getTextOfLatestToast());
        assertEquals("书房", ((TextView) openFromHome(1).findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
    }

    @Test
    public void touchesOutsideAWedgeOrSlidingOffItSendNothing() {
        FakeIr ir = FakeIr.install();
        MyApplication.getInstance().insert("客厅", "2", "小米", 0, 0, 0, "", "610400");
        Activity box = openFromHome(0);
        RoundMenuView menu = box.findViewById(R.id.okmenu);
        float w = menu.getWidth(), h = menu.getHeight();
        touch(menu, 0.9f, 0.9f);// corner, outside the circle
        drag(menu, w / 2, h * 0.85f, w * 0.15f, h / 2);// down wedge, released on the left one
        drag(menu, w / 2, h / 2, w / 2, h * 0.85f);// centre, released on a wedge
        // None of the three gestures sent anything.
        assertEquals(0, ir.patterns.size());
    }
}
