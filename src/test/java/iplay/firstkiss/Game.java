package iplay.firstkiss;

import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GLDriver;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The game as its host runs it: Start built on an 800x480 screen, frames drawn on the GL stand-in. */
class Game {
	final GLDriver driver = new GLDriver();
	final GL10 gl = driver.gl();
	final List<ShadowMediaPlayer> players = new ArrayList<>();
	final Start start;
	final GameRenderer gr;

	Game() {
		// Every source reads as 1000 ms long with no preparation delay, so players can be made and
		// started without real media.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Players are recorded in the order made, so sounds(from) can list those started after a
		// count.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		// M's players are static and outlive a test; cleared so none is left from an earlier test.
		M.mPlayer = M.mMenuPlayer = null;
		start = Robolectric.buildActivity(Start.class).create().start().resume().visible().get();
		gr = start.mGR;
		// No GL thread runs here, so the surface calls are made by hand; 800x480 matches the
		// mapping in tap.
		gr.onSurfaceCreated(gl, null);
		gr.onSurfaceChanged(gl, 800, 480);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			gr.onDrawFrame(gl);
			// Runs the work posted to the main thread during the frame.
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A touch in screen pixels from the top left. */
	void touch(int action, float x, float y) {
		start.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	/** A tap at a point of the view's -1..1 coordinates. */
	void tap(float x, float y) {
		// x -1..1 maps to 0..800 and y 1..-1 to 0..480: (-0.3, -0.05) gives (280, 252).
		touch(MotionEvent.ACTION_DOWN, (x + 1) * 400, (1 - y) * 240);
		touch(MotionEvent.ACTION_UP, (x + 1) * 400, (1 - y) * 240);
	}

	/** Menu, Play or Timer, through loading into the game. */
	void play(boolean timer) {
		tap(timer ? 0.3f : -0.3f, -0.05f);
		// Loading is still on at 160 frames and over by 171.
		frames(171);
	}

	/** Menu, Play or Timer, straight into the game without the loading frames. */
	void game(boolean timer) {
		// The tap lands on the menu's buttons; setting 2 right after skips the loading frames.
		M.GameScreen = 3;
		tap(timer ? 0.3f : -0.3f, -0.05f);
		M.GameScreen = 2;
	}

	/** A heart of the given kind in the bow's line, then a shot at it. */
	void shoot(int kind) {
		// A still heart at (0, 0.12), in line with a tap at (-0.7, 0.12).
		gr.mRavan_kill[0].setHead(0, 0.12f, 0, false, kind);
		tap(-0.7f, 0.12f);
		frames(8);
	}

	String name(MediaPlayer player) {
		// A null or stopped player reads "", so released music shows as "".
		return player == null || !player.isPlaying() ? "" : sound(shadowOf(player));
	}

	String sound(ShadowMediaPlayer player) {
		return start.getResources().getResourceEntryName(player.getSourceResId());
	}

	/** The sounds started since the given count of players. */
	List<String> sounds(int from) {
		List<String> names = new ArrayList<>();
		for (ShadowMediaPlayer player : players.subList(from, players.size()))
			names.add(sound(player));
		return names;
	}
}
