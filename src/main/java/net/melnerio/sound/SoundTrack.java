package net.melnerio.sound;

import android.content.Context;
import android.media.MediaPlayer;

import net.melnerio.footf.Settings;

/**
 * One sound from the app's raw resources, played by its own MediaPlayer.
 */
public class SoundTrack	{

	private MediaPlayer track;
	private String name;

	public SoundTrack (Context c, int resid,
			String name, boolean looped)
	{
		this.name = name;
		track = MediaPlayer.create(c, resid);
		track.setLooping(looped);
	}

	public void start(){
		track.start();
	}

	/**
	 * Halts the track and rewinds it, so a later start plays it from the beginning.
	 */
	public void stop(){
		if (track.isPlaying()) {
			track.pause();
		}
		track.seekTo(0);
	}

	public String getName(){
		return name;
	}

	public MediaPlayer getTrack(){
		return track;
	}

	public boolean isPlayable(){
		return Settings.isSound();
	}
}
