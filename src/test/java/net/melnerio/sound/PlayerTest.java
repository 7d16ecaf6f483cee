/*
 * Checks the static Player registry with three tracks. A duplicate name resolves to the first
 * track added, a null name is matched like any other, and an unknown name yields null. Stopping
 * leaves tracks paused and rewound, and playing them again works.
 */
package net.melnerio.sound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import net.melnerio.footf.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

	@Test
	public void findsPlaysStopsAndReplaysTracks() {
		// With a 500 ms length, the one-shot null-named track is still playing after the 200 ms
		// idle.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		Context c = RuntimeEnvironment.getApplication();
		Player.addTrack(c, R.raw.s1, "a", true);
		Player.addTrack(c, R.raw.s2, null, false);
		Player.addTrack(c, R.raw.s3, "a", false);
		SoundTrack a = Player.getTrackByName("a");
		SoundTrack none = Player.getTrackByName(null);
		assertEquals(R.raw.s1, shadowOf(a.getTrack()).getSourceResId());
		assertEquals(R.raw.s2, shadowOf(none.getTrack()).getSourceResId());
		assertNull(Player.getTrackByName("b"));

		Player.playAll();
		assertTrue(none.getTrack().isPlaying());
		ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
		Player.stopAll();
		// The looper is drained so any queued playback events settle before the state checks.
		ShadowLooper.idleMainLooper();
		assertFalse(a.getTrack().isPlaying() || none.getTrack().isPlaying());
		// Stopping seeks to 0, so a later playAll restarts tracks from the beginning.
		assertEquals(0, a.getTrack().getCurrentPosition());
		Player.playAll();
		assertTrue(a.getTrack().isPlaying() && none.getTrack().isPlaying());
	}
}
