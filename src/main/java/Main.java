/*
 * The game's canvas and shared state: the constructor loads every image, reads each mode's stored
 * best and builds the hole grid, balloons, sparks and special balls before handing itself to Game.
 * After that, run repaints about every 30 ms and paint draws through mGame. Key and pointer events
 * go to the same Game.TouchEvent as MotionEvent codes. Game, Ball and the tests read and change
 * these fields directly, and reset puts them back for a new game.
 */
import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

public class Main extends Canvas implements Runnable, PlayerListener {
	BalloonBlast mStart;
	Game mGame;
	DataBase mDb = new DataBase();
	Random mRand = new Random();
	int mMaxX, mMaxY, mSel, CommonCouter, couter, SpeedSet, ActiveHoleCounter, selectHole;
	/**
	 * ballNotbalst is the lives left: reset sets 3, and Ball.update takes one for each missed
	 * balloon in Generic, calling gameoverConditions at 0.
	 */
	int mScore, TimeCounter, ballNotbalst, goFreeZcount, goSafecount, godoublecount;
	int newScore, time, no, insathmai;
	// The mHscore index of each mode.
	int Generic = 0, Arcade = 1, Timezone = 2;
	/**
	 * Filled from DataBase in the constructor, so a first run with no records starts every best at
	 * 0.
	 */
	int mHscore[] = new int[3];
	boolean Newshow;
	Hole mHole[] = new Hole[12];
	Ball mBall[] = new Ball[17];
	StarAni mStarAni[] = new StarAni[20];
	AB mAB = new AB(mRand);
	/**
	 * Created in the loop that loads mTex_AB and indexed by it, so this array must be at least as
	 * long as mTex_AB.
	 */
	AriBall mAriBall[] = new AriBall[7];
	// 0 to 2 the clicks, 3 the music, 4 the game-over sound.
	Player mPlayer[] = new Player[5];
	Image mTex_Splash, mTex_ADD, mTexDownload, mTex_Skip, mTex_BGMenu, mTexAbtusTxt, mTexHelpTxt;
	Image mTex_Back, mTex_Hand, mTex_NewGame, mTex_HighScoreB, mTexHelp, mTexAbtus, mTex_Exit;
	Image mTex_Generic, mTex_Arcade, mTex_TimeZone, mTex_HighScore, mTex_Hole, mTex_NewScore;
	Image ImgFont, mTex_Font2, mTex_Font3, mTex_pause, mTex_music, mTex_SoundOff;
	Image mTex_continue, mTex_replay, mTex_Menu;
	/**
	 * Eleven colours of three frames each; the 11 matches Ball.setBall's nextInt(11).
	 */
	Image mTex_Booloon[][] = new Image[11][3], mTex_StarAni[] = new Image[3], mTex_Life[] = new Image[3];
	Image mTex_Effects[] = new Image[3], mTex_GameOver[] = new Image[2], mTex_AB[] = new Image[7];

	Main(BalloonBlast m) throws IOException {
		int i, j;
		mStart = m;
		setFullScreenMode(true);
		// Read after full-screen mode is set, so the size covers the whole display, 240 by 320 in
		// the tests.
		mMaxX = getWidth();
		mMaxY = getHeight();
		mTex_Splash = add("logo.png");
		mTex_ADD = add("add.png");
		mTexDownload = add("download.png");
		mTex_Skip = add("skip.png");
		mTex_BGMenu = add("bgmenu.png");
		mTexAbtusTxt = add("abtustxt.png");
		mTexHelpTxt = add("helptxt.png");
		mTex_Back = add("back.png");
		mTex_Hand = add("hand.png");
		mTex_NewGame = add("newgame.png");
		mTex_HighScoreB = add("highscoreb.png");
		mTexHelp = add("help.png");
		mTexAbtus = add("abtus.png");
		mTex_Exit = add("exit.png");
		mTex_Generic = add("generic.png");
		mTex_Arcade = add("arcade.png");
		mTex_TimeZone = add("timezone.png");
		mTex_HighScore = add("highscore.png");
		mTex_Hole = add("hole.png");
		mTex_NewScore = add("newscore.png");
		ImgFont = add("font.png");
		mTex_Font2 = add("font2.png");
		mTex_Font3 = add("font3.png");
		mTex_pause = add("pause.png");
		mTex_music = add("music.png");
		mTex_SoundOff = add("soundoff.png");
		mTex_continue = add("continue.png");
		mTex_replay = add("replay.png");
		mTex_Menu = add("menu.png");
		for (i = 0; i < mTex_Booloon.length; i++)
			for (j = 0; j < mTex_Booloon[i].length; j++)
				mTex_Booloon[i][j] = add("booloon" + i + "_" + j + ".png");
		for (i = 0; i < 3; i++) {
			mTex_StarAni[i] = add("star" + i + ".png");
			mTex_Life[i] = add("life" + i + ".png");
			mTex_Effects[i] = add("effects" + i + ".png");
			// Get_Score gives 0 when the store or record is missing or unreadable.
			mHscore[i] = mDb.Get_Score(i);
		}
		for (i = 0; i < mTex_GameOver.length; i++)
			mTex_GameOver[i] = add("gameover" + i + ".png");
		for (i = 0; i < mTex_AB.length; i++) {
			mTex_AB[i] = add("ab" + i + ".png");
			mAriBall[i] = new AriBall();
		}
		// A 4 by 3 grid between the score and time at the top and the buttons at the bottom;
		// lower holes draw later.
		for (i = 0; i < mHole.length; i++) {
			mHole[i] = new Hole();
			// Column i % 3 and row i / 3; hole 7, for example, sits at x = -0.6 + 0.6 = 0 and y =
			// 0.5 - 2 * 0.33 = -0.16.
			mHole[i].x = -0.6f + (i % 3) * 0.6f;
			mHole[i].y = 0.5f - (i / 3) * 0.33f;
			mHole[i].pos = i;
		}
		for (i = 0; i < mBall.length; i++)
			mBall[i] = new Ball(this);
		for (i = 0; i < mStarAni.length; i++)
			mStarAni[i] = new StarAni();
		mGame = new Game(this);
	}

	Image add(String name) {
		try {
			// The leading slash loads from the root of the jar; a missing file becomes a
			// RuntimeException naming it, which stops the constructor.
			return Image.createImage("/" + name);
		} catch (IOException e) {
			throw new RuntimeException(name);
		}
	}

	void moregames(String url) {
		try {
			mStart.platformRequest(url);
		} catch (Exception e) {
		}
	}

	/**
	 * A fresh game of the mode in M.GameScreen.
	 */
	void reset() {
		// The mode is taken from the current screen, so callers set M.GameScreen to a game mode
		// first.
		M.GamePlay = M.GameScreen;
		M.Speed = M.GamePlay == M.GameGeneric ? 50 : 10;
		mScore = 0;
		ballNotbalst = 3;
		TimeCounter = 60;
		CommonCouter = couter = SpeedSet = ActiveHoleCounter = selectHole = 0;
		goFreeZcount = goSafecount = godoublecount = mGame.Powertime;
		newScore = 500;
		time = 40;
		Newshow = false;
		for (int i = 0; i < mHole.length; i++)
			mHole[i].isActive = false;
		resetBlast();
		mAB.reset();
		for (int i = 0; i < mAriBall.length; i++)
			mAriBall[i].set(-100, -100, 0, 0);
	}

	/**
	 * The bomb's blast takes every balloon off the field.
	 */
	void resetBlast() {
		for (int i = 0; i < mBall.length; i++)
			mBall[i].reset();
	}

	/**
	 * Each play gets a new player, as the emulator closes a player once it stops; a player that
	 * ends is closed in playerUpdate. With sound off, or no sound device, none is made.
	 */
	void SoundPlay(int i) {
		play(i, false);
	}

	void play(int i, boolean loop) {
		try {
			if (M.setValue) {
				// Each call makes a new player for slot i; a loop count of -1 repeats it until it
				// is closed.
				mPlayer[i] = Manager.createPlayer(getClass().getResourceAsStream("/sound" + i + ".wav"), "audio/x-wav");
				mPlayer[i].addPlayerListener(this);
				if (loop)
					mPlayer[i].setLoopCount(-1);
				mPlayer[i].start();
			}
		} catch (Exception e) {
		}
	}

	void SoundStop(int i) {
		try {
			// A close that fails, including on an empty slot, is ignored, and the slot is cleared
			// either way so BgSoundPlay can start it again.
			mPlayer[i].close();
		} catch (Exception e) {
		}
		mPlayer[i] = null;
	}

	/**
	 * The music loops until SoundStop, so it starts only when stopped.
	 */
	void BgSoundPlay(int i) {
		if (mPlayer[i] == null)
			play(i, true);
	}

	public void playerUpdate(Player p, String event, Object data) {
		if (END_OF_MEDIA.equals(event)) {
			p.close();
			// Every slot holding the ended player is cleared so it is not reused after close.
			for (int i = 0; i < mPlayer.length; i++)
				if (mPlayer[i] == p)
					mPlayer[i] = null;
		}
	}

	public void run() {
		while (true) {
			repaint();
			// Waits for paint to finish, so frames do not queue up behind a slow draw.
			serviceRepaints();
			try {
				Thread.sleep(30);
			} catch (InterruptedException e) {
			}
		}
	}

	protected void paint(Graphics g) {
		mGame.draw(g);
	}

	protected void keyPressed(int keyCode) {
		int key = 0;
		try {
			// Keys with no game action give 0, and invalid codes throw; either way the raw key
			// code is passed on instead.
			key = getGameAction(keyCode);
		} catch (IllegalArgumentException e) {
		}
		mGame.TouchEvent(MotionEvent.KEYCODE_4, key == 0 ? keyCode : key, keyCode);
	}

	protected void pointerPressed(int x, int y) {
		mGame.TouchEvent(MotionEvent.ACTION_DOWN, x, y);
	}

	protected void pointerDragged(int x, int y) {
		mGame.TouchEvent(MotionEvent.ACTION_MOVE, x, y);
	}

	protected void pointerReleased(int x, int y) {
		mGame.TouchEvent(MotionEvent.ACTION_OUT, x, y);
	}
}
