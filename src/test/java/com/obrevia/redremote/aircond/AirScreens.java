/*
 * Static helpers shared by the air-conditioner tests. code reads the timing array for a code name
 * from an app asset, and assertSent compares it with FakeIr's last transmission. follow and home
 * build screens and let the main looper settle, and row finds a remote on Home's list. openSaved
 * and stored create a remote and read it back from the database, and submitForm drives a feedback
 * form through both of its outcomes.
 */
package com.obrevia.redremote.aircond;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.activity.HomeActivity;
import com.obrevia.redremote.bean.RemoteDB;
import com.obrevia.redremote.data.MyApplication;

import org.json.JSONArray;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Shared steps of the air-conditioner tests (not a test itself). */
class AirScreens {

    /** The irCode of a code name in an asset file of the app, as the timing array it stands for. */
    static int[] code(String file, String name) throws Exception {
        // The asset is read whole as UTF-8 JSON. Its ircode array holds objects whose code field
        // is a name and whose irCode field is a comma-separated list of integers.
        JSONArray codes = new JSONObject(new String(RuntimeEnvironment.getApplication().getAssets()
                .open(file).readAllBytes(), "UTF-8")).getJSONArray("ircode");
        for (int i = 0; i < codes.length(); i++) {
            // The first entry with a matching name wins.
            if (codes.getJSONObject(i).getString("code").equals(name)) {
                return Arrays.stream(codes.getJSONObject(i).getString("irCode").split(","))
                        .mapToInt(Integer::parseInt).toArray();
            }
        }
        // A missing name fails the calling test with the file and the code name in the message.
        throw new AssertionError(file + " has no " + name);
    }

    static void assertSent(FakeIr ir, String file, String name) throws Exception {
        // Checks both the last frame and the carrier frequency sent with it.
        assertTrue(file + " " + name + " not sent last", Arrays.equals(code(file, name), ir.last()));
        assertEquals(38000, (int) ir.frequencies.get(ir.frequencies.size() - 1));
    }

    static <T extends Activity> T follow(Activity from, Class<T> expected) {
        // Taking the intent removes it from the queue, so a second follow from the same screen
        // needs a new start.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T to = Robolectric.buildActivity(expected, next).setup().get();
        // Idling after setup runs work the new screen posted, so its views are filled before the
        // caller reads them.
        ShadowLooper.idleMainLooper();
        return to;
    }

    static HomeActivity home() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** Home's row that shows the name, or null. */
    static View row(HomeActivity home, String name) {
        RecyclerView list = home.findViewById(R.id.id_recyclerview);
        // Only attached child views are searched, so a row outside the list's shown area gives
        // null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.item_name)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Saves an air-conditioner remote, then opens it from Home as a user does. */
    static AirControlDetailActivity openSaved(String name, String brand, String brandid) {
        // Type "1" is passed as the remote's type.
        MyApplication.getInstance().insert(name, "1", brand, 0, 0, 0, "", brandid);
        HomeActivity home = home();
        // If the row is not found, row returns null and this line throws NullPointerException.
        row(home, name).performClick();
        return follow(home, AirControlDetailActivity.class);
    }

    static RemoteDB stored(String name) {
        // Clearing the session drops cached entities, so loadAll returns rows as stored in the
        // database.
        MyApplication.getInstance().getSession().clear();
        for (RemoteDB r : MyApplication.getInstance().getSession().getRemoteDBDao().loadAll()) {
            if (r.getName().equals(name)) {
                return r;
            }
        }
        return null;
    }

    /** A feedback form: empty submit prompts and stays; filled submit opens the thanks screen. */
    static void submitForm(Activity form, int field, String prompt) {
        // The first submit goes with the field empty: it must toast the prompt and start no
        // screen. Then the field gets a model text and the form is submitted again.
        form.findViewById(R.id.submit).performClick();
        assertEquals(prompt, ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        ((EditText) form.findViewById(field)).setText("KFR-35GW");
        form.findViewById(R.id.submit).performClick();
        QuestionBackResultActivity done = follow(form, QuestionBackResultActivity.class);
        assertEquals("提交成功\n感谢您的反馈", ((TextView) done.findViewById(R.id.feedback)).getText().toString());
    }
}
