/*
 * Robolectric tests of the box remote's settings screen. Before each test two rows are saved, and
 * the settings are reached from the second Home row through its control screen's title bar, with
 * the start intent passed through Parcels.asOnAPhone. Each test drives one row and checks the
 * result in one of several places: rows read back by row(), the static record on
 * BoxControlDetailActivity, ShortcutManager's pinned shortcuts, or the Home start checked by
 * assertHome(). assertOpensHuaweiControl() launches a shortcut's intent and checks that power
 * sends 华为's code from its asset file.
 */
package com.obrevia.redremote.box;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.Parcels;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.redremote.data.boxdata.Box_Data;
import com.obrevia.redremote.tv.CompileTvControlActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The box remote's settings, opened from its control screen: edit, pin, shortcut toggle, add-shortcut
 * row (and what the launcher shortcut opens), delete.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxSettingTest {

    private FakeIr ir;
    private Activity settings;

    /** "客厅" (小米) is pinned and so listed first; the settings are those of "书房" (华为). */
    @Before
    public void openSettingsOfSecondRemote() {
        // A new recorder is installed before each test, so ir.last() only reflects sends from the
        // current test.
        ir = FakeIr.install();
        MyApplication.getInstance().insert("客厅", "2", "小米", 0, 1, 0, "", "610400");
        MyApplication.getInstance().insert("书房", "2", "华为", 0, 0, 0, "", "610402");
        Activity box = BoxControlTest.openFromHome(1);
        box.findViewById(R.id.layout_title_bar_right_iv).performClick();
        Intent intent = Shadows.shadowOf(box).getNextStartedActivity();
        assertEquals(BoxSettingActivity.class.getName(), intent.getComponent().getClassName());
        settings = Robolectric.buildActivity(BoxSettingActivity.class, Parcels.asOnAPhone(intent)).setup().get();
    }

    /**
     * Scans every row for the name and returns the first match. It returns null when none matches,
     * which the rename and delete checks rely on.
     */
    private static RemoteDB row(String name) {
        for (RemoteDB r : MyApplication.getInstance().getSession().getRemoteDBDao().loadAll()) {
            if (r.getName().equals(name)) {
                return r;
            }
        }
        return null;
    }

    /**
     * Pops the next start and requires it to be Home with FLAG_ACTIVITY_CLEAR_TOP set.
     */
    private void assertHome(Activity from) {
        Intent home = Shadows.shadowOf(from).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    /** Starts a shortcut's intent as the launcher would and checks power sends 华为's code. */
    private void assertOpensHuaweiControl(Intent shortcut) throws Exception {
        assertEquals("610402", shortcut.getStringExtra("brandid"));
        // Box_Data.power is emptied first. The check below can then pass only if the new screen
        // loads the brand's codes itself, not if it reuses what earlier screens left in that
        // static field.
        Box_Data.power = new int[0];
        Activity box = Robolectric.buildActivity(BoxControlDetailActivity.class, shortcut).setup().get();
        assertEquals("书房", ((TextView) box.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
        box.findViewById(R.id.powerimg).performClick();
        assertArrayEquals(BoxControlTest.codes("Box_Huawei.json").get("power"), ir.last());
    }

    @Test
    public void editRenamesTheRemote() {
        settings.findViewById(R.id.compile).performClick();
        Intent intent = Shadows.shadowOf(settings).getNextStartedActivity();
        assertEquals(CompileTvControlActivity.class.getName(), intent.getComponent().getClassName());
        // The edit screen is opened with type "2".
        assertEquals("2", intent.getStringExtra("type"));
        Activity edit = Robolectric.buildActivity(CompileTvControlActivity.class, intent).setup().get();
        EditText name = edit.findViewById(R.id.name);
        assertEquals("书房", name.getText().toString());
        name.setText("卧室");
        ((EditText) edit.findViewById(R.id.factype)).setText("Q22");
        edit.findViewById(R.id.save).performClick();
        assertHome(edit);
        // The rename updates the row in place. 书房 is gone, 卧室 keeps its brandid and takes the new
        // factype, and the row count stays at 2.
        assertNull(row("书房"));
        assertEquals("Q22", row("卧室").getFactype());
        assertEquals("610402", row("卧室").getBrandid());
        assertEquals(2, MyApplication.getInstance().getSession().getRemoteDBDao().count());
    }

    @Test
    public void pinMakesItTheOnlyPinnedRemote() {
        settings.findViewById(R.id.homebutn).performClick();
        assertEquals(1, row("书房").getStick());
        assertEquals(0, row("客厅").getStick());
        // The pin also reaches the static record, and a freshly built Home lists 书房 first.
        assertEquals(1, BoxControlDetailActivity.mdata.getStick());
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertEquals("书房", HomeActivity.remoteList.get(0).getName());

        // A second tap unpins 书房. 客厅 is not re-pinned, so no row is pinned afterwards.
        settings.findViewById(R.id.homebutn).performClick();
        assertEquals(0, row("书房").getStick());
        assertEquals(0, row("客厅").getStick());
    }

    /** The edit screen gets the settings' record, so saving a new name keeps the pin just set. */
    @Test
    public void pinIsKeptWhenTheRemoteIsEdited() {
        settings.findViewById(R.id.homebutn).performClick();
        settings.findViewById(R.id.compile).performClick();
        // This intent also goes through asOnAPhone, as the settings intent did in setup.
        Intent intent = Parcels.asOnAPhone(Shadows.shadowOf(settings).getNextStartedActivity());
        Activity edit = Robolectric.buildActivity(CompileTvControlActivity.class, intent).setup().get();
        ((EditText) edit.findViewById(R.id.name)).setText("卧室");
        edit.findViewById(R.id.save).performClick();
        assertEquals(1, row("卧室").getStick());
    }

    @Test
    public void shortcutToggleStoresFlagAndPinsTheShortcut() throws Exception {
        settings.findViewById(R.id.shortcut).performClick();
        assertEquals(1, row("书房").getShortcut());
        assertEquals(1, BoxControlDetailActivity.mdata.getShortcut());
        // Here the toggle pins one shortcut through ShortcutManager, where the air settings test
        // saw a launcher broadcast.
        List<ShortcutInfo> pinned = settings.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals(1, pinned.size());
        assertOpensHuaweiControl(pinned.get(0).getIntent());

        settings.findViewById(R.id.shortcut).performClick();
        assertEquals(0, row("书房").getShortcut());
    }

    @Test
    public void addShortcutRowPinsOnceAndTheShortcutOpensTheControl() throws Exception {
        ShortcutManager manager = settings.getSystemService(ShortcutManager.class);
        settings.findViewById(R.id.addshortcut).performClick();
        assertEquals(1, row("书房").getShortcut());
        assertEquals("添加快捷方式成功", ShadowToast.getTextOfLatestToast());
        List<ShortcutInfo> pinned = manager.getPinnedShortcuts();
        assertEquals(1, pinned.size());
        // The shortcut id is the name followed by the row id; for example, 书房 with id 2 would give
        // "书房2".
        assertEquals("书房" + row("书房").getId(), pinned.get(0).getId());

        // A second tap is refused with 快捷方式已存在 and pins nothing new.
        settings.findViewById(R.id.addshortcut).performClick();
        assertEquals("快捷方式已存在", ShadowToast.getTextOfLatestToast());
        assertEquals(1, manager.getPinnedShortcuts().size());
        assertOpensHuaweiControl(pinned.get(0).getIntent());
    }

    @Test
    public void deleteAsksThenRemovesAndReturnsHome() {
        settings.findViewById(R.id.delete).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除 “书房” 吗?", ((TextView) sheet.findViewById(R.id.title)).getText().toString());
        // Cancel (tv_item1) keeps the row and starts nothing.
        sheet.findViewById(R.id.tv_item1).performClick();
        assertNotNull("cancel keeps it", row("书房"));
        assertNull(Shadows.shadowOf(settings).getNextStartedActivity());

        settings.findViewById(R.id.delete).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_item2).performClick();
        // Confirming removes only 书房, leaves 客厅, and returns Home.
        assertNull(row("书房"));
        assertNotNull(row("客厅"));
        assertHome(settings);
    }
}
