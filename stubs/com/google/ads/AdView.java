package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK's banner: a plain bar with the word Ad, so that its showing and hiding
 * can be seen.
 */
public class AdView extends TextView {
	public AdView(Activity activity) {
		// Unlike the SDK's banner, this loads no ad; it only shows the text Ad on a gray bar.
		super(activity);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.DKGRAY);
		setMinHeight(50);
	}
}
