/*
 * Click listener that vibrates for 60 ms whenever its view is clicked.
 */
package com.obrevia.util;

import android.view.View;

public class ViewClickVibrate implements View.OnClickListener {
	
	private final int VIBRATE_TIME = 60;

	@Override
	public void onClick(View v) {
		VibrateHelp.vSimple(v.getContext(), VIBRATE_TIME);
	}

}
