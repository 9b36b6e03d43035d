/*
 * Dismisses whichever dialog reports the click, for any button index, so one listener can serve
 * any button.
 */
package com.belvirex.JewelMania;

import android.content.DialogInterface;

/**
 * The in-house ad's cancel button: closes the dialog.
 */
public class InHouseAdCancelListener implements DialogInterface.OnClickListener {
	public InHouseAdCancelListener(JewelMania activity) {
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
