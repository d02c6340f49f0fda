import java.util.Random;

/**
 * The special ball. It flies about the field until a hit sets var to 0; from then on
 * gameLogic counts count up to its burst.
 */
public class AB {
	Random mRand;
	float x, y, vx, vy;
	int keyNumber, count, var, plus;
	boolean tuch;

	AB(Random rand) {
		mRand = rand;
	}

	void reset() {
		x = 0;
		y = 0;
		vx = 0.01f;
		vy = 0.013f;
		keyNumber = mRand.nextInt(10);
		count = 0;
		var = 1;
		plus = 0;
		tuch = false;
	}

	void update() {
		if (var == 0)
			return;
		count = 0;
		x += vx;
		y += vy;
		if (x < -0.85f || x > 0.85f)
			vx = -vx;
		if (y < -0.7f || y > 0.7f)
			vy = -vy;
	}
}
