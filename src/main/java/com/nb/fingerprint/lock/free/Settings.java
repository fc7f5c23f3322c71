/*
 * Settings screen for the lock display: it loads stored display options from the default
 * SharedPreferences into fields, shows them through seek bars, toggle buttons and single-choice
 * dialogs, and writes them back only when Apply is pressed. The fields are a working copy shared
 * by every listener, and nothing reaches storage until applyChanges runs. Picking a theme
 * overwrites most of those fields with preset values and then calls updateSettings so the widgets
 * match. onCreate must bind every view before it registers listeners or reads preferences, because
 * all later handlers dereference those view fields.
 */
package com.nb.fingerprint.lock.free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Activity whose instance fields hold the edited settings between the time onCreate reads them and
 * the time applyChanges stores them or Cancel throws them away.
 */
public class Settings extends Activity {

	/**
	 * Labels that only receive the custom typeface in onCreate; none of their text is read back,
	 * and txtTitle is bound later than the rest.
	 */
	TextView txtVib, txtSound, txtSettings, txtTitle, txtShowDate, txtChooseFont, txtChooseTheme, txtTimeSize, txtDateSize, txtTimePos,
	txtDatePos, txtOtherFont, txtScanPos, txtShowScan, txtTransBG, txtMoreApps, txtAreaImg, txtBtnTogPos, 
	txtShowTog, txtBuyFull, txtShowInfo, txtScanColor, txtLockedPos, txtInfoPos;

	/**
	 * Boolean settings, each paired with a button whose text mirrors its state; ON/OFF for
	 * vibration and sound, yes/no for transBG, SHOW/HIDE for the others.
	 */
	boolean vibStatus, soundStatus, showHelp, showDate, showScan, transBG, showTog, showInfo;
	/**
	 * Buttons; the btnShow*, btnVib, btnSound and btnTransBG buttons flip a boolean, the
	 * btnChoose* buttons open a single-choice dialog, and Apply and Cancel end the screen.
	 */
	Button btnVib, btnSound, btnShowHelp, btnApply, btnCancel, btnShowDate, btnChooseFont, btnChooseTheme, btnShowScan,
	btnChooseOtherFont, btnTransBG, btnChooseBtnTogPos, btnShowTog, btnBuyFull, btnShowInfo, btnChooseScanAreaImage, btnChooseScanColor;
	/**
	 * Size and position values are seek bar progress values; timeFont, theme, otherFont,
	 * scanAreaImage, scanColor and btnTogPos are row indices into the matching item arrays below.
	 */
	int	timeSize, timePos, dateSize, datePos, timeFont, theme, scanPos, otherFont, scanAreaImage, btnTogPos, scanColor,
	lockedPos, infoPos;

	/////////dialog choices////////////
	final CharSequence[] fontItems = {"Sleek", "High Tech", "Metal", "Futuristic", "Basic"};
	/**
	 * Same labels as fontItems, but the chosen row index is kept in otherFont instead of timeFont.
	 */
	final CharSequence[] otherFontItems = {"Sleek", "High Tech", "Metal", "Futuristic", "Basic"};
	/**
	 * Row order here must match the case numbers in the theme dialog's switch: 0 Sleek, 1
	 * Inverted, 2 No Scanner, 3 High Tech, 4 Metal, 5 Futuristic, 6 Basic.
	 */
	final CharSequence[] themeItems = {"Sleek", "Inverted", "No Scanner", "High Tech", "Metal", "Futuristic", "Basic"};
	/**
	 * Index 1 ("Sleek") is the default read for scanAreaImage when nothing is stored.
	 */
	final CharSequence[] scanAreaImageItems = {"Smooth", "Sleek", "High Tech", "Metal", "Basic"};
	/**
	 * Stored as an index, so 0 means "Blue"; the default and most presets use 0.
	 */
	final CharSequence[] scanColorItems = {"Blue", "Green", "Red", "Yellow", "Orange", "Pink", "Purple"};
	/**
	 * btnTogPos defaults to 0, so the first row, "Bottom Right", is the initial position.
	 */
	final CharSequence[] btnTogPosItems = {"Bottom Right", "Bottom Left", "Top Left", "Top Right", "Bottom Center", "Top Center"};

	/**
	 * Each bar is bound to one int field through its own listener; setProgress keeps values inside
	 * the bar's range, so stored numbers beyond the layout's max show as the max.
	 */
	SeekBar seekTimeSize, seekTimePos, seekDateSize, seekDatePos, seekScanPos, seekLockedPos, seekInfoPos;

	/////////go back keyguard////
	KeyguardManager  keyguardManager;
	/**
	 * Lock obtained in onCreate only to call reenableKeyguard on it; it is not used elsewhere in
	 * this class.
	 */
	KeyguardManager.KeyguardLock lock;
	/////////////////////////////

	ImageView imgIconAFS;

	/**
	 * These lifecycle overrides only delegate to super; unsaved edits are not kept, so a recreated
	 * activity starts again from the stored preferences.
	 */
	@Override
	public void onResume(){
		super.onResume();
	}

	@Override
	public void onPause(){
		super.onPause();
	}

	@Override
	public void onStop(){
		super.onStop();
	}

	/**
	 * Copies every working field into one editor so all keys are written together, then closes the
	 * screen.
	 */
	public void applyChanges(){
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = app_preferences.edit();

		editor.putBoolean("showHelp", showHelp);
		editor.putBoolean("soundStatus", soundStatus);
		editor.putBoolean("vibStatus", vibStatus);
		editor.putBoolean("showDate", showDate);
		editor.putInt("timeFont", timeFont);
		editor.putInt("theme", theme);
		editor.putInt("otherFont", otherFont);
		editor.putInt("timeSize", timeSize);
		editor.putInt("timePos", timePos);
		editor.putInt("dateSize", dateSize);
		editor.putInt("datePos", datePos);
		editor.putBoolean("showScan", showScan);
		editor.putInt("scanPos", scanPos);
		editor.putInt("scanAreaImage", scanAreaImage);
		editor.putInt("scanColor", scanColor);
		editor.putInt("lockedPos", lockedPos);
		editor.putInt("infoPos", infoPos);
		editor.putBoolean("transBG", transBG);
		editor.putInt("btnTogPos", btnTogPos);
		editor.putBoolean("showTog", showTog);
		editor.putBoolean("showInfo", showInfo);
		// commit writes synchronously, so the values are stored before finish runs below.
		editor.commit();

		// Closing here means Apply always leaves the screen; there is no way to save and keep
		// editing.
		finish();
	}
	/**
	 * Pushes the current field values back into the widgets; the theme dialog calls it after
	 * overwriting fields so the bars and labels show the preset.
	 */
	public void updateSettings()
	{
		////update seek bars///
		seekTimeSize.setProgress(timeSize);
		// When the progress actually changes, setProgress fires the matching listener, which
		// writes the same value back into its field.
		seekTimePos.setProgress(timePos);
		seekDateSize.setProgress(dateSize);
		seekDatePos.setProgress(datePos);
		seekScanPos.setProgress(scanPos);
		seekLockedPos.setProgress(lockedPos);
		seekInfoPos.setProgress(infoPos);
		/////////////////////
		if(vibStatus){//VIBRATE ON
			// The else-if that follows is the plain negation, so exactly one label is set for each
			// flag.
			btnVib.setText(getText(R.string.ON));
		}
		else if(!vibStatus){//VIBRATE OFF
			btnVib.setText(getText(R.string.OFF));
		}
		if(soundStatus){//SOUNDSTATUS ON
			btnSound.setText(getText(R.string.ON));
		}
		else if(!soundStatus){//SOUNDSTATUS OFF
			btnSound.setText(getText(R.string.OFF));
		}
		if(showHelp){//SHOWHELP ON
			btnShowHelp.setText(getText(R.string.SHOW));
		}
		else if(!showHelp){//SHOWHELP OFF
			btnShowHelp.setText(getText(R.string.HIDE));
		}
		if(showDate){//SHOWDATE ON
			btnShowDate.setText(getText(R.string.SHOW));
		}
		else if(!showDate){//SHOWDATE OFF
			btnShowDate.setText(getText(R.string.HIDE));
		}
		if(showScan){//SHOWSCAN ON
			btnShowScan.setText(getText(R.string.SHOW));
		}
		else if(!showScan){//SHOWSCAN OFF
			btnShowScan.setText(getText(R.string.HIDE));
		}
		// transBG is shown with yes/no strings rather than SHOW/HIDE.
		if(transBG){//TRANSPARENT ON
			btnTransBG.setText(getText(R.string.yes));
		}
		else if(!transBG){//TRANSPARENT OFF
			btnTransBG.setText(getText(R.string.no));
		}
		if(showTog){//TOGBTN ON
			btnShowTog.setText(getText(R.string.SHOW));
		}
		else if(!showTog){//TOGBTN OFF
			btnShowTog.setText(getText(R.string.HIDE));
		}
		if(showInfo){//SHOWINFO ON
			btnShowInfo.setText(getText(R.string.SHOW));
		}
		else if(!showInfo){//SHOWINFO OFF
			btnShowInfo.setText(getText(R.string.HIDE));
		}
	}

	/**
	 * Opens the market URI with ACTION_VIEW; if no installed app handles that scheme,
	 * startActivity throws ActivityNotFoundException.
	 */
	public void buyFull()
	{
		Uri uri = Uri.parse("market://details?id=com.nb.fingerprint.lock");
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(intent);
	}
	
	/**
	 * Each of these seven listeners copies progress into one field on every change, whether from
	 * the user or from setProgress, since fromUser is not checked.
	 */
	private SeekBar.OnSeekBarChangeListener TimeSizeChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			timeSize=progress;		
		}
		// Touch start and stop are not needed; the value is taken continuously in
		// onProgressChanged.
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onStopTrackingTouch(SeekBar seekBar) {}

	};
	private SeekBar.OnSeekBarChangeListener TimePosChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			timePos=progress;
		}
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onStopTrackingTouch(SeekBar seekBar) {}

	};
	private SeekBar.OnSeekBarChangeListener DateSizeChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			dateSize=progress;
		}
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onStopTrackingTouch(SeekBar seekBar) {}

	};
	private SeekBar.OnSeekBarChangeListener DatePosChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			datePos=progress;
		}
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onStopTrackingTouch(SeekBar seekBar) {}

	};
	private SeekBar.OnSeekBarChangeListener ScanPosChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			scanPos=progress;
		}
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onStopTrackingTouch(SeekBar seekBar) {}

	};
	private SeekBar.OnSeekBarChangeListener LockedPosChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			lockedPos=progress;
		}
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onStopTrackingTouch(SeekBar seekBar) {}

	};
	private SeekBar.OnSeekBarChangeListener InfoPosChangeListener = new SeekBar.OnSeekBarChangeListener() {

		public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
			infoPos=progress;
		}
		public void onStartTrackingTouch(SeekBar seekBar) {}
		public void onStopTrackingTouch(SeekBar seekBar) {}

	};
	
	/**
	 * Steps run in a fixed order: super, keyguard, layout, view lookup, seek bar listeners,
	 * typeface, preference reads, widget refresh, then click handlers and dialogs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

		///go back keyguard///
		super.onCreate(savedInstanceState);
		// The keyguard service is fetched so this settings screen can ask the system to restore
		// the lock screen.
		keyguardManager = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
		lock = keyguardManager.newKeyguardLock(KEYGUARD_SERVICE);

		// Re-enables the keyguard through this lock instance as the screen opens.
		lock.reenableKeyguard();

		// The layout must be set before any findViewById call, or every lookup below returns null
		// and later setters throw.
		setContentView(R.layout.settings);

		btnShowDate = (Button)findViewById(R.id.btnShowDate);
		btnChooseFont = (Button)findViewById(R.id.btnChooseFont);
		btnChooseTheme = (Button)findViewById(R.id.btnChooseTheme);
		btnVib = (Button)findViewById(R.id.btnVib);
		btnSound = (Button)findViewById(R.id.btnSound);
		btnShowHelp = (Button)findViewById(R.id.btnShowHelp);
		btnCancel = (Button)findViewById(R.id.btnCancel);
		btnApply = (Button)findViewById(R.id.btnApply);
		btnChooseOtherFont = (Button)findViewById(R.id.btnChooseOtherFont);
		btnShowScan = (Button)findViewById(R.id.btnShowScan);
		btnTransBG = (Button)findViewById(R.id.btnTransBG);
		btnChooseBtnTogPos = (Button)findViewById(R.id.btnChooseTogPos);
		btnShowTog = (Button)findViewById(R.id.btnShowTog);
		btnShowInfo = (Button)findViewById(R.id.btnShowInfo);
		btnChooseScanAreaImage = (Button)findViewById(R.id.btnChooseAreaImg);
		btnChooseScanColor = (Button)findViewById(R.id.btnChooseScanColor);

		txtVib = (TextView)findViewById(R.id.txtVib);
		txtSound = (TextView)findViewById(R.id.txtSound);
		txtSettings = (TextView)findViewById(R.id.txtSettings);
		txtShowDate = (TextView)findViewById(R.id.txtShowDate);
		txtChooseFont = (TextView)findViewById(R.id.txtFont);
		txtChooseTheme = (TextView)findViewById(R.id.txtTheme);
		txtTimeSize = (TextView)findViewById(R.id.txtTimeSize);
		txtDateSize = (TextView)findViewById(R.id.txtDateSize);
		txtTimePos = (TextView)findViewById(R.id.txtTimePos);
		txtDatePos = (TextView)findViewById(R.id.txtDatePos);
		txtOtherFont = (TextView)findViewById(R.id.txtOtherFont);
		txtScanPos = (TextView)findViewById(R.id.txtScanPos);
		txtShowScan = (TextView)findViewById(R.id.txtShowScan);
		txtTransBG = (TextView)findViewById(R.id.txtTransBG);
		txtMoreApps = (TextView)findViewById(R.id.txtMoreApps);
		txtBtnTogPos = (TextView)findViewById(R.id.txtBtnTogPos);

		// These five bars are bound here; seekLockedPos and seekInfoPos are bound further down,
		// and all seven must exist before listeners are attached.
		seekTimeSize = (SeekBar)findViewById(R.id.seekTimeSize);
		seekTimePos = (SeekBar)findViewById(R.id.seekTimePos);
		seekDateSize = (SeekBar)findViewById(R.id.seekDateSize);
		seekDatePos = (SeekBar)findViewById(R.id.seekDatePos);
		seekScanPos = (SeekBar)findViewById(R.id.seekScanPos);

		txtShowTog = (TextView)findViewById(R.id.txtShowTog);
		txtShowInfo = (TextView)findViewById(R.id.txtShowInfo);

		txtAreaImg = (TextView)findViewById(R.id.txtAreaImg);
		txtScanColor = (TextView)findViewById(R.id.txtScanColor);
		txtLockedPos = (TextView)findViewById(R.id.txtLockedPos);
		txtInfoPos = (TextView)findViewById(R.id.txtInfoPos);

		seekLockedPos = (SeekBar)findViewById(R.id.seekLockedPos);
		seekInfoPos = (SeekBar)findViewById(R.id.seekInfoPos);

		imgIconAFS = (ImageView)findViewById(R.id.imgIconAFS);


		txtBuyFull = (TextView)findViewById(R.id.txtBuyFull);
		btnBuyFull = (Button)findViewById(R.id.btnBuyFull);

		////initialized seekbar listeners/////
		seekTimeSize.setOnSeekBarChangeListener(TimeSizeChangeListener);
		// Listeners are registered before the stored values are pushed into the bars, so those
		// later setProgress calls re-enter the listeners and write the values back into the
		// fields.
		seekTimePos.setOnSeekBarChangeListener(TimePosChangeListener);
		seekDateSize.setOnSeekBarChangeListener(DateSizeChangeListener);
		seekDatePos.setOnSeekBarChangeListener(DatePosChangeListener);
		seekScanPos.setOnSeekBarChangeListener(ScanPosChangeListener);
		seekLockedPos.setOnSeekBarChangeListener(LockedPosChangeListener);
		seekInfoPos.setOnSeekBarChangeListener(InfoPosChangeListener);
		///////////////////////////////////////////

		//////////////////set font////////////////////////
		Typeface custfont = Typeface.createFromAsset(getAssets(),"fonts/menga.otf");
		// One typeface object loaded from assets is shared by every label.
		txtSound.setTypeface(custfont);
		txtVib.setTypeface(custfont);
		txtSettings.setTypeface(custfont);
		// txtTitle is looked up here rather than with the other labels; it must be bound before
		// its typeface is set on the next line.
		txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtTitle.setTypeface(custfont);
		txtShowDate.setTypeface(custfont);
		txtChooseFont.setTypeface(custfont);
		txtChooseTheme.setTypeface(custfont);
		txtDateSize.setTypeface(custfont);
		txtTimeSize.setTypeface(custfont);
		txtDatePos.setTypeface(custfont);
		txtTimePos.setTypeface(custfont);
		txtOtherFont.setTypeface(custfont);
		txtScanPos.setTypeface(custfont);
		txtShowScan.setTypeface(custfont);
		txtAreaImg.setTypeface(custfont);
		txtScanColor.setTypeface(custfont);
		txtLockedPos.setTypeface(custfont);
		txtInfoPos.setTypeface(custfont);
		txtTransBG.setTypeface(custfont);
		txtMoreApps.setTypeface(custfont);
		txtBtnTogPos.setTypeface(custfont);
		txtShowTog.setTypeface(custfont);
		txtBuyFull.setTypeface(custfont);
		txtShowInfo.setTypeface(custfont);
		//////////////////////////////////

		//vol stream ctrl//
		setVolumeControlStream(AudioManager.STREAM_MUSIC); 

		// With no stored values, the defaults read here equal the Sleek preset: timeSize 20,
		// timePos 25, dateSize 8, datePos 39, scanPos 10, scanAreaImage 1, scanColor 0, lockedPos
		// 13, infoPos 2.
		SharedPreferences app_preferences = PreferenceManager
		.getDefaultSharedPreferences(this);
		showHelp = app_preferences.getBoolean("showHelp", true);
		soundStatus = app_preferences.getBoolean("soundStatus", true);
		vibStatus = app_preferences.getBoolean("vibStatus", true);
		showDate = app_preferences.getBoolean("showDate", true);
		timeFont = app_preferences.getInt("timeFont", 0);
		theme = app_preferences.getInt("theme", 0);
		otherFont = app_preferences.getInt("timeFont", 0);
		timeSize = app_preferences.getInt("timeSize", 20);
		timePos = app_preferences.getInt("timePos", 25);
		dateSize = app_preferences.getInt("dateSize", 8);
		datePos = app_preferences.getInt("datePos", 39);
		showScan = app_preferences.getBoolean("showScan", true);
		scanPos = app_preferences.getInt("scanPos", 10);
		otherFont = app_preferences.getInt("otherFont", 0);
		scanAreaImage = app_preferences.getInt("scanAreaImage", 1);
		scanColor = app_preferences.getInt("scanColor", 0);
		lockedPos = app_preferences.getInt("lockedPos", 13);
		infoPos = app_preferences.getInt("infoPos", 2);
		transBG = app_preferences.getBoolean("transBG", true);
		btnTogPos = app_preferences.getInt("btnTogPos", 0);
		// showTog is the only boolean whose default is false, so the toggle starts hidden on first
		// run.
		showTog = app_preferences.getBoolean("showTog", false);
		showInfo = app_preferences.getBoolean("showInfo", true);

		////update seek bars///
		seekTimeSize.setProgress(timeSize);
		// These setProgress calls and the label branches that follow repeat the body of
		// updateSettings exactly; a change to one should be made in both.
		seekTimePos.setProgress(timePos);
		seekDateSize.setProgress(dateSize);
		seekDatePos.setProgress(datePos);
		seekScanPos.setProgress(scanPos);
		seekLockedPos.setProgress(lockedPos);
		seekInfoPos.setProgress(infoPos);
		/////////////////////
		if(vibStatus){//VIBRATE ON
			btnVib.setText(getText(R.string.ON));
		}
		else if(!vibStatus){//VIBRATE OFF
			btnVib.setText(getText(R.string.OFF));
		}
		if(soundStatus){//SOUNDSTATUS ON
			btnSound.setText(getText(R.string.ON));
		}
		else if(!soundStatus){//SOUNDSTATUS OFF
			btnSound.setText(getText(R.string.OFF));
		}
		if(showHelp){//SHOWHELP ON
			btnShowHelp.setText(getText(R.string.SHOW));
		}
		else if(!showHelp){//SHOWHELP OFF
			btnShowHelp.setText(getText(R.string.HIDE));
		}
		if(showDate){//SHOWDATE ON
			btnShowDate.setText(getText(R.string.SHOW));
		}
		else if(!showDate){//SHOWDATE OFF
			btnShowDate.setText(getText(R.string.HIDE));
		}
		if(showScan){//SHOWSCAN ON
			btnShowScan.setText(getText(R.string.SHOW));
		}
		else if(!showScan){//SHOWSCAN OFF
			btnShowScan.setText(getText(R.string.HIDE));
		}
		if(transBG){//TRANSPARENT ON
			btnTransBG.setText(getText(R.string.yes));
		}
		else if(!transBG){//TRANSPARENT OFF
			btnTransBG.setText(getText(R.string.no));
		}
		if(showTog){//TOGBTN ON
			btnShowTog.setText(getText(R.string.SHOW));
		}
		else if(!showTog){//TOGBTN OFF
			btnShowTog.setText(getText(R.string.HIDE));
		}
		if(showInfo){//SHOWINFO ON
			btnShowInfo.setText(getText(R.string.SHOW));
		}
		else if(!showInfo){//SHOWINFO OFF
			btnShowInfo.setText(getText(R.string.HIDE));
		}

		// Each toggle handler flips its flag and sets the matching label in the same step; the
		// change stays in memory until Apply.
		btnVib.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(vibStatus){//TURN OFF VIBRATE
					vibStatus = false;
					btnVib.setText(getText(R.string.OFF));
				}
				else if(!vibStatus){//TURN ON VIBRATE
					vibStatus = true;
					btnVib.setText(getText(R.string.ON));
				}
			}
		});
		btnSound.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(soundStatus){//TURN OFF SOUND STATUS
					soundStatus = false;
					btnSound.setText(getText(R.string.OFF));
				}
				else if(!soundStatus){//TURN ON SOUND STATUS
					soundStatus = true;
					btnSound.setText(getText(R.string.ON));
				}
			}
		});
		// For showHelp, true is shown as SHOW and false as HIDE, matching the branches above.
		btnShowHelp.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(showHelp){//TURN OFF HELP SETTING
					showHelp = false;
					btnShowHelp.setText(getText(R.string.HIDE));
				}
				else if(!showHelp){//TURN ON HELP SETTING
					showHelp = true;
					btnShowHelp.setText(getText(R.string.SHOW));
				}
			}
		});
		btnShowDate.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(showDate){//TURN OFF DATE SETTING
					showDate = false;
					btnShowDate.setText(getText(R.string.HIDE));
				}
				else if(!showDate){//TURN ON DATE SETTING
					showDate = true;
					btnShowDate.setText(getText(R.string.SHOW));
				}
			}
		});
		btnShowInfo.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(showInfo){//TURN OFF INFO SETTING
					showInfo = false;
					btnShowInfo.setText(getText(R.string.HIDE));
				}
				else if(!showInfo){//TURN ON INFO SETTING
					showInfo = true;
					btnShowInfo.setText(getText(R.string.SHOW));
				}
			}
		});
		btnShowScan.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(showScan){//TURN OFF SCAN SETTING
					showScan = false;
					btnShowScan.setText(getText(R.string.HIDE));
				}
				else if(!showScan){//TURN ON SCAN SETTING
					showScan = true;
					btnShowScan.setText(getText(R.string.SHOW));
				}
			}
		});
		// Uses yes/no like the initial label for transBG, so tapping keeps the two in step.
		btnTransBG.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(transBG){//TURN OFF TRANS SETTING
					transBG = false;
					btnTransBG.setText(getText(R.string.no));
				}
				else if(!transBG){//TURN ON TRANS SETTING
					transBG = true;
					btnTransBG.setText(getText(R.string.yes));
				}
			}
		});
		btnShowTog.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				if(showTog){//TURN OFF TOG BTN SETTING
					showTog = false;
					btnShowTog.setText(getText(R.string.HIDE));
				}
				else if(!showTog){//TURN ON TOG BTN SETTING
					showTog = true;
					btnShowTog.setText(getText(R.string.SHOW));
				}
			}
		});
		// Opens the store page through buyFull.
		btnBuyFull.setOnClickListener(new View.OnClickListener(){


			public void onClick(View v) {
				buyFull();
			}
		});
		// The icon opens a web page with ACTION_VIEW, the same target as the moreApps menu item.
		imgIconAFS.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				Uri uri = Uri.parse("http://www.developer-site.example/?m=1");
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				startActivity(intent);
			}
		});

		// Each chooser dialog is created once here and reused on every button press, so its
		// initial checked row comes from the value loaded above; a tap stores the row index and
		// dismisses the dialog.
		AlertDialog.Builder builderFont = new AlertDialog.Builder(this);
		builderFont.setTitle("Choose a Font");
		// The chosen row index becomes timeFont directly, so fontItems order defines what each
		// stored number means.
		builderFont.setSingleChoiceItems(fontItems, timeFont, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int item) {
				timeFont = item;	   
				dialogInterface.dismiss();
			}
		});
		final AlertDialog alertFont = builderFont.create();
		btnChooseFont.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				alertFont.show();
			}
		});

		//////////////////set theme///////////////////////
		/////when theme is set, change settings///////
		AlertDialog.Builder builderTheme = new AlertDialog.Builder(this);
		builderTheme.setTitle("Choose a Theme");
		// Picking a theme overwrites the layout fields with that preset, records the index,
		// refreshes the widgets, then dismisses; for example, "Inverted" (row 1) moves timePos to
		// 70, scanPos to 40, lockedPos to 90 and infoPos to 86.
		builderTheme.setSingleChoiceItems(themeItems, theme, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int item) {
				// Only the layout fields are set here; vibStatus, soundStatus, showHelp, transBG,
				// btnTogPos, showTog and showInfo keep their current values across a theme change.
				switch(item){
				case 0: //sleek
					otherFont = 0;
					timeSize = 20;
					timeFont = 0; 
					timePos = 25;
					dateSize = 8;
					datePos = 39;
					showDate = true;
					scanPos = 10;
					showScan = true;
					scanAreaImage = 1;
					scanColor = 0;
					lockedPos = 13;
					infoPos = 2;
					break;
				case 1: //inverted
					otherFont = 0;
					timeSize = 20;
					timeFont = 0; 
					timePos = 70;
					dateSize = 8;
					datePos = 62;
					showDate = true;
					scanPos = 40;
					showScan = true;
					scanAreaImage = 1;
					scanColor = 0;
					lockedPos = 90;
					infoPos = 86;
					break;
				case 2: //noscan
					otherFont = 0;
					timeSize = 20;
					timeFont = 0; 
					timePos = 51;
					dateSize = 8;
					datePos = 65;
					showDate = true;
					scanPos = 10;
					// "No Scanner" is the only preset that sets showScan to false.
					showScan = false;
					scanAreaImage = 0;
					scanColor = 0;
					lockedPos = 13;
					infoPos = 2;
					break;
				case 3: //techy
					otherFont = 1;
					timeSize = 14;
					timeFont = 1; 
					timePos = 25;
					dateSize = 2;
					datePos = 37;
					showDate = true;
					scanPos = 15;
					showScan = true;
					scanAreaImage = 2;
					scanColor = 1;
					lockedPos = 13;
					infoPos = 4;
					break;
				case 4: //metal
					otherFont = 2;
					timeSize = 22;
					timeFont = 2; 
					timePos = 5;
					dateSize = 8;
					datePos = 20;
					showDate = true;
					scanPos = 5;
					showScan = true;
					scanAreaImage = 3;
					scanColor = 0;
					lockedPos = 33;
					infoPos = 45;
					break;
				case 5: //futuristic
					otherFont = 3;
					timeSize = 14;
					timeFont = 3; 
					timePos = 25;
					dateSize = 2;
					datePos = 34;
					showDate = true;
					scanPos = 10;
					showScan = true;
					scanAreaImage = 0;
					scanColor = 2;
					lockedPos = 13;
					infoPos = 4;
					break;
				case 6: //basic
					otherFont = 4;
					timeSize = 16;
					timeFont = 4; 
					timePos = 25;
					dateSize = 4;
					datePos = 40;
					showDate = true;
					scanPos = 10;
					showScan = true;
					scanAreaImage = 4;
					scanColor = 0;
					lockedPos = 13;
					infoPos = 2;
					break;
				}
				// theme is recorded after the preset values, so the stored theme index always
				// matches the last preset applied.
				theme = item;
				// Refreshes bars and toggle labels only; the chooser dialogs built earlier keep
				// their own checked rows.
				updateSettings();
				dialogInterface.dismiss();
			}
		});
		final AlertDialog alertTheme = builderTheme.create();

		// Confirmation shown before the theme list, because loading a preset replaces the current
		// layout edits.
		AlertDialog.Builder builderOverwriteTheme = new AlertDialog.Builder(this);
		builderOverwriteTheme.setMessage("Loading a theme will overwrite your current settings. Continue?")
		.setCancelable(true)
		.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
			// Yes opens the theme list; the overwrite happens only if a row is then picked.
			public void onClick(DialogInterface dialog, int id) {
				alertTheme.show();
			}
		})
		.setNegativeButton("Cancel",new DialogInterface.OnClickListener() {
			// Cancel, like the back key, since the dialog is cancelable, closes without showing
			// the theme list.
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}

		});
		final AlertDialog alertOverwriteTheme = builderOverwriteTheme.create();
		alertOverwriteTheme.setTitle("Load Theme");
		alertOverwriteTheme.setIcon(R.drawable.theme_icon);

		// The theme button opens the confirmation first, never the list directly.
		btnChooseTheme.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				alertOverwriteTheme.show();
			}
		});
		/////////////////////////////////////////////////////////
		AlertDialog.Builder builderOtherFont = new AlertDialog.Builder(this);
		builderOtherFont.setTitle("Choose a Font");
		// The checked row starts at otherFont as loaded above; a tap stores its index and closes
		// the dialog.
		builderOtherFont.setSingleChoiceItems(otherFontItems, otherFont, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int item) {
				otherFont = item;	   
				dialogInterface.dismiss();
			}
		});
		final AlertDialog alertOtherFont = builderOtherFont.create();
		btnChooseOtherFont.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				alertOtherFont.show();
			}
		});


		//////////////////////////////////
		/////////choose scan area img////////////
		AlertDialog.Builder builderScanAreaImage = new AlertDialog.Builder(this);
		builderScanAreaImage.setTitle("Choose an Image");
		// Row index stored in scanAreaImage; with nothing stored, row 1 is checked first.
		builderScanAreaImage.setSingleChoiceItems(scanAreaImageItems, scanAreaImage, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int item) {
				scanAreaImage = item;	   
				dialogInterface.dismiss();
			}
		});
		final AlertDialog alertScanAreaImage = builderScanAreaImage.create();
		btnChooseScanAreaImage.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				alertScanAreaImage.show();
			}
		});
		/////////choose scan color////////////
		AlertDialog.Builder builderScanColor = new AlertDialog.Builder(this);
		builderScanColor.setTitle("Choose a Color");
		// Row index stored in scanColor, indexing scanColorItems.
		builderScanColor.setSingleChoiceItems(scanColorItems, scanColor, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int item) {
				scanColor = item;	   
				dialogInterface.dismiss();
			}
		});
		final AlertDialog alertScanColor = builderScanColor.create();
		btnChooseScanColor.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				alertScanColor.show();
			}
		});
		/////////choose btn tog pos////////////
		AlertDialog.Builder builderTogPos = new AlertDialog.Builder(this);
		builderTogPos.setTitle("Choose a Position");
		// Row index stored in btnTogPos, indexing btnTogPosItems.
		builderTogPos.setSingleChoiceItems(btnTogPosItems, btnTogPos, new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialogInterface, int item) {
				btnTogPos = item;	   
				dialogInterface.dismiss();
			}
		});
		final AlertDialog alertTogPos = builderTogPos.create();
		btnChooseBtnTogPos.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				alertTogPos.show();
			}
		});

		///////cancel button/////////
		btnCancel.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {

				// Finishing without applyChanges discards every edit in the fields; the next
				// onCreate reloads the stored values.
				finish();	
			}
		});
		//////apply button////////
		btnApply.setOnClickListener(new View.OnClickListener(){

			public void onClick(View v) {
				// Saves all fields and closes the screen.
				applyChanges();
			}
		});

	}
	///MENU///
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu, menu);
		// Returning true lets the inflated menu be shown.
		return true;
	}

	//arrange menu items//
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {

		// This is the only handled item; every selection, matched or not, falls through to return
		// true and is reported as handled.
		case R.id.moreApps:
			Uri uri = Uri.parse("http://www.developer-site.example/?m=1");
			Intent intent = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(intent);

		}

		return true;

	}
}
