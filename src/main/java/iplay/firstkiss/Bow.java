/*
 * Holds a position, velocity, angle and two flags; set places it and clears isReady, while
 * setArrow also sets velocity and clears isDead.
 */
package iplay.firstkiss;

public class Bow {
	float x;
	float y;
	
	float vx;
	float vy;
	
	float angle;
	
	boolean isReady = false;
	boolean isDead = false;
	

	void set(float _x, float _y, float _angle) {
		x = _x;
		y = _y;
		angle = _angle;
		isReady = false;
		
	}
	
	void setArrow(float _x, float _y, float _vx, float _vy, float _angle) {
		x = _x;
		y = _y;
		
		vx = _vx;
		vy = _vy;
		
		angle = _angle;
		isReady = false;
		isDead = false;
		
	}
	
}
