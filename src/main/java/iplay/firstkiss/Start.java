/*
 * Launches the game. It stores the screen size in M, builds the GameRenderer inside a
 * GLSurfaceView, lays the banner over the bottom edge of the view and starts the menu music. Every
 * touch goes to the renderer's root, pause and resume reach the GL view, and destroy releases both
 * music slots.
 */
package iplay.firstkiss;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

/**
 * The launcher: the game's view with the banner laid over it.
 */
public class Start extends Activity {
	AdView myAdView;
	InterstitialAd interstitialAds;
	int change;
	GameRenderer mGR;
	GLSurfaceView mGLView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = getResources().getDisplayMetrics();
		M.ScreenWidth = dm.widthPixels;
		M.ScreenHeight = dm.heightPixels;
		mGR = new GameRenderer(this);
		mGLView = new GLSurfaceView(this);
		// GLSurfaceView needs its renderer set before onPause or onResume is called on it.
		mGLView.setRenderer(mGR);
		myAdView = new AdView(this);
		interstitialAds = new InterstitialAd(this);
		FrameLayout layout = new FrameLayout(this);
		layout.addView(mGLView);
		// Added after the GL view, so the FrameLayout draws the banner over the game.
		layout.addView(myAdView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
		setContentView(layout);
		if (M.soundOn)
			M.playmenu(this, R.drawable.menu);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return mGR.root.TouchEvent(event);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Pauses the GL render thread along with the activity.
		mGLView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGLView.onResume();
	}

	@Override
	protected void onDestroy() {
		M.menustop();
		M.playStop();
		super.onDestroy();
	}
}
