/*
 * Shows a help screen in a custom font and decides where the user goes when it is closed. onCreate
 * reads the "showHelpOnStart" preference (default true) into a field, and the cancel button calls
 * exitHelp. On a first visit, exitHelp writes false back and launches MainAct; otherwise it only
 * finishes, so the activity underneath reappears. The options menu has one item that opens a web
 * page.
 */
package com.nb.fingerprint.lock.free;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Help extends Activity {

	Button btnCancel;
	TextView txtVib, txt2, txt3, txt4, txt5, txtTitle, txtHeading1, txtHeading2, txtHeading3;
	
	/**
	 * Cached copy of the "showHelpOnStart" preference, set in onCreate and read by exitHelp, so
	 * exitHelp relies on onCreate having run first.
	 */
	boolean showHelpOnStart;
	
	@Override
	public void onResume()
	{
		super.onResume();
	}

	@Override
	public void onPause()
	{
		super.onPause();
	}

	@Override
	public void onStop()
	{
		super.onStop();
	}

	/**
	 * First-run case: the flag is cleared and committed synchronously before leaving, so later
	 * launches skip help; finish() only schedules teardown, so startActivity after it still opens
	 * MainAct.
	 */
	public void exitHelp()
	{
		if (showHelpOnStart) {
			showHelpOnStart = false;
			SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = app_preferences.edit();
			editor.putBoolean("showHelpOnStart", showHelpOnStart);	
			editor.commit();
			finish();
			Intent intentApp = new Intent(this, MainAct.class);
			startActivity(intentApp); 
		} else if (!showHelpOnStart) {
			// Help was opened from within the app, so finishing returns to whatever activity
			// launched it.
			finish();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help);	

		btnCancel = (Button)findViewById(R.id.btnCancel);
		txtVib = (TextView)findViewById(R.id.txtVib);
		txt2 = (TextView)findViewById(R.id.txt2);
		txt3 = (TextView)findViewById(R.id.txt3);
		txt4 = (TextView)findViewById(R.id.txt4);
		txt5 = (TextView)findViewById(R.id.txt5);
		txtTitle = (TextView)findViewById(R.id.txtTitle);
		txtHeading1 = (TextView)findViewById(R.id.txtHeading1);
		txtHeading2 = (TextView)findViewById(R.id.txtHeading2);
		txtHeading3 = (TextView)findViewById(R.id.txtHeading3);

		// Typefaces
		Typeface custfont;
		// One Typeface instance is shared by all nine text views below.
		custfont = Typeface.createFromAsset(getAssets(), "fonts/menga.otf");
		
		txtVib.setTypeface(custfont);
		txt2.setTypeface(custfont);
		txt3.setTypeface(custfont);
		txt4.setTypeface(custfont);
		txt5.setTypeface(custfont);
		txtHeading1.setTypeface(custfont);
		txtHeading2.setTypeface(custfont);
		txtHeading3.setTypeface(custfont);
		txtTitle.setTypeface(custfont);
		
		SharedPreferences app_preferences = PreferenceManager.getDefaultSharedPreferences(this);
		// With no stored value, as on a fresh install, the screen behaves as first-run help and
		// exitHelp will forward to MainAct.
		showHelpOnStart = app_preferences.getBoolean("showHelpOnStart", true);		
		
		btnCancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				exitHelp();		
			}
		});
	}
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        return true;
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
        case R.id.moreApps:
          	Uri uri = Uri.parse("http://www.apps.example/?m=1");
           	Intent intent = new Intent(Intent.ACTION_VIEW,uri); 
           	startActivity(intent);
            return true;        
        	// Returning true here marks every menu item as handled, including any without a case.
        	default:
            return true;
        }
    }
 
}
