/*
 * Tests for the Settings screen. Controls open showing saved values or the defaults, and edits
 * reach the preferences only through Apply; Cancel saves nothing. Loading a theme asks for
 * confirmation before the preset list appears, and the preset fills the seek bars. The store and
 * developer links are checked as started view intents.
 */
package com.nb.fingerprint.lock.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Button;
import android.widget.SeekBar;
import java.util.Arrays;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

	private static String text(Settings settings, int id) {
		return ((Button) settings.findViewById(id)).getText().toString();
	}

	private static SeekBar seek(Settings settings, int id) {
		return (SeekBar) settings.findViewById(id);
	}

	/** Opens a pick list with its button and picks the row at index. */
	private static void pick(Settings settings, int button, int index) {
		// Clicks the button, then the row at index in the newest dialog, which is the one that
		// button opened.
		settings.findViewById(button).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
	}

	@Test
	public void opensWithTheSavedValues() {
		App.prefs().edit().putBoolean("vibStatus", false).putInt("timeSize", 33).putInt("otherFont", 2).commit();
		Settings settings = App.launch(Settings.class);
		assertEquals("OFF", text(settings, R.id.btnVib));
		assertEquals("ON", text(settings, R.id.btnSound));
		assertEquals(33, seek(settings, R.id.seekTimeSize).getProgress());
		// datePos was not saved, so the bar shows the default 39.
		assertEquals(39, seek(settings, R.id.seekDatePos).getProgress());
		settings.findViewById(R.id.btnApply).performClick();
		// Apply writes back even values that were left untouched, such as the saved otherFont.
		assertEquals(2, App.prefs().getInt("otherFont", 0));
	}

	@Test
	public void togglesSeekBarsAndPickListsAreSavedByApply() {
		Settings settings = App.launch(Settings.class);
		settings.findViewById(R.id.btnTransBG).performClick();
		assertEquals("NO", text(settings, R.id.btnTransBG));
		settings.findViewById(R.id.btnShowTog).performClick();
		assertEquals("SHOW", text(settings, R.id.btnShowTog));
		seek(settings, R.id.seekInfoPos).setProgress(77);
		pick(settings, R.id.btnChooseScanColor, 4);
		pick(settings, R.id.btnChooseTogPos, 3);

		settings.findViewById(R.id.btnApply).performClick();
		assertTrue(settings.isFinishing());
		SharedPreferences prefs = App.prefs();
		assertFalse(prefs.getBoolean("transBG", true));
		assertTrue(prefs.getBoolean("showTog", false));
		assertEquals(77, prefs.getInt("infoPos", 0));
		assertEquals(4, prefs.getInt("scanColor", 0));
		assertEquals(3, prefs.getInt("btnTogPos", 0));
		// Apply writes exactly these keys, including theme, and no others.
		assertEquals(new HashSet<>(Arrays.asList("showHelp", "soundStatus", "vibStatus", "showDate", "timeFont", "theme",
				"otherFont", "timeSize", "timePos", "dateSize", "datePos", "showScan", "scanPos", "scanAreaImage", "scanColor",
				"lockedPos", "infoPos", "transBG", "btnTogPos", "showTog", "showInfo")), prefs.getAll().keySet());
	}

	@Test
	public void loadThemeAsksFirstThenSetsThePreset() {
		Settings settings = App.launch(Settings.class);
		settings.findViewById(R.id.btnChooseTheme).performClick();
		AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
		// The negative answer only dismisses the dialog.
		ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(ask.isShowing());
		// No new dialog opened, so no preset list appeared.
		assertEquals(ask, ShadowAlertDialog.getLatestAlertDialog());
		// The time size bar still shows its default of 20.
		assertEquals(20, seek(settings, R.id.seekTimeSize).getProgress());

		settings.findViewById(R.id.btnChooseTheme).performClick();
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idling lets the dialog posted after the confirmation actually appear.
		shadowOf(Looper.getMainLooper()).idle();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3); // High Tech
		assertEquals(14, seek(settings, R.id.seekTimeSize).getProgress());
		assertEquals(2, seek(settings, R.id.seekDateSize).getProgress());
		assertEquals(37, seek(settings, R.id.seekDatePos).getProgress());
		assertEquals(15, seek(settings, R.id.seekScanPos).getProgress());
		assertEquals(4, seek(settings, R.id.seekInfoPos).getProgress());

		settings.findViewById(R.id.btnApply).performClick();
		SharedPreferences prefs = App.prefs();
		// The chosen preset index is itself saved under theme.
		assertEquals(3, prefs.getInt("theme", 0));
		assertEquals(1, prefs.getInt("timeFont", 0));
		assertEquals(1, prefs.getInt("otherFont", 0));
		assertEquals(2, prefs.getInt("scanAreaImage", 0));
		assertEquals(1, prefs.getInt("scanColor", 0));
		assertEquals(14, prefs.getInt("timeSize", 0));
	}

	@Test
	public void cancelSavesNothing() {
		Settings settings = App.launch(Settings.class);
		settings.findViewById(R.id.btnVib).performClick();
		assertEquals("OFF", text(settings, R.id.btnVib));
		settings.findViewById(R.id.btnCancel).performClick();
		assertTrue(settings.isFinishing());
		// Nothing was committed, so the preferences are still empty even though the vibration
		// toggle changed.
		assertTrue(App.prefs().getAll().isEmpty());
	}

	@Test
	public void linksOpenTheStoreAndTheDeveloperPage() {
		Settings settings = App.launch(Settings.class);
		settings.findViewById(R.id.btnBuyFull).performClick();
		// The buy button starts a store intent for the full app's package.
		assertEquals("market://details?id=com.nb.fingerprint.lock", shadowOf(settings).getNextStartedActivity().getDataString());

		settings.findViewById(R.id.imgIconAFS).performClick();
		Intent page = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("http://www.developer-site.example/?m=1", page.getDataString());

		RoboMenu menu = new RoboMenu(settings);
		settings.onCreateOptionsMenu(menu);
		assertTrue(settings.onOptionsItemSelected(menu.findItem(R.id.moreApps)));
		assertEquals("http://www.developer-site.example/?m=1", shadowOf(settings).getNextStartedActivity().getDataString());
		// Exactly the two page links were queued after the store intent, and nothing else.
		assertNull(shadowOf(settings).getNextStartedActivity());
	}
}
