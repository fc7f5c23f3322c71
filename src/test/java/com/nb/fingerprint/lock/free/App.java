/*
 * Test helper that starts activities through the launcher entry the manifest declares, follows the
 * intents they start, and records every sound played. sounds() must run before any activity plays,
 * because it empties the shared played list and installs the provider that fills it. The tests
 * call it in @Before.
 */
package com.nb.fingerprint.lock.free;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.preference.PreferenceManager;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Test helper: starts screens the way the app and the phone's launcher do, and records sounds. */
final class App {

	/** The data sources of every MediaPlayer created since sounds() was called. */
	static final List<DataSource> played = new ArrayList<>();

	/** The host's set-up for MediaPlayer.create: every raw sound plays and is recorded. */
	static void sounds() {
		played.clear();
		// Every data source the shadow player opens passes through here. The provider returns
		// media of 300 ms with no preparation delay.
		ShadowMediaPlayer.setMediaInfoProvider(source -> {
			played.add(source);
			return new ShadowMediaPlayer.MediaInfo(300, 0);
		});
	}

	static DataSource sound(int rawId) {
		// Builds the resource URI for a raw id within this package, so it can be compared against
		// the sources recorded in played.
		return DataSource.toDataSource("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/" + rawId);
	}

	static SharedPreferences prefs() {
		return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
	}

	/** Starts cls from the launcher entry that the manifest declares for it. */
	static <T extends Activity> T launch(Class<T> cls) {
		// Launcher intent restricted to this package, so only this app's entries resolve.
		Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		for (ResolveInfo entry : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0)) {
			if (entry.activityInfo.name.equals(cls.getName())) {
				// setup drives the activity through create, start and resume, as a real launch
				// would.
				return Robolectric.buildActivity(cls, main.setClassName(entry.activityInfo.packageName, entry.activityInfo.name)).setup().get();
			}
		}
		// Fails when the manifest gives cls no launcher entry, even if the class exists.
		throw new AssertionError(cls.getName() + " has no launcher entry");
	}

	/** Starts the activity that from started last, with the intent it was given. */
	static Activity follow(Activity from) throws ClassNotFoundException {
		// Takes the oldest queued started intent off the shadow, so a second call returns the next
		// one.
		Intent next = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, next).setup().get();
	}

	private App() {}
}
