/*
 * Bridges the game's native code and the Java side through static members, keeping no state
 * between calls. Native declarations either supply values (keys, IDs, enable flags, language) or
 * let Java report purchases, prices, points, video, banner and rating events back. Java-bodied
 * methods turn requests for banners, interstitials, offer walls, videos, links and mail into SDK
 * entry-point calls, often ignoring their arguments. They read the app name, package, version and
 * folders from JewelMania.getInstance().
 */
package com.belvirex.JewelMania;

import com.gamemenu.engine.SDK;

import java.io.File;

public class LDJniHelper {
	/**
	 * Each native body is bound through JNI, so calling any native member here before the library
	 * that defines it is loaded throws UnsatisfiedLinkError.
	 */
	public native static String getGooglePlayIABBase64Key();
	public native static String getGooglePlayIABPaySecretKey();
	
	public native static String getChartboostAppID();
	public native static String getChartboostAppSecret();
	public native static boolean isChartboostEnable();
	public native static String getTapjoyAppID();
	public native static String getTapjoyAppSecret();
	public native static boolean isVungleEnable();
	public native static String getDefaultAdmobInterstitialID();
	public native static String getDefaultAdmobBannerID();
	public native static int getInterstitialPriority();
	public native static String getFacebookPlacementID();
	public native static String getWapsAppID();
	public native static String getYouMiAppID();
	public native static String getYouMiAppSecret();
	public native static String getAdColonyAppID();
	public native static String getAdColonyZoneID();
	public native static boolean isAdColonyEnable();
	public native static String getLiMeiWallUnitID();
	
	public native static boolean isIAPUseSystemUI();
	public native static boolean isConsumableProduct(String strProductID);
	
	public native static int getCurrentLanguage();
	
	/**
	 * Only language code 2 counts as Chinese.
	 */
	public static boolean isChinese() {
		return getCurrentLanguage() == 2;
	}
	
	public static native void didShowTapjoyVideoAd();
	public static native void didPurchaseProduct(String strProductID, String strReceipt);
	public static native void purchaseProductFailed(String strProductID, String strErrorCode, int productType);
	public static void requestLocalizedPrice(String[] productListID) {
	}
	public static native void didUpdateAllLocalizedPrice(String[] productListID, String[] productListPrice);
	public static native void updateAllLocalizedPriceFailed(String strErrorCode);
	public static native void didGetTapjoyPoints(int points);
	public static native void didShowTapjoyPointWall();
	public static native void didGetWapsWallPoints(int points);
	public static native void videoAdsDidCache(int videoUniqueID);
	public static native void videoAdsDidShow(int videoUniqueID);
	public static native void videoAdsDidDismiss(int videoUniqueID);
	public static native void videoAdsCompleted(int videoUniqueID);
	public static native void didPressRateButton();
	public static native void didPressRateLaterButton();
	public static native void didGetLiMeiPoints(int points);
	public static native void didShowLiMeiPointWall();
	public static native void postWillShowBannerAdNotification();
	public static native void postWillDismissBannerAdNotification();
	public static native void setBannerAdHeightInternal(float bannerWidth, float bannerHeight);
	public static native void didGetYouMiWallPoints(int points);
	/**
	 * This is the native no-argument callback; the Java method didSaveImageToAlbum(String) below
	 * is a separate overload, and the argument count decides which one a call reaches.
	 */
	public static native void didSaveImageToAlbum();
	
	/**
	 * Answers true for any name, null included, without checking the device.
	 */
	public static boolean isInstalledApp(String strAppName) {
		return true;
	}
	
	/**
	 * Read from whatever instance JewelMania.getInstance() returns at call time; nothing is cached
	 * here.
	 */
	public static String getAppName() {
		return JewelMania.getInstance().getAppName();
	}
	
	public static String getAppPackageName() {
		return JewelMania.getInstance().getPackageName(); 
	} 
	
	public static String getAppVersion() {
		return JewelMania.getInstance().getVersionName();
	}
	
	public static int getChannel() {
		return 0x15;
	}
	
	public static void showInHouseAd() {
		SDK.onShowInteristitial();
	}
	
	public static void initInterstitalAd() {
	}
	
	public static void showBannerAd() {
		SDK.onShowBanner();
	}
	
	/**
	 * The position arguments are not used: this overload and the one-float and bottom variants all
	 * end in the same SDK.onShowBanner call as the no-argument form.
	 */
	public static void showBannerAd(float originX, float originY) {
		SDK.onShowBanner();
	}
	
	public static void showBannerAd(float originY) {
		SDK.onShowBanner();
	}
	
	public static void initBannerAd() {
	}
	
	public static void showBannerAdOnBottom() {
		SDK.onShowBanner();
	}
	
	public static void dismissBannerAd() {
		SDK.onHideBanner();
	}
	
	/**
	 * Returns true even after dismissBannerAd, because no banner state is tracked in this class.
	 */
	public static boolean isDisplayingBannerAd() {
		return true;
	}
	
	public static void prepareInterstitialAd() {
	}
	
	/**
	 * The true result does not depend on what SDK.onShowInteristitial does, so callers always see
	 * the interstitial as shown.
	 */
	public static boolean showInterstitialAd() {
		SDK.onShowInteristitial();
		return true;
	}
	
	/**
	 * File.delete reports failure by returning false, which is dropped here, and the catch absorbs
	 * exceptions such as the NullPointerException from a null path, so callers get no sign of
	 * whether the file went away.
	 */
	public static void deleteFile(String strFilePath) {
		try {
			File file = new File(strFilePath);
			file.delete();
		} catch (Exception e) {
		}
	}
	
	public static void checkUpdate() {
	}
	
	public static void gameExit() {
		
	}
	
	public static void initIAP() {
	}
	
	public static void initTapjoy() {
	}
	
	public static void initLiMei() {
	}
	
	public static void initWapsAd() {
	}
	
	public static void initYouMiWall() {
	}
	
	/**
	 * Offer-wall requests map to different SDK calls: this one to onShowMore, the next two to
	 * onShowInteristitial, and the last to onGameNextLevel.
	 */
	public static void showTapjoyPointsWall() {
		SDK.onShowMore();
	}
	
	public static void showTapjoyVideoAd() {
		SDK.onShowVideo();
	}
	
	public static void showLiMeiPointWall() {
		SDK.onShowInteristitial();
	}
	
	public static void showWapsWall() {
		SDK.onShowInteristitial();
	}
	
	public static void showYouMiWall() {
		SDK.onGameNextLevel();
	}
	
	public static void purchaseProduct(String strProductID) {
	}
	
	public static void showMoreGamesPage() {
		SDK.onShowMore();
	}
	
	public static void showAlert(String strMessage, String strOKButtonTitle, String strCancelButtonTitle) {
	}
	
	public static void showAlertRate(String strMessage, String strRateButton, String strCancelButton) {
	}
	
	/**
	 * The link and url arguments are ignored; store, rating, URL and support-mail requests all end
	 * in SDK.onShowMore.
	 */
	public static void openAppStore(final String link) {
		SDK.onShowMore();
	}
	
	public static void openRateUrl() {
		SDK.onShowMore();
	}
	
	public static void openUrl(final String url) {
		SDK.onShowMore();
	}
	
	public static void showWaitingScreen(String text) {
		SDK.onShowInteristitial();
	}
	
	public static void dismissWaitingScreen() {
	}
	
	public static void scheduleLocalNotification(double fDelayMilliSeconds, String message) {
	}
	
	public static void cancelAllLocalNotifications() {
	}
	
	public static void openSupportMail(String emailPrefix, String emailSubFix, String strSubject, String strMessage) {
		SDK.onShowMore();
	}
	
	/**
	 * The album folder is the app data directory reported by the JewelMania instance.
	 */
	public static String getImageAlbumFolderPath() {
		return JewelMania.getInstance().getAppDataDirectory();
	}
	
	public static void saveImageToAlbumFailed(String errorDescription) {
	}
	
	public static void didSaveImageToAlbum(String strPath) {
	}
	
	public static String getLDAdKitFolderPath() {
		return JewelMania.getInstance().getAdKitDirectory();
	}
	
	/**
	 * isShow is not checked, so a false argument still requests an interstitial.
	 */
	public static void showInterstitialAfterLoad(boolean isShow) {
		SDK.onShowInteristitial();
	}
	
	//Umeng Event
	public static void umengReportEvent(String strContent) {
	}
}
