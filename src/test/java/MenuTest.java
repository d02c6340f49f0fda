/*
 * Drives the menu through the headless phone: each of its five buttons must work by touch and by
 * keys, and the key cursor must wrap, move across columns and be cancelled by sliding a touch off.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class MenuTest {
	// New game, High score, Help, About and Exit, where DrawMenu draws them.
	static final int X[] = {120, 120, 194, 194, 210}, Y[] = {112, 176, 112, 176, 296};
	/**
	 * The screens opened by the first four buttons, in the order of X and Y.
	 */
	static final int SCREENS[] = {M.NEW_GAME_MAMNE, M.HIGHSCORE, M.HELP, M.ABOUT};
	Main main;

	@Before
	public void setUp() throws Exception {
		main = Phone.start();
	}

	@Test
	public void eachButtonActsByTouchAndByKeysAndItsScreenComesBack() {
		for (int i = 0; i < 4; i++) {
			M.GameScreen = M.MENU;
			Phone.tap(X[i], Y[i]);
			assertEquals(SCREENS[i], M.GameScreen);
			// Key -7 leaves back to the menu; then i presses of -2 move the cursor to button i and
			// 53 opens it.
			Phone.key(-7);
			assertEquals(M.MENU, M.GameScreen);
			for (int j = 0; j < i; j++)
				Phone.key(-2);
			Phone.key(53);
			assertEquals(SCREENS[i], M.GameScreen);
			// Only the screens after New game are left by a tap at 208, 296.
			if (i > 0) {
				Phone.tap(208, 296);
				assertEquals(M.MENU, M.GameScreen);
			}
		}
		Phone.requests.clear();
		Phone.tap(X[4], Y[4]);
		main.mSel = 1;
		// From button 1, -1 wraps to 5, Exit, and -5 presses it, so Exit must ask to quit once by
		// tap and once by keys.
		Phone.key(-1);
		Phone.key(-5);
		assertEquals("[notifyDestroyed, notifyDestroyed]", Phone.requests.toString());
	}

	@Test
	public void keysWrapAndCrossColumnsAndASlideOffCancels() {
		M.GameScreen = M.MENU;
		main.mSel = 1;
		Phone.key(-1);
		assertEquals(5, main.mSel);
		Phone.key(-3);
		assertEquals(2, main.mSel);
		Phone.key(-4);
		assertEquals(4, main.mSel);
		Phone.key(-2);
		Phone.key(-2);
		main.mSel = 0;
		// A press selects the button under it and throws sparks; releasing over a different button
		// opens nothing and clears the selection.
		main.pointerPressed(X[0], Y[0]);
		assertEquals(1, main.mSel);
		assertTrue(main.mStarAni[0].scal > 0);
		main.pointerReleased(X[1], Y[1]);
		assertEquals(M.MENU, M.GameScreen);
		assertEquals(0, main.mSel);
	}
}
