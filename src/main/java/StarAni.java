/**
 * A spark, in pixels: it flies off and fades out over 20 frames.
 */
public class StarAni extends AriBall {
	float scal;
	int star;

	void set(float x, float y, float vx, float vy, int star) {
		set(x, y, vx, vy);
		// The caller's random index may be negative.
		this.star = star < 0 ? -star : star;
		scal = 1;
	}

	void Update() {
		update();
		scal -= 0.05f;
	}
}
