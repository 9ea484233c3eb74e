/*
 * Exercises Home against the database held by MyApplication. home() writes the remotes before the
 * activity is set up, so the first load already sees them, and it keeps the controller so reload()
 * can pause and resume the same Home. The row helpers read the RecyclerView's laid-out children as
 * TextViews, and stored() clears the DAO session first so each read comes from the database
 * instead of cached entities. Sheet and dialog clicks idle the main looper after each tap, so
 * posted list updates are done before anything is asserted.
 */
package com.obrevia.redremote.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.aircond.AirControlDetailActivity;
import com.obrevia.redremote.aircond.CompileAirCongActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.box.BoxControlDetailActivity;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.redremote.fan.CompileFanControlActivity;
import com.obrevia.redremote.fan.FanControlDetailActivity;
import com.obrevia.redremote.tv.CompileTvControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Home: the saved remotes from the database, a tap opening the remote's screen, and the long-press
 * sheet (delete, edit, pin / unpin).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private ActivityController<HomeActivity> controller;

    /**
     * Brand code per type, indexed by type minus one: type 1 takes the first entry and type 3 the
     * last.
     */
    private static final String[] BRANDS = {"510400", "610400", "310400"};

    /** Saves remotes as name:type:stick (type 1 air conditioner, 2 TV box, 3 fan), then starts Home. */
    private HomeActivity home(String... remotes) {
        for (String r : remotes) {
            String[] f = r.split(":");
            // "B:2:1" saves B as type 2 with stick 1 and the second brand code; the other columns
            // always get the same fixed values.
            MyApplication.getInstance().insert(f[0], f[1], "brand", 0, Integer.parseInt(f[2]), 0, "",
                    BRANDS[Integer.parseInt(f[1]) - 1]);
        }
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // Idling lets any work Home posted while loading run before the list is read.
        ShadowLooper.idleMainLooper();
        return controller.get();
    }

    /** The names of the rows on screen, top to bottom. */
    private static List<String> rows(HomeActivity home) {
        RecyclerView list = home.findViewById(R.id.id_recyclerview);
        List<String> names = new ArrayList<>();
        // getChildCount counts laid-out children only, so this reads the rows on screen, not the
        // whole adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i)).getText().toString());
        }
        return names;
    }

    private static View row(HomeActivity home, int i) {
        return ((RecyclerView) home.findViewById(R.id.id_recyclerview)).getChildAt(i);
    }

    /** Long-presses row i and returns the sheet it opens. */
    private static Dialog sheet(HomeActivity home, int i) {
        row(home, i).performLongClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Leaves Home and comes back: onResume reloads the list from the database. */
    private void reload() {
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    private static List<RemoteDB> stored() {
        // Clearing the session drops its cached entities, so loadAll reads what the database now
        // holds.
        MyApplication.getInstance().getSession().clear();
        return MyApplication.getInstance().getSession().getRemoteDBDao().loadAll();
    }

    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void noRemotesShowsTheEmptyText() {
        HomeActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.nonefac).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.id_recyclerview).getVisibility());
    }

    @Test
    public void savedRemotesAreListedPinnedFirst() {
        HomeActivity home = home("A:1:0", "B:2:1", "C:3:0");
        assertEquals(View.GONE, home.findViewById(R.id.nonefac).getVisibility());
        // B is the only pinned remote, so it leads; A and C keep the order they were saved in.
        assertEquals(Arrays.asList("B", "A", "C"), rows(home));
    }

    @Test
    public void tapOpensTheScreenOfTheRemotesKindWithTheRecord() {
        FakeIr.install();
        HomeActivity home = home("Air:1:0", "Box:2:0", "Fan:3:0");
        Class<?>[] screens = {AirControlDetailActivity.class, BoxControlDetailActivity.class, FanControlDetailActivity.class};
        // With none pinned the rows stay in save order, so row i pairs with screens[i]; each
        // screen is built from the tap's intent and must show the row's name as its title.
        for (int i = 0; i < 3; i++) {
            row(home, i).performClick();
            Intent intent = next(home);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("1", intent.getStringExtra("types"));
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(rows(home).get(i), ((TextView) screen.findViewById(R.id.layout_title_bar_title_tv)).getText().toString());
        }
    }

    @Test
    public void deleteAsksThenRemovesTheRowFromDatabaseAndList() {
        HomeActivity home = home("A:1:0", "B:2:0");
        Dialog sheet = sheet(home, 1);
        assertEquals("B", text(sheet, R.id.title));
        // In the sheet the first item asks to delete; in the question dialog the first item
        // cancels and the second deletes.
        click(sheet, R.id.tv_item1);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要删除 “B” 吗?", text(ask, R.id.title));
        click(ask, R.id.tv_item1); // 取消
        assertEquals(2, stored().size());

        click(sheet(home, 1), R.id.tv_item1);
        click(ShadowDialog.getLatestDialog(), R.id.tv_item2); // 删除
        assertEquals("A", stored().get(0).getName());
        assertEquals(1, stored().size());
        assertEquals(Arrays.asList("A"), rows(home));

        // Deleting the last remote must switch Home from the list to the empty text without a
        // reload.
        click(sheet(home, 0), R.id.tv_item1);
        click(ShadowDialog.getLatestDialog(), R.id.tv_item2);
        assertEquals(0, stored().size());
        assertEquals(View.VISIBLE, home.findViewById(R.id.nonefac).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.id_recyclerview).getVisibility());
    }

    @Test
    public void editOpensTheCompileScreenOfTheKind() {
        HomeActivity home = home("Air:1:0", "Box:2:0", "Fan:3:0");
        Class<?>[] screens = {CompileAirCongActivity.class, CompileTvControlActivity.class, CompileFanControlActivity.class};
        for (int i = 0; i < 3; i++) {
            // The sheet's second item is edit; the compile screen built from its intent must show
            // the row's name in its name field.
            click(sheet(home, i), R.id.tv_item2);
            Intent intent = next(home);
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            assertEquals("2", intent.getStringExtra("type"));
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            assertEquals(rows(home).get(i), ((TextView) screen.findViewById(R.id.name)).getText().toString());
        }
    }

    @Test
    public void pinMakesTheRemoteTheOnlyPinnedOneAndFirstUnpinClearsIt() {
        HomeActivity home = home("A:1:0", "B:2:1", "C:3:0");
        // Rows are B, A, C here, so index 2 is C, whose sheet offers to pin.
        Dialog sheet = sheet(home, 2);
        assertEquals("置顶", text(sheet, R.id.tv_item3));
        click(sheet, R.id.tv_item3);
        for (RemoteDB r : stored()) {
            // Pinning C unpins B, so exactly one record has stick 1.
            assertEquals(r.getName(), r.getName().equals("C") ? 1 : 0, r.getStick());
        }
        // B falls back among the unpinned in save order, giving C, A, B both at once and after a
        // reload.
        assertEquals(Arrays.asList("C", "A", "B"), rows(home));
        reload();
        assertEquals(Arrays.asList("C", "A", "B"), rows(home));

        // C now leads, and its sheet shows the other label for item 3.
        sheet = sheet(home, 0);
        assertEquals("取消置顶", text(sheet, R.id.tv_item3));
        click(sheet, R.id.tv_item3);
        for (RemoteDB r : stored()) {
            assertEquals(r.getName(), 0, r.getStick());
        }
        assertEquals("at once in the order a reload gives", Arrays.asList("A", "B", "C"), rows(home));
        reload();
        assertEquals(Arrays.asList("A", "B", "C"), rows(home));
    }

    @Test
    public void backOnceShowsPressAgainForTwoSeconds() {
        HomeActivity home = home();
        // Counting from the current total keeps any toast from Home's own start-up out of the
        // check.
        int before = ShadowToast.shownToastCount();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // onKeyDown is called directly, so this checks Home's back handling without the
        // framework's key dispatch.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次，退出应用", ShadowToast.getTextOfLatestToast());
        // after two seconds the window closes: the next press warns again instead of ending the process
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        home.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        // A count, not the latest text, is compared, since both toasts carry the same text.
        assertEquals(before + 2, ShadowToast.shownToastCount());
        assertFalse(home.isFinishing());
    }
}
