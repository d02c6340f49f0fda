public class MotionEvent {
	// Pointer pressed, dragged, released, and a key.
	static final int ACTION_DOWN = 0, ACTION_MOVE = 1, ACTION_OUT = 2, KEYCODE_4 = 3;
}
