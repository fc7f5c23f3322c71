/*
 * Tests for the Help screen reached the first-run way: the splash's cancel opens Help. Each test
 * then checks Help's own cancel, or its options menu, against preferences and the intents it
 * starts.
 */
package com.nb.fingerprint.lock.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class HelpTest {

	@Before
	public void setUp() {
		App.sounds();
	}

	/** Help as the first launch opens it: from the splash's "No thanks". */
	private Help firstRunHelp() throws Exception {
		// With no preferences saved, the splash shows as on a first launch.
		Splash splash = App.launch(Splash.class);
		splash.findViewById(R.id.btnCancelSplash).performClick();
		return (Help) App.follow(splash);
	}

	@Test
	public void firstRunCancelClearsTheFlagAndOpensTheLockScreen() throws Exception {
		Help help = firstRunHelp();
		help.findViewById(R.id.btnCancel).performClick();
		// The default passed is true, so the flag must actually have been saved as false.
		assertFalse(App.prefs().getBoolean("showHelpOnStart", true));
		assertTrue(help.isFinishing());
		assertTrue(App.follow(help) instanceof MainAct);
	}

	@Test
	public void moreAppsOpensTheAppsPage() throws Exception {
		Help help = firstRunHelp();
		RoboMenu menu = new RoboMenu(help);
		// The real menu is inflated into a RoboMenu so the item can be selected without a visible
		// action bar.
		assertTrue(help.onCreateOptionsMenu(menu));
		MenuItem moreApps = menu.findItem(R.id.moreApps);
		assertEquals("More Apps", moreApps.getTitle().toString());
		assertTrue(help.onOptionsItemSelected(moreApps));
		// Taken from the shadow's queue of started intents. Nothing is actually launched.
		Intent page = shadowOf(help).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://www.apps.example/?m=1", page.getDataString());
	}
}
