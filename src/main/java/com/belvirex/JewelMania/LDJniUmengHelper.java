/*
 * Turns analytics calls into debug log lines or SDK level hooks, with native members supplying
 * event names and keys. The event overloads all log only eventID under the tag SDK_TEST, dropping
 * labels, counts and key/value arrays. Beyond logging, the only Java-side effects are
 * SDK.onGameNextLevel from finishLevel and SDK.onGameOver from failLevel.
 */
package com.belvirex.JewelMania;

import android.util.Log;

import com.gamemenu.engine.SDK;

public class LDJniUmengHelper {
	/**
	 * Public and static, so any class can read or change it; it starts false.
	 */
	public static boolean didUpdateOnlineConfigParam = false;
	public native static String getLevelStarEventKey();
	public native static String getLevelEventName();
	public native static String getPropEventName();
	public native static String getPropUseEventKey();
	public native static String getPropBuyEventKey();
	public native static String getUserLevelEventName();
	
	public static void event(String eventID) {
		Log.d("SDK_TEST", eventID);
	}
	
	public static void event(String eventID, String label) {
		Log.d("SDK_TEST", eventID);
	}
	
	public static void event(String eventID, int accumulation) {
		Log.d("SDK_TEST", eventID);
	}
	
	public static void event(String eventID, String label, int accumulation) {
		Log.d("SDK_TEST", eventID);
	}
	
	public static void event(String eventID, String[] keyNames, String[] keyValues) {
		Log.d("SDK_TEST", eventID);
	}
	
	public static void eventDuration(String eventID, int duration) {
	}
	
	public static void eventDuration(String eventID, String label, int duration) {
	}
	
	public static void beginEvent(String eventID) {
	}
	
	public static void beginEvent(String eventID, String label) {
	}

	public static void endEvent(String eventID) {
	}
	
	/**
	 * Unlike every other logging method here, this overload logs the label rather than eventID.
	 */
	public static void endEvent(String eventID, String label) {
		Log.d("SDK_TEST", label);
	}
	
	public static void beginLogPageView(String pageName) {
	}
	
	public static void endLogPageView(String pageName) {
	}
	
	public static void setUserLevel(int level) {
	}
	
	public static void startLevel(String level) {
	}
	
	/**
	 * The duration is ignored; each finished level, whatever its name, triggers
	 * SDK.onGameNextLevel once.
	 */
	public static void finishLevel(String level, int duration) {
		SDK.onGameNextLevel();
	}
	
	public static void failLevel(String level) {
		SDK.onGameOver();
	}
	
	public static void pay(float cash, float coin) {
	}
	
	public static void payItem(float cash, String item, float amount, int price) {
	}
	
	public static void bonus(float coin, int source) {
	}
	
	public static void bonusItem(String item, float amount, int price, int source) {
	}
	
	public static void buy(String item, float amount, int price) {
	}
	
	public static void use(String item, float amount, int price) {
	}
	
	public static void updateOnlineConfig() {
	}
	
	/**
	 * Returns an empty string for every label, so no config value ever reaches the caller.
	 */
	public static String getConfigParams(String label) {
		return "";
	}
}
