/*
 * Lock screen activity. onCreate reads layout and behaviour values from the default shared
 * preferences, applies them to views from the main layout, and wires the help button, the allow
 * toggle and the touch box. Pressing the touch box starts a scan, and startScan posts scanDone on
 * the shared Handler to run SCAN_TIME later. Lifting the thumb or cancelling the touch first runs
 * abortScan, which removes that callback. scanDone either reports denial or grants access and
 * finishes the activity. The same Handler runs clockTick once a second, from onResume until
 * onPause.
 */
package com.nb.fingerprint.lock.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.Date;

/**
 * The lock screen. It is laid out by the values Settings.applyChanges saves, read with the
 * defaults Settings.onCreate uses. A thumb held on the scanner for SCAN_TIME unlocks it.
 */
public class MainAct extends Activity {

	/** How long, in milliseconds, a thumb must stay on the scanner. */
	static final long SCAN_TIME = 3000;

	TextView txtClock, txtDate, txtDesc;
	ImageView imgArea, imgScanLine, imgInfo, imgBG, btnAllowTog;
	View touchBox;
	Button btnHelp;

	/**
	 * Read once in onCreate. Values saved later take effect only when the activity is created
	 * again, because onResume does not reload them.
	 */
	boolean vibStatus, soundStatus, showHelp, showDate, showScan, transBG, showTog, showInfo;
	/**
	 * Sizes become text sizes of 10 + 2 × size sp. Positions are percentages of screen height,
	 * applied through placeView. timeFont, otherFont, scanAreaImage, scanColor and btnTogPos are
	 * indexes into the arrays below and the fonts array in onCreate.
	 */
	int timeSize, timePos, dateSize, datePos, timeFont, scanPos, otherFont, scanAreaImage, btnTogPos, scanColor,
	lockedPos, infoPos;

	// The allow button opens at allow; a scan that ends while it is set to deny is refused.
	boolean allowAccess = true, scanning;
	/**
	 * Shared by scanDone and clockTick. removeCallbacks on one runnable leaves the other's pending
	 * posts in place.
	 */
	Handler handler = new Handler();

	/////////images in the order of the Settings choice lists////////////
	final int[] scanAreaImages = {R.drawable.scan_area, R.drawable.scan_area_2, R.drawable.scan_area_3,
			R.drawable.scan_area_4, R.drawable.scan_area_5};
	/**
	 * Indexed by scanColor. The default 0 gives scan_line, and 2 gives scan_line_red.
	 */
	final int[] scanLineImages = {R.drawable.scan_line, R.drawable.scan_line_green, R.drawable.scan_line_red,
			R.drawable.scan_line_yellow, R.drawable.scan_line_orange, R.drawable.scan_line_pink, R.drawable.scan_line_purple};
	// Settings.btnTogPosItems: Bottom Right, Bottom Left, Top Left, Top Right, Bottom Center, Top Center.
	final int[] togVertical = {RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.ALIGN_PARENT_BOTTOM,
			RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.ALIGN_PARENT_BOTTOM,
			RelativeLayout.ALIGN_PARENT_TOP};
	/**
	 * Read at the same btnTogPos index as togVertical. For example, 4 combines ALIGN_PARENT_BOTTOM
	 * with CENTER_HORIZONTAL, and 0 pins the toggle to the bottom right.
	 */
	final int[] togHorizontal = {RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.ALIGN_PARENT_LEFT,
			RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.CENTER_HORIZONTAL,
			RelativeLayout.CENTER_HORIZONTAL};

	/**
	 * Creates a new player on each call, so overlapping sounds each have their own player, and
	 * callers keep no reference to it.
	 */
	public void playSound(int sound)
	{
		MediaPlayer mp = MediaPlayer.create(this, sound);
		mp.start();
		// Each player releases itself when its sound ends.
		mp.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
	}

	/** Places a view pos percent of the screen height from the top. */
	public void placeView(View view, int pos)
	{
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)view.getLayoutParams();
		// Multiplies before dividing so integer division keeps precision. For example, a
		// 1920-pixel-high screen with pos 25 gives 1920 × 25 / 100 = 480. The params are changed
		// in place; every call happens in onCreate, before the first layout pass reads the margin.
		params.topMargin = getResources().getDisplayMetrics().heightPixels * pos / 100;
	}

	/**
	 * Every state change shows its status text and info image together through this method.
	 */
	public void showStatus(int text, int image)
	{
		txtDesc.setText(getText(text));
		imgInfo.setImageResource(image);
	}

	public void startScan()
	{
		// While this is true, the touch listener turns a release into abortScan.
		scanning = true;
		showStatus(R.string.scanning, R.drawable.info_scan);
		imgScanLine.setVisibility(View.VISIBLE);
		if (soundStatus) {
			playSound(R.raw.scan);
		}
		if (vibStatus) {
			((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(100);
		}
		// abortScan removes this post if the thumb lifts before SCAN_TIME has passed.
		handler.postDelayed(scanDone, SCAN_TIME);
	}

	/** The thumb was lifted before the scan ended. */
	public void abortScan()
	{
		scanning = false;
		// Removed first so the pending scanDone can never run later and grant access after an
		// early lift.
		handler.removeCallbacks(scanDone);
		imgScanLine.setVisibility(View.INVISIBLE);
		showStatus(R.string.devicelocked, R.drawable.info_locked);
		playSound(R.raw.abort);
	}

	/** Shows the current time and date, and again each second while the screen is shown. */
	private Runnable clockTick = new Runnable() {
		public void run() {
			Date now = new Date();
			// getTimeFormat follows the device's 12- or 24-hour setting.
			txtClock.setText(DateFormat.getTimeFormat(MainAct.this).format(now));
			txtDate.setText(DateFormat.format("EEEE, MMMM d", now));
			// Reposts itself every second until onPause removes it. Each onResume starts a new
			// chain by calling run directly.
			handler.postDelayed(this, 1000);
		}
	};

	private Runnable scanDone = new Runnable() {
		public void run() {
			// Cleared so that a lift after the scan has ended does not call abortScan.
			scanning = false;
			imgScanLine.setVisibility(View.INVISIBLE);
			// Denial is possible only while the toggle is shown. With showTog false, allowAccess
			// is ignored and every completed scan grants access.
			if (showTog && !allowAccess) {
				showStatus(R.string.accessdenied, R.drawable.info_denied);
				playSound(R.raw.error);
			} else {
				showStatus(R.string.accessgranted, R.drawable.info_granted);
				playSound(R.raw.complete);
				// Closes the lock screen. A denied scan leaves it open for another try.
				finish();
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// Must come before setContentView, or the window refuses the feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		// Makes the volume keys adjust the music stream, which is the stream MediaPlayer plays on
		// by default.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// Views can only be looked up after setContentView has inflated the layout.
		txtClock = (TextView)findViewById(R.id.txtClock);
		txtDate = (TextView)findViewById(R.id.txtDate);
		txtDesc = (TextView)findViewById(R.id.txtDesc);
		imgArea = (ImageView)findViewById(R.id.imgArea);
		imgScanLine = (ImageView)findViewById(R.id.imgScanLine);
		touchBox = findViewById(R.id.touchBox);
		imgInfo = (ImageView)findViewById(R.id.imgInfo);
		btnHelp = (Button)findViewById(R.id.btnHelp);
		btnAllowTog = (ImageView)findViewById(R.id.btnAllowTog);
		imgBG = (ImageView)findViewById(R.id.imgBG);

		// The keys and defaults of Settings.onCreate.
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		showHelp = app_preferences.getBoolean("showHelp", true);
		soundStatus = app_preferences.getBoolean("soundStatus", true);
		vibStatus = app_preferences.getBoolean("vibStatus", true);
		showDate = app_preferences.getBoolean("showDate", true);
		timeFont = app_preferences.getInt("timeFont", 0);
		otherFont = app_preferences.getInt("otherFont", 0);
		timeSize = app_preferences.getInt("timeSize", 20);
		timePos = app_preferences.getInt("timePos", 25);
		dateSize = app_preferences.getInt("dateSize", 8);
		datePos = app_preferences.getInt("datePos", 39);
		showScan = app_preferences.getBoolean("showScan", true);
		scanPos = app_preferences.getInt("scanPos", 10);
		// The default 1 selects scan_area_2, the second image.
		scanAreaImage = app_preferences.getInt("scanAreaImage", 1);
		scanColor = app_preferences.getInt("scanColor", 0);
		lockedPos = app_preferences.getInt("lockedPos", 13);
		infoPos = app_preferences.getInt("infoPos", 2);
		transBG = app_preferences.getBoolean("transBG", true);
		btnTogPos = app_preferences.getInt("btnTogPos", 0);
		// Off by default, which hides the toggle and makes allowAccess irrelevant.
		showTog = app_preferences.getBoolean("showTog", false);
		showInfo = app_preferences.getBoolean("showInfo", true);

		// Settings.fontItems: the app's own font first, then one built-in typeface each.
		Typeface[] fonts = {Typeface.createFromAsset(getAssets(), "fonts/menga.otf"), Typeface.MONOSPACE,
				Typeface.SERIF, Typeface.SANS_SERIF, Typeface.DEFAULT_BOLD};
		// timeFont and otherFont index this array, so 0 selects the bundled asset font.
		txtClock.setTypeface(fonts[timeFont]);
		// setTextSize takes sp. The defaults give 10 + 20 × 2 = 50 sp for the clock and 10 + 8 × 2
		// = 26 sp for the date.
		txtClock.setTextSize(10 + timeSize * 2);
		placeView(txtClock, timePos);
		txtDate.setTypeface(fonts[otherFont]);
		txtDate.setTextSize(10 + dateSize * 2);
		placeView(txtDate, datePos);
		// GONE, unlike INVISIBLE, also removes the date from layout.
		txtDate.setVisibility(showDate ? View.VISIBLE : View.GONE);

		imgArea.setImageResource(scanAreaImages[scanAreaImage]);
		imgScanLine.setImageResource(scanLineImages[scanColor]);
		placeView(imgArea, scanPos);
		imgArea.setVisibility(showScan ? View.VISIBLE : View.GONE);
		// The touch box is hidden together with the scan area, so no scan can start when showScan
		// is off.
		touchBox.setVisibility(showScan ? View.VISIBLE : View.GONE);

		placeView(txtDesc, lockedPos);
		placeView(imgInfo, infoPos);
		imgInfo.setVisibility(showInfo ? View.VISIBLE : View.GONE);
		btnHelp.setVisibility(showHelp ? View.VISIBLE : View.GONE);

		// Adds one vertical and one horizontal rule from the same index. Rules already in the
		// layout params stay.
		RelativeLayout.LayoutParams togParams = (RelativeLayout.LayoutParams)btnAllowTog.getLayoutParams();
		togParams.addRule(togVertical[btnTogPos]);
		togParams.addRule(togHorizontal[btnTogPos]);
		btnAllowTog.setVisibility(showTog ? View.VISIBLE : View.GONE);

		// The window shows the wallpaper (its theme); the bg image covers it unless transBG.
		imgBG.setVisibility(transBG ? View.GONE : View.VISIBLE);

		btnHelp.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Help opens on top of the lock screen, which stays open underneath.
				startActivity(new Intent(MainAct.this, Help.class));
			}
		});

		btnAllowTog.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Flips the choice, and the active image marks allow. scanDone reads this value
				// only when the scan ends.
				allowAccess = !allowAccess;
				btnAllowTog.setImageResource(allowAccess ? R.drawable.btn_tog_active : R.drawable.btn_tog);
			}
		});

		// Returning true consumes ACTION_DOWN, so this view keeps getting the later UP or CANCEL
		// of the same gesture.
		touchBox.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				// Only a fresh press starts a scan. Moves are ignored.
				if (event.getAction() == MotionEvent.ACTION_DOWN) {
					startScan();
				} else if (scanning && (event.getAction() == MotionEvent.ACTION_UP
						|| event.getAction() == MotionEvent.ACTION_CANCEL)) {
					// The scanning check stops an abort once scanDone has already decided the
					// result.
					abortScan();
				}
				return true;
			}
		});
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Runs at once so the time is shown without a one-second blank. It then reposts itself.
		clockTick.run();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		// Stops the one-second updates while the screen is not shown. Without this, ticks would
		// keep running in the background.
		handler.removeCallbacks(clockTick);
	}
}
