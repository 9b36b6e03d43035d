/*
 * Gives native code its share hooks: native members supply the app ID and receive share results,
 * while the language check and the image path are delegated to LDJniHelper and the JewelMania
 * instance.
 */
package com.belvirex.JewelMania;

public class LDJniShareKitHelper {
	public static native String getWechatAppID();
	public static native void didShareFailed(int platformID, String errorDescription);
	public static native void didShare(int platformID);
	public static native void didShowShareUI();
	
	public static boolean isChinese() {
		return LDJniHelper.isChinese();
	}
	
	public static String getShareImageFilePath() {
		return JewelMania.getInstance().getSharePicturePath();
	}
	
	public static void initShareKit() {
	}
	
	public static void shareContent(int platformID, String text, String imagePath, String imageUrl, String appUrl) {
	}
}
