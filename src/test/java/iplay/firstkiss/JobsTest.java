/*
 * Plays whole jobs of the game through the launched activity. Each test taps in view coordinates,
 * runs frames, and checks the screen code in M, renderer fields, the banner and which music or
 * effects play. JUnit makes a new instance for each test, so each test gets its own Game, while
 * M's statics carry over; Game clears only the two music fields.
 */
package iplay.firstkiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** One test a job of the game, played through Start. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
	Game g = new Game();

	@Test
	public void launchShowsTheMenuWithItsMusic() {
		g.frames(1);
		assertEquals(3, M.GameScreen);
		assertEquals(8, g.driver.planes);
		assertEquals("menu", g.name(M.mMenuPlayer));
	}

	@Test
	public void playLoadsIntoTheGame() {
		// The Play button starts loading and requests an interstitial at once.
		g.tap(-0.3f, -0.05f);
		assertEquals(11, M.GameScreen);
		assertNotNull(g.start.interstitialAds.lastRequest);
		g.frames(160);
		assertEquals(11, M.GameScreen);
		// Loading lasts more than 160 and at most 171 frames, and then the game music replaces the
		// menu music.
		g.frames(11);
		assertEquals(2, M.GameScreen);
		assertEquals("bgsound", g.name(M.mPlayer));
		assertEquals("", g.name(M.mMenuPlayer));
	}

	@Test
	public void timerModeEndsAfterSixtyTicks() {
		g.game(true);
		// With counter at 1, 25 frames advance timeis by one; from 59 the next tick reaches 60 and
		// the game ends.
		g.gr.root.counter = 1;
		g.frames(25);
		assertEquals(1, g.gr.timeis);
		g.gr.timeis = 59;
		g.frames(25);
		assertEquals(4, M.GameScreen);
		assertEquals("menu", g.name(M.mMenuPlayer));
	}

	@Test
	public void exitFinishes() {
		g.tap(0, -0.4f);
		assertTrue(g.start.isFinishing());
	}

	@Test
	public void aimAndShoot() {
		g.game(false);
		// Pixel (120, 211) is view point (120/400 - 1, 1 - 211/240) = (-0.7, 0.12), the bow; a
		// drag of 19 pixels down turns it 2 degrees.
		g.touch(MotionEvent.ACTION_DOWN, 120, 211);
		g.touch(MotionEvent.ACTION_MOVE, 120, 220);
		g.touch(MotionEvent.ACTION_MOVE, 120, 230);
		assertEquals(2, g.gr.mBow.angle, 0);
		g.touch(MotionEvent.ACTION_UP, 120, 230);
		assertTrue(g.gr.mArrow.isReady);
		// The arrow leaves at speed 0.1 along the bow's angle.
		assertEquals(Math.cos(Math.toRadians(2)) * 0.1, g.gr.mArrow.vx, 1e-6);
		g.frames(25);
		assertEquals(false, g.gr.mArrow.isReady);
		assertEquals(-0.68f, g.gr.mArrow.x, 0);
	}

	@Test
	public void hittingARedHeartScores() {
		g.game(false);
		// Counts the players made before the shot, so sounds lists only the shot's effects.
		int heard = g.players.size();
		g.shoot(g.gr.red_Heart);
		assertEquals(10, g.gr.mScore);
		assertTrue(g.gr.mRavan_kill[0].isDead);
		assertEquals("[heart1]", g.sounds(heard).toString());
	}

	@Test
	public void anEscapingRedHeartCostsALife() {
		g.game(false);
		// The heart starts above the top edge and rises 0.03 a frame; losing it takes one of the 3
		// lives.
		g.gr.mRavan_kill[0].setHead(0.5f, 1.05f, 0.03f, false, g.gr.red_Heart);
		g.frames(6);
		assertEquals(2, g.gr.lifecount);
	}

	@Test
	public void gameOverShowsTheScoreAndKeepsTheBest() {
		g.game(false);
		g.gr.mScore = 40;
		g.gr.lips_score = 3;
		g.gr.lifecount = 0;
		int heard = g.players.size();
		g.frames(50);
		assertEquals(4, M.GameScreen);
		assertEquals(40, g.gr.mHscore_Simple);
		assertEquals(3, g.gr.mHlips);
		assertEquals("[grunz, menu]", g.sounds(heard).toString());
	}

	@Test
	public void gameOverRetryAndQuit() {
		g.game(true);
		M.GameScreen = 4;
		g.tap(-0.3f, -0.5f);
		assertEquals(11, M.GameScreen);
		assertTrue(g.gr.TimeZone);
		M.GameScreen = 4;
		g.tap(0.3f, -0.5f);
		assertEquals(3, M.GameScreen);
		assertEquals("menu", g.name(M.mMenuPlayer));
	}

	@Test
	public void pauseResumeRestartAndMenu() {
		g.game(false);
		g.tap(0.9f, -0.8f);
		assertEquals(10, M.GameScreen);
		assertEquals("", g.name(M.mPlayer));
		g.tap(-0.2f, 0);
		assertEquals(2, M.GameScreen);
		assertEquals("bgsound", g.name(M.mPlayer));
		g.tap(0.9f, -0.8f);
		g.tap(0.2f, 0);
		assertEquals(11, M.GameScreen);
		// Set straight back to pause so that the menu button is tried without waiting out the
		// loading.
		M.GameScreen = 10;
		g.tap(0.8f, -0.8f);
		assertEquals(3, M.GameScreen);
		assertEquals("menu", g.name(M.mMenuPlayer));
	}

	@Test
	public void bannerShowsOffTheGameOnly() {
		g.frames(1);
		assertEquals(View.VISIBLE, g.start.myAdView.getVisibility());
		g.game(false);
		g.frames(1);
		assertEquals(View.INVISIBLE, g.start.myAdView.getVisibility());
		g.tap(0.9f, -0.8f);
		g.frames(1);
		assertEquals(View.VISIBLE, g.start.myAdView.getVisibility());
	}

	@Test
	public void hudShowsScoreBestAndSeconds() {
		g.game(true);
		g.gr.root.counter = 1;
		g.frames(1);
		int planes = g.driver.planes;
		g.gr.mScore = 100;
		g.frames(1);
		// two more digits of the score, two more of BEST
		assertEquals(planes + 4, g.driver.planes);
		g.gr.timeis = 55;
		g.frames(1);
		// timeis 55 leaves 60 - 55 = 5 seconds, one digit where two were drawn before, so the four
		// extra score digits come to three more planes.
		assertEquals(planes + 3, g.driver.planes);
	}
}
