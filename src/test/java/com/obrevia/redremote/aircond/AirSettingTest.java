/*
 * Robolectric tests of the air-conditioner settings screen. Each test saves one remote through
 * AirScreens.openSaved and taps the control screen's title-bar icon to reach SettingActivity. It
 * then drives one row of that screen: the shortcut toggle, the pin toggle, the delete sheet or the
 * feedback form. The checks read the stored row back through stored() and look at what the screen
 * broadcast or started. Broadcasts come from the application's shadow, so the launcher request can
 * be counted across steps.
 */
package com.obrevia.redremote.aircond;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.data.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.obrevia.redremote.aircond.AirScreens.follow;
import static com.obrevia.redremote.aircond.AirScreens.openSaved;
import static com.obrevia.redremote.aircond.AirScreens.stored;
import static com.obrevia.redremote.aircond.AirScreens.submitForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 空调设置: opened from the remote's control screen. */
@RunWith(RobolectricTestRunner.class)
public class AirSettingTest {

    /**
     * Installs the fake emitter before the control screen opens, then follows the title-bar tap to
     * SettingActivity. Every test starts here, so each works on one remote saved under the given
     * name with brand 格力.
     */
    private static SettingActivity settings(String name) {
        FakeIr.install();
        AirControlDetailActivity air = openSaved(name, "格力", "510400");
        air.findViewById(R.id.layout_title_bar_right_iv).performClick();
        return follow(air, SettingActivity.class);
    }

    /**
     * Returns every broadcast sent so far. The list grows over a test, so its size is checked
     * after each step rather than only once.
     */
    private static List<Intent> broadcasts() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
    }

    @Test
    public void shortcutToggleStoresFlagAndAsksLauncher() {
        SettingActivity set = settings("客厅");
        ToggleButton shortcut = set.findViewById(R.id.shortcut);
        assertFalse(shortcut.isChecked());
        // Turning the toggle on must update both the stored row and the static record held by the
        // control screen, and it must send exactly one install broadcast.
        shortcut.performClick();
        assertEquals(1, stored("客厅").getShortcut());
        assertEquals(1, AirControlDetailActivity.mdata.getShortcut());
        assertEquals(1, broadcasts().size());
        Intent install = broadcasts().get(0);
        assertEquals("com.android.launcher.action.INSTALL_SHORTCUT", install.getAction());
        assertEquals("客厅", install.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        assertNotNull(install.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT));
        // Turning it off clears the stored flag but sends no second broadcast, so the count stays
        // at one.
        shortcut.performClick();
        assertEquals(0, stored("客厅").getShortcut());
        assertEquals(1, broadcasts().size());
    }

    /** Pinning is exclusive: the remote pinned before is unpinned. */
    @Test
    public void pinToggleStoresStick() {
        // 卧室 is inserted already pinned: the fifth argument is the stick flag, set to 1. This lets
        // the test see that pinning 客厅 unpins it.
        MyApplication.getInstance().insert("卧室", "1", "格力", 0, 1, 0, "", "510400");
        SettingActivity set = settings("客厅");
        ToggleButton pin = set.findViewById(R.id.homebutn);
        assertFalse(pin.isChecked());
        pin.performClick();
        assertEquals(1, stored("客厅").getStick());
        assertEquals(0, stored("卧室").getStick());
        pin.performClick();
        assertEquals(0, stored("客厅").getStick());
    }

    @Test
    public void deleteAsksThenRemovesAndGoesHome() {
        SettingActivity set = settings("客厅");
        set.findViewById(R.id.delete).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除 “客厅” 吗?", ((TextView) ask.findViewById(R.id.title)).getText().toString());
        // tv_item1 is the cancel choice. It closes the sheet, keeps the row and starts nothing.
        ask.findViewById(R.id.tv_item1).performClick();
        assertFalse(ask.isShowing());
        assertNotNull(stored("客厅"));
        assertNull(Shadows.shadowOf(set).getNextStartedActivity());
        set.findViewById(R.id.delete).performClick();
        // tv_item2 confirms. The row is removed and Home is started with FLAG_ACTIVITY_CLEAR_TOP.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_item2).performClick();
        assertNull(stored("客厅"));
        assertTrue((Shadows.shadowOf(set).peekNextStartedActivity().getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        HomeActivity home = follow(set, HomeActivity.class);
        // With the only remote gone, the rebuilt Home shows its nonefac view.
        assertEquals(View.VISIBLE, home.findViewById(R.id.nonefac).getVisibility());
    }

    @Test
    public void problemFeedbackOpensTheForm() {
        SettingActivity set = settings("客厅");
        set.findViewById(R.id.questioncommt).performClick();
        // The feedback row must open QuestionfeedbackActivity, which is then handed to the shared
        // submitForm helper with its field id and prompt text.
        submitForm(follow(set, QuestionfeedbackActivity.class), R.id.fedback, "请输入问题描述");
    }
}
