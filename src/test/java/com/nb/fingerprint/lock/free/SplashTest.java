/*
 * Tests for the splash screen. A first launch plays a sound and waits for a choice; the choice
 * saves showSplash as false and moves on or opens the store. A later launch forwards at once to
 * Help or the lock screen, depending on showHelpOnStart.
 */
package com.nb.fingerprint.lock.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Before
	public void setUp() {
		App.sounds();
	}

	@Test
	public void firstLaunchPlaysSoundAndNoThanksOpensHelp() throws Exception {
		Splash splash = App.launch(Splash.class);
		// The first launch plays the complete sound.
		assertTrue(App.played.contains(App.sound(R.raw.complete)));
		assertFalse(splash.isFinishing());

		splash.findViewById(R.id.btnCancelSplash).performClick();
		// After the choice is saved, later launches skip the splash.
		assertFalse(App.prefs().getBoolean("showSplash", true));
		assertTrue(splash.isFinishing());
		assertTrue(App.follow(splash) instanceof Help);
	}

	@Test
	public void laterLaunchForwardsAtOnceToHelpThenToTheLockScreen() {
		App.prefs().edit().putBoolean("showSplash", false).commit();
		Splash splash = App.launch(Splash.class);
		// A later launch finishes immediately and plays nothing.
		assertTrue(splash.isFinishing());
		assertTrue(App.played.isEmpty());
		// showHelpOnStart still defaults to true here, so Help comes first.
		assertEquals(Help.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());

		App.prefs().edit().putBoolean("showHelpOnStart", false).commit();
		splash = App.launch(Splash.class);
		assertEquals(MainAct.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void removeAdsOpensTheStoreListing() {
		Splash splash = App.launch(Splash.class);
		splash.findViewById(R.id.btnRemoveAds).performClick();
		// The remove-ads button also clears showSplash.
		assertFalse(App.prefs().getBoolean("showSplash", true));
		Intent store = shadowOf(splash).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.nb.fingerprint.lock", store.getDataString());
		// The splash stays open underneath the store listing.
		assertFalse(splash.isFinishing());
	}
}
