public class M {
	static final int SPLASH = 0, AD = 1, MENU = 2, NEW_GAME_MAMNE = 3, GAME_PAUSE = 4, HIGHSCORE = 5,
			HELP = 6, ABOUT = 7, GameGeneric = 8, GameArcade = 9, GameTimeZone = 10, GAME_OVER = 11;
	static int GameScreen = SPLASH;
	// The mode being played; -1 until the first game, so no other screen matches it.
	static int GamePlay = -1;
	static int Speed;
	// Sound on.
	static boolean setValue = true;
}
