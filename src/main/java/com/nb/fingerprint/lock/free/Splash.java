/*
 * First-run splash screen that also routes the user on to Help or MainAct. onCreate reads
 * "showSplash" and "showHelpOnStart" (both default true). If the splash was already dismissed, it
 * forwards at once through gotoNext; otherwise it plays a sound clip and waits for a button.
 * gotoNext and buyFullVersion both store "showSplash" as false, so the splash appears only until
 * one of them runs. gotoNext goes to Help while help has not been dismissed, else to MainAct. Help
 * clears its own flag, so a fresh install runs Splash, then Help, then MainAct.
 */
package com.nb.fingerprint.lock.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

public class Splash extends Activity {

	Button btnCancelSplash, btnRemoveAds;
	TextView txtSplash1, txtSplash2;
	
	/**
	 * Cached copies of the two preferences, filled in onCreate before any button can call gotoNext
	 * or buyFullVersion.
	 */
	boolean showSplash, showHelpOnStart;
	Typeface themeFont;

	/**
	 * Clears the splash flag before opening the store listing; this activity is not finished, so
	 * it remains underneath when the user comes back.
	 */
	public void buyFullVersion()
	{
		showSplash = false;
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = app_preferences.edit();
		editor.putBoolean("showSplash", showSplash);	
		editor.commit();
		
	  	Uri uri = Uri.parse("market://details?id=com.nb.fingerprint.lock");
    	Intent intent = new Intent(Intent.ACTION_VIEW,uri); 
    	startActivity(intent);
	}
	
	/**
	 * Both branches store showSplash as false and finish; they differ only in which activity is
	 * started next.
	 */
	public void gotoNext()
	{
		if (showHelpOnStart) {
			showSplash = false;
			SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = app_preferences.edit();
			editor.putBoolean("showSplash", showSplash);	
			editor.commit();
			finish();
			Intent intentApp = new Intent(this, Help.class);
			startActivity(intentApp); 
		} else if (!showHelpOnStart) {
			showSplash = false;
			SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = app_preferences.edit();
			editor.putBoolean("showSplash", showSplash);	
			editor.commit();
			finish();
			Intent intentApp = new Intent(this, MainAct.class);
			startActivity(intentApp); 
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
	    // Window features must be requested before setContentView, so this order is required.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN); 		
		setContentView(R.layout.splash);	
		// Volume keys control the music stream while this screen is up.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		txtSplash1 = (TextView)findViewById(R.id.txtSplash1);
		txtSplash2 = (TextView)findViewById(R.id.txtSplash2);
		btnCancelSplash = (Button)findViewById(R.id.btnCancelSplash);
		btnRemoveAds = (Button)findViewById(R.id.btnRemoveAds);
		
		themeFont = Typeface.createFromAsset(getAssets(), "fonts/menga.otf");
		txtSplash1.setTypeface(themeFont);
		txtSplash2.setTypeface(themeFont);
		
		// Check splash and help status
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		showSplash = app_preferences.getBoolean("showSplash", true);
		showHelpOnStart = app_preferences.getBoolean("showHelpOnStart", true);
		
		// In the forwarding case, the rest of onCreate still runs on an activity that is already
		// finishing.
		if (!showSplash) {
			gotoNext();
		} else if (showSplash) {
			MediaPlayer mp = MediaPlayer.create(this, R.raw.complete);
			mp.start();		
			// The player releases itself once the clip ends, so no field needs to keep a reference
			// to it.
			mp.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
				public void onCompletion(MediaPlayer mp) {
					mp.release();				
				}
			});
		}
		
		btnCancelSplash.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				gotoNext();		
			}
		});
		
		btnRemoveAds.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				buyFullVersion();		
			}
		});
	}
}
