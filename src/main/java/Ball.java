public class Ball {
	Main mGR;
	boolean isActive;
	int pos, BallColor, keyNumber;
	float scal;

	Ball(Main m) {
		mGR = m;
	}

	/**
	 * Colours 0 to 10: 7 is the bomb, which safe leaves out; 8 double, 9 freeze, 10 safe.
	 */
	void setBall(int pos, boolean safe, boolean freeze) {
		this.pos = pos;
		scal = 0;
		do
			BallColor = mGR.mRand.nextInt(11);
		while (safe && BallColor == 7);
		keyNumber = mGR.mRand.nextInt(10);
		isActive = true;
	}

	/**
	 * A balloon stays 100 frames, held while frozen. One that leaves unpopped costs a life in
	 * Generic, the bomb aside, and the last life ends the game.
	 */
	void update(boolean freeze) {
		if (freeze)
			return;
		scal += 0.2f;
		if (scal >= 20) {
			reset();
			if (M.GameScreen == M.GameGeneric && BallColor != 7 && --mGR.ballNotbalst <= 0)
				mGR.mGame.gameoverConditions();
		}
	}

	void reset() {
		isActive = false;
	}
}
