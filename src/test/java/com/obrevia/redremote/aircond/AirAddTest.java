/*
 * Robolectric tests of adding an air-conditioner remote. A brand is picked from the picker, then a
 * long press sends one power code through the FakeIr service, and a question sheet asks whether
 * the unit responded. A yes goes on to naming and saving, and the saved remote then shows up on
 * Home. Too many failed tries, or a try count past 20, open the missing-device form. Other tests
 * cover leaving the screen mid-test and running with no IR service.
 */
package com.obrevia.redremote.aircond;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.bean.RemoteDB;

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

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.obrevia.redremote.aircond.AirScreens.code;
import static com.obrevia.redremote.aircond.AirScreens.follow;
import static com.obrevia.redremote.aircond.AirScreens.row;
import static com.obrevia.redremote.aircond.AirScreens.stored;
import static com.obrevia.redremote.aircond.AirScreens.submitForm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 添加空调: brand picker, the power-code test with its question, naming and the missing-device form. */
@RunWith(RobolectricTestRunner.class)
public class AirAddTest {

    /** Picks the brand in the air-conditioner picker and opens the add screen it starts. */
    private static AddAircondControlActivity pick(String brand) {
        // The brand's position comes from the aircond_names array, which assumes the list shows
        // brands in that array's order. A brand not in the array gives position -1.
        SelectAircondActivity picker = Robolectric.buildActivity(SelectAircondActivity.class).setup().get();
        ListView list = picker.findViewById(R.id.brandlist);
        String[] names = picker.getResources().getStringArray(R.array.aircond_names);
        // Calling performItemClick on the ListView itself fires the item listener with no row
        // view.
        list.performItemClick(null, Arrays.asList(names).indexOf(brand), 0);
        return follow(picker, AddAircondControlActivity.class);
    }

    /** Long-presses the test button and lets the ripple run its 3 s; returns the question sheet. */
    private static Dialog test(AddAircondControlActivity add) {
        // The latest dialog is recorded first, so if it is still the latest afterwards no sheet
        // was shown, and this returns null.
        Dialog before = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.openair).performLongClick();
        // Moves the main looper clock 3 seconds ahead so the delayed send and the sheet that
        // follows it both run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Dialog sheet = ShadowDialog.getLatestDialog();
        return sheet == before ? null : sheet;
    }

    @Test
    public void respondedCodeNamedAndSavedIsListedOnHome() throws Exception {
        FakeIr ir = FakeIr.install();
        AddAircondControlActivity add = pick("格力");
        Dialog sheet = test(add);
        assertEquals(1, ir.patterns.size());
        // The IR service gets a 38000 Hz carrier for the frame.
        assertEquals(38000, (int) ir.frequencies.get(0));
        assertTrue(Arrays.equals(code("Gree.json", "open"), ir.last()));
        assertEquals("空调是否有响应?", ((TextView) sheet.findViewById(R.id.tv_item3)).getText().toString());
        // tv_item2 is the yes answer, since it leads on to the naming screen.
        sheet.findViewById(R.id.tv_item2).performClick();
        CompileAirCongActivity compile = follow(add, CompileAirCongActivity.class);
        // The name field starts out filled with the brand name.
        assertEquals("格力", ((EditText) compile.findViewById(R.id.name)).getText().toString());
        ((EditText) compile.findViewById(R.id.name)).setText("客厅空调");
        compile.findViewById(R.id.save).performClick();
        // Peeking leaves the intent queued, so follow below can still take it.
        Intent home = Shadows.shadowOf(compile).peekNextStartedActivity();
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        HomeActivity shown = follow(compile, HomeActivity.class);
        assertNotNull(row(shown, "客厅空调"));
        RemoteDB saved = stored("客厅空调");
        // Type "1" is the same type openSaved inserts for air-conditioner remotes.
        assertEquals("1", saved.getType());
        assertEquals("格力", saved.getBrand());
        assertEquals("510400", saved.getBrandid());
    }

    /** Open and off alternate; the fifth "no" opens the missing-device form for the brand. */
    @Test
    public void fiveNoAnswersOpenTheMissingDeviceForm() throws Exception {
        FakeIr ir = FakeIr.install();
        AddAircondControlActivity add = pick("美的");
        for (int n = 1; n <= 5; n++) {
            // tv_item1 is the no answer. After each no, the test button reads as a retry and no
            // screen starts until the fifth answer.
            test(add).findViewById(R.id.tv_item1).performClick();
            assertEquals("再试一次?", ((TextView) add.findViewById(R.id.test)).getText().toString());
            if (n < 5) {
                assertNull(Shadows.shadowOf(add).getNextStartedActivity());
            }
        }
        int[] open = code("Midea.json", "open");
        int[] off = code("Midea.json", "off");
        assertEquals(5, ir.patterns.size());
        for (int n = 0; n < 5; n++) {
            // Sends alternate starting with open: n=0, 2 and 4 expect open, and n=1 and 3 expect
            // off.
            assertTrue(Arrays.equals(ir.patterns.get(n), n % 2 == 0 ? open : off));
        }
        MissingEquipmentActivity form = follow(add, MissingEquipmentActivity.class);
        assertEquals("美的", ((TextView) form.findViewById(R.id.brand)).getText().toString());
        assertEquals("空调", ((TextView) form.findViewById(R.id.type)).getText().toString());
        submitForm(form, R.id.factype, "请输入你的设备型号");
    }

    /** The test-count arrows stop at 20; one more press opens the missing-device form too. */
    @Test
    public void countPastTwentyOpensTheMissingDeviceForm() {
        FakeIr.install();
        AddAircondControlActivity add = pick("LG");
        // Twenty right presses reach the cap. Left then right return to 20/20 without leaving the
        // screen, and the twenty-first step up opens the form.
        for (int n = 0; n < 20; n++) {
            add.findViewById(R.id.right_img).performClick();
        }
        add.findViewById(R.id.left_icon).performClick();
        add.findViewById(R.id.right_img).performClick();
        assertEquals("测试按键(20/20)", ((TextView) add.findViewById(R.id.test)).getText().toString());
        assertNull(Shadows.shadowOf(add).getNextStartedActivity());
        add.findViewById(R.id.right_img).performClick();
        MissingEquipmentActivity form = follow(add, MissingEquipmentActivity.class);
        assertEquals("LG", ((TextView) form.findViewById(R.id.brand)).getText().toString());
        assertEquals("空调", ((TextView) form.findViewById(R.id.type)).getText().toString());
    }

    /** Leaving the screen while the test waits out its 3 s drops it: nothing is sent, no sheet. */
    @Test
    public void leavingDuringTheTestSendsNothing() {
        FakeIr ir = FakeIr.install();
        SelectAircondActivity picker = Robolectric.buildActivity(SelectAircondActivity.class).setup().get();
        ((ListView) picker.findViewById(R.id.brandlist)).performItemClick(null, 0, 0);
        // The controller is kept, rather than the activity alone, so the test can drive pause,
        // stop and destroy itself.
        ActivityController<AddAircondControlActivity> add = Robolectric.buildActivity(
                AddAircondControlActivity.class, Shadows.shadowOf(picker).getNextStartedActivity()).setup();
        Dialog before = ShadowDialog.getLatestDialog();
        add.get().findViewById(R.id.openair).performLongClick();
        // Back and destroy both happen before the 3 seconds pass. Idling afterwards runs whatever
        // is still pending, and the asserts show the cancelled test neither sent nor showed
        // anything.
        add.get().onBackPressed();
        add.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(ir.patterns.isEmpty());
        assertEquals(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutIrServiceTheTestOnlyToasts() {
        // With the IR service marked unavailable, opening the screen toasts once and the long
        // press toasts again. test returns null because no sheet appears.
        ShadowServiceManager.setServiceAvailability(Context.CONSUMER_IR_SERVICE, false);
        AddAircondControlActivity add = pick("格力");
        assertEquals("对不起，该设备上没有红外功能!", ShadowToast.getTextOfLatestToast());
        assertNull(test(add));
        assertEquals("无红外设备！", ShadowToast.getTextOfLatestToast());
    }
}
