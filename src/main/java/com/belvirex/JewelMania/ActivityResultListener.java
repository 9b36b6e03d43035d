/*
 * Claims no activity result: the handler returns false for every request code, result code and
 * intent.
 */
package com.belvirex.JewelMania;

import android.content.Intent;

/**
 * Gets activity results first. Nothing in this app starts an activity for a result, so it claims
 * none.
 */
public class ActivityResultListener {
	public static boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
		return false;
	}
}
