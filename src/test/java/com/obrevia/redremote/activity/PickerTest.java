/*
 * Robolectric tests of adding a remote: Home's add button opens the kind screen, whose three
 * buttons each open a brand picker. Each picker lists its brands and hands the tapped brand's name
 * and id to the next screen. Both the add screen's static fields and the intent extras are
 * checked. Typing in a picker's search box narrows the list, and tapping a row must use the
 * narrowed list. The tests chain screens by taking each started intent and building the activity
 * it names.
 */
package com.obrevia.redremote.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.obrevia.redremote.FakeIr;
import com.obrevia.redremote.R;
import com.obrevia.redremote.aircond.AddAircondControlActivity;
import com.obrevia.redremote.aircond.SelectAircondActivity;
import com.obrevia.redremote.bean.ParketModel;
import com.obrevia.redremote.box.AddBoxRedmoteActivity;
import com.obrevia.redremote.box.SelectBoxActivity;
import com.obrevia.redremote.fan.FanPowerTestActivity;
import com.obrevia.redremote.fan.SelectFanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Adding a remote: Home's add button, the kind screen, and the three brand pickers with their search
 * box.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /**
     * Robolectric removes the intent from the started-activity queue, so each call sees only
     * starts made since the last call, or gets null if there were none.
     */
    private static Intent next(Activity activity) {
        return Shadows.shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // This check fails if the click started a different screen; a null intent, or one with no
        // component, throws NullPointerException here instead.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // setup() drives the activity through create, start and resume, so its views and list
        // adapter exist when this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static ListView list(Activity picker) {
        // All three pickers use the same brandlist id, so one helper reads any of them.
        return picker.findViewById(R.id.brandlist);
    }

    /** The brands the picker's list shows, in order. */
    private static List<String> brands(Activity picker) {
        ListView list = list(picker);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Every adapter item must be a ParketModel; any other item type throws
            // ClassCastException.
            names.add(((ParketModel) list.getItemAtPosition(i)).getName());
        }
        return names;
    }

    /** Types into the search box and lets the filter's worker thread and the main thread finish. */
    private static void type(Activity picker, String text) {
        ((EditText) picker.findViewById(R.id.search)).setText(text);
        // Every non-main looper is idled first so the filter's result gets posted. Idling the main
        // looper before this would find nothing posted yet and leave the list unfiltered.
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            if (looper != Looper.getMainLooper()) {
                Shadows.shadowOf(looper).idle();
            }
        }
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void addButtonOpensTheKindScreenWhoseButtonsOpenThePickers() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.layout_title_bar_right_tv).performClick();
        AddredremoteActivity add = start(AddredremoteActivity.class, next(home));
        // The two arrays are parallel: button i must open picker i.
        int[] buttons = {R.id.aircond, R.id.tv, R.id.fan};
        Class<?>[] pickers = {SelectAircondActivity.class, SelectBoxActivity.class, SelectFanActivity.class};
        for (int i = 0; i < 3; i++) {
            add.findViewById(buttons[i]).performClick();
            // start asserts that the class actually started matches the expected picker.
            start(pickers[i].asSubclass(Activity.class), next(add));
        }
    }

    @Test
    public void eachPickerListsItsBrandsAndATapOpensTheAddScreenWithNameAndId() {
        FakeIr.install();
        Activity air = Robolectric.buildActivity(SelectAircondActivity.class).setup().get();
        assertEquals(Arrays.asList("格力", "海尔", "奥克斯", "美的", "志高", "LG", "TCL"), brands(air));
        assertEquals("格力", ((TextView) list(air).getChildAt(0).findViewById(R.id.id_num)).getText().toString());
        // Position 5 is the sixth name in the list above, so the expected name and id below belong
        // to that row.
        Shadows.shadowOf(list(air)).performItemClick(5);
        start(AddAircondControlActivity.class, next(air));
        // The add screen shows what it received through static fields, read here after it has been
        // started.
        assertEquals("LG", AddAircondControlActivity.remote_name);
        assertEquals("510408", AddAircondControlActivity.brandid);

        Activity box = Robolectric.buildActivity(SelectBoxActivity.class).setup().get();
        assertEquals(12, brands(box).size());
        assertEquals("小米", brands(box).get(0));
        // Position 11 is the last of the twelve brands.
        Shadows.shadowOf(list(box)).performItemClick(11);
        start(AddBoxRedmoteActivity.class, next(box));
        assertEquals("创维", AddBoxRedmoteActivity.tv_remote_name);
        assertEquals("610411", AddBoxRedmoteActivity.brandid);

        Activity fan = Robolectric.buildActivity(SelectFanActivity.class).setup().get();
        assertEquals(Arrays.asList("美的", "AOC", "格力", "艾美特"), brands(fan));
        // Position 3 is the last of the four fan brands.
        Shadows.shadowOf(list(fan)).performItemClick(3);
        start(FanPowerTestActivity.class, next(fan));
        assertEquals("艾美特", FanPowerTestActivity.fan_remote_name);
        assertEquals("310403", FanPowerTestActivity.brandid);
    }

    @Test
    public void typingFiltersTheListFromAllBrandsAndATapTakesTheShownBrand() {
        Activity box = Robolectric.buildActivity(SelectBoxActivity.class).setup().get();
        type(box, "天猫");
        // The search text matches part of a name, and matching names stay in their list order.
        assertEquals(Arrays.asList("天猫魔盒"), brands(box));
        // a later filter starts again from all brands, not from the narrowed list
        type(box, "果");
        assertEquals(Arrays.asList("苹果", "芒果E族"), brands(box));
        // Position 1 is the second shown row. The extras come out as that filtered brand, which
        // shows the tap reads the filtered adapter and not the full list.
        Shadows.shadowOf(list(box)).performItemClick(1);
        Intent intent = next(box);
        assertEquals("芒果E族", intent.getStringExtra("tvremote_name"));
        assertEquals("610407", intent.getStringExtra("brandid"));

        type(box, "三星");
        // A search with no match empties the list, and empty text below brings back all twelve
        // brands.
        assertEquals(0, list(box).getCount());
        type(box, "");
        assertEquals(12, list(box).getCount());
    }
}
