package iplay.firstkiss;

import android.graphics.Bitmap;

import javax.microedition.khronos.opengles.GL10;

/**
 * A picture on a quad of half-extents w and h in the view's -1..1 coordinates.
 */
public class SimplePlane extends Mesh {
	float w, h;

	public SimplePlane(float w, float h) {
		this.w = w;
		this.h = h;
		// Bottom-left, bottom-right, top-left, top-right: the zigzag the strip needs.
		mVertices = buffer(new float[] { -w, -h, w, -h, -w, h, w, h });
		// v is 1 at the bottom vertices since bitmap row 0 is the top, keeping the picture
		// upright.
		mTexCoords = buffer(new float[] { 0, 1, 1, 1, 0, 0, 1, 0 });
	}

	void loadBitmap(Bitmap bitmap) {
		mBitmap = bitmap;
	}

	float width() {
		return w * 2;
	}

	float height() {
		return h * 2;
	}

	void drawPos(GL10 gl, float x, float y) {
		drawScale(gl, 1, 1, x, y);
	}

	void drawScale(GL10 gl, float sx, float sy, float x, float y) {
		// Push and pop keep this move and scale off later draws.
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		gl.glScalef(sx, sy, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	/** Draws it centred at (x, y), turned clockwise by a degrees. */
	void drawRotate(GL10 gl, float a, float x, float y) {
		gl.glPushMatrix();
		gl.glTranslatef(x, y, 0);
		// glRotatef turns counter-clockwise for positive angles, hence the minus.
		gl.glRotatef(-a, 0, 0, 1);
		draw(gl);
		gl.glPopMatrix();
	}

	void drawRotate1(GL10 gl, float a, float x, float y) {
		drawRotate(gl, a, x, y);
	}
}
