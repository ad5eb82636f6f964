/*
 * Holds the game's shared static state and plays its sound through MediaPlayer. Music has two
 * slots, game and menu, each a looping player kept in a static field; starting a track first
 * releases the one already in that slot, so a slot plays at most one track. An effect gets a fresh
 * player that is not kept and releases itself when it ends, so effects can overlap the music and
 * each other.
 */
package iplay.firstkiss;

import java.util.Random;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * The game's globals: the screen shown, the random source, the view size and the sound.
 */
public class M {
	/**
	 * Screen code, read by Play.screen as 2 game, 3 menu, 4 game over, 10 pause and 11 loading.
	 */
	static int GameScreen;
	/**
	 * Play reseeds it with setSeed so that a run of moves can repeat.
	 */
	static Random mRand = new Random();
	/**
	 * In pixels, taken from the display metrics in Start.onCreate.
	 */
	static float ScreenWidth, ScreenHeight;
	/** Sound on; nothing turns it off. */
	static boolean soundOn = true;
	/**
	 * Null when that slot has no track; each release here also clears the field.
	 */
	static MediaPlayer mPlayer, mMenuPlayer;

	/** Starts the game music, looping. */
	static void play(Context context, int id) {
		playStop();
		mPlayer = loop(context, id);
	}

	static void stop(Context context) {
		playStop();
	}

	static void playStop() {
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
	}

	/** Starts the menu music, looping. */
	static void playmenu(Context context, int id) {
		menustop();
		mMenuPlayer = loop(context, id);
	}

	static void menustop() {
		if (mMenuPlayer != null) {
			mMenuPlayer.release();
			mMenuPlayer = null;
		}
	}

	static MediaPlayer loop(Context context, int id) {
		// create returns null when no player can be made; the slot then stays null and nothing
		// plays.
		MediaPlayer player = MediaPlayer.create(context, id);
		if (player != null) {
			player.setLooping(true);
			player.start();
		}
		return player;
	}

	/** Plays an effect once over the music. */
	static void sound(Context context, int id) {
		MediaPlayer player = MediaPlayer.create(context, id);
		if (player != null) {
			// No reference is kept, so the player frees itself once the effect has played.
			player.setOnCompletionListener(MediaPlayer::release);
			player.start();
		}
	}

	static void sound3Play(Context context, int id) {
		sound(context, id);
	}

	static void sound4(Context context, int id) {
		sound(context, id);
	}

	static void sound5(Context context, int id) {
		sound(context, id);
	}

	static void sound6(Context context, int id) {
		sound(context, id);
	}

	static void sound7(Context context, int id) {
		sound(context, id);
	}

	static void sound8(Context context, int id) {
		sound(context, id);
	}

	static void sound9(Context context, int id) {
		sound(context, id);
	}

	static void sound10(Context context, int id) {
		sound(context, id);
	}

	static void sound11(Context context, int id) {
		sound(context, id);
	}
}
