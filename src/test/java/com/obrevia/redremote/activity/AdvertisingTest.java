/*
 * Checks the splash's hand-over to Home. Each test gets a new class instance, so the field
 * initialisers build and set up a fresh splash every time. assertHomeStarted consumes the one
 * start it expects, so a later null from getNextStartedActivity shows that no second start
 * happened.
 */
package com.obrevia.redremote.activity;

import android.content.Intent;
import android.widget.TextView;

import com.obrevia.redremote.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The launcher splash: Home follows after the delay, at once on "jump", and only once.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingTest {

    private final ActivityController<AdvertisingActivity> controller =
            Robolectric.buildActivity(AdvertisingActivity.class).setup();
    private final AdvertisingActivity splash = controller.get();

    /**
     * Also builds Home from the started intent, so a Home that fails to set up with it fails the
     * test.
     */
    private void assertHomeStarted(ShadowActivity shadow) {
        Intent next = shadow.getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    @Test
    public void splashShowsThenHomeFollowsAfterDelay() {
        assertEquals("跳过", ((TextView) splash.findViewById(R.id.jump)).getText().toString());
        // One second in, Home must not have started; 2.5 seconds in it must have, so the delay
        // lies between the two.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertNull("Home before the delay", shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertHomeStarted(shadowOf(splash));
    }

    @Test
    public void jumpGoesHomeAtOnceAndOnlyOnce() {
        splash.findViewById(R.id.jump).performClick();
        assertHomeStarted(shadowOf(splash));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull("Home started twice", shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void leavingBeforeTheDelayStartsNoHome() {
        // Taking the splash through pause, stop and destroy before the delay must cancel the
        // pending start.
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
