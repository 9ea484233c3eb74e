/*
 * Starts one-shot or patterned vibration through the system Vibrator service, and cancels
 * whichever vibration was started last.
 */
package com.obrevia.util;

import android.app.Service;
import android.content.Context;
import android.os.Vibrator;

public class VibrateHelp {
	

	/**
	 * Holds the last Vibrator used, so stop() does nothing if no vibration has been started.
	 */
	private static Vibrator vibrator;
	
	public static void vSimple(Context context, int millisecond){
		vibrator = (Vibrator)context.getSystemService(Service.VIBRATOR_SERVICE);
		vibrator.vibrate(millisecond);
	}
	
	public static void vComplicated(Context context, long[] pattern, int repeate) {
		vibrator = (Vibrator)context.getSystemService(Service.VIBRATOR_SERVICE);
		// A repeat of -1 plays the pattern once; otherwise it is the index in the pattern to loop
		// from.
		vibrator.vibrate(pattern, repeate);
	}
	
	public static void stop(){
		if(vibrator != null){
			vibrator.cancel();
		}
	}
}
