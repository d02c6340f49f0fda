/**
 * Holds one balloon's draw data: hole, scale, position, colour and digit; change copies all six
 * from another.
 */
public class Sort {
	int pos, BallColor, keyNumber;
	float scal, x, y;

	Sort(int pos, float scal, float x, float y, int BallColor, int keyNumber) {
		this.pos = pos;
		this.scal = scal;
		this.x = x;
		this.y = y;
		this.BallColor = BallColor;
		this.keyNumber = keyNumber;
	}

	void change(Sort s) {
		pos = s.pos;
		scal = s.scal;
		x = s.x;
		y = s.y;
		BallColor = s.BallColor;
		keyNumber = s.keyNumber;
	}
}
