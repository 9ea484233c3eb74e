/*
 * Robolectric tests that walk through adding a TV box remote screen by screen: brand picker, the
 * add screen's two branches, the key-test screens, naming, and then Home or the missing-device
 * form. Each screen is built from the intent the previous one recorded, using next() and open(),
 * so every step also checks the extras it hands on. pressAndAnswer() performs the long press, the
 * 3-second wait and the answer on the yes/no sheet. FakeIr records each sent pattern and
 * frequency, and one test turns the consumer IR service off entirely.
 */
package com.obrevia.redremote.box;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.aircond.MissingEquipmentActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.MyApplication;
import com.obrevia.redremote.tv.AddTvControlActivity;
import com.obrevia.redremote.tv.CompileTvControlActivity;
import com.obrevia.redremote.tv.TvTestKeyControlActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Adding a TV box remote: picker, on/off branch, key test with its arrows, the yes/no sheet after a
 * long press, naming and saving, and the missing-device form after five failures.
 */
@RunWith(RobolectricTestRunner.class)
public class BoxAddTest {

    /**
     * Builds and sets up whatever activity the intent's component names, so a test can continue
     * from any recorded start. The main looper is idled so work posted during setup has run before
     * views are read. A class that cannot be found becomes an AssertionError.
     */
    private static Activity open(Intent intent) {
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity a = Robolectric.buildActivity(c, intent).setup().get();
            ShadowLooper.idleMainLooper();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Pops the next started intent from the activity's shadow and fails unless it targets
     * expected. Because the intent is popped, a second call sees the start that followed it.
     */
    private static Intent next(Activity a, Class<?> expected) {
        Intent i = Shadows.shadowOf(a).getNextStartedActivity();
        assertEquals(expected.getName(), i.getComponent().getClassName());
        return i;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks the brand at position in the box picker and returns the add screen it opens. */
    private static Activity pick(int position) {
        // A fresh picker is built each time, and position indexes its brand list. For example, 2
        // yields 华为 with brand id 610402, as the first test asserts.
        Activity picker = Robolectric.buildActivity(SelectBoxActivity.class).setup().get();
        ListView list = picker.findViewById(R.id.brandlist);
        Shadows.shadowOf(list).performItemClick(position);
        return open(next(picker, AddBoxRedmoteActivity.class));
    }

    /** Long-presses the test key, waits out the delay and answers the sheet (tv_item1 no, tv_item2 yes). */
    private static void pressAndAnswer(Activity test, int answer) {
        // The reset comes first so that getLatestDialog cannot return a sheet left over from an
        // earlier press.
        ShadowDialog.reset();
        // performLongClick returns true only when a long-click listener consumed the press.
        assertTrue(test.findViewById(R.id.openfan).performLongClick());
        // The sheet appears only after a delay, so the main looper's clock is advanced by 3
        // seconds before it is looked up.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("the yes/no sheet shows after the delay", sheet.isShowing());
        assertEquals("电视是否有响应?", ((TextView) sheet.findViewById(R.id.tv_item3)).getText().toString());
        sheet.findViewById(answer).performClick();
    }

    /**
     * Opens Home from the intent and reads item_name from each child the recycler view currently
     * holds. Only attached children are counted, which covers the single row saved here.
     */
    private static List<String> homeNames(Intent intent) {
        Activity home = open(intent);
        RecyclerView list = home.findViewById(R.id.id_recyclerview);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString());
        }
        return names;
    }

    @Test
    public void onOpensKeyTestOffOpensGuidedTest() {
        FakeIr.install();
        Activity add = pick(2);
        assertEquals("华为", AddBoxRedmoteActivity.tv_remote_name);
        assertEquals("610402", AddBoxRedmoteActivity.brandid);
        // tv_item1 leads to the key test and carries the brand id; tv_item2 leads to the guided
        // test.
        add.findViewById(R.id.tv_item1).performClick();
        Intent on = next(add, TvTestKeyControlActivity.class);
        assertEquals("610402", on.getStringExtra("brandid"));
        add.findViewById(R.id.tv_item2).performClick();
        next(add, AddTvControlActivity.class);
    }

    @Test
    public void arrowsStepThroughTheThreeKeysAndStopAtTheEnds() {
        FakeIr.install();
        Activity add = pick(0);
        add.findViewById(R.id.tv_item1).performClick();
        Activity test = open(next(add, TvTestKeyControlActivity.class));
        String[] keys = {"目录", "静音", "音量+"};
        // right, right, right (stays on 3), left, left, left (stays on 1), right
        int[] clicks = {R.id.right_img, R.id.right_img, R.id.right_img, R.id.left_icon, R.id.left_icon,
                R.id.left_icon, R.id.right_img};
        // shown[i] is the 1-based key number expected after click i. The arrows move by one but
        // clamp at 1 and 3. So after clicks 0 to 2 the values are 2, 3, 3, with the third right
        // staying on 3, and after clicks 3 to 5 they are 2, 1, 1.
        int[] shown = {2, 3, 3, 2, 1, 1, 2};
        assertEquals("目录", text(test, R.id.opentv));
        for (int i = 0; i < clicks.length; i++) {
            test.findViewById(clicks[i]).performClick();
            // keys is 0-based, hence shown[i] - 1. For example, after click 1 it shows 音量+ and
            // 测试按键(3/3).
            assertEquals("click " + i, keys[shown[i] - 1], text(test, R.id.opentv));
            assertEquals("click " + i, "测试按键(" + shown[i] + "/3)", text(test, R.id.test));
        }
    }

    @Test
    public void respondedNamesSavesAndHomeListsIt() {
        FakeIr.install();
        Activity add = pick(2);
        add.findViewById(R.id.tv_item1).performClick();
        Activity test = open(next(add, TvTestKeyControlActivity.class));
        // Answering yes (tv_item2) moves on to the naming screen with type "1".
        pressAndAnswer(test, R.id.tv_item2);
        Intent compile = next(test, CompileTvControlActivity.class);
        assertEquals("1", compile.getStringExtra("type"));
        Activity name = open(compile);
        assertEquals("华为", text(name, R.id.name));
        ((EditText) name.findViewById(R.id.name)).setText("");
        // An empty name is refused with a toast, and no screen is started.
        name.findViewById(R.id.save).performClick();
        assertEquals("请输入遥控器名称", ShadowToast.getTextOfLatestToast());
        assertNull("an empty name is not saved", Shadows.shadowOf(name).getNextStartedActivity());
        ((EditText) name.findViewById(R.id.name)).setText("客厅盒子");
        ((EditText) name.findViewById(R.id.factype)).setText("M3");
        name.findViewById(R.id.save).performClick();
        Intent home = next(name, HomeActivity.class);

        // Saving writes exactly one row. It stores type "2", the brand and brandid from the pick
        // and the typed factype, with stick and shortcut both left at 0.
        List<RemoteDB> rows = MyApplication.getInstance().getSession().getRemoteDBDao().loadAll();
        assertEquals(1, rows.size());
        RemoteDB row = rows.get(0);
        assertEquals("客厅盒子", row.getName());
        assertEquals("2", row.getType());
        assertEquals("华为", row.getBrand());
        assertEquals("610402", row.getBrandid());
        assertEquals("M3", row.getFactype());
        assertEquals(0, row.getStick());
        assertEquals(0, row.getShortcut());
        assertEquals("[客厅盒子]", homeNames(home).toString());
    }

    /** The test key sends the brand's code of the key on screen, at the file's carrier, before the sheet. */
    @Test
    public void guidedTestSendsTheBrandsCodeOfTheShownKey() throws Exception {
        FakeIr ir = FakeIr.install();
        Activity add = pick(2);
        add.findViewById(R.id.tv_item2).performClick();
        Activity test = open(next(add, AddTvControlActivity.class));
        Map<String, int[]> huawei = BoxControlTest.codes("Box_Huawei.json");
        pressAndAnswer(test, R.id.tv_item1);
        // Answering no still leaves the sent pattern in ir.last(). The first key on screen is
        // menu, and one right arrow moves to mute.
        assertArrayEquals(huawei.get("menu"), ir.last());
        test.findViewById(R.id.right_img).performClick();
        pressAndAnswer(test, R.id.tv_item1);
        assertArrayEquals(huawei.get("mute"), ir.last());
        // Only the two long presses sent anything, and the second one used the file's fre carrier.
        assertEquals(2, ir.patterns.size());
        assertEquals(huawei.get("fre")[0], (int) ir.frequencies.get(1));
    }

    /** Leaving the test screen while it waits out its 3 s drops the test: nothing is sent, no sheet. */
    @Test
    public void leavingDuringTheTestSendsNothing() {
        FakeIr ir = FakeIr.install();
        Activity add = pick(2);
        add.findViewById(R.id.tv_item2).performClick();
        // A controller is kept here, unlike with open(), so the activity can be paused, stopped
        // and destroyed by hand.
        ActivityController<AddTvControlActivity> test = Robolectric.buildActivity(
                AddTvControlActivity.class, next(add, AddTvControlActivity.class)).setup();
        ShadowDialog.reset();
        test.get().findViewById(R.id.openfan).performLongClick();
        test.get().onBackPressed();
        test.pause().stop().destroy();
        // The activity is torn down before the 3 seconds pass. Idling afterwards would fire any
        // send or sheet still pending, so the two empty checks show that the test was dropped.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(ir.patterns.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void fiveNoResponsesOnOneKeyOpenTheMissingDeviceForm() {
        FakeIr.install();
        Activity add = pick(3);
        add.findViewById(R.id.tv_item2).performClick();
        Activity test = open(next(add, AddTvControlActivity.class));
        // Four failures on the first key come first. Then the key changes, which restarts the
        // count.
        for (int i = 0; i < 4; i++) {
            pressAndAnswer(test, R.id.tv_item1);
        }
        // changing the key starts the count again
        test.findViewById(R.id.right_img).performClick();
        for (int i = 0; i < 4; i++) {
            pressAndAnswer(test, R.id.tv_item1);
            assertNull("no form before the fifth failure", Shadows.shadowOf(test).getNextStartedActivity());
        }
        // After four failures on the current key, the test label reads 再试一次?.
        assertEquals("再试一次?", text(test, R.id.test));
        // The fifth failure on the same key opens MissingEquipmentActivity with type "2". The form
        // is prefilled with brand 苹果 and type 电视.
        pressAndAnswer(test, R.id.tv_item1);
        Intent missing = next(test, MissingEquipmentActivity.class);
        assertEquals("2", missing.getStringExtra("type"));
        Activity form = open(missing);
        assertEquals("苹果", text(form, R.id.brand));
        assertEquals("电视", text(form, R.id.type));
    }

    @Test
    public void withoutEmitterLongPressOnlyToasts() {
        // The consumer IR service is made unavailable and no FakeIr is installed. The long press
        // then only toasts, and no sheet appears even after the delay.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        Activity add = pick(0);
        add.findViewById(R.id.tv_item1).performClick();
        Activity test = open(next(add, TvTestKeyControlActivity.class));
        ShadowDialog.reset();
        test.findViewById(R.id.openfan).performLongClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("无红外设备！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
