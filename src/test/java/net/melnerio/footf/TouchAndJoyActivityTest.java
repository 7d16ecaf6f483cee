/*
 * Drives the touch activity through Robolectric and checks its screen, looping sound, ad banner,
 * exit menu and rotation. Each test gets a freshly set-up activity from the start method, plus a
 * media stub that gives every sound a fixed length. The sound and banner checks read the
 * activity's track, dialog and isBanner fields directly. Advancing the main looper stands in for
 * elapsed time: one second lets the banner's ad arrive, and a little over half a second lets a
 * sample sound finish.
 */
package net.melnerio.footf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Menu;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.google.ads.AdView;

import java.security.Permission;
import java.util.concurrent.TimeUnit;

import net.melnerio.sound.SoundTrack;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class TouchAndJoyActivityTest {
	private ActivityController<TouchAndJoyActivity> controller;
	private TouchAndJoyActivity activity;

	@Before
	public void start() {
		// Every media source reports a 500 ms length, so a non-looping sample ends within the 600
		// ms idled in the move test, while the looping track keeps going.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// setup runs create, start and resume, so the loop should already be playing when a test
		// begins.
		controller = Robolectric.buildActivity(TouchAndJoyActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * downTime and eventTime are 0 and the meta state is 0; only the action and the coordinates
	 * matter to the view.
	 */
	private void move(float x, float y) {
		activity.findViewById(R.id.imageView1).dispatchTouchEvent(
				MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, y, 0));
	}

	/**
	 * The idle state expects a track named "hrap" that is playing and looping; it is returned so
	 * callers can compare identities later.
	 */
	private SoundTrack assertLoopPlays() {
		assertEquals("hrap", activity.track.getName());
		assertTrue(activity.track.getTrack().isPlaying());
		assertTrue(activity.track.getTrack().isLooping());
		return activity.track;
	}

	@Test
	public void startsWithImageBannerAndLoop() {
		LinearLayout ll = activity.findViewById(R.id.linlayout);
		assertEquals(Color.WHITE, ((ColorDrawable) ll.getBackground()).getColor());
		assertSame(activity.findViewById(R.id.imageView1), ll.getChildAt(0));
		assertTrue(((LinearLayout) activity.findViewById(R.id.banner)).getChildAt(0) instanceof AdView);
		SoundTrack loop = assertLoopPlays();

		// leaving with back releases the loop and drops the pending ad
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(loop.getTrack()).getState());
		// The ad is posted one second after loadAd, so idling that long shows the callback was
		// removed, not merely not yet due.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertFalse(activity.isBanner);
	}

	@Test
	public void moveShowsDialogBeforeAdAndPlaysSampleAfter() {
		SoundTrack loop = assertLoopPlays();
		move(10, 10);
		assertFalse(activity.isBanner);
		assertTrue(activity.dialog.isShowing());
		assertEquals("need internet access to http://googleads.g.doubleclick.net or paid version",
				shadowOf(activity.dialog).getMessage().toString());
		assertSame(loop, activity.track);

		// Idling one second fires the ad's onReceiveAd; after that, a touch should play a sample
		// rather than show the dialog.
		ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
		assertTrue(activity.isBanner);
		move(20, 20);
		SoundTrack sample = activity.track;
		assertFalse(loop.getTrack().isPlaying());
		assertTrue(sample.getTrack().isPlaying());
		assertEquals(activity.getResources().getIdentifier(sample.getName(), "raw", activity.getPackageName()),
				shadowOf(sample.getTrack()).getSourceResId());
		// A second move while the sample is still playing must not start another one.
		move(30, 30);
		assertSame(sample, activity.track);

		ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
		loop = assertLoopPlays();
		// Once the loop has resumed, a further move must not replace it.
		move(30, 30);
		assertSame(loop, assertLoopPlays());
	}

	@Test
	public void exitInMenuExits() {
		Menu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals("Exit", menu.findItem(R.id.exit).getTitle().toString());
		SecurityManager old = System.getSecurityManager();
		// checkPermission is empty, so every other permission check passes; only checkExit throws,
		// turning System.exit into an exception whose message carries the status.
		System.setSecurityManager(new SecurityManager() {
			public void checkPermission(Permission perm) {
			}

			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			activity.onOptionsItemSelected(menu.findItem(R.id.exit));
			fail();
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The original manager is restored even on failure, so later tests can still exit
			// normally.
			System.setSecurityManager(old);
		}
	}

	@Test
	public void rotationKeepsActivityAndLoop() {
		SoundTrack loop = activity.track;
		Configuration conf = new Configuration(activity.getResources().getConfiguration());
		conf.orientation = Configuration.ORIENTATION_LANDSCAPE;
		controller.configurationChange(conf);
		// The same instance means the activity handled the change itself and was not recreated.
		assertSame(activity, controller.get());
		assertSame(loop, assertLoopPlays());
	}
}
