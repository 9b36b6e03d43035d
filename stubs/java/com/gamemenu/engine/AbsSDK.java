package com.gamemenu.engine;

/**
 * Stand-in for the game-menu SDK's callback interface: the callbacks that the app implements.
 */
public interface AbsSDK {
    void onExit();
    void onRate();
    void onShare();
    void onGameOver();
    void onGamePause();
    void onGameResume();
    void onGameNextLevel();
    void onGameMenuHome();
    void onShowBanner();
    void onShowBanner(int value);
    void onHideBanner();
    void onShowInteristitial();
    void onShowMore();
    void onBuy(String itemID);
    void onBuy(int value);
    void onShowAd(String text);
    void onShowVideo();
    void onShowVideo(String action);
    void onShowVideo(int value);
}
