package iplay.firstkiss;

/**
 * A target: a rising heart of kind imgno.
 */
public class Ravan {
	float x, y, vy;
	boolean isDead, isMoving;
	int imgno;
	/** Sideways drift of a moving heart. */
	float vx = 0.004f;

	void setValue(float _x, float _y) {
		x = _x;
		y = _y;
	}

	void setHead(float _x, float _y, float _vy, boolean _isMoving, int _imgno) {
		x = _x;
		y = _y;
		vy = _vy;
		isMoving = _isMoving;
		imgno = _imgno;
		isDead = false;
	}

	/** Drifts sideways, turning back at the edges of the hearts' lane. */
	void update() {
		x += vx;
		// Past 0.9 or under 0.1 vx flips: from 0.899 one step gives 0.903, the next 0.899.
		if (x > 0.9f || x < 0.1f)
			vx = -vx;
	}
}
