/**
 * A point that moves by its set velocity on each update.
 */
public class AriBall {
	float x, y, vx, vy;

	void set(float x, float y, float vx, float vy) {
		this.x = x;
		this.y = y;
		this.vx = vx;
		this.vy = vy;
	}

	void update() {
		x += vx;
		y += vy;
	}
}
