/*
 * Keeps a static, process-wide list of SoundTrack objects that addTrack appends to and the other
 * methods scan in insertion order. Name lookup returns the first match, handles a null name, and
 * returns null if nothing matches; playAll starts only playable tracks.
 */
package net.melnerio.sound;

import android.content.Context;

import java.util.ArrayList;

public class Player	{

	private static ArrayList<SoundTrack> tracks = new ArrayList<SoundTrack>();
	
	public static void addTrack (Context c, int resid,
			String name, boolean looped)
	{
		
		tracks.add(new SoundTrack(c, resid, name, looped));
		
	}
	
	public static SoundTrack getTrackByName(String name){
		
		SoundTrack t = null;
		
		for (SoundTrack i: tracks){
			if (name == null ? i.getName() == null : name.equals(i.getName()))
				{
				t = i;
				break;
				}
		}
		
		return t;
	}
	
	public static void playAll(){
		for (SoundTrack i: tracks){
			if (i.isPlayable())
				i.start();
		}
	}

	public static void stopAll(){
		for (SoundTrack i: tracks){
			i.stop();
		}
	}
}
