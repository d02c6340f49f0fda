/*
 * Checks that gameoverConditions keeps each mode's best in mHscore and in the record store: with
 * the store deleted a new Main loads zeros, and a later Generic score of 5 leaves the best of 10
 * in place.
 */
import static org.junit.Assert.assertArrayEquals;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class ScoreTest {
	@Test
	public void eachModesBestIsStoredAndLoadedAtTheNextStart() throws Exception {
		Main main = Phone.start();
		try {
			RecordStore.deleteRecordStore(DataBase.NAME);
		} catch (Exception e) {
		}
		assertArrayEquals(new int[3], new Main(Phone.midlet).mHscore);
		main.mHscore = new int[3];
		int modes[] = {M.GameGeneric, M.GameArcade, M.GameTimeZone, M.GameGeneric};
		int scores[] = {10, 20, 30, 5};
		for (int i = 0; i < modes.length; i++) {
			M.GameScreen = modes[i];
			main.reset();
			main.mScore = scores[i];
			main.mGame.gameoverConditions();
		}
		assertArrayEquals(new int[] {10, 20, 30}, main.mHscore);
		assertArrayEquals(new int[] {10, 20, 30}, new Main(Phone.midlet).mHscore);
	}
}
