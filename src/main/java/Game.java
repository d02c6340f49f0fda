/*
 * Runs every screen of a MIDP game in which numbered balls appear in holes and are popped by
 * touching their hole or pressing the digit shown on them: splash, ad, menus, high scores, play,
 * pause and game over. draw is called once per frame and dispatches on M.GameScreen; during play
 * it first advances the game through gameLogic, so drawing also drives timing. TouchEvent routes
 * pointer and key events on the same screen value. Textures, balls, holes, scores and the
 * selection index mSel live in the Main object mGR, and screens change by assigning M.GameScreen.
 * Positions use a world space from -1 to 1 on both axes, with y pointing up, which X and Y turn
 * into pixels.
 */
import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Game {
	/**
	 * The Main object holding the textures, balls, holes, scores, selection index and sound calls
	 * that the methods here read and change.
	 */
	Main mGR;
	Game(Main m) throws IOException
	{

		mGR = m;

	}
	/**
	 * Called once per frame; on the play screens the drawing pass also runs the game step, so the
	 * frame rate sets the game speed.
	 */
	public void draw(Graphics gl) {

		switch (M.GameScreen) {
		case M.SPLASH:
			gl.drawImage(mGR.mTex_Splash,X(0),Y(0), 3);
			// The splash stays for 50 frames counted in mGR.CommonCouter. Then splash.jpg is
			// loaded into mTex_Splash, which the menu screens use as their background, and the ad
			// screen follows.
			if(mGR.CommonCouter>=50){
				mGR.mTex_Splash= mGR.add("splash.jpg");
				M.GameScreen = M.AD;
			}
			mGR.CommonCouter++;
			break;
		case M.AD:
			DrawAdd(gl);
			break;
		case M.MENU:
			DrawMenu(gl);
			break;
		case M.NEW_GAME_MAMNE:
			DrawNewGameManu(gl);
			break;
		case M.HIGHSCORE:
			DrawHighScore(gl);
			break;
		case M.HELP:
		case M.ABOUT:
			gl.drawImage(mGR.mTex_BGMenu,0,0, 0);
			if(M.GameScreen == M.ABOUT)
				gl.drawImage(mGR.mTexAbtusTxt,mGR.mMaxX/2,mGR.mMaxY/2, 3);
			else
				gl.drawImage(mGR.mTexHelpTxt,mGR.mMaxX/2,mGR.mMaxY/2, 3);
			// The Back button sits in the bottom-right corner, its centre half its size in from
			// each edge; the hand marks it when mSel is 1.
			gl.drawImage(mGR.mTex_Back,mGR.mMaxX - mGR.mTex_Back.getWidth()/2, mGR.mMaxY-mGR.mTex_Back.getHeight()/2, 3);
			if(mGR.mSel == 1)
				gl.drawImage(mGR.mTex_Hand,mGR.mMaxX - mGR.mTex_Back.getWidth()/2, mGR.mMaxY-mGR.mTex_Back.getHeight()/2, 3);
			break;
		// Pause and game over still draw the whole play field; DrawGamePlay skips gameLogic for
		// them, which freezes play.
		case M.GameGeneric:
		case M.GameArcade:
		case M.GameTimeZone:
		case M.GAME_PAUSE:
		case M.GAME_OVER:
			DrawGamePlay(gl);
		}


	}
	/**
	 * Pointer events and key events (event MotionEvent.KEYCODE_4, with the key data carried in x
	 * and y) are both routed by the current screen value.
	 */
	public boolean TouchEvent(int event, int x, int y) {



		switch (M.GameScreen) {
		case M.AD:
			HandleADD(event,x,y);
			break;
		case M.MENU:
			HandleMenu(event,x,y);
			break;
		case M.NEW_GAME_MAMNE:

			HandleNewGameManu(event,x,y);
			break;
		case M.HIGHSCORE:

			HandleHighScore(event,x,y);
			break;
		case M.HELP:
		case M.ABOUT:

			HandleAbtUsHelp(event, x, y);
			break;
		case M.GameGeneric:
		case M.GameArcade:
		case M.GameTimeZone:
			HandleGame(event,x,y);
			break;
		case M.GAME_PAUSE:
			HandlePause(event, x, y);
			break;
		case M.GAME_OVER:
			HandleGameOver(event, x, y);
			break;
		}
		// After a key press that leaves nothing selected, the hand goes to item 1 so key users
		// always see a highlight; About, Help and High Score are left as they are.
		if(mGR.mSel == 0)
			if(event == MotionEvent.KEYCODE_4)
				if(M.GameScreen != M.ABOUT && M.GameScreen != M.HELP && M.GameScreen != M.HIGHSCORE)
					mGR.mSel = 1;
		return true;
	}


	/**
	 * Pixel x to world x, the inverse of X: for mMaxX 240, pixel 120 gives 0 and pixel 0 gives -1.
	 */
	float screen2worldX(float a) {
		return -1 + a / mGR.mMaxX * 2;
	}

	/**
	 * Pixel y to world y with the axis flipped, so the top row maps to 1; the inverse of Y.
	 */
	float screen2worldY(float a) {
		return 1 - a / mGR.mMaxY * 2;
	}
	/**
	 * Rectangles given by corner and size overlap only when each reaches strictly past the other's
	 * start, so rectangles that merely share an edge return false.
	 */
	boolean Rect2RectIntersection(float ax, float ay, float adx, float ady,
			float bx, float by, float bdx, float bdy) {
		if ((ax + adx) > bx && (ay + ady) > by && (bx + bdx) > ax
				&& (by + bdy) > ay) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Circles overlap when the distance between centres is below the sum of the radii; centres 5
	 * apart with radii 3 and 2 miss. Callers pass 4 as a finger radius for touch hit tests.
	 */
	boolean CirCir(double cx1, double cy1, double r1, double cx2, double cy2,
			double r2) {
		float bVectMag = (float) Math.sqrt(((cx1 - cx2) * (cx1 - cx2))
				+ ((cy1 - cy2) * (cy1 - cy2)));
		if (bVectMag < (r1 + r2))
			return true;
		return false;
	}

	/**
	 * Starts a spark burst at world point (x, y): up to 20 entries of mStarAni, in array order,
	 * restart at that pixel with a random velocity and star image. Java's % keeps the sign of
	 * nextInt(), so each random part can be negative; the x speed is 2 times a value in -9..9.
	 */
	void Start4Reset(float x, float y) {

		int count = 0, xx, yy;
		xx = X(x);
		yy = Y(y);
		for (int i = 0; i < mGR.mStarAni.length && count < 20; i++) {
			if (mGR.mStarAni[i].x < mGR.mMaxX || mGR.mStarAni[i].x > -10
					|| mGR.mStarAni[i].y < mGR.mMaxY
					|| mGR.mStarAni[i].y > -10) {
				count++;
				mGR.mStarAni[i].set(xx, yy, 2 * ((mGR.mRand.nextInt() % 2 == 0) ? (mGR.mRand
						.nextInt() % 10) : (-mGR.mRand.nextInt() % 10)), 4f
						* mGR.mRand.nextInt() % 15f, mGR.mRand.nextInt()
						% mGR.mTex_StarAni.length);

			}
		}
	}

	/**
	 * A smaller burst than Start4Reset: at most 5 entries, x speed in -4..4 and the second value
	 * in -19..19. Used for sparkle at the special ball and at popped balls.
	 */
	void Start4Reset2(float x, float y) {

		int count = 0, xx, yy;
		xx = X(x);
		yy = Y(y);
		for (int i = 0; i < mGR.mStarAni.length && count < 5; i++) {
			if (mGR.mStarAni[i].x < mGR.mMaxX || mGR.mStarAni[i].x > -10
					|| mGR.mStarAni[i].y < mGR.mMaxY
					|| mGR.mStarAni[i].y > -10) {
				count++;

				mGR.mStarAni[i].set(xx, yy,
						((mGR.mRand.nextInt() % 2 == 0) ? (mGR.mRand.nextInt() % 5)
								: (-mGR.mRand.nextInt() % 5)), mGR.mRand
								.nextInt() % 20, mGR.mRand.nextInt()
								% mGR.mTex_StarAni.length);
			}

		}
	}

		/**
		 * Draws the magnitude of str from the ImgFont strip of ten equal digit cells. Each
		 * character code minus 48 (the code of '0') picks its cell, and digit i is drawn i cells
		 * right of x, centred by anchor 3 (HCENTER | VCENTER). With a 200-pixel strip, 305 draws
		 * cells 3, 0 and 5 at x, x+20 and x+40.
		 */
		void Draw_number(Graphics g, int str, int x, int y)
		{
			if (str < 0)
			str = -str;
			String strs = "" + str;
			for (int i = 0; i < strs.length(); i++) {
				int k = strs.charAt(i);
				g.drawRegion(mGR.ImgFont, (k-48) * mGR.ImgFont.getWidth() / 10, 0,
						mGR.ImgFont.getWidth() / 10,
						mGR.ImgFont.getHeight(), 0,
						x + i * mGR.ImgFont.getWidth() / 10, y, 3);

			}
		}

		/**
		 * The same digit drawing on the 12-cell mTex_Font2 strip: cells 0 to 9 are digits, and pst
		 * 1 or 0 first draws cell 11 or cell 10 at x. Digits always start one cell to the right,
		 * so with any other pst (game over passes 2) that first cell stays empty.
		 */
		void drawNumber2(Graphics gl, int no, int x, int y,int pst) {
			String strs = "" + no;
			if (pst == 1) {
				gl.drawRegion(mGR.mTex_Font2, 11 * mGR.mTex_Font2.getWidth() / 12, 0,
						mGR.mTex_Font2.getWidth() / 12, mGR.mTex_Font2.getHeight(), 0, x,
						y, 3);
			} else if (pst == 0) {
				gl.drawRegion(mGR.mTex_Font2, 10 * mGR.mTex_Font2.getWidth() / 12, 0,
						mGR.mTex_Font2.getWidth() / 12, mGR.mTex_Font2.getHeight(), 0, x,
						y, 3);
			}
			for (int i = 0; i < strs.length(); i++) {
				int k = strs.charAt(i);
				gl.drawRegion(mGR.mTex_Font2, (k-48) * mGR.mTex_Font2.getWidth() / 12, 0,
						mGR.mTex_Font2.getWidth() / 12, mGR.mTex_Font2.getHeight(),
						0, x + (i + 1) * mGR.mTex_Font2.getWidth() / 12, y,3);

			}

		}
		/**
		 * Digits from the 10-cell mTex_Font3 strip with no sign handling, used for the high score
		 * shown during play.
		 */
		void drawNumber3(Graphics gl, int no, int x, int y) {
			String strs = "" + no;

			for (int i = 0; i < strs.length(); i++) {
				int k = strs.charAt(i);
				gl.drawRegion(mGR.mTex_Font3, (k-48) * mGR.mTex_Font3.getWidth() / 10, 0,
						mGR.mTex_Font3.getWidth() / 10, mGR.mTex_Font3.getHeight(),
						0, x + i * mGR.mTex_Font3.getWidth() / 10, y,3);

			}
		}


	 /**
	  * Menu background and five buttons, each shifted by its own Move offsets so the buttons
	  * jitter; counter is shared with the other menu screens and the ad screen.
	  */
	 void DrawMenu(Graphics gl)
	 {
			gl.drawImage(mGR.mTex_Splash,X(0),Y(0), 3);
		counter++;
		// Every fifth frame each button gets a new offset of 0 to 0.01 world units, at most 1.2
		// pixels on a 240-pixel-wide screen.
		if(counter%5 == 0)
		{
			Move1x = mGR.mRand.nextFloat()*0.01f;
			Move1y = mGR.mRand.nextFloat()*0.01f;
			Move2x = mGR.mRand.nextFloat()*0.01f;
			Move2y = mGR.mRand.nextFloat()*0.01f;
			Move3x = mGR.mRand.nextFloat()*0.01f;
			Move3y = mGR.mRand.nextFloat()*0.01f;
			Move4x = mGR.mRand.nextFloat()*0.01f;
			Move4y = mGR.mRand.nextFloat()*0.01f;
			Move5x = mGR.mRand.nextFloat()*0.01f;
			Move5y = mGR.mRand.nextFloat()*0.01f;
		}

		gl.drawImage(mGR.mTex_NewGame,X(0 + Move1x),Y(0.3f+ Move1y), 3);
		gl.drawImage(mGR.mTex_HighScoreB,X(0 + Move2x),Y(-0.1f + Move2y), 3);
		gl.drawImage(mGR.mTexHelp,X(0.62f + Move3x),Y(0.3f+ Move3y), 3);
		gl.drawImage(mGR.mTexAbtus,X(0.62f + Move4x),Y(-0.1f + Move4y), 3);
		gl.drawImage(mGR.mTex_Exit,X(0.75f + Move5x),Y(-0.85f+ Move5y), 3);
		// The hand is drawn 0.1 right of and 0.1 below the selected button's centre, with that
		// button's jitter so it moves with it.
		switch(mGR.mSel)
		{
		case 1:
			gl.drawImage(mGR.mTex_Hand,X(0.1f + Move1x),Y(0.2f+ Move1y), 3);
			break;
		case 2:
			gl.drawImage(mGR.mTex_Hand,X(0.1f + Move2x),Y(-0.2f + Move2y), 3);
			break;
		case 3:
			gl.drawImage(mGR.mTex_Hand,X(0.7f + Move3x),Y(0.2f+ Move3y), 3);
			break;
		case 4:
			gl.drawImage(mGR.mTex_Hand,X(0.7f + Move4x),Y(-0.2f + Move4y), 3);
			break;
		case 5:
			gl.drawImage(mGR.mTex_Hand,X(0.8f + Move5x),Y(-0.88f+ Move5y), 3);
			break;
		}

		// Only stars inside the screen with scal above 0 are advanced and drawn; the rest stand
		// still until a Start4Reset call restarts them.
		for (int i = 0; i < mGR.mStarAni.length; i++) {
			if (mGR.mStarAni[i].x > 0 && mGR.mStarAni[i].x < mGR.mMaxX
					&& mGR.mStarAni[i].y < mGR.mMaxY && mGR.mStarAni[i].y > 0
					&& mGR.mStarAni[i].scal > 0) {
				mGR.mStarAni[i].Update();
				gl.drawImage(mGR.mTex_StarAni[mGR.mStarAni[i].star],(int)mGR.mStarAni[i].x,(int)mGR.mStarAni[i].y, 3);
					}
		}
	}



	// The menu's buttons 1 to 5, where DrawMenu draws them.
	float MenuX[] = {0, 0, 0.62f, 0.62f, 0.75f}, MenuY[] = {0.3f, -0.1f, 0.3f, -0.1f, -0.85f};

	/**
	 * Hit test for button sel (1 to 5) at its position without jitter, using half the image width
	 * plus the 4-pixel touch radius; sel 0 returns false before any array index is read.
	 */
	boolean MenuHit(int sel, int x, int y) {
		Image img[] = {mGR.mTex_NewGame, mGR.mTex_HighScoreB, mGR.mTexHelp, mGR.mTexAbtus, mGR.mTex_Exit};
		return sel > 0 && CirCir(X(MenuX[sel - 1]), Y(MenuY[sel - 1]), img[sel - 1].getWidth() / 2, x, y, 4);
	}

	boolean HandleMenu(int event, int x, int y) {
		// Key events go to keyMenu with the key code in x.
		if (event == MotionEvent.KEYCODE_4) {
			keyMenu(x);
			return true;
		}
		int LastSel = mGR.mSel;
		// A press clears the selection and tests all five buttons, so the later button wins where
		// hit circles overlap. Sparks start only when the selection changes, so pressing the same
		// button again does not restart them.
		if (event == MotionEvent.ACTION_DOWN) {
			mGR.mSel = 0;
			for (int i = 1; i <= 5; i++)
				if (MenuHit(i, x, y))
					mGR.mSel = i;
			if (mGR.mSel != 0 && LastSel != mGR.mSel)
				Start4Reset(MenuX[mGR.mSel - 1], MenuY[mGR.mSel - 1]);
		}
		// A release acts only on the button that the press selected.
		if (event == MotionEvent.ACTION_OUT) {
			// Sliding off the pressed button before lifting cancels it and plays only the click.
			if (MenuHit(mGR.mSel, x, y))
				menuAction();
			else if (mGR.mSel != 0)
				playsound();
			// Clearing mSel after every release keeps a stale touch selection from being drawn or
			// used by the next release.
			mGR.mSel = 0;
		}
		return true;
	}

	void keyMenu(int key) {
		// Up and down run through all five and wrap; sideways moves between the two columns.
		switch (key) {
		case Canvas.UP:
		case Canvas.KEY_NUM2:
			mGR.mSel--;
			if (mGR.mSel < 1)
				mGR.mSel = 5;
			break;
		case Canvas.DOWN:
		case Canvas.KEY_NUM8:
			mGR.mSel++;
			if (mGR.mSel > 5)
				mGR.mSel = 1;
			break;
		// Items 1 and 2 form the left column and 3 and 4 the right, so RIGHT adds 2 to items 1 or
		// 2 and leaves items 3 to 5 alone.
		case Canvas.RIGHT:
		case Canvas.KEY_NUM6:
			if (mGR.mSel < 3)
				mGR.mSel += 2;
			break;
		// LEFT subtracts 2 from items 3 or 4, and Exit (5) moves to item 2.
		case Canvas.LEFT:
		case Canvas.KEY_NUM4:
			if (mGR.mSel > 2)
				mGR.mSel = mGR.mSel == 5 ? 2 : mGR.mSel - 2;
			break;
		// FIRE acts on the current item and then puts the hand back on item 1 for the next screen.
		case Canvas.FIRE:
		case Canvas.KEY_NUM5:
			menuAction();
			mGR.mSel = 1;
			break;
		}
	}

	/**
	 * Plays the click for any real selection, then changes screen; item 5 calls destroyApp(true)
	 * and notifyDestroyed() on mStart, the MIDlet shutdown pair.
	 */
	void menuAction() {
		if (mGR.mSel != 0)
			playsound();
		switch (mGR.mSel) {
		case 1:
			M.GameScreen = M.NEW_GAME_MAMNE;
			break;
		case 2:
			M.GameScreen = M.HIGHSCORE;
			break;
		case 3:
			M.GameScreen = M.HELP;
			break;
		case 4:
			M.GameScreen = M.ABOUT;
			break;
		case 5:
			mGR.mStart.destroyApp(true);
			mGR.mStart.notifyDestroyed();
			break;
		}
	}

	// ********************************ABOUT
	// US,HELP*****************************************************************************************************
	boolean HandleAbtUsHelp(int event, int x, int y) {

		// Only the soft key with code -7 in y leaves these screens, returning to the menu with
		// item 1 highlighted.
		if (event == MotionEvent.KEYCODE_4) {
			if(y == -7){
			M.GameScreen = M.MENU;
			mGR.mSel = 1;
			if (mGR.mSel != 0) {
				playsound();	
			}
			}
			return true;
		}
		if (event == MotionEvent.ACTION_DOWN) {
			mGR.mSel = 0;
			// The Back target is a box centred on the Back image in the bottom-right corner,
			// widened by the 4-pixel touch radius; its half width comes from mTex_Skip and its
			// half height from mTex_Back.
			if (CircRectsOverlap( (mGR.mMaxX - (mGR.mTex_Back.getWidth() / 2)),
					(mGR.mMaxY - (mGR.mTex_Back.getHeight() / 2)),
					(mGR.mTex_Skip.getWidth() / 2),
					(mGR.mTex_Back.getHeight()) / 2, x, y, 4))
			{
				mGR.mSel = 1;
			}

		}
		if (event == MotionEvent.ACTION_OUT) {

			// The release is tested on its own, not against the pressed item, so lifting a finger
			// on Back returns to the menu even if the press started elsewhere.
			if (CircRectsOverlap( (mGR.mMaxX - (mGR.mTex_Back.getWidth() / 2)),
					(mGR.mMaxY - (mGR.mTex_Back.getHeight() / 2)),
					(mGR.mTex_Skip.getWidth() / 2),
					(mGR.mTex_Back.getHeight()) / 2, x, y, 4))
			{
				M.GameScreen = M.MENU;

			}
			if (mGR.mSel != 0) {
				playsound();	
			}

			mGR.mSel = 0;

		}

		return true;
	}

	// *****************************************************************Game_Add*****************************************************
	void DrawAdd(Graphics gl)
	{

		// Full-screen ad image with Download at the bottom left and Skip at the bottom right; both
		// are centred vertically by the Download image's height, so they share a row.
		gl.drawImage(mGR.mTex_ADD,X(0),Y(0), 3);
		counter++;
	gl.drawImage(mGR.mTexDownload,0+mGR.mTexDownload.getWidth()/2, mGR.mMaxY - (mGR.mTexDownload.getHeight()/2), 3);	
		gl.drawImage(mGR.mTex_Skip,mGR.mMaxX - (mGR.mTex_Skip.getWidth()/2), mGR.mMaxY - (mGR.mTexDownload.getHeight()/2), 3);
	}

	boolean HandleADD(int event, int x, int y) {
		// Soft key -6 opens the more-games page through mGR.moregames and -7 goes to the menu; any
		// key also sets mSel to 1.
		if (event == MotionEvent.KEYCODE_4) {
			if(y==-6)
				mGR.moregames("http://store.ovi.com/publisher/Example%20Studio/");
			if(y == -7)
			 M.GameScreen = M.MENU;
			
			mGR.mSel = 1;
			return true;
		}
		// A press that misses both buttons leaves mSel unchanged, so the release then tests the
		// button selected earlier.
		if (event == MotionEvent.ACTION_DOWN) {

			if (CircRectsOverlap(  (mGR.mMaxX -(mGR.mTex_Skip.getWidth()/2)),
					mGR.mMaxY - (mGR.mTexDownload.getHeight()/2),
					(mGR.mTex_Skip.getWidth()/2) , (mGR.mTex_Skip.getHeight()/2), x, y, 4)) {
				mGR.mSel = 1;
			
			}
			if (CircRectsOverlap(0+(mGR.mTexDownload.getWidth()/2), mGR.mMaxY - (mGR.mTexDownload.getHeight()/2) ,
					(mGR.mTexDownload.getWidth() / 2) , (mGR.mTexDownload.getHeight() / 2), x, y, 4)) {
				mGR.mSel = 2;
		
			}
			
			
		}
		if (event == MotionEvent.ACTION_OUT) {
			// Skip (1) and Download (2) act only if the release is still inside the pressed
			// button's box.
			switch (mGR.mSel) {

			case 1:
				if (CircRectsOverlap(  (mGR.mMaxX -(mGR.mTex_Skip.getWidth()/2)),
						mGR.mMaxY - (mGR.mTexDownload.getHeight()/2),
						(mGR.mTex_Skip.getWidth()/2) , (mGR.mTex_Skip.getHeight()/2), x, y, 4) == true) {
					M.GameScreen = M.MENU;
					
				}
				break;
			case 2:
				if (CircRectsOverlap(0+(mGR.mTexDownload.getWidth()/2), mGR.mMaxY - (mGR.mTexDownload.getHeight()/2) ,
						(mGR.mTexDownload.getWidth()) / 2, (mGR.mTexDownload.getHeight() )/ 2, x, y, 4) == true) {
					mGR.moregames("http://store.ovi.com/publisher/Example%20Studio/");
					
				}
				break;
				

			}
			if(mGR.mSel != 0){
			playsound();
			
			}
			mGR.mSel = 0;

		}

		return true;
	}
	
	
	void DrawNewGameManu(Graphics gl)
	{
		// The mode choice screen: Generic, Arcade and TimeZone buttons plus Back, with the menu's
		// background, jitter and star handling.
		gl.drawImage(mGR.mTex_Splash,X(0),Y(0), 3);
		counter++;
		if(counter%5 == 0)
		{
			Move1x = mGR.mRand.nextFloat()*0.01f;
			Move1y = mGR.mRand.nextFloat()*0.01f;
			Move2x = mGR.mRand.nextFloat()*0.01f;
			Move2y = mGR.mRand.nextFloat()*0.01f;
			Move3x = mGR.mRand.nextFloat()*0.01f;
			Move3y = mGR.mRand.nextFloat()*0.01f;
		}
		
		// Back reuses TimeZone's Move2 offsets, so those two jitter together.
		gl.drawImage(mGR.mTex_Generic,X(0 + Move1x ),Y(0.3f + Move1y ), 3);
		gl.drawImage(mGR.mTex_Arcade,X(0.2f + Move3x ),Y(-0.1f + Move3y ), 3);
		gl.drawImage(mGR.mTex_TimeZone,X(0.62f + Move2x ),Y(0.3f + Move2y ), 3);
		gl.drawImage(mGR.mTex_Back,X(0.75f + Move2x ),Y(-0.85f+ Move2y), 3);
		// The hand positions follow their buttons, except for Back (4), which takes Arcade's Move3
		// offsets.
		switch(mGR.mSel)
		{
		
		case 1:
			gl.drawImage(mGR.mTex_Hand,X(0.1f + Move1x),Y(0.2f+ Move1y), 3);
			break;
		case 2:
			gl.drawImage(mGR.mTex_Hand,X(0.3f + Move3x),Y(-0.2f + Move3y), 3);
			break;
		case 3:
			gl.drawImage(mGR.mTex_Hand,X(0.72f + Move2x),Y(0.2f+ Move2y), 3);
			break;
		case 4:
			gl.drawImage(mGR.mTex_Hand,X(0.75f + Move3x),Y(-0.85f + Move3y), 3);
			break;
		}
		
		for (int i = 0; i < mGR.mStarAni.length; i++) {
			if (mGR.mStarAni[i].x > 0 && mGR.mStarAni[i].x < mGR.mMaxX
					&& mGR.mStarAni[i].y < mGR.mMaxY && mGR.mStarAni[i].y > 0
					&& mGR.mStarAni[i].scal > 0) {
				mGR.mStarAni[i].Update();
				gl.drawImage(mGR.mTex_StarAni[mGR.mStarAni[i].star],(int)mGR.mStarAni[i].x,(int)mGR.mStarAni[i].y, 3);

			}
		}
	}
	
	boolean HandleNewGameManu(int event, int x, int y) {		
			if (event == MotionEvent.KEYCODE_4) {
				keyNewGameManu(x,y);
				return true;
			}
			int LastSel = mGR.mSel;
			// The four circles are tested in turn at the buttons' centres without jitter; the last
			// one hit sets mSel and sparks there if the selection changed.
			if (event == MotionEvent.ACTION_DOWN) {
				mGR.mSel = 0;
				if (CirCir(
						X(0),
						Y(0.3f),
						(mGR.mTex_Generic.getWidth() / 2) ,
						x, y, 4) == true) {
					mGR.mSel = 1;
					if (LastSel != mGR.mSel) {
						Start4Reset(0,0.3f);
					}
				}
				if (CirCir(
						X(0.2f),
						Y(-0.1f),
						mGR.mTex_Arcade.getWidth() / 2 ,
						x, y, 4) == true) {
					mGR.mSel = 2;
					if (LastSel != mGR.mSel) {
						Start4Reset(0.2f,-0.1f);
					}
				}
				if (CirCir(X(0.62f),Y(0.3f),mGR.mTex_TimeZone.getWidth() / 2  , x, y,
						4)) {
					mGR.mSel = 3;
					if (LastSel != mGR.mSel) {
						Start4Reset(0.62f,0.3f);
					}

				}
				if (CirCir(X(0.75f),Y(-0.85f),mGR.mTex_Back.getWidth() / 2 , x,
						y, 4)) {
					mGR.mSel = 4;
					if (LastSel != mGR.mSel) {
						Start4Reset(0.75f,-0.85f);
					}
				}
		}

			// A release on the pressed mode button calls mGR.reset() and sets M.Speed, the number
			// of frames between spawns in gameLogic: 50 for Generic and 10 for Arcade and
			// TimeZone.
			if (event == MotionEvent.ACTION_OUT) {
				switch (mGR.mSel) {

				case 1:
					if (CirCir(X(0),Y(0.3f),(mGR.mTex_Generic.getWidth() / 2)  , x,
							y, 4)) {
						M.GameScreen = M.GameGeneric;
						mGR.reset();
						M.Speed = 50;
					}
					break;
				case 2:
					if (CirCir(X(0.2f),Y(-0.1f),mGR.mTex_Arcade.getWidth() / 2 , x, y,
							4)) {
						M.GameScreen = M.GameArcade;
						mGR.reset();
						M.Speed = 10;
					}
					break;
				case 3:
					if (CirCir(X(0.62f),Y(0.3f),mGR.mTex_TimeZone.getWidth() / 2  , x,
							y, 4)) {
						M.GameScreen = M.GameTimeZone;
						mGR.reset();
						M.Speed = 10;
					}
					break;
				case 4:
					if (CirCir(X(0.75f),Y(-0.85f),mGR.mTex_Back.getWidth() / 2 , x,
							y, 4)) {
						M.GameScreen = M.MENU;
					}
					break;
			

				}
				if(mGR.mSel != 0){
				playsound();
			
				}
				mGR.mSel = 0;
			}
			return true;
		}
	void keyNewGameManu(int key,int softKey)
	{
		// Soft key -7 returns to the menu. The arrow keys move only among items 1 to 3, so Back
		// (4) is reached by touch.
		if(-7 == softKey){
			M.GameScreen = M.MENU;
			mGR.mSel = 1;
			return;
		}
		switch(key)
		{
		case Canvas.UP:
		case Canvas.KEY_NUM2:
			mGR.mSel--;
			if (mGR.mSel < 1)
				mGR.mSel =3;
			break;
		case Canvas.DOWN:
		case Canvas.KEY_NUM8:
			mGR.mSel++;
			if (mGR.mSel > 3)
				mGR.mSel = 1;
			break;
		// RIGHT maps 1 to 3, 2 to 3 (4 is clamped) and 3 back to 1.
		case Canvas.RIGHT:
		case Canvas.KEY_NUM6:
			if(mGR.mSel == 3)
				mGR.mSel -= 2;
			else
				mGR.mSel += 2;
			if (mGR.mSel < 1)
				mGR.mSel =1;
			if (mGR.mSel > 3)
				mGR.mSel = 3;
			break;
		// LEFT maps 1 to 3, 2 to 1 (0 is clamped) and 3 to 1.
		case Canvas.LEFT:
		case Canvas.KEY_NUM4:
			if(mGR.mSel == 1)
				mGR.mSel += 2;
			else
				mGR.mSel -= 2;
			if (mGR.mSel < 1)
				mGR.mSel =1;
			if (mGR.mSel > 3)
				mGR.mSel = 3;
			break;
		// FIRE starts the selected mode with the same speeds as a touch release, then resets the
		// hand to item 1.
		case Canvas.FIRE:
		case Canvas.KEY_NUM5:
			switch(mGR.mSel)
			{
			case 1:
				M.GameScreen = M.GameGeneric;
				mGR.reset();
				M.Speed = 50;
				break;
			case 2:
				M.GameScreen = M.GameArcade;
				mGR.reset();
				M.Speed = 10;
				break;
			case 3:
				M.GameScreen = M.GameTimeZone;
				mGR.reset();
				M.Speed = 10;
				break;
			case 4:
				M.GameScreen = M.MENU;
				break;
		
			}
			if(mGR.mSel != 0){
			playsound();
		
			}
			mGR.mSel = 1;
			break;
		}
	}



	void DrawHighScore(Graphics gl)
	{
		// Shows each mode's best score from mHscore, indexed by mGR.Arcade, Generic and Timezone,
		// in rows at world y 0.4, 0.17 and -0.09; all rows share the Move1 jitter.
		gl.drawImage(mGR.mTex_Splash,X(0),Y(0), 3);
		counter++;
		
		if(counter%5 == 0)
		{
			Move1x = mGR.mRand.nextFloat()*0.01f;
			Move1y = mGR.mRand.nextFloat()*0.01f;
			Move2x = mGR.mRand.nextFloat()*0.01f;
			Move2y = mGR.mRand.nextFloat()*0.01f;
		}
		gl.drawImage(mGR.mTex_HighScore,X(0.35f + Move1x),Y(0.15f + Move1y), 3);
		Draw_number(gl, mGR.mHscore[mGR.Arcade], X(0.28f + Move1x), Y(0.4f + Move1y));
		Draw_number(gl, mGR.mHscore[mGR.Generic], X(0.28f + Move1x), Y(0.17f + Move1y));
		Draw_number(gl, mGR.mHscore[mGR.Timezone], X(0.28f + Move1x), Y(-0.09f + Move1y));
		gl.drawImage(mGR.mTex_Back,X(0.75f + Move2x ),Y(-0.85f + Move2y ), 3);
		if (mGR.mSel == 1)
		gl.drawImage(mGR.mTex_Hand,X(0.75f + Move2x),Y(-0.88f+ Move2y), 3);
		for (int i = 0; i < mGR.mStarAni.length; i++) {
			if (mGR.mStarAni[i].x > 0 && mGR.mStarAni[i].x < mGR.mMaxX
					&& mGR.mStarAni[i].y < mGR.mMaxY && mGR.mStarAni[i].y > 0
					&& mGR.mStarAni[i].scal > 0) {
				mGR.mStarAni[i].Update();
				gl.drawImage(mGR.mTex_StarAni[mGR.mStarAni[i].star],(int)mGR.mStarAni[i].x,(int)mGR.mStarAni[i].y, 3);
					}
		}
	}
	
	boolean HandleHighScore(int event, int x, int y) {
			// Soft key -7 returns to the menu with item 1 highlighted; other keys do nothing here.
			if (event == MotionEvent.KEYCODE_4) {
				if(y == -7){
				M.GameScreen = M.MENU;
				playsound();
				mGR.mSel =1;
				}
				return true;
			}			
			int LastSel = mGR.mSel;
			// The Back hit circle is at world (0.75, -0.75), with half of mTex_Exit's width as its
			// radius; a release there returns to the menu.
			if (event == MotionEvent.ACTION_DOWN) {
				mGR.mSel = 0;
				if (CirCir(X(0.75f),Y(-0.75f),(mGR.mTex_Exit.getWidth() / 2) , x, y,
						4)) {
					mGR.mSel = 1;
					if (LastSel != mGR.mSel) {
						Start4Reset(0.75f,-0.75f);
					}
				}
			}
			if (event == MotionEvent.ACTION_OUT) {
				switch (mGR.mSel) {
				case 1:
					if (CirCir(X(0.75f),Y(-0.75f),(mGR.mTex_Exit.getWidth() / 2) , x, y,
							4)) {
						M.GameScreen = M.MENU;
					}
					break;
				

				}
				if(mGR.mSel != 0){
				playsound();
				
				}
				mGR.mSel = 0;
			}
			return true;
		}

	// *****************************************************************Game_Play*****************************************************
	void DrawGamePlay(Graphics gl) {

		// One entry per active ball, so balls can be drawn in hole order; 17 slots, with unused
		// ones filled with pos -1 as an end marker.
		Sort sort[] = new Sort[17];
		if(M.GameScreen != M.GAME_PAUSE && M.GameScreen != M.GAME_OVER)
			gameLogic();
		// ------------------------*******************DRWING CODE********************----------------------------------------------
		gl.drawImage(mGR.mTex_BGMenu,X(Move1x),Y(Move1y), 3);
		// Holes are drawn 0.15 world units below their stored y, and everything on the field is
		// shifted by Move1, the shake offset from gameLogic.
		for (int i = 0; i < mGR.mHole.length; i++) {
			if (mGR.mHole[i].isActive) {
				gl.drawImage(mGR.mTex_Hole,
						X(mGR.mHole[i].x + Move1x),
						Y(mGR.mHole[i].y - 0.15f + Move1y), 3);
			}
		}

		int k1 = 0;
		for (int i = 0; i < mGR.mBall.length; i++) {
			if (mGR.mBall[i].isActive) {
				// Each Sort takes the ball's frame value, colour and digit with its hole's
				// coordinates and pos, which serves as the sort key.
				sort[k1++] = new Sort(
						mGR.mHole[mGR.mBall[i].pos].pos,
						mGR.mBall[i].scal,
						mGR.mHole[mGR.mBall[i].pos].x,
						mGR.mHole[mGR.mBall[i].pos].y,
						mGR.mBall[i].BallColor, mGR.mBall[i].keyNumber);
			}
		}
		Sort t = new Sort(0, 0, 0, 0, 0, 0);
		// Selection sort by hole pos, ascending, swapping through t with change(); lower pos
		// values are drawn first, so higher ones paint over them.
		for (int i = 0; i < k1; i++) {
			for (int j1 = i + 1; j1 < k1; j1++) {
				if (sort[i].pos > sort[j1].pos) {
					t.change(sort[i]);
					sort[i].change(sort[j1]);
					sort[j1].change(t);
				}
			}
		}
		for (; k1 < sort.length; k1++) {
			sort[k1] = new Sort(-1, 0, 0, 0, 0, 0);
		}
		// Drawing stops at the first pos -1 marker. The balloon frame is scal cut to an int and
		// wrapped by that colour's frame count: scal 7.6 with 4 frames shows frame 3.
		for (k1 = 0; k1 < sort.length; k1++) {
			if (sort[k1].pos == -1) {

				break;
			}
			gl.drawImage(mGR.mTex_Booloon[sort[k1].BallColor]
					[(int) (sort[k1].scal) % (mGR.mTex_Booloon[sort[k1].BallColor].length)],
					X(sort[k1].x + Move1x), Y(sort[k1].y + Move1y), 3);
			Draw_number(gl, sort[k1].keyNumber, X(sort[k1].x + Move1x),
					Y(sort[k1].y + Move1y));
		}

		for (int i = 0; i < mGR.mStarAni.length; i++) {
			if (mGR.mStarAni[i].x > 0 && mGR.mStarAni[i].x < mGR.mMaxX
					&& mGR.mStarAni[i].y < mGR.mMaxY && mGR.mStarAni[i].y > 0
					&& mGR.mStarAni[i].scal > 0) {
				mGR.mStarAni[i].Update();
				gl.drawImage(mGR.mTex_StarAni[mGR.mStarAni[i].star],(int)mGR.mStarAni[i].x,(int)mGR.mStarAni[i].y, 3);

			}
		}
		// While newScore is below 500, the new-record banner rises: Move3y grows by Move4y each
		// frame, and once past -0.5 the step itself grows by 0.005 per frame. From -1.2 with step
		// 0.01 that takes about 70 frames.
		if (mGR.newScore < 500) {
			gl.drawImage(mGR.mTex_NewScore,X(Move3x),Y(Move3y), 3);
			Move3y += Move4y;
			if (Move3y > -0.5) {
				Move4y += 0.005f;
			}
			mGR.newScore++;
		}

		// Generic shows ballNotbalst life icons that cycle through three images, spaced by icon
		// width over 0.48·mMaxX world units: a 24-pixel icon on a 240-pixel screen steps 0.21,
		// about 25 pixels. The other modes show TimeCounter, hidden under pause and game over.
		if (M.GameScreen == M.GameGeneric) {
			for (int i = 0; i < mGR.ballNotbalst; i++) {
					gl.drawImage(
							mGR.mTex_Life[i % 3],
							X((0.56f + (i
									* (mGR.mTex_Life[0].getWidth() / (0.48f * mGR.mMaxX)))+Move1x)),
									Y(0.85f + Move1y), 3);

			} 
		} else if(M.GameScreen != M.GAME_PAUSE && M.GameScreen != M.GAME_OVER)
		Draw_number(gl, mGR.TimeCounter, X(0.78f), Y(0.9f));
		Draw_number(gl, mGR.mScore,X(-0.73f), Y(0.92f));
		// Under the score, drawNumber3 shows the current mode's best; nothing is drawn here for
		// pause or game over.
		switch (M.GameScreen) {
		case M.GameGeneric:
			drawNumber3(gl, mGR.mHscore[mGR.Generic], X(-0.68f), Y(0.78f));
			break;
		case M.GameArcade:
			drawNumber3(gl, mGR.mHscore[mGR.Arcade], X(-0.68f), Y(0.78f));
			break;
		case M.GameTimeZone:
			drawNumber3(gl, mGR.mHscore[mGR.Timezone], X(-0.68f), Y(0.78f));
			break;

		}

		// The pause and sound buttons, and the sound-off mark when M.setValue is false, are drawn
		// only while M.GameScreen equals M.GamePlay; HandleGame tests touches at these same
		// points.
		if (M.GameScreen == M.GamePlay) {
			gl.drawImage(mGR.mTex_pause,X(-0.8f),Y(-0.85f), 3);
			gl.drawImage(mGR.mTex_music,X(0.8f),Y(-0.85f), 3);
			if (!M.setValue) {
				gl.drawImage(mGR.mTex_SoundOff,X(0.8f),Y(-0.85f), 3);
			}
		}

		// While the special ball mAB is inside the -1.5..1.5 window, its mTex_AB layers are drawn
		// stacked with its digit. Once gameLogic moves it to x -100, each texture is drawn on its
		// own mAriBall piece, and the pieces are moved here as they are drawn.
		if (mGR.mAB.x > -1.5 && mGR.mAB.x < 1.5) {
			for (int i = 0; i < mGR.mTex_AB.length; i++) {

				gl.drawImage(mGR.mTex_AB[i], X(mGR.mAB.x + Move1x), Y(mGR.mAB.y + Move1y), 3);
				Draw_number(gl, mGR.mAB.keyNumber, X(mGR.mAB.x + Move1x),
						Y(mGR.mAB.y + Move1y));
			}
		} else {
			for (int i = 0; i < mGR.mTex_AB.length; i++) {
				if (mGR.mAriBall[i].x > -1.5 && mGR.mAriBall[i].x < 1.5
						&& mGR.mAriBall[i].y > -1.5
						&& mGR.mAriBall[i].y < 1.5) {
					gl.drawImage(mGR.mTex_AB[i], X(mGR.mAriBall[i].x), Y(mGR.mAriBall[i].y), 3);
					mGR.mAriBall[i].update();
				}
			}
		}

		// mGR.time counts 40 frames of a pop-up chosen by mGR.no: 8 draws effect 0, 11 the points
		// mAB.plus, 7 the value 10, and 0 the combo count insathmai. Setting time to 7, as the
		// penalty does, shortens it to 33 frames.
		if (mGR.time < 40) {
			mGR.time++;
			if (mGR.no == 8) {
				gl.drawImage(mGR.mTex_Effects[0],X(0),Y(0), 3);
			}
			if (mGR.no == 11) {
				drawNumber2(gl, mGR.mAB.plus, X(-0.1f + Move2x),Y(0 + Move2y), 1);
			}
			if (mGR.no == 7) {
				drawNumber2(gl, 10, X(-0.1f + Move2x),Y(0 + Move2y), 0);
			}
			if (mGR.no == 0) {
				drawNumber2(gl, mGR.insathmai, X(0), Y(0), 1);
			}
		}

		// The hand follows the finger at the world point HandleGame stored, while a touch is down.
		if (isTuch)

			gl.drawImage(mGR.mTex_Hand, X(tuchx), Y(tuchy), 3);
		// Each active power-up lays its full-screen effect image over the field; gameLogic
		// recomputes the flags every frame.
		if (goFreeZ)
			gl.drawImage(mGR.mTex_Effects[1], X(0), Y(0), 3);
		if (goSafe)
			gl.drawImage(mGR.mTex_Effects[2], X(0), Y(0), 3);
		if (godouble)
			gl.drawImage(mGR.mTex_Effects[0], X(0), Y(0), 3);
		if(M.GameScreen == M.GAME_OVER)
			DrawGameOver(gl);
		// Pause menu: Continue, Replay and Menu stacked at x 0.8, with the hand 0.15 below the
		// selected one.
		if(M.GameScreen == M.GAME_PAUSE)
		{
			gl.drawImage(mGR.mTex_continue,X(0.8f),Y(0.5f), 3);
			if (mGR.mSel == 1)
				gl.drawImage(mGR.mTex_Hand,X(0.8f),Y(0.35f), 3);
			gl.drawImage(mGR.mTex_replay,X(0.8f),Y(0), 3);
			if (mGR.mSel == 2)
				gl.drawImage(mGR.mTex_Hand,X(0.8f),Y(-0.15f), 3);
			gl.drawImage(mGR.mTex_Menu,X(0.8f),Y(-0.5f), 3);
			if (mGR.mSel == 3)
				gl.drawImage(mGR.mTex_Hand,X(0.8f),Y(-0.65f), 3);
		}

	}

	/**
	 * Move1 is both the menu jitter and the play-field shake; Move2 also holds the last burst
	 * point; Move3 and Move4 are the banner's position and speed; tuchx and tuchy are the touch
	 * point in world units.
	 */
	float tuchx, tuchy, scal, Move1x, Move1y, Move2x, Move2y, Move3x, Move3y, Move4x, Move4y, Move5x, Move5y, Move6x, Move6y;
		/**
		 * Power-up flags, true while the matching counter in mGR is below its limit; isTuch is
		 * true between a press and its release during play.
		 */
		boolean goFreeZ=false , goSafe = false, godouble = false, isTuch = false;
		/**
		 * counter drives the menu jitter, counter2 counts frames since game over, and Powertime is
		 * the length in frames of the freeze and safe power-ups.
		 */
		int counter=0, counter2=0, Powertime=250;

	
	
	void gameoverConditions()
	{
		// saveGamescore reads M.GameScreen to pick the mode, so it must run before the screen
		// becomes GAME_OVER; then background sound 3 stops and sound 4 plays.
		for (int i = 0; i < mGR.mBall.length; i++) {
			mGR.mBall[i].reset();
		}
		isTuch = false;
		counter2 = 0;
		scal = 5;
		Move4x = -0.3f;
		saveGamescore();
		M.GameScreen = M.GAME_OVER;
		mGR.SoundStop(3);
		mGR.SoundPlay(4);
	}
	void saveGamescore()
	{
		// Raises the stored best for the current mode only when the score is higher, writing it
		// through mDb.Updat_Score; any other screen value does nothing.
		switch (M.GameScreen) {
		case M.GameGeneric:

			if (mGR.mHscore[mGR.Generic] < mGR.mScore) {
				mGR.mHscore[mGR.Generic] = mGR.mScore;
				mGR.mDb.Updat_Score(mGR.mScore, mGR.Generic);
				
			}

			break;
		case M.GameArcade:

			if (mGR.mHscore[mGR.Arcade] < mGR.mScore) {		
				mGR.mHscore[mGR.Arcade] = mGR.mScore;
				mGR.mDb.Updat_Score(mGR.mScore, mGR.Arcade);
			}
			break;
		case M.GameTimeZone:
			if (mGR.mHscore[mGR.Timezone] < mGR.mScore) {			
				mGR.mHscore[mGR.Timezone] = mGR.mScore;
				mGR.mDb.Updat_Score(mGR.mScore, mGR.Timezone);
			}
			break;
		}
	}

	//*****************************************************************GAME LOGIC*****************************************************
	void gameLogic()
	{
		// One game step per frame, in this order: background sound, clock, power-up timers, ball
		// movement, spawning, the special ball and live high-score tracking.
		int j, k, Pos, temp;
		mGR.BgSoundPlay(3);
		mGR.CommonCouter++;
		// Every 33 frames one unit comes off TimeCounter in the modes other than Generic, and the
		// game ends when it falls below 0; TimeCounter 60 lasts 61 ticks, 2013 frames.
		if (mGR.CommonCouter % 33 == 0) {
			if (M.GameScreen != M.GameGeneric) {
				mGR.TimeCounter--;
				if (mGR.TimeCounter < 0) {
					gameoverConditions();
				}
			}

		}
		// A power-up is on while its counter is below its limit. Picking one sets the counter to
		// 0, so freeze and safe last Powertime (250) frames and double lasts 40.
		goFreeZ=false;
		goSafe=false;
		godouble=false;
		if (mGR.goFreeZcount < Powertime) {
			mGR.goFreeZcount++;
			goFreeZ=true;
		}
		if (mGR.goSafecount < Powertime) {
			mGR.goSafecount++;
			goSafe=true;
		}
		if (mGR.godoublecount < 40) {
			mGR.godoublecount++;
			godouble=true;
		}
		for (j = 0; j < mGR.mBall.length; j++) {
			if (mGR.mBall[j].isActive) {
				mGR.mBall[j].update(goFreeZ);
			}

		}
		// ---------******************CREATE
		// BALL**********-------------------------
		if (mGR.couter % M.Speed == 0 && mGR.mAB.tuch == false) {
		
			// A spawn happens when couter reaches a multiple of M.Speed and no special-ball hit is
			// in progress. Every fourth spawn lowers M.Speed by one: Generic goes down to 5 and
			// then jumps to 25, the other modes down to 1 and then back to 5.
			if (mGR.SpeedSet % 4 == 0) {
				if (M.GameScreen == M.GameGeneric) {
					if (M.Speed > 5)
						M.Speed--;
					else
						M.Speed = 25;
				} else {
					if (M.Speed > 1)
						M.Speed--;
					else
						M.Speed = 5;
				}
			}
			mGR.SpeedSet++;
			// couter is reset here and incremented at the end of the step, so the next spawn comes
			// M.Speed frames later.
			mGR.couter = 0;
			// On every tenth spawn the first inactive hole is opened and its index kept in
			// selectHole, so the field grows one hole at a time.
			for (j = 0; j < mGR.mHole.length
					&& mGR.ActiveHoleCounter % 10 == 0; j++) {
				if (mGR.mHole[j].isActive == false) {
					mGR.selectHole = j;
					mGR.mHole[j].isActive = true;
					break;
				}
			}
			mGR.ActiveHoleCounter++;
			// nextInt needs a positive bound, so a selectHole below 1 is raised to 2; Pos is then
			// a hole index from 0 to selectHole - 1.
			if (mGR.selectHole < 1)
				mGR.selectHole = 2;
			Pos = mGR.mRand.nextInt(mGR.selectHole);
			
			temp = 0;
			// If an active ball already sits on Pos, Pos moves to the next hole, wrapping at
			// selectHole, and the scan restarts from ball 0 (j = -1, then j++). After more than
			// selectHole moves the last Pos is used. With selectHole 3 and Pos 1 taken, a free
			// hole 2 gives Pos 2.
			for (j = 0; j < mGR.mBall.length; j++) {
				if (mGR.mBall[j].isActive) {
					if (mGR.mBall[j].pos == Pos) {
						j = -1;
						Pos = (Pos + 1) % mGR.selectHole;
						temp++;
					}
				}
				if (temp > mGR.selectHole)
					break;
			}
			// The new ball goes into the first inactive slot with the safe and freeze flags; if
			// every slot is active, no ball spawns.
			for (k = 0; k < mGR.mBall.length; k++) {
				if (mGR.mBall[k].isActive == false) {
					mGR.mBall[k].setBall(Pos, goSafe, goFreeZ);
					break;
				}
			}

		}
		// mAB.count rises every frame. Inside the window, once a hit has set var to 0, the field
		// shakes; sparks start after 45 frames and the ball bursts after 50.
		mGR.mAB.count++;
		if (mGR.mAB.x > (-1.5) && mGR.mAB.x < (1.5)) {
			mGR.mAB.update();
			if (mGR.mAB.var == 0) {
				// nextFloat() is in [0, 1), so % 0.02f gives 0 to just under 0.02, and a separate
				// random int picks the sign.
				Move1x = mGR.mRand.nextInt() % 2 == 0 ? mGR.mRand.nextFloat() % 0.02f
						: -mGR.mRand.nextFloat() % 0.02f;
				Move1y = mGR.mRand.nextInt() % 2 == 0 ? mGR.mRand.nextFloat() % 0.02f
						: -mGR.mRand.nextFloat() % 0.02f;
				if (mGR.mAB.count > 45) {
					Start4Reset2(mGR.mAB.x, mGR.mAB.y);
				}
				if (mGR.mAB.count > 50) {
					// The burst sends seven pieces off with fixed velocities, keeps the point in
					// Move2 for the points pop-up, moves mAB to x -100 outside the window, adds
					// its hit count plus to the score, allows spawning again and shows pop-up 11.
					Move2x = mGR.mAB.x;
					Move2y = mGR.mAB.y;
					mGR.mAriBall[0].set(mGR.mAB.x, mGR.mAB.y, 0.004f, 0.04f);
					mGR.mAriBall[1]
							.set(mGR.mAB.x, mGR.mAB.y, -0.016f, 0.02f);
					mGR.mAriBall[2].set(mGR.mAB.x, mGR.mAB.y, 0.02f, 0.02f);
					mGR.mAriBall[3].set(mGR.mAB.x, mGR.mAB.y, -0.04f, -0.004f);
					mGR.mAriBall[4].set(mGR.mAB.x, mGR.mAB.y, 0.016f, -0.08f);
					mGR.mAriBall[5]
							.set(mGR.mAB.x, mGR.mAB.y, -0.016f, -0.096f);
					mGR.mAriBall[6].set(mGR.mAB.x, mGR.mAB.y, 0.04f, -0.02f);
					mGR.mAB.x = -100;
					mGR.mScore += mGR.mAB.plus;
					mGR.mAB.tuch = false;
					mGR.time = 0;
					mGR.no = 11;
				}
			} else {
				// Without an active hit the shake is cleared, so Move1 is 0 in normal play.
				Move1y = 0;
				Move1x = 0;
			}
		} else {
			Move1y = 0;
			Move1x = 0;
		}
		mGR.couter++;
		// The mode's best is raised and stored as soon as the live score passes it; while Newshow
		// is false, that also starts the banner at y -1.2 with step 0.01.
		switch (M.GameScreen) {
		case M.GameGeneric:

			if (mGR.mHscore[mGR.Generic] < mGR.mScore) {

				mGR.mHscore[mGR.Generic] = mGR.mScore;
				mGR.mDb.Updat_Score(mGR.mScore, mGR.Generic);
				if (mGR.Newshow == false) {
					mGR.Newshow = true;
					mGR.newScore = 0;
					Move3y = -1.2f;
					Move4y = 0.01f;
				}
			}

			break;
		case M.GameArcade:

			if (mGR.mHscore[mGR.Arcade] < mGR.mScore) {	
				mGR.mHscore[mGR.Arcade] = mGR.mScore;
				
				mGR.mDb.Updat_Score(mGR.mScore, mGR.Arcade);
				if (mGR.Newshow == false) {
					mGR.Newshow = true;
					mGR.newScore = 0;
					Move3y = -1.2f;
					Move4y = 0.01f;
				}
			}
			break;
		case M.GameTimeZone:
			if (mGR.mHscore[mGR.Timezone] < mGR.mScore) {			
				mGR.mHscore[mGR.Timezone] = mGR.mScore;
				mGR.mDb.Updat_Score(mGR.mScore, mGR.Timezone);
				if (mGR.Newshow == false) {
					mGR.Newshow = true;
					mGR.newScore = 0;
					Move3y = -1.2f;
					Move4y = 0.01f;
				}
			}
			break;
		}
	}
	//****************************************************GAME ************************************************************

	boolean HandleGame(int event, int x, int y) {
		// Key events go to keyGame, with the key code in x and the second key value in y.
		if (event == MotionEvent.KEYCODE_4) {
			keyGame(x,y);
			return true;
		}
		tuchx = screen2worldX(x);
		tuchy = screen2worldY(y);
		
		// A press on the pause or sound button selects 1 or 2. Every press and every move also
		// runs checktuch, so sliding a finger across holes pops each ball touched.
		if (event == MotionEvent.ACTION_DOWN) {
			mGR.mSel = 0;
			if (CirCir(X(-0.8f), Y(-0.85f), mGR.mTex_pause.getWidth() / 2, x, y, 4)) {
				mGR.mSel = 1;
			}
			if (CirCir(X(0.8f), Y(-0.85f), mGR.mTex_music.getWidth() / 2, x, y, 4)) {
				mGR.mSel = 2;
			}
		}
		switch (event) {
		case MotionEvent.ACTION_DOWN:
			isTuch = true;
			checktuch(x, y);
			break;
		case MotionEvent.ACTION_MOVE:
			checktuch(x, y);
			break;

		// On release, the pause button pauses and stops sound 3, and the sound button flips
		// M.setValue and stops or restarts the background sound; each acts only if the finger is
		// still on it.
		case MotionEvent.ACTION_OUT:
			isTuch = false;
			switch (mGR.mSel) {

			case 1:
				if (CirCir(X(-0.8f), Y(-0.85f), mGR.mTex_pause.getWidth() / 2, x, y,
						4)) {
					mGR.SoundStop(3);
					M.GameScreen = M.GAME_PAUSE;
				}
				break;
			case 2:
				if (CirCir(X(0.8f), Y(-0.85f), mGR.mTex_music.getWidth() / 2, x, y,
						4)) {
					M.setValue = !M.setValue;
					if (!M.setValue) {
						mGR.SoundStop(3);

					} else {
						mGR.BgSoundPlay(3);
					}
				}
				break;
			case 3:
				M.setValue = !M.setValue;
				break;

			}
			break;
		}
		

		return true;
	}

	void keyGame(int key, int softKey) {
		// Any key other than KEY_NUM0 to KEY_NUM9 leaves -1, which marks a non-digit key.
		int keynumber = -1;
		switch (softKey) {
		case Canvas.KEY_NUM0:
			keynumber = 0;
			break;
		case Canvas.KEY_NUM1:
			keynumber = 1;
			break;
		case Canvas.KEY_NUM2:
			keynumber = 2;
			break;
		case Canvas.KEY_NUM3:
			keynumber = 3;
			break;
		case Canvas.KEY_NUM4:
			keynumber = 4;
			break;
		case Canvas.KEY_NUM5:
			keynumber = 5;
			break;
		case Canvas.KEY_NUM6:
			keynumber = 6;
			break;
		case Canvas.KEY_NUM7:
			keynumber = 7;
			break;
		case Canvas.KEY_NUM8:
			keynumber = 8;
			break;
		case Canvas.KEY_NUM9:
			keynumber = 9;
			break;
		}
		// Soft key -6 pauses and -7 toggles sound, each setting mSel to 1, before any digit is
		// tested.
		if(-6 == softKey){
			mGR.SoundStop(3);
			M.GameScreen = M.GAME_PAUSE;
			mGR.mSel =1;
			return;
		}
		if(-7 == softKey){
						M.setValue = !M.setValue;
						if (!M.setValue) {
							mGR.SoundStop(3);
						} else {
							mGR.BgSoundPlay(3);
						}
				mGR.mSel =1;
				return;
			}
			
		

		// The special ball takes a hit only inside -1..1 on both axes and when its digit matches.
		// The first hit stops it, sets tuch to block spawning and clears every ball; each hit
		// raises plus.
		if (mGR.mAB.x > (-1.0) && mGR.mAB.x < (1.0)) {
			if (mGR.mAB.y > (-1.0) && mGR.mAB.y < (1.0)) {

				if (mGR.mAB.keyNumber == keynumber) {
					mGR.mAB.vx = 0;
					mGR.mAB.vy = 0;
					mGR.mAB.var = 0;
					mGR.mAB.plus++;
					if (mGR.mAB.plus == 1) {
						mGR.mAB.tuch = true;

						for (int i = 0; i < mGR.mBall.length; i++) {
							mGR.mBall[i].reset();

						}
					}
					Start4Reset2(mGR.mAB.x, mGR.mAB.y);
				}

			}
		}
		// Every active ball showing the pressed digit pops, so one key can pop several; sathmai
		// counts the pops that scored 1.
		int sathmai = 0;
		for (int j = 0; j < mGR.mBall.length; j++) {
			if (mGR.mBall[j].isActive) {
				if (mGR.mBall[j].keyNumber == keynumber) {
					// While godoublecount is below Powertime, a pop scores 2 and gives a life (up
					// to 3) when the score crosses a multiple of 100, as in 99 to 101. Otherwise
					// it scores 1, and the life comes only when the score lands on a multiple of
					// 100.
					if (mGR.godoublecount < Powertime) {
						int news = mGR.mScore / 100;
						mGR.mScore += 2;
						if (news < (mGR.mScore / 100)) {
							if (mGR.ballNotbalst < 3)
								mGR.ballNotbalst++;
						}
					} else {
						mGR.mScore++;
						sathmai++;
						if (mGR.mScore % 100 == 0)
							if (mGR.ballNotbalst < 3)
								mGR.ballNotbalst++;
					}

					

					// Colour 7 ends a Generic game and elsewhere costs 10 points and shows pop-up
					// 7, with the score kept at 0 or more; colours 8, 9 and 10 start the double,
					// freeze and safe timers.
					if (mGR.mBall[j].BallColor == 7) {
						if (M.GameScreen == M.GameGeneric)
							gameoverConditions();
						else {
							mGR.mScore -= 10;
							mGR.resetBlast();
							mGR.no = 7;
							mGR.time = 7;
						}
						if (mGR.mScore < 0)
							mGR.mScore = 0;
					} else if (mGR.mBall[j].BallColor == 8) {
						mGR.godoublecount = 0;
					} else if (mGR.mBall[j].BallColor == 9) {
						mGR.goFreeZcount = 0;
					} else if (mGR.mBall[j].BallColor == 10) {
						mGR.goSafecount = 0;
					}
					
					playsound();
					mGR.BgSoundPlay(3);
					// The ball is freed and a 20-spark burst starts at its hole.
					mGR.mBall[j].isActive = false;
					if (mGR.mBall[j].isActive == false) {
						Start4Reset(mGR.mHole[mGR.mBall[j].pos].x,
								mGR.mHole[mGR.mBall[j].pos].y);
					} else {
						Start4Reset2(mGR.mHole[mGR.mBall[j].pos].x,
								mGR.mHole[mGR.mBall[j].pos].y);
					}
				}

			}
		}
		// Three or more 1-point pops from one key show the combo pop-up with their count; three
		// balls with digit 4 show 3.
		if (sathmai > 2) {
			mGR.insathmai = sathmai;
			mGR.no = 0;
			mGR.time = 0;

		}
		
		}

	void checktuch(int x, int y) {

		// The touch version of keyGame's scoring. The special ball is hit within its image's full
		// width plus 4 pixels, and a ball within half the hole width plus 4 of its hole. Scoring,
		// colours and combos follow keyGame, without restarting background sound.
		if (CirCir(X(mGR.mAB.x), Y(mGR.mAB.y),
						mGR.mTex_AB[0].getWidth(), x, y, 4)) {

					mGR.mAB.vx = 0;
					mGR.mAB.vy = 0;
					mGR.mAB.var = 0;
					mGR.mAB.plus++;
					if (mGR.mAB.plus == 1) {
						mGR.mAB.tuch = true;

						for (int i = 0; i < mGR.mBall.length; i++) {
							mGR.mBall[i].reset();

						}
					}
					Start4Reset2(mGR.mAB.x, mGR.mAB.y);
				}

		int sathmai = 0;
		for (int j = 0; j < mGR.mBall.length; j++) {
			if (mGR.mBall[j].isActive) {
				
				if (CirCir(X(mGR.mHole[mGR.mBall[j].pos].x),
						Y(mGR.mHole[mGR.mBall[j].pos].y),
						mGR.mTex_Hole.getWidth() / 2, x, y, 4)) {
					if (mGR.godoublecount < Powertime) {
						int news = mGR.mScore / 100;
						mGR.mScore += 2;
						if (news < (mGR.mScore / 100)) {
							if (mGR.ballNotbalst < 3)
								mGR.ballNotbalst++;
						}
					} else {
						mGR.mScore++;
						sathmai++;
						if (mGR.mScore % 100 == 0)
							if (mGR.ballNotbalst < 3)
								mGR.ballNotbalst++;
					}

					if (mGR.mBall[j].BallColor == 7) {
						if (M.GameScreen == M.GameGeneric)
							gameoverConditions();
						else {
							mGR.mScore -= 10;
							mGR.resetBlast();
							mGR.no = 7;
							mGR.time = 7;
						}
						if (mGR.mScore < 0)
							mGR.mScore = 0;
					} else if (mGR.mBall[j].BallColor == 8) {
						mGR.godoublecount = 0;
						
					} else if (mGR.mBall[j].BallColor == 9) {
						mGR.goFreeZcount = 0;
						
					} else if (mGR.mBall[j].BallColor == 10) {
						mGR.goSafecount = 0;
						
					}
					
					playsound();
					mGR.mBall[j].isActive = false;
					if (mGR.mBall[j].isActive == false) {
						Start4Reset(mGR.mHole[mGR.mBall[j].pos].x,
								mGR.mHole[mGR.mBall[j].pos].y);
					} else {
						Start4Reset2(mGR.mHole[mGR.mBall[j].pos].x,
								mGR.mHole[mGR.mBall[j].pos].y);
					}
				}

			}
		}
		if (sathmai > 2) {
			mGR.insathmai = sathmai;
			mGR.no = 0;
			mGR.time = 0;
		}
	}
	void playsound()
	{
		// Prints an empty line, then plays one of the sounds 0, 1 and 2 at random as the click for
		// buttons and pops.
		System.out.println("");
			switch(mGR.mRand.nextInt(3))
			{
			case 0:
				mGR.SoundPlay(0);
				break;
			case 1:
				mGR.SoundPlay(1);
				break;
			case 2:
				mGR.SoundPlay(2);
				break;
				
			}

	}


//*********GAMEOVER*****************************************************************
	 void DrawGameOver(Graphics gl) {
			// x is the score's pixel width over mMaxX. A score of 120 with a 240-pixel mTex_Font2
			// (20-pixel cells) on a 240-wide screen gives x 0.25 and a start at X(-0.325), pixel
			// 81; pst 2 draws no prefix cell.
			String Str = mGR.mScore + "";
			float x = ((Str.length())*mGR.mTex_Font2.getWidth()/12)/(float)mGR.mMaxX;
			drawNumber2(gl, mGR.mScore, X(-0.2f - x / 2),Y(-0.2f), 2);
			gl.drawImage(mGR.mTex_replay,X(0.8f),Y(0.25f), 3);
			if (mGR.mSel == 1)
				gl.drawImage(mGR.mTex_Hand,X(0.8f),Y(0.1f), 3);
			gl.drawImage(mGR.mTex_Menu,X(0.8f),Y(-0.25f), 3);
			if (mGR.mSel == 2)
				gl.drawImage(mGR.mTex_Hand,X(0.8f),Y(-0.4f), 3);
			// The game-over image chosen depends on whether M.GamePlay equals M.GameGeneric.
			if (M.GamePlay == M.GameGeneric)
				gl.drawImage(mGR.mTex_GameOver[0],X(0),Y(0), 3);
			else
				gl.drawImage(mGR.mTex_GameOver[1],X(0),Y(0), 3);
			// counter2 counts frames shown, so HandleGameOver can ignore touches for the first 5.
			counter2++;
		}

		boolean HandleGameOver(int event, int x, int y) {	
			// Keys go to keyGameOver. Touches are ignored for the first 5 game-over frames, so a
			// finger still down from play cannot press a button.
			if (event == MotionEvent.KEYCODE_4) {
				keyGameOver(x);
				return true;
			}
			if (counter2 < 5)
				return true;
			int LastSel = mGR.mSel;
			// Both buttons start sparks at the same fixed point (0.75, 0.5) when the selection
			// changes.
			if (event == MotionEvent.ACTION_DOWN) {
				mGR.mSel = 0;
				if (CirCir(X(0.8f), Y(0.25f), mGR.mTex_replay.getWidth() / 2, x,
						y, 4)) {
					mGR.mSel = 1;
					if (LastSel != mGR.mSel) {
						Start4Reset(0.75f,0.5f);
					}
				}
				if (CirCir(X(0.8f), Y(-0.25f), mGR.mTex_Menu.getWidth() / 2, x,
						y, 4)) {
					mGR.mSel = 2;
					if (LastSel != mGR.mSel) {
						Start4Reset(0.75f,0.5f);
					}
				}
			}
			// Replay restarts through mGR.reset(), stops game-over sound 4 and starts background
			// sound 3; Menu returns to the menu.
			if (event == MotionEvent.ACTION_OUT) {
				switch (mGR.mSel) {

				case 1:
					if (CirCir(X(0.8f), Y(0.25f), mGR.mTex_replay.getWidth() / 2, x, y,
							4)) {
						M.GameScreen = M.GamePlay;
						mGR.reset();
						mGR.SoundStop(4);
						mGR.BgSoundPlay(3);
					}
					break;
				case 2:
					if (CirCir(X(0.8f), Y(-0.25f), mGR.mTex_Menu.getWidth() / 2, x, y,
							4)) {
						M.GameScreen = M.MENU;
					}
					break;

				}

				if(mGR.mSel != 0) {
				
				playsound();
				}
				mGR.mSel = 0;

			}
			return true;
		}

		void keyGameOver(int key) {
			// UP and DOWN fall through to the same code, which toggles the hand between Replay (1)
			// and Menu (2); FIRE acts on it and sets mSel back to 1.
			switch (key) {
			case Canvas.UP:
			case Canvas.KEY_NUM2:

			case Canvas.DOWN:
			case Canvas.KEY_NUM8:
				if (mGR.mSel == 2)
					mGR.mSel = 1;
				else
					mGR.mSel = 2;
				break;
			case Canvas.FIRE:
			case Canvas.KEY_NUM5:
				switch (mGR.mSel) {
				case 1:
					M.GameScreen = M.GamePlay;
					mGR.SoundStop(4);
					mGR.BgSoundPlay(3);
					mGR.reset();
					break;
				case 2:
					M.GameScreen = M.MENU;
					break;
				
				}
				if(mGR.mSel != 0){
				playsound();
				
				}
				mGR.mSel = 1;
				break;
			}
		}

	boolean HandlePause(int event, int x, int y) {
		if (event == MotionEvent.KEYCODE_4) {
			keyPause(x);
			return true;
		}
		int LastSel = mGR.mSel;
		if (event == MotionEvent.ACTION_DOWN) {
			mGR.mSel = 0;
			if (CirCir(X(0.8f), Y(0.5f), mGR.mTex_continue.getWidth() / 2, x,
					y, 4) == true) {
				mGR.mSel = 1;
				if (LastSel != mGR.mSel) {
					Start4Reset(0.8f,0.5f);
				}
			}
			if (CirCir(X(0.8f), Y(0), mGR.mTex_replay.getWidth() / 2, x, y, 4)) {
				mGR.mSel = 2;
				if (LastSel != mGR.mSel) {
					Start4Reset(0.8f,0);
				}
			}
			if (CirCir(X(0.8f), Y(-0.5f), mGR.mTex_Menu.getWidth() / 2, x,
					y, 4)) {
				mGR.mSel = 3;
				if (LastSel != mGR.mSel) {
					Start4Reset(0.8f,-0.5f);
				}
			}
		}
		// A release acts on the pressed item without testing that the finger is still on it:
		// Continue resumes, Replay also calls mGR.reset(), and Menu leaves.
		if (event == MotionEvent.ACTION_OUT) {
			switch (mGR.mSel) {

			case 1:
				M.GameScreen = M.GamePlay;
				break;
			case 2:
				M.GameScreen = M.GamePlay;
				mGR.reset();
				break;
			case 3:
				M.GameScreen = M.MENU;
				break;
			}
			if(mGR.mSel != 0){
			playsound();
				mGR.mSel = 0;
			}

		}
		return true;
	}

	void keyPause(int key) {
		// Up and down cycle through the three items with wrap; after FIRE, mSel becomes 0 and
		// TouchEvent then sets it to 1.
		switch (key) {
		case Canvas.UP:
		case Canvas.KEY_NUM2:
			mGR.mSel--;
			if (mGR.mSel < 1)
				mGR.mSel = 3;
			break;
		case Canvas.DOWN:
		case Canvas.KEY_NUM8:
			mGR.mSel++;
			if (mGR.mSel > 3)
				mGR.mSel = 1;
			break;
		case Canvas.FIRE:
		case Canvas.KEY_NUM5:
			switch (mGR.mSel) {
			case 1:
				M.GameScreen = M.GamePlay;
				break;
			case 2:
				M.GameScreen = M.GamePlay;
				mGR.reset();
				break;
			case 3:
				M.GameScreen = M.MENU;
				break;
			}
			if(mGR.mSel != 0){
			playsound();
			
			}
			mGR.mSel = 0;
			break;
		}

	}

	boolean intersectCircleRect(int centerX, int centerY, int radius,
			int rectX, int rectY, int rectDX, int rectDY) {
		// The rectangle is given by its corner and size. The circle centre must lie within half
		// the size plus the radius of the rectangle's centre on each axis: a box test that also
		// accepts the corner regions. The halves use integer division.
		if (abs(centerX - ((rectX) + (rectDX / 2))) <= (rectDX / 2 + radius)) {
			if (abs(centerY - ((rectY) + (rectDY / 2))) <= (rectDY / 2 + radius)) {
				return true;
			}
		}
		return false;
	}

	int abs(int x) {
		return x > 0 ? x : -x;
	}

	// Function to check if two given circles intersect
	boolean cirInrSect(int x1, int y1, int r1, int x2, int y2, int r2) {
		// An integer circle test using the floor square root below; as in CirCir, circles that
		// only touch do not count.
		int d = sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
		if (d < (r1 + r2))
			return true;
		return false;
	}

	/**
	 * Floor square root by trying i = 2, 3 and so on until i squared reaches x: 10 gives 3 and 16
	 * gives 4. Inputs below 3, including 0, return 1.
	 */
	int sqrt(int x) {
		if (x < 3)
			return 1;
		for (int i = 2; i <= (x / 2) + 1; i++) {
			if (x == (i * i))
				return i;
			else if (x < (i * i))
				return i - 1;
		}
		return x;
	}

	// Function to check if a circle overlaps a rectangle given by its centre and half sizes
	boolean CircRectsOverlap(float CRX,
			float CRY, float CRDX, float CRDY, float centerX, float centerY,
			float radius) {
		// A box centred at (100, 50) with half sizes 20 and 10 and radius 4 accepts touches from x
		// 76 to 124 and y 36 to 64.
		if (Math.abs(centerX - (CRX )) <= ( CRDX + radius)) {
			if (Math.abs(centerY - (CRY )) <= ( CRDY + radius)) {
				return true;
			}
		}
		return false;
	}
	int X(float x)
	{
		// World x in -1..1 to pixels as (1 + x) * mMaxX / 2, truncated; for mMaxX 240, X(0.62f) is
		// 194.
		return (int)(((1+x)*mGR.mMaxX)/2);
	}
	int Y(float y)
	{	
		// World y to pixels with y pointing up, as (1 - y) * mMaxY / 2; for mMaxY 320, Y(0.5f) is
		// 80.
		return (int)(((1-y)*mGR.mMaxY)/2);
	}
}
