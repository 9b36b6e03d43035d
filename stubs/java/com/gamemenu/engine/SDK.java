package com.gamemenu.engine;

/**
 * Stand-in for the game-menu SDK: keeps the app's AbsSDK and hands each static call on to the
 * callback of the same name.
 */
public class SDK {
    private static AbsSDK sdk;

    public static void init(AbsSDK absSDK) {
        sdk = absSDK;
    }

    public static void onShowInteristitial() {
        if (sdk != null) sdk.onShowInteristitial();
    }

    public static void onShowBanner() {
        if (sdk != null) sdk.onShowBanner();
    }

    public static void onHideBanner() {
        if (sdk != null) sdk.onHideBanner();
    }

    public static void onGameNextLevel() {
        if (sdk != null) sdk.onGameNextLevel();
    }

    public static void onGameOver() {
        if (sdk != null) sdk.onGameOver();
    }

    public static void onShowMore() {
        if (sdk != null) sdk.onShowMore();
    }

    public static void onShowVideo() {
        if (sdk != null) sdk.onShowVideo();
    }
}
