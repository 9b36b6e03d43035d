/*
 * Keeps the activity and the ad's Uri from construction and, on any button of the dialog, turns
 * the Uri into a string and asks the activity to open it.
 */
package com.belvirex.JewelMania;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * The in-house ad's download button: opens the ad's URL.
 */
public class InHouseAdClickListener implements DialogInterface.OnClickListener {
	private final JewelMania activity;
	private final Uri url;

	public InHouseAdClickListener(JewelMania activity, Uri url) {
		this.activity = activity;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.openUrl(url.toString());
	}
}
