/*
 * Plays each mode frame by frame in the headless phone, checking popping by digit key and by
 * touch, how each mode ends, the bomb and power balloons, the special ball's delayed burst, the
 * sparks, and pause with replay. The tests set colours, digits and M.Speed directly so that random
 * play gives fixed results.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class PlayTest {
	Main main;
	Game game;

	@Before
	public void setUp() throws Exception {
		main = Phone.start();
		game = main.mGame;
	}

	/** Starts a mode from the New game menu by touch, and brings up its first balloon. */
	Ball start(int x, int y) {
		M.GameScreen = M.NEW_GAME_MAMNE;
		// The tapped New game button picks the mode; one frame then brings up a balloon.
		Phone.tap(x, y);
		Phone.frames(1);
		for (Ball b : main.mBall)
			if (b.isActive)
				return b;
		throw new AssertionError("no balloon");
	}

	/** A plain balloon whose digit is not the special ball's. */
	Ball plain(Ball b, int color) {
		b.BallColor = color;
		// Giving the special ball the next digit, so 9 makes 0, keeps one key press from hitting
		// both.
		main.mAB.keyNumber = (b.keyNumber + 1) % 10;
		return b;
	}

	void runToGameOver(int mode, int most) {
		for (int i = 0; i < most && M.GameScreen == mode; i++)
			Phone.frames(1);
		assertEquals(M.GAME_OVER, M.GameScreen);
	}

	@Test
	public void genericPopsByKeyAndEndsWhenTheLivesRunOut() {
		Ball b = plain(start(120, 112), 0);
		assertEquals(M.GameGeneric, M.GameScreen);
		assertEquals(3, main.ballNotbalst);
		// Digit keys are 48 plus the digit, so digit 3 is key 51.
		Phone.key(48 + b.keyNumber);
		assertEquals(1, main.mScore);
		assertFalse(b.isActive);
		runToGameOver(M.GameGeneric, 3000);
		assertEquals(0, main.ballNotbalst);
		assertTrue(main.mHscore[main.Generic] >= 1);
	}

	@Test
	public void arcadePopsByTouchAndEndsOnTime() {
		Ball b = plain(start(144, 176), 0);
		assertEquals(M.GameArcade, M.GameScreen);
		Phone.tap(game.X(main.mHole[b.pos].x), game.Y(main.mHole[b.pos].y));
		assertEquals(1, main.mScore);
		runToGameOver(M.GameArcade, 33 * 62);
		assertTrue(main.mHscore[main.Arcade] >= 1);
	}

	@Test
	public void timeZonePopsByKeyAndEndsOnTime() {
		Ball b = plain(start(194, 112), 0);
		assertEquals(M.GameTimeZone, M.GameScreen);
		Phone.key(48 + b.keyNumber);
		assertEquals(1, main.mScore);
		runToGameOver(M.GameTimeZone, 33 * 62);
	}

	@Test
	public void bombEndsGenericAndCostsTenClearingTheFieldInTimedModes() {
		// A bomb popped in Generic ends the game at once.
		Ball b = plain(start(120, 112), 7);
		Phone.key(48 + b.keyNumber);
		assertEquals(M.GAME_OVER, M.GameScreen);

		b = plain(start(144, 176), 0);
		main.mBall[16].setBall(3, false, false);
		main.mBall[16].BallColor = 7;
		// Two past b's digit, so it is neither b's nor the special ball's.
		main.mBall[16].keyNumber = (b.keyNumber + 2) % 10;
		main.mScore = 15;
		Phone.key(48 + main.mBall[16].keyNumber);
		// In Arcade the bomb takes a score of 15 to 6 and clears b from the field.
		assertEquals(6, main.mScore);
		assertFalse(b.isActive);
		assertEquals(7, main.no);
		main.mBall[16].setBall(3, false, false);
		main.mBall[16].BallColor = 7;
		main.mBall[16].keyNumber = (b.keyNumber + 2) % 10;
		Phone.key(48 + main.mBall[16].keyNumber);
		// A second bomb from 6 leaves the score at 0 and play goes on.
		assertEquals(M.GameArcade, M.GameScreen);
		assertEquals(0, main.mScore);
	}

	@Test
	public void anUnpoppedBalloonLeavesCostingALifeInGenericOnly() {
		Ball b = plain(start(120, 112), 0);
		M.Speed = 1000;
		// Ball.update adds 0.2 to scal each frame and removes the balloon at 20, about 100 frames:
		// still there after 99, gone after 101, costing one of the three lives.
		Phone.frames(99);
		assertTrue(b.isActive);
		Phone.frames(2);
		assertFalse(b.isActive);
		assertEquals(2, main.ballNotbalst);
		// A bomb that leaves unpopped costs no life.
		b.setBall(0, false, false);
		b.BallColor = 7;
		Phone.frames(101);
		assertFalse(b.isActive);
		assertEquals(2, main.ballNotbalst);

		b = plain(start(194, 112), 0);
		M.Speed = 1000;
		Phone.frames(101);
		assertFalse(b.isActive);
		// In Time zone a missed balloon costs nothing, so the lives stay at 3.
		assertEquals(3, main.ballNotbalst);
	}

	@Test
	public void powersFreezeHoldAndSafeKeepsBombsAway() {
		// Popping a freeze balloon, colour 9, holds the other balloon's scal still for 200 frames,
		// so it never leaves.
		Ball b = plain(start(144, 176), 9);
		main.mBall[16].setBall(3, false, false);
		main.mBall[16].keyNumber = (b.keyNumber + 2) % 10;
		Phone.key(48 + b.keyNumber);
		assertTrue(main.mBall[16].isActive);
		float scal = main.mBall[16].scal;
		Phone.frames(200);
		assertTrue(game.goFreeZ);
		assertEquals(scal, main.mBall[16].scal, 0);
		assertTrue(main.mBall[16].isActive);

		// After a safe balloon, colour 10, no bomb is seen over 200 frames even with the fastest
		// Speed.
		b = plain(start(144, 176), 10);
		Phone.key(48 + b.keyNumber);
		M.Speed = 1;
		for (int i = 0; i < 200; i++) {
			Phone.frames(1);
			for (Ball s : main.mBall)
				assertFalse(s.isActive && s.BallColor == 7);
		}
		assertTrue(game.goSafe);
	}

	@Test
	public void specialBallHitByDigitOrTouchBurstsFiftyFramesLaterForItsBonus() {
		Ball b = plain(start(120, 112), 0);
		M.Speed = 1000;
		// The special ball flies for 150 frames without counting and stays inside the field.
		Phone.frames(150);
		assertEquals(0, main.mAB.count);
		assertTrue(Math.abs(main.mAB.x) < 1 && Math.abs(main.mAB.y) < 1);
		float x = main.mAB.x;
		Phone.key(48 + main.mAB.keyNumber);
		Phone.tap(game.X(main.mAB.x), game.Y(main.mAB.y));
		// A digit key and a tap each hit the special ball, so plus reaches 2.
		assertEquals(2, main.mAB.plus);
		assertFalse(b.isActive);
		// For 50 frames it holds still with the field empty and no points; on the next frame it
		// bursts for 2 points, leaves the field, and AriBall 0 starts from where it stopped.
		Phone.frames(50);
		assertEquals(x, main.mAB.x, 0);
		assertEquals(0, main.mScore);
		for (Ball s : main.mBall)
			assertFalse(s.isActive);
		Phone.frames(1);
		assertEquals(2, main.mScore);
		assertTrue(main.mAB.x < -1.5);
		assertEquals(x, main.mAriBall[0].x, 0.05);
		assertFalse(main.mAB.tuch);
	}

	@Test
	public void sparksKeepAValidImageAndFadeOut() {
		M.GameScreen = M.MENU;
		// Sparks start with a valid image and a positive scale, which falls 0.05 a frame: after 20
		// frames 1 - 20 * 0.05 = 0, unless a spark has already left the 240 by 320 screen.
		game.Start4Reset(0, 0);
		for (StarAni s : main.mStarAni)
			assertTrue(s.star >= 0 && s.star < main.mTex_StarAni.length && s.scal > 0);
		Phone.frames(20);
		for (StarAni s : main.mStarAni)
			assertTrue(s.scal <= 0.001f || s.x <= 0 || s.x >= 240 || s.y <= 0 || s.y >= 320);
	}

	@Test
	public void pauseHoldsPlayAndItsReplayStartsAFreshGame() {
		start(120, 112);
		Phone.frames(30);
		// Key -6 pauses, and CommonCouter holds while paused; -5 resumes without a reset, so Speed
		// keeps the value the game had reached.
		Phone.key(-6);
		assertEquals(M.GAME_PAUSE, M.GameScreen);
		int cc = main.CommonCouter;
		Phone.frames(10);
		assertEquals(cc, main.CommonCouter);
		Phone.key(-5);
		assertEquals(M.GameGeneric, M.GameScreen);
		assertNotEquals(50, M.Speed);
		main.mScore = 9;
		// A tap at bottom left pauses, and one at the right replays: a fresh game with score 0,
		// Speed 50 and three lives.
		Phone.tap(game.X(-0.8f), game.Y(-0.85f));
		assertEquals(M.GAME_PAUSE, M.GameScreen);
		Phone.tap(game.X(0.8f), game.Y(0));
		assertEquals(M.GameGeneric, M.GameScreen);
		assertEquals(0, main.mScore);
		assertEquals(50, M.Speed);
		assertEquals(3, main.ballNotbalst);
	}
}
