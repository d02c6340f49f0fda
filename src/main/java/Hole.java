public class Hole {
	boolean isActive;
	// World units, y up; pos is the draw order.
	float x, y;
	int pos;
}
