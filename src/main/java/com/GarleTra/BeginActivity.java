/*
 * Shows the start screen full screen and opens the game screen when the play button is tapped.
 * Each time the activity is created it also shows a dialog asking the user to rate the app in a
 * store. Leaving the screen through onPause stops background music if a player is playing.
 */
package com.GarleTra;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.HashMap;

public class BeginActivity extends Activity
{

	private String TAG = "AmazingSheriff";
	
	private ImageButton playButton ;
	
	private TextView bestScore ;
	
	private TextView bestScore_word ;
	
	private ImageButton jiangpaiButton ;
	
	private DisplayMetrics dm ;
	
	private float width = 480.0f ;
	
	//声音
	public SoundPool soundPool;
	public HashMap<Integer, Integer> soundPoolMap;
	
	MediaPlayer BigSound ;
	
	int streamVolume;
	
	public void PlayBgSound(){
	}
	
	public void StopBgSound(){
		// The null check lets this run when no MediaPlayer has been assigned; stop is called only
		// on a player that is playing.
		if (BigSound!=null&&BigSound.isPlaying()) {
			BigSound.stop();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{	
		super.onCreate(savedInstanceState);
		
		// Window features must be requested before setContentView, or Android throws an
		// AndroidRuntimeException, so this and the fullscreen flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.begin);
		
		playButton = findViewById(R.id.entry_game);
		
		playButton.setOnClickListener(enter_game);
		
		
		 // The dialog is built in onCreate, so it appears again whenever Android creates this
		 // activity anew.
		 new AlertDialog.Builder(this)
         .setTitle("Rate me in the market")
         .setIcon(android.R.drawable.ic_dialog_info)
         .setMessage("Hello users,if you like me,please give us 5 stars.Your sustained support is the source of our improvement!Thank you!  Patched by: Example Team")
         .setPositiveButton("OK", new DialogInterface.OnClickListener() {
				
 				@Override
 				public void onClick(DialogInterface dialog, int whichButton) {
 					Log.i("dialogName", "OK");
 					// The market scheme opens only if a store app handles it; otherwise
 					// the dialog only closes.
 					Uri uri = Uri.parse("market://details?id=com.GarleTra");  
 					Intent it = new Intent(Intent.ACTION_VIEW, uri);  
 					try {
 						startActivity(it);
 					} catch (ActivityNotFoundException e) {
 					}
 				}

 			})
 			.setNegativeButton("Cannel", null).show();		
		
	}
	
	private View.OnClickListener enter_game = new View.OnClickListener()
	{
		@Override
		public void onClick(View v)
		{
			// The intent names BasketballTribeActivity by class, so no intent filter is needed to
			// reach it.
			Intent intent = new Intent();
			intent.setClass(BeginActivity.this, BasketballTribeActivity.class);
			startActivity(intent);			
		}
	};
	
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		Log.e(getClass().getName(), "onDestroy");
	}

	@Override
	protected void onPause()
	{
		super.onPause();
		StopBgSound();
		Log.e(getClass().getName(), "onPause");
	}
	
}
