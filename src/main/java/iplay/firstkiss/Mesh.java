/*
 * Draws one textured quad as a four-vertex triangle strip from direct float buffers that a
 * subclass fills with x,y pairs and matching texture coordinates. The texture is uploaded from
 * mBitmap on the first draw, and from then on mTextureId holds its GL name; -1 means it is not
 * uploaded yet.
 */
package iplay.firstkiss;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import android.graphics.Bitmap;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

/**
 * The base of what is drawn: a textured quad, drawn with the current GL matrix.
 */
public class Mesh {
	FloatBuffer mVertices;
	FloatBuffer mTexCoords;
	Bitmap mBitmap;
	int mTextureId = -1;

	static FloatBuffer buffer(float[] values) {
		// GL reads vertex data outside the Java heap, so the buffer is direct and in native byte
		// order, 4 bytes per float.
		FloatBuffer b = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		// Rewinds to 0 so that GL reads from the first value.
		b.put(values).position(0);
		return b;
	}

	public void draw(GL10 gl) {
		if (mTextureId == -1 && mBitmap != null) {
			// The texture is made on the GL thread at the first draw.
			int[] ids = new int[1];
			gl.glGenTextures(1, ids, 0);
			mTextureId = ids[0];
			gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
			gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, mBitmap, 0);
		}
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		// The source colour is taken as already multiplied by its alpha.
		gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, mTextureId);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mVertices);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, mTexCoords);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		// Turns the arrays off again so that later GL calls start from the same state.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
