/*
 * Checks the finer rules under the jobs: what each heart kind scores or costs, when lives are lost
 * or given, the bow's limit, the best score kept for each mode, how hearts spawn and drift, the
 * timer on restart and the reuse of star slots. Tests set renderer fields directly and step single
 * frames to reach each case quickly.
 */
package iplay.firstkiss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
	Game g = new Game();
	GameRenderer r = g.gr;

	@Test
	public void eachHeartKindHasItsEffect() {
		g.game(false);
		int heard = g.players.size();
		// Gold scores 100 and silver 50, and lips count only in lips_score; gold and silver each
		// ring bell, and the two lips play kiss1 then kiss2.
		g.shoot(r.gold_heart);
		assertEquals(100, r.mScore);
		g.shoot(r.silver_heart);
		assertEquals(150, r.mScore);
		g.shoot(r.lips_Heart);
		g.shoot(r.lips_Heart);
		assertEquals(150, r.mScore);
		assertEquals(2, r.lips_score);
		assertEquals("[bell, bell, kiss1, kiss2]", g.sounds(heard).toString());
	}

	@Test
	public void aBombTakesEveryLifeInNormalModeOnly() {
		g.game(true);
		g.shoot(r.bomb_heart);
		assertEquals(3, r.lifecount);
		assertEquals(0, r.mScore);
		// Switches to normal mode with the menu tap on the same Game, where the bomb takes every
		// life.
		g.game(false);
		int heard = g.players.size();
		g.shoot(r.bomb_heart);
		assertEquals(0, r.lifecount);
		assertEquals("grunz", g.sounds(heard).get(0));
	}

	@Test
	public void onlyARedHeartInNormalModeCostsALife() {
		g.game(false);
		r.mRavan_kill[0].setHead(0.5f, 1.05f, 0.03f, false, r.gold_heart);
		g.frames(6);
		g.game(true);
		r.mRavan_kill[0].setHead(0.5f, 1.05f, 0.03f, false, r.red_Heart);
		g.frames(6);
		assertEquals(3, r.lifecount);
	}

	@Test
	public void eachLifeUpStepIsGivenOnce() {
		g.game(false);
		r.lifecount = 2;
		// 300 points with 2 lives gives one life back; dropping to 2 again at the same score gives
		// nothing, and 600 is the next step.
		r.mScore = 300;
		g.frames(1);
		assertEquals(3, r.lifecount);
		assertTrue(r.root.yis < 0.1f);
		r.lifecount = 2;
		g.frames(1);
		assertEquals(2, r.lifecount);
		r.lifecount = 1;
		r.mScore = 600;
		g.frames(1);
		assertEquals(2, r.lifecount);
	}

	@Test
	public void theBowTurnsWithin45Degrees() {
		g.game(false);
		g.touch(MotionEvent.ACTION_DOWN, 120, 211);
		// From the bow's spot, 50 pixels of drag down pin the angle at 45, and 100 pixels back up
		// pin it at -45.
		for (int i = 0; i < 50; i++)
			g.touch(MotionEvent.ACTION_MOVE, 120, 212 + i);
		assertEquals(45, r.mBow.angle, 0);
		for (int i = 0; i < 100; i++)
			g.touch(MotionEvent.ACTION_MOVE, 120, 260 - i);
		assertEquals(-45, r.mBow.angle, 0);
	}

	@Test
	public void eachModeKeepsItsBest() {
		g.game(false);
		r.mScore = 500;
		g.frames(1);
		g.game(true);
		r.mScore = 200;
		g.frames(1);
		r.mScore = 100;
		g.frames(1);
		assertEquals(500, r.mHscore_Simple);
		assertEquals(200, r.mHscore_Time);
	}

	@Test
	public void normalModeSpawnsTheTableThenFasterRandomHearts() {
		g.game(false);
		// With counter at 60 and the heart parked above the top at y 1.3, the next frame respawns
		// slot 0 from LevelType at speed 0.03; with countcheck at 85 the respawn speed is 0.05.
		r.root.counter = 60;
		r.mRavan_kill[0].setHead(0, 1.3f, 0, false, r.gold_heart);
		g.frames(1);
		assertEquals(r.LevelType[0], r.mRavan_kill[0].imgno);
		assertEquals(0.03f, r.mRavan_kill[0].vy, 0);
		r.countcheck = 85;
		r.root.counter = 60;
		r.mRavan_kill[0].setHead(0, 1.3f, 0, false, r.gold_heart);
		g.frames(1);
		assertEquals(0.05f, r.mRavan_kill[0].vy, 0);
	}

	@Test
	public void restartFromPauseInTimerModeStartsFromSixty() {
		g.game(true);
		r.timeis = 40;
		g.tap(0.9f, -0.8f);
		g.tap(0.2f, 0);
		assertEquals(11, M.GameScreen);
		assertEquals(0, r.timeis);
	}

	@Test
	public void aMovingHeartDriftsAndTurnsAtTheEdge() {
		Ravan heart = new Ravan();
		// 0.899 + 0.004 = 0.903 passes 0.9, so vx flips and the next update brings x back to
		// 0.899.
		heart.setHead(0.899f, 0, 0.03f, true, r.red_Heart);
		heart.update();
		float out = heart.x;
		heart.update();
		assertTrue(out > 0.9f && heart.x < out);
		g.game(false);
		r.mRavan_kill[0].setHead(0.5f, 0, 0, true, r.red_Heart);
		r.mRavan_kill[1].setHead(0.5f, 0.5f, 0, false, r.red_Heart);
		// In play only the moving heart drifts sideways.
		g.frames(2);
		assertNotEquals(0.5f, r.mRavan_kill[0].x, 0);
		assertEquals(0.5f, r.mRavan_kill[1].x, 0);
	}

	@Test
	public void finishedStarsAreFreeAgain() {
		g.game(false);
		g.shoot(r.red_Heart);
		assertEquals(20, shown());
		// scale falls 0.02 per Update from 0.5, so a star ends after about 25 updates and returns
		// to (2, 2); the next hit can then reuse all 20.
		g.frames(30);
		assertEquals(0, shown());
		g.shoot(r.red_Heart);
		assertEquals(20, shown());
	}

	/**
	 * A free star sits at (2, 2), outside the box, so it is not counted.
	 */
	int shown() {
		int n = 0;
		for (StarAnimation star : r.mStarAni)
			if (Math.abs(star.x) <= 1 && Math.abs(star.y) <= 1)
				n++;
		return n;
	}
}
