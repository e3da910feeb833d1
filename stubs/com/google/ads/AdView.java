/*
 * Stand-in for the ad service's banner view, which is not part of this project and is not
 * rebuilt: it inflates from the layout and shows a plain banner area. It loads and shows no ads.
 */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
