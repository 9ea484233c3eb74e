/*
 * Drives the app's start-up path under Robolectric. The IR service is registered first through
 * FakeIr, then the splash is set up and its main looper idled past its delay. The intent it starts
 * must name Home, and Home is built from that same intent so it sees the same extras. The visible
 * text of Home's view tree is then printed as an indented outline.
 */
package com.obrevia.redremote;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obrevia.redremote.activity.AdvertisingActivity;
import com.obrevia.redremote.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/**
 * Starts the app as its host (Robolectric) does: switches the IR emitter on, starts the launcher
 * activity, lets it go on to Home, and prints what Home shows.
 * Run it alone with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        FakeIr.install();
        Activity splash = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // Five seconds of main-looper time lets the splash's delayed start of Home run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash went on to no screen", next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        Activity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + home.getClass().getSimpleName() + " ==");
        print(home.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree, so only what is on
        // screen prints.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Any TextView subclass, buttons included, prints its text; empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
