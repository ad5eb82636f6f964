/*
 * Replays a file of moves against a fresh Game and prints a status line after each move. A line is
 * run when it starts with frames, seed, down, move, up or tap; any other first word skips the line
 * without printing. The status gives the screen, score, lips, lives, the best score of the current
 * mode, seconds left in timer mode, the bow, the arrow, every heart, the banner, the music, the
 * sounds started since the previous line and the planes drawn.
 */
package iplay.firstkiss;

import java.nio.file.Files;
import java.nio.file.Paths;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command: plays the moves of the file named by -Dplay, printing what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Play {
	@Test
	public void play() throws Exception {
		Game g = new Game();
		int heard = 0;
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play", "moves.txt")))) {
			// A blank line splits into one empty word and falls to default.
			String[] w = line.trim().split("\\s+");
			switch (w[0]) {
			case "frames":
				g.frames(Integer.parseInt(w[1]));
				break;
			case "seed":
				M.mRand.setSeed(Long.parseLong(w[1]));
				break;
			case "down":
			case "move":
			case "up":
			case "tap":
				// These coordinates are screen pixels, not the view's -1..1 coordinates.
				float x = Float.parseFloat(w[1]), y = Float.parseFloat(w[2]);
				// tap sends DOWN then UP at one point; up sends only UP, and move sends only MOVE.
				if (!w[0].equals("up"))
					g.touch(w[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_DOWN, x, y);
				if (w[0].equals("up") || w[0].equals("tap"))
					g.touch(MotionEvent.ACTION_UP, x, y);
				break;
			default:
				continue;
			}
			GameRenderer r = g.gr;
			StringBuilder s = new StringBuilder(String.format("%-16s| %s | score %d lips %d lives %d best %d",
					line, screen(), r.mScore, r.lips_score, r.lifecount, r.TimeZone ? r.mHscore_Time : r.mHscore_Simple));
			if (r.TimeZone)
				s.append(" seconds ").append(60 - r.timeis);
			s.append(String.format(" | bow %.0f arrow (%.2f,%.2f)%s | hearts", r.mBow.angle, r.mArrow.x, r.mArrow.y,
					r.mArrow.isReady ? " flying" : ""));
			for (Ravan h : r.mRavan_kill)
				s.append(String.format(" %d(%.2f,%.2f)%s", h.imgno, h.x, h.y, h.isDead ? "dead" : ""));
			s.append(" | banner ").append(g.start.myAdView.getVisibility() == View.VISIBLE ? "on" : "off");
			s.append(" | music ").append(g.name(M.mMenuPlayer)).append(g.name(M.mPlayer));
			s.append(" | sounds ").append(g.sounds(heard));
			// Moves the mark forward so that the next line lists only new sounds.
			heard = g.players.size();
			s.append(" | planes ").append(g.driver.planes).append(g.start.isFinishing() ? " | finished" : "");
			System.out.println(s);
		}
	}

	static String screen() {
		switch (M.GameScreen) {
		case 2: return "game";
		case 3: return "menu";
		case 4: return "game over";
		case 10: return "pause";
		case 11: return "loading";
		default: return "screen " + M.GameScreen;
		}
	}
}
