package iplay.firstkiss;

/**
 * One star of the burst at a hit. A star outside the [-1, 1] box is free.
 */
public class StarAnimation {
	/**
	 * Starting at 2 puts a new star outside the box, so it counts as free.
	 */
	float x = 2, y = 2, scale;
	float vx, vy;
	int n;

	void set(float _x, float _y, float _vx, float v, int _n) {
		x = _x;
		y = _y;
		vx = _vx;
		vy = v / 10;
		n = _n;
		scale = 0.5f;
	}

	void Update() {
		x += vx;
		y += vy;
		vy -= 0.002f;
		// From 0.5 at 0.02 an update, a star lasts about 25 updates.
		scale -= 0.02f;
		if (scale <= 0) {
			// finished: out of the box, so free again
			x = y = 2;
		}
	}
}
