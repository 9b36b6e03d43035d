/*
 * Receives an activity result and does nothing with it: the body is empty, whatever the codes or
 * intent.
 */
package com.belvirex.JewelMania;

import android.content.Intent;

/**
 * Passes on activity results that the listener did not claim. Nobody in this app waits for one.
 */
public class ActivityResultDispatcher {
	public static void handleActivityResult(int requestCode, int resultCode, Intent data) {
	}
}
