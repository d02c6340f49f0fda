/*
 * Checks, with sound on, how players fill and clear mPlayer: the looping music in slot 3 stays one
 * player across frames, key -7 switches sound off and stops it, and pausing the MIDlet empties
 * every slot.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.media.Player;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** Runs on the ALSA null device that pom.xml points the tests at. */
public class SoundTest {
	Main main;

	@Before
	public void setUp() throws Exception {
		main = Phone.start();
		M.setValue = true;
		M.GameScreen = M.GameArcade;
		main.reset();
	}

	@After
	public void tearDown() {
		// Sound goes back off for the other tests, as Phone.start leaves it.
		M.setValue = false;
	}

	@Test
	public void musicFollowsTheSoundSwitchAndThePhonePausingStopsAll() {
		Phone.frames(1);
		Player music = main.mPlayer[3];
		assertNotNull(music);
		Phone.frames(5);
		assertSame(music, main.mPlayer[3]);
		Phone.key(-7);
		assertFalse(M.setValue);
		assertNull(main.mPlayer[3]);
		Player click = main.mPlayer[0];
		// With sound off SoundPlay makes no player, so slot 0 keeps what it held.
		main.SoundPlay(0);
		Phone.frames(1);
		assertSame(click, main.mPlayer[0]);
		assertNull(main.mPlayer[3]);
		Phone.key(-7);
		assertNotNull(main.mPlayer[3]);
		main.SoundPlay(1);
		assertNotNull(main.mPlayer[1]);
		Phone.midlet.pauseApp();
		assertEquals(M.GAME_PAUSE, M.GameScreen);
		for (Player p : main.mPlayer)
			assertNull(p);
	}

	@Test
	public void replayFromGameOverByTouchStopsTheGameOverSound() {
		main.mGame.gameoverConditions();
		// Game over starts the sound in slot 4; replay by a tap at the right stops it and the
		// music starts again.
		assertNotNull(main.mPlayer[4]);
		Phone.frames(5);
		Phone.tap(main.mGame.X(0.8f), main.mGame.Y(0.25f));
		assertEquals(M.GameArcade, M.GameScreen);
		assertNull(main.mPlayer[4]);
		assertNotNull(main.mPlayer[3]);
	}
}
