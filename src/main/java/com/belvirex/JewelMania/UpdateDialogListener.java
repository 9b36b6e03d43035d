/*
 * Keeps the activity, an optional package id and a Uri from construction, and on a click opens
 * either the store listing or the URL through the activity.
 */
package com.belvirex.JewelMania;

import android.content.DialogInterface;
import android.net.Uri;

/**
 * The update dialog's button: the store listing of the new package when one is given, else the
 * update URL.
 */
public class UpdateDialogListener implements DialogInterface.OnClickListener {
	private final JewelMania activity;
	private final String packageId;
	private final Uri url;

	public UpdateDialogListener(JewelMania activity, String packageId, Uri url) {
		this.activity = activity;
		this.packageId = packageId;
		this.url = url;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// A package id wins even when a url is also set, so url is read only when the id is null
		// and a null url matters only then.
		if (null != packageId) {
			activity.openStoreListing(packageId);
		} else {
			activity.openUrl(url.toString());
		}
	}
}
