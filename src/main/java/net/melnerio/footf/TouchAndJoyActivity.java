/*
 * Plays a random short sound sample each time the user drags a finger over the image, against a
 * looped background track. onCreate starts that loop, adds the ad banner and fills the sample
 * table. onTouch passes move events to doMove, which stops the loop and calls settrack once
 * nothing is playing. settrack picks a sample only when the banner is ready and otherwise shows a
 * dialog; each sample's completion listener restarts the loop, and the field track always holds
 * the current SoundTrack.
 */
package net.melnerio.footf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.util.Random;

import net.melnerio.sound.Player;
import net.melnerio.sound.SoundTrack;

public class TouchAndJoyActivity extends Activity implements View.OnTouchListener {
	private AdView adView;
	Player player = new Player();
	SoundTrack track;
	boolean isBanner = false;
	float volume = 0;
	/**
	 * Last drag position, compared in doMove so that repeated events at the same point trigger
	 * nothing.
	 */
	float X = 0;
	float Y = 0;
	/**
	 * Sample resource ids, filled in onCreate in order s1 to s12; the length of 12 bounds the
	 * random pick in settrack.
	 */
	Integer[] tracks = new Integer[12];
	AlertDialog dialog;

	@Override
	public void onConfigurationChanged(Configuration conf) {
		super.onConfigurationChanged(conf);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		LinearLayout ll = findViewById(R.id.linlayout);

		ll.setBackgroundColor(Color.parseColor("white"));

		dialog = new AlertDialog.Builder(this).create();
		// looped background track, played until the user moves a finger
		track = new SoundTrack(getApplicationContext(), R.raw.hrap, "hrap",
				true);
		track.start();

		// add advertising
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = findViewById(R.id.banner);
		layout.addView(adView);
		adView.loadAd(new AdRequest());
		adView.setAdListener(new AdListener() {

			public void onReceiveAd(Ad ad) {
				isBanner = true;
				setVisible(true);

			}

			public void onFailedToReceiveAd(Ad ad, AdRequest.ErrorCode reason) {
				isBanner = false;
			}

			public void onDismissScreen(Ad arg0) {
			}

			public void onLeaveApplication(Ad arg0) {
			}

			public void onPresentScreen(Ad arg0) {
			}

		});
		// end of add advertising

		tracks[0] = R.raw.s1;
		tracks[1] = R.raw.s2;
		tracks[2] = R.raw.s3;
		tracks[3] = R.raw.s4;
		tracks[4] = R.raw.s5;
		tracks[5] = R.raw.s6;
		tracks[6] = R.raw.s7;
		tracks[7] = R.raw.s8;
		tracks[8] = R.raw.s9;
		tracks[9] = R.raw.s10;
		tracks[10] = R.raw.s11;
		tracks[11] = R.raw.s12;

		ImageView iv = findViewById(R.id.imageView1);
		iv.setOnTouchListener(this);
	}

	@Override
	public void onDestroy() {
		// leaving with back must not keep the track playing beside the next launch's
		track.getTrack().release();
		adView.destroy();
		super.onDestroy();
	}

	public boolean onTouch(View arg0, MotionEvent event) {
		switch (event.getAction()) {

		case MotionEvent.ACTION_MOVE:
			doMove(event);
			break;
		}
		// Returning true consumes every touch, including ACTION_DOWN, so the view keeps receiving
		// the ACTION_MOVE events that follow.
		return true;
	}

	private void doMove(MotionEvent event) {
		// ignore move events that don't change the position
		if((X == event.getX()) && ( Y == event.getY()))
		{
			return;
		}
		X = event.getX();
		Y = event.getY();
		// Only the background loop is stopped; while a sample is playing, the isPlaying check
		// below blocks a new pick, so a drag never cuts a sample short.
		if (track.getName().equals("hrap")) {
			track.stop();

		}
		if (!track.getTrack().isPlaying()) {
			settrack();
		}
	}

	private void settrack() {
		// Without a loaded banner no sample plays, and the dialog appears again on each qualifying
		// move until the ad is ready.
		if (!adView.isReady()) {
			dialog.setMessage("need internet access to http://googleads.g.doubleclick.net or paid version");
			dialog.show();
		} else {
			// nextInt(12) gives 0..11; index i holds R.raw.s(i+1), and the track is named after it.
			int i = new Random().nextInt(tracks.length);

			if (tracks[i] != null) {
				track = new SoundTrack(getApplicationContext(), tracks[i], "s"
						+ (i + 1), false);

				track.start();

				// return to the looped background track when the sample ends
				track.getTrack().setOnCompletionListener(
						new MediaPlayer.OnCompletionListener() {
							public void onCompletion(MediaPlayer arg0) {
								// A fresh looped SoundTrack replaces the finished sample, so the
								// next drag's name check finds hrap and stops it again.
								track = new SoundTrack(getApplicationContext(),
										R.raw.hrap, "hrap", true);
								track.start();
							}
						});
			}
		}
	}

	public boolean onCreateOptionsMenu(Menu menu){
		getMenuInflater().inflate(R.layout.menu,menu);
		
		return true;
	}
	public boolean onOptionsItemSelected(MenuItem item){
		boolean result = true;
		switch (item.getItemId()) {
		// The exit item ends the whole process; other ids go to the superclass, whose answer is
		// returned.
		case R.id.exit:     
			System.exit(0);break;
		default:           
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
	
	
}
