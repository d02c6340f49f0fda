/*
 * Checks the 240 by 320 screen, that the splash lasts 50 frames and the ad follows on the 51st,
 * that key -6 or a tap at bottom left asks for the download page, and that key -7 or a tap at
 * bottom right skips to the menu.
 */
import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class StartTest {
	static final String URL = "http://store.ovi.com/publisher/Example%20Studio/";

	@Test
	public void splashThenAdWhoseSkipAndDownloadWorkByKeyAndTouch() throws Exception {
		Main main = Phone.start();
		assertEquals(240, main.mMaxX);
		assertEquals(320, main.mMaxY);
		M.GameScreen = M.SPLASH;
		main.CommonCouter = 0;
		Phone.frames(50);
		assertEquals(M.SPLASH, M.GameScreen);
		Phone.frames(1);
		assertEquals(M.AD, M.GameScreen);

		Phone.requests.clear();
		Phone.key(-6);
		Phone.tap(40, 300);
		assertEquals(Arrays.asList(URL, URL), Phone.requests);
		Phone.key(-7);
		assertEquals(M.MENU, M.GameScreen);
		M.GameScreen = M.AD;
		Phone.tap(200, 300);
		assertEquals(M.MENU, M.GameScreen);
	}
}
