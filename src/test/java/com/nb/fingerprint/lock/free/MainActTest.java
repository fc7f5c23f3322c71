/*
 * Tests for the lock screen. They cover layout built from saved preferences, the clock, and each
 * scan outcome. Time moves only when pass() advances the main looper, so SCAN_TIME and the
 * one-second tick are reached deterministically. Sounds are checked through App.played, and
 * vibration through the vibrator shadow.
 */
package com.nb.fingerprint.lock.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.os.Vibrator;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.text.SimpleDateFormat;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActTest {

	@Before
	public void setUp() {
		App.sounds();
	}

	/** The lock screen as a later launch opens it: Splash forwards to it at once. */
	private MainAct lockScreen() throws Exception {
		// With both flags false, the splash forwards straight to the lock screen, skipping Help.
		App.prefs().edit().putBoolean("showSplash", false).putBoolean("showHelpOnStart", false).commit();
		return (MainAct) App.follow(App.launch(Splash.class));
	}

	private static void touch(MainAct lock, int action) {
		// Dispatched as a real event at (10, 10), so the touch box's listener handles it.
		lock.findViewById(R.id.touchBox).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, 10, 0));
	}

	private static String status(MainAct lock) {
		return ((TextView) lock.findViewById(R.id.txtDesc)).getText().toString();
	}

	private static int visibility(MainAct lock, int id) {
		return lock.findViewById(id).getVisibility();
	}

	private static long vibration() {
		// The duration of the last vibration, or 0 when none was requested.
		return shadowOf((Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds();
	}

	private static void pass(long millis) {
		// Advances the looper clock and runs every task that falls due, including postDelayed
		// runnables.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Whether view shows the time or date of some moment from since until now. */
	private static boolean showsCurrent(TextView view, CharSequence pattern, long since) {
		String shown = view.getText().toString();
		// Accepting either the start time or now tolerates the minute rolling over between the
		// update and the check.
		return shown.equals(DateFormat.format(pattern, since).toString())
				|| shown.equals(DateFormat.format(pattern, System.currentTimeMillis()).toString());
	}

	@Test
	public void defaultsShowTheSleekLayoutWithTheCurrentTimeAndDate() throws Exception {
		long since = System.currentTimeMillis();
		MainAct lock = lockScreen();
		assertEquals(View.VISIBLE, visibility(lock, R.id.txtDate));
		assertEquals(View.VISIBLE, visibility(lock, R.id.imgArea));
		assertEquals(View.GONE, visibility(lock, R.id.btnAllowTog));
		assertEquals(View.GONE, visibility(lock, R.id.imgBG));
		assertEquals(View.VISIBLE, visibility(lock, R.id.btnHelp));
		assertEquals("Device locked", status(lock));
		// Checks that the default scanAreaImage of 1 picked the second area image.
		assertEquals(R.drawable.scan_area_2, shadowOf(((ImageView) lock.findViewById(R.id.imgArea)).getDrawable()).getCreatedFromResId());

		String timePattern = ((SimpleDateFormat) DateFormat.getTimeFormat(lock)).toPattern();
		TextView clock = (TextView) lock.findViewById(R.id.txtClock);
		assertTrue(showsCurrent(clock, timePattern, since));
		assertTrue(showsCurrent((TextView) lock.findViewById(R.id.txtDate), "EEEE, MMMM d", since));
		// Kept current while shown.
		clock.setText("");
		since = System.currentTimeMillis();
		pass(1000);
		assertTrue(showsCurrent(clock, timePattern, since));
	}

	@Test
	public void layoutFollowsTheSavedSettings() throws Exception {
		App.prefs().edit().putBoolean("showDate", false).putBoolean("showScan", false).putInt("scanColor", 2)
				.putBoolean("showTog", true).putBoolean("transBG", false).putBoolean("showHelp", false).commit();
		MainAct lock = lockScreen();
		assertEquals(View.GONE, visibility(lock, R.id.txtDate));
		assertEquals(View.GONE, visibility(lock, R.id.imgArea));
		assertEquals(View.GONE, visibility(lock, R.id.touchBox));
		assertEquals(View.VISIBLE, visibility(lock, R.id.btnAllowTog));
		assertEquals(View.VISIBLE, visibility(lock, R.id.imgBG));
		assertEquals(View.GONE, visibility(lock, R.id.btnHelp));
		// scanColor 2 should map to the red scan line.
		assertEquals(R.drawable.scan_line_red, shadowOf(((ImageView) lock.findViewById(R.id.imgScanLine)).getDrawable()).getCreatedFromResId());
	}

	@Test
	public void thumbHeldForTheScanTimeGrantsAccess() throws Exception {
		MainAct lock = lockScreen();
		touch(lock, MotionEvent.ACTION_DOWN);
		assertEquals("Scanning…", status(lock));
		assertEquals(View.VISIBLE, visibility(lock, R.id.imgScanLine));
		assertTrue(App.played.contains(App.sound(R.raw.scan)));
		// The vibrator shadow records the 100 ms pulse from startScan.
		assertEquals(100, vibration());

		// At exactly SCAN_TIME the posted scanDone runs.
		pass(MainAct.SCAN_TIME);
		assertEquals("Access granted", status(lock));
		assertTrue(App.played.contains(App.sound(R.raw.complete)));
		assertTrue(lock.isFinishing());
	}

	@Test
	public void soundAndVibrationOffScanSilently() throws Exception {
		App.prefs().edit().putBoolean("soundStatus", false).putBoolean("vibStatus", false).commit();
		MainAct lock = lockScreen();
		touch(lock, MotionEvent.ACTION_DOWN);
		assertFalse(App.played.contains(App.sound(R.raw.scan)));
		assertEquals(0, vibration());
		pass(MainAct.SCAN_TIME);
		assertTrue(lock.isFinishing());
	}

	@Test
	public void liftedEarlyAborts() throws Exception {
		MainAct lock = lockScreen();
		touch(lock, MotionEvent.ACTION_DOWN);
		// Halfway through, the scan is still in progress.
		pass(MainAct.SCAN_TIME / 2);
		touch(lock, MotionEvent.ACTION_UP);
		assertTrue(App.played.contains(App.sound(R.raw.abort)));
		assertEquals("Device locked", status(lock));
		assertEquals(View.INVISIBLE, visibility(lock, R.id.imgScanLine));
		// A full SCAN_TIME after the abort, nothing has granted access, so the removed callback
		// never ran.
		pass(MainAct.SCAN_TIME);
		assertFalse(lock.isFinishing());
		assertEquals("Device locked", status(lock));
	}

	@Test
	public void allowButtonSetToDenyRefusesAccess() throws Exception {
		App.prefs().edit().putBoolean("showTog", true).commit();
		MainAct lock = lockScreen();
		ImageView allow = (ImageView) lock.findViewById(R.id.btnAllowTog);
		// One click flips the default allow to deny, shown by the inactive image.
		allow.performClick();
		assertEquals(R.drawable.btn_tog, shadowOf(allow.getDrawable()).getCreatedFromResId());
		touch(lock, MotionEvent.ACTION_DOWN);
		pass(MainAct.SCAN_TIME);
		assertEquals("Access denied", status(lock));
		assertTrue(App.played.contains(App.sound(R.raw.error)));
		assertFalse(lock.isFinishing());
	}

	@Test
	public void helpButtonOpensHelpWhoseCancelComesBack() throws Exception {
		MainAct lock = lockScreen();
		lock.findViewById(R.id.btnHelp).performClick();
		Help help = (Help) App.follow(lock);
		help.findViewById(R.id.btnCancel).performClick();
		assertTrue(help.isFinishing());
		// Help's cancel, when opened from the lock screen, only finishes Help. It starts nothing,
		// unlike the first-run path.
		assertNull(shadowOf(help).getNextStartedActivity());
		assertFalse(lock.isFinishing());
	}
}
