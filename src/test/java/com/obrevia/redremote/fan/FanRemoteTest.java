/*
 * Drives the fan remote through real screens under Robolectric, from picking a brand to testing
 * it, saving it, controlling it and changing its settings. FakeIr stands in for the IR service and
 * records, in send order, each carrier frequency and pulse pattern. Those records are checked
 * against the brand data classes. Each screen change is found by taking the intent the current
 * screen started and building the target activity from it. The one shared store is the database
 * behind MyApplication, which the rows helper reads directly.
 */
package com.obrevia.redremote.fan;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.hardware.IConsumerIrService;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.Parcels;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.aircond.MissingEquipmentActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.redremote.data.fandata.AiMeiTeData;
import com.obrevia.redremote.data.fandata.AocData;
import com.obrevia.redremote.data.fandata.GreeData;
import com.obrevia.redremote.data.fandata.MeiDiData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The fan remote as the app joins it: picker, power test, name and save, Home, control screen,
 * settings and launcher shortcuts, with the IR emitter faked by FakeIr.
 */
@RunWith(RobolectricTestRunner.class)
public class FanRemoteTest {

    // 品牌: brand id, carrier, then kai, guan, sppdx, sppdz, speedd
    private static final Object[][] BRANDS = {
            {"310400", MeiDiData.redsign, MeiDiData.kai, MeiDiData.guan, MeiDiData.sppdx, MeiDiData.sppdz, MeiDiData.speedd},
            {"310401", AocData.redsign, AocData.kai, AocData.guan, AocData.sppdx, AocData.sppdz, AocData.speedd},
            {"310402", GreeData.redsign, GreeData.kai, GreeData.guan, GreeData.sppdx, GreeData.sppdz, GreeData.speedd},
            {"310403", AiMeiTeData.redsign, AiMeiTeData.kai, AiMeiTeData.guan, AiMeiTeData.sppdx, AiMeiTeData.sppdz, AiMeiTeData.speedd},
    };

    // ---- add ----

    @Test
    public void addSendsBrandPowerCodeThenSavesNamedRemoteToHome() {
        FakeIr ir = FakeIr.install();
        FanPowerTestActivity test = powerTest(1);   // AOC
        test.findViewById(R.id.openfan).performLongClick();
        // Together with the next idle, this brackets the delayed send: nothing has gone out at
        // 2900 ms, and it has gone out by 3000 ms.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertTrue("sent before the 3 s delay", ir.patterns.isEmpty());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Picker position 1 is AOC, whose power-on code goes out at 39160 Hz.
        assertSent(ir, 0, 39160, AocData.kai);
        // Answering yes leads to the naming screen, where the brand name is filled in as the
        // default name.
        answer(R.id.tv_item2);   // 有响应

        CompileFanControlActivity compile = follow(test, CompileFanControlActivity.class);
        EditText name = compile.findViewById(R.id.name);
        assertEquals("AOC", name.getText().toString());
        name.setText("客厅风扇");
        compile.findViewById(R.id.save).performClick();
        List<RemoteDB> rows = rows();
        assertEquals(1, rows.size());
        assertEquals("客厅风扇", rows.get(0).getName());
        // Fans are stored with type "3" and the picked brand's id, here AOC's 310401.
        assertEquals("3", rows.get(0).getType());
        assertEquals("AOC", rows.get(0).getBrand());
        assertEquals("310401", rows.get(0).getBrandid());
        assertNotNull(row(follow(compile, HomeActivity.class), "客厅风扇"));
    }

    /** Each answer "no" counts a try (power alternates kai/guan); the fifth opens the missing-device form; leaving resets the count. */
    @Test
    public void fiveNoAnswersOpenMissingDeviceForm() {
        FakeIr ir = FakeIr.install();
        ActivityController<FanPowerTestActivity> c = Robolectric.buildActivity(FanPowerTestActivity.class, pick(0)).setup();
        FanPowerTestActivity test = c.get();
        // Tries k = 0 and 1 count two "no" answers. The pause and resume before k = 2 resets the
        // count, so k = 2 to 6 give the five that open the form, and it appears only after the
        // seventh press.
        for (int k = 0; k < 7; k++) {
            if (k == 2) {
                c.pause().resume();
            }
            test.findViewById(R.id.openfan).performLongClick();
            ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
            // Even tries send kai and odd tries send guan, all at the Midea carrier.
            assertSent(ir, k, MeiDiData.redsign, k % 2 == 0 ? MeiDiData.kai : MeiDiData.guan);
            answer(R.id.tv_item1);   // 没有响应
            if (k < 6) {
                // getNextStartedActivity removes the intent it returns, so null here means no
                // screen has been started since the last check.
                assertNull("form opened after try " + (k + 1), Shadows.shadowOf(test).getNextStartedActivity());
                assertEquals("再试一次?", ((TextView) test.findViewById(R.id.test)).getText().toString());
            }
        }
        MissingEquipmentActivity form = follow(test, MissingEquipmentActivity.class);
        // The form comes prefilled with the device type and the brand picked at position 0.
        assertEquals("风扇", ((TextView) form.findViewById(R.id.type)).getText().toString());
        assertEquals("美的", ((TextView) form.findViewById(R.id.brand)).getText().toString());
    }

    /** Leaving the test screen while it waits out its 3 s drops the test: nothing is sent. */
    @Test
    public void leavingDuringThePowerTestSendsNothing() {
        FakeIr ir = FakeIr.install();
        ActivityController<FanPowerTestActivity> c = Robolectric.buildActivity(FanPowerTestActivity.class, pick(0)).setup();
        c.get().findViewById(R.id.openfan).performLongClick();
        // Back and a full teardown both happen inside the 3 s wait, so the send the long press
        // queued must never reach the emitter.
        c.get().onBackPressed();
        c.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(ir.patterns.isEmpty());
    }

    @Test
    public void withoutEmitterNothingIsSent() {
        // This FakeIr reports no emitter and is registered as the IR binder service by hand
        // instead of through install.
        FakeIr none = new FakeIr() {
            @Override
            public boolean hasIrEmitter() {
                return false;
            }
        };
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, none);
        FanPowerTestActivity test = powerTest(2);
        test.findViewById(R.id.openfan).performLongClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("无红外设备！", ShadowToast.getTextOfLatestToast());
        // The missing emitter stops the test before the question sheet appears, so no dialog was
        // ever created.
        assertNull("asked without sending", ShadowDialog.getLatestDialog());

        // A saved Gree fan at Home row 0 shows that the control screen also only toasts, for both
        // power and speed.
        MyApplication.getInstance().insert("风扇", "3", "格力", 0, 0, 0, "", "310402");
        FanControlDetailActivity control = open(0);
        control.findViewById(R.id.powerimg).performClick();
        control.findViewById(R.id.wind_speed).performClick();
        assertEquals("无红外设备！", ShadowToast.getTextOfLatestToast());
        assertTrue(none.patterns.isEmpty());
    }

    // ---- control ----

    /** Per brand: power alternates on/off, speed cycles 1-3 then wraps, all at the brand's carrier. */
    @Test
    @Config(qualifiers = "h1000dp")   // all four rows on Home at once
    public void controlSendsEachBrandsPowerAndSpeedCodes() {
        FakeIr ir = FakeIr.install();
        for (Object[] b : BRANDS) {
            // The brand name is left empty and the name carries the brand id, so the title check
            // below tells the four rows apart.
            MyApplication.getInstance().insert("风扇" + b[0], "3", "", 0, 0, 0, "", (String) b[0]);
        }
        for (int n = 0; n < BRANDS.length; n++) {
            Object[] b = BRANDS[n];
            FanControlDetailActivity control = open(n);
            assertEquals("风扇" + b[0], ((TextView) control.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
            // ir keeps every send from earlier brands, so this brand's sends are counted from this
            // index.
            int from = ir.patterns.size();
            for (int k = 0; k < 3; k++) {
                control.findViewById(R.id.powerimg).performClick();
            }
            for (int k = 0; k < 4; k++) {
                control.findViewById(R.id.wind_speed).performClick();
            }
            // These are indexes into the brand row. Three power taps give kai(2), guan(3), kai(2).
            // Four speed taps give sppdx(4), sppdz(5), speedd(6), then wrap back to sppdx(4).
            int[] expect = {2, 3, 2, 4, 5, 6, 4};
            assertEquals(from + expect.length, ir.patterns.size());
            for (int k = 0; k < expect.length; k++) {
                assertSent(ir, from + k, (Integer) b[1], (int[]) b[expect[k]]);
            }
        }
    }

    // ---- settings ----

    @Test
    public void settingsEditSavesNameAndModel() {
        FakeIr.install();
        FanSettingActivity setting = settings("风扇", 0);
        setting.findViewById(R.id.compile).performClick();
        CompileFanControlActivity compile = follow(setting, CompileFanControlActivity.class);
        EditText name = compile.findViewById(R.id.name);
        // The edit screen opens with the saved name.
        assertEquals("风扇", name.getText().toString());
        name.setText("卧室风扇");
        ((EditText) compile.findViewById(R.id.factype)).setText("FS40");
        compile.findViewById(R.id.save).performClick();
        RemoteDB row = rows().get(0);
        assertEquals("卧室风扇", row.getName());
        assertEquals("FS40", row.getFactype());
        // Editing the name and model leaves the brand id the settings screen was opened with
        // unchanged.
        assertEquals("310402", row.getBrandid());
        assertNotNull(row(follow(compile, HomeActivity.class), "卧室风扇"));
    }

    /** Pinning one remote unpins the others and moves it to the top of Home; unpinning saves 0. */
    @Test
    public void settingsPinIsExclusiveAndMovesToTop() {
        FakeIr.install();
        // This already pinned row is inserted first, so the fan under test is row 1 in the table
        // and on Home.
        MyApplication.getInstance().insert("旧置顶", "3", "", 0, 1, 0, "", "310401");
        FanSettingActivity setting = settings("风扇", 1);
        setting.findViewById(R.id.homebutn).performClick();
        // Pinning the new fan cleared the old pin in the database, not only on screen.
        assertEquals(0, rows().get(0).getStick());
        assertEquals(1, rows().get(1).getStick());
        // The control screen's static record is updated as well, which is the record the edit
        // screen later saves from.
        assertEquals(1, FanControlDetailActivity.mdata.getStick());
        // A freshly built Home lists the newly pinned fan as its first child, ahead of the earlier
        // row.
        RecyclerView list = Robolectric.buildActivity(HomeActivity.class).setup().get().findViewById(R.id.id_recyclerview);
        assertEquals("风扇", ((TextView) list.getChildAt(0).findViewById(R.id.item_name)).getText().toString());
        setting.findViewById(R.id.homebutn).performClick();
        // A second tap on the same button stores stick 0 for the fan.
        assertEquals(0, rows().get(1).getStick());
    }

    /** The edit screen gets the settings' record, so saving a new name keeps the pin just set. */
    @Test
    public void settingsPinIsKeptWhenEdited() {
        FakeIr.install();
        FanSettingActivity setting = settings("风扇", 0);
        setting.findViewById(R.id.homebutn).performClick();
        setting.findViewById(R.id.compile).performClick();
        CompileFanControlActivity compile = follow(setting, CompileFanControlActivity.class);
        ((EditText) compile.findViewById(R.id.name)).setText("卧室风扇");
        compile.findViewById(R.id.save).performClick();
        // Saving from the edit screen writes stick 1, which comes from the record the pin tap
        // updated.
        assertEquals(1, rows().get(0).getStick());
    }

    /** The shortcut switch saves the flag and pins a launcher shortcut that opens the control screen with the brand's codes. */
    @Test
    public void settingsShortcutSwitchPinsWorkingShortcut() {
        FakeIr ir = FakeIr.install();
        FanSettingActivity setting = settings("风扇", 0);
        setting.findViewById(R.id.shortcut).performClick();
        // The switch writes the shortcut column straight away, and a second tap below writes 0.
        assertEquals(1, rows().get(0).getShortcut());
        List<ShortcutInfo> pinned = setting.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The one pinned shortcut carries the intent checked by assertOpensControl.
        assertOpensControl(ir, pinned.get(0).getIntent());
        setting.findViewById(R.id.shortcut).performClick();
        assertEquals(0, rows().get(0).getShortcut());
    }

    /** "Add to desktop" pins one shortcut (callback receiver declared), the pinned one works, a second tap finds it pinned. */
    @Test
    public void settingsPinnedShortcutOpensControlAndIsNotDuplicated() throws Exception {
        FakeIr ir = FakeIr.install();
        FanSettingActivity setting = settings("风扇", 0);
        setting.findViewById(R.id.addshortcut).performClick();
        assertEquals("添加快捷方式成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, rows().get(0).getShortcut());
        ShortcutManager sm = setting.getSystemService(ShortcutManager.class);
        List<ShortcutInfo> pinned = sm.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The shortcut id is the remote's name followed by its row id, here "风扇" plus that row's
        // id.
        assertEquals("风扇" + rows().get(0).getId(), pinned.get(0).getId());
        assertOpensControl(ir, pinned.get(0).getIntent());

        // A second tap finds the shortcut by that id and only toasts, so the pinned count stays at
        // one.
        setting.findViewById(R.id.addshortcut).performClick();
        assertEquals("快捷方式已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sm.getPinnedShortcuts().size());
        // getReceiverInfo throws NameNotFoundException when the receiver is not declared, which
        // fails this test through its throws clause.
        setting.getPackageManager().getReceiverInfo(new ComponentName(setting, FanSettingActivity.MyReceiver.class), 0);
    }

    @Test
    public void settingsDeleteAsksThenRemoves() {
        FakeIr.install();
        FanSettingActivity setting = settings("风扇", 0);
        setting.findViewById(R.id.delete).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The confirmation sheet quotes the remote's name.
        assertEquals("确定要删除 “风扇” 吗?", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        // tv_item1 cancels and keeps the row. tv_item2, below, confirms and deletes it.
        sheet.findViewById(R.id.tv_item1).performClick();   // 取消
        assertEquals(1, rows().size());
        setting.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_item2).performClick();
        assertTrue(rows().isEmpty());
        HomeActivity home = follow(setting, HomeActivity.class);
        // After the only remote is deleted, Home shows its empty state.
        assertEquals(View.VISIBLE, home.findViewById(R.id.nonefac).getVisibility());
    }

    // ---- helpers ----

    /** Picker -> tap the brand at position -> FanPowerTestActivity. */
    private static FanPowerTestActivity powerTest(int position) {
        // The position indexes the picker's brand list in the same order as BRANDS, with 0 for
        // Midea, 1 for AOC and 2 for Gree.
        return Robolectric.buildActivity(FanPowerTestActivity.class, pick(position)).setup().get();
    }

    private static Intent pick(int position) {
        SelectFanActivity picker = Robolectric.buildActivity(SelectFanActivity.class).setup().get();
        ((ListView) picker.findViewById(R.id.brandlist)).performItemClick(null, position, position);
        // Only the intent is returned, so each caller decides how to build the power test screen
        // from it.
        return next(picker, FanPowerTestActivity.class);
    }

    /** The started intent, checked for its target, before it is started. */
    private static Intent next(Activity from, Class<? extends Activity> to) {
        // Taking the started intent also removes it, so two calls for the same start fail the
        // second time.
        Intent i = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", i);
        assertEquals(to.getName(), i.getComponent().getClassName());
        return i;
    }

    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        // setup runs the target through create, start and resume, with the intent first passed
        // through Parcels.asOnAPhone.
        return Robolectric.buildActivity(to, Parcels.asOnAPhone(next(from, to))).setup().get();
    }

    /** The question sheet of the power test, answered. */
    private static void answer(int id) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        // The sheet must be showing before the answer, and the click must dismiss it.
        assertTrue(sheet.isShowing());
        assertEquals("风扇是否有响应?", ((TextView) sheet.findViewById(R.id.tv_item3)).getText().toString());
        sheet.findViewById(id).performClick();
        assertFalse(sheet.isShowing());
    }

    private static List<RemoteDB> rows() {
        return MyApplication.getInstance().getSession().getRemoteDBDao().loadAll();
    }

    /**
     * Only laid-out children are searched, so a row below the visible height is reported as null.
     */
    private static View row(HomeActivity home, String name) {
        RecyclerView list = home.findViewById(R.id.id_recyclerview);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i);
            if (name.equals(((TextView) v.findViewById(R.id.item_name)).getText().toString())) {
                return v;
            }
        }
        return null;
    }

    /** Home -> tap row n -> FanControlDetailActivity. */
    private static FanControlDetailActivity open(int n) {
        // Each call builds a new Home that reads the database again, so rows saved by earlier
        // steps are present.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((RecyclerView) home.findViewById(R.id.id_recyclerview)).getChildAt(n).performClick();
        return follow(home, FanControlDetailActivity.class);
    }

    /** A saved Gree fan named name (row n on Home), its control screen, then its settings. */
    private static FanSettingActivity settings(String name, int n) {
        // Each call adds a row, so n must match where this fan lands on Home among rows already
        // inserted.
        MyApplication.getInstance().insert(name, "3", "格力", 0, 0, 0, "", "310402");
        FanControlDetailActivity control = open(n);
        control.findViewById(R.id.layout_title_bar_right_iv).performClick();
        return follow(control, FanSettingActivity.class);
    }

    /** A shortcut intent started as the launcher would: the Gree fan's control screen sending Gree codes. */
    private static void assertOpensControl(FakeIr ir, Intent shortcut) {
        assertEquals(FanControlDetailActivity.class.getName(), shortcut.getComponent().getClassName());
        FanControlDetailActivity control = Robolectric.buildActivity(FanControlDetailActivity.class, shortcut).setup().get();
        assertEquals("风扇", ((TextView) control.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
        int from = ir.patterns.size();
        control.findViewById(R.id.powerimg).performClick();
        control.findViewById(R.id.wind_speed).performClick();
        // The first power tap sends Gree's power-on code, and the first speed tap sends its first
        // speed step.
        assertSent(ir, from, GreeData.redsign, GreeData.kai);
        assertSent(ir, from + 1, GreeData.redsign, GreeData.sppdx);
    }

    private static void assertSent(FakeIr ir, int n, int carrier, int[] pattern) {
        // Checking the size first turns a missing send into a readable failure instead of an index
        // error.
        assertTrue("nothing sent as #" + n, ir.patterns.size() > n);
        assertEquals(carrier, (int) ir.frequencies.get(n));
        assertArrayEquals(pattern, ir.patterns.get(n));
    }
}
