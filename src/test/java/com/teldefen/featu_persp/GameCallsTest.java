/*
 * Launches a MainActivity subclass and checks which ad SDK method each call reaches, whether it
 * comes from the native helpers, the game-menu callbacks or the lifecycle, by reading the messages
 * the AdSDK class logs under its tag. The log is cleared right after launch, so start-up calls
 * such as loadAd are not counted. Each expected string lists the methods in call order, each
 * followed by a comma.
 */
package com.teldefen.featu_persp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belvirex.JewelMania.LDJniHelper;
import com.belvirex.JewelMania.LDJniUmengHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** What the native game, the game-menu SDK and Android ask of the running game, and the ads they get. */
@RunWith(RobolectricTestRunner.class)
public class GameCallsTest {
    /** Records the buy-for-gift answer, which the app itself leaves empty. */
    public static class BuyingActivity extends MainActivity {
        /**
         * Null until a button of the buy-for-gift dialog has run one of the overrides below.
         */
        String answer;
        @Override public void onWatchToBuy() { answer = "watch"; }
        @Override public void onNoBuy() { answer = "no"; }
    }

    private ActivityController<BuyingActivity> controller;
    private BuyingActivity activity;

    @Before
    public void launch() {
        // The controller is kept so the lifecycle test can move this same activity through further
        // states.
        controller = Robolectric.buildActivity(BuyingActivity.class).setup();
        activity = controller.get();
        ShadowLog.clear();
    }

    /** What was logged under the tag, each message followed by a comma. */
    private static String logged(String tag) {
        // For messages a and b this gives "a,b,"; with nothing logged it gives an empty string.
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            calls.append(item.msg).append(',');
        }
        return calls.toString();
    }

    private static String asked() {
        return logged("AdSDK");
    }

    @Test
    public void bannerCallsShowAndHideTheStick() {
        LDJniHelper.showBannerAd();
        LDJniHelper.showBannerAd(1f, 2f);
        LDJniHelper.showBannerAd(3f);
        LDJniHelper.showBannerAdOnBottom();
        LDJniHelper.dismissBannerAd();
        // Every banner show call, whatever position arguments it gets, reaches the same showStick
        // with GRATVITY_CENTER_LEFT.
        assertEquals("showStick GRATVITY_CENTER_LEFT,".repeat(4) + "hideStick,", asked());
    }

    @Test
    public void interstitialCallsShowTheInterstitial() {
        assertTrue(LDJniHelper.showInterstitialAd());
        LDJniHelper.showInHouseAd();
        LDJniHelper.showLiMeiPointWall();
        LDJniHelper.showWapsWall();
        LDJniHelper.showWaitingScreen("wait");
        LDJniHelper.showInterstitialAfterLoad(false);
        activity.showInterstitial(true);
        activity.showExitInterstitial();
        // Eight calls each give one showInteristitial, and the exit interstitial adds setEnabled
        // false after its own; LDJniHelper.showInHouseAd lands here, unlike the activity's
        // showInHouseAd, which shows a dialog.
        assertEquals("showInteristitial,".repeat(8) + "setEnabled false,", asked());
    }

    @Test
    public void storeAndMoreCallsShowMoreGames() {
        LDJniHelper.showMoreGamesPage();
        LDJniHelper.showTapjoyPointsWall();
        LDJniHelper.openAppStore("link");
        LDJniHelper.openRateUrl();
        LDJniHelper.openUrl("http://example.com");
        LDJniHelper.openSupportMail("a", "b", "c", "d");
        activity.onShare();
        // Seven calls, including openUrl and the support mail, each reach showMore.
        assertEquals("showMore,".repeat(7), asked());
    }

    @Test
    public void videoCallsShowTheVideo() {
        LDJniHelper.showTapjoyVideoAd();
        activity.onShowVideo();
        activity.onShowAd("showvideo");
        activity.onShowAd("showVideo");
        // Only one of the two onShowAd spellings gives showVideoForGift, so the text match is
        // case-sensitive; no dialog appears and the video stays ready.
        assertEquals("showVideo,showVideo,showVideoForGift,", asked());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isVideoReady());
    }

    @Test
    public void levelResultsShowTheGameOverAdAndEventsAreLogged() {
        LDJniUmengHelper.finishLevel("1", 30);
        LDJniHelper.showYouMiWall();
        LDJniUmengHelper.failLevel("2");
        assertEquals("showAdGameOver,".repeat(3), asked());

        LDJniUmengHelper.event("a");
        LDJniUmengHelper.event("b", "label");
        LDJniUmengHelper.event("c", 2);
        LDJniUmengHelper.event("d", "label", 2);
        LDJniUmengHelper.event("e", new String[] {"k"}, new String[] {"v"});
        LDJniUmengHelper.endEvent("f", "g");
        // Each event logs its name under SDK_TEST, except endEvent, which logs its second
        // argument: g, not f.
        assertEquals("a,b,c,d,e,g,", logged("SDK_TEST"));
    }

    @Test
    public void everyFourthPauseShowsTheGameOverAd() {
        for (int i = 0; i < 8; i++) {
            activity.onGamePause();
        }
        // Pauses one to three give showFeatureAd and the fourth gives showAdGameOver, so eight
        // pauses repeat that pattern twice.
        assertEquals(("showFeatureAd,".repeat(3) + "showAdGameOver,").repeat(2), asked());
    }

    private void answerBuyForGift(int button) {
        activity.onShowAd("showBuyForGift");
        // Idling lets any work posted to the main thread run before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Are You Watch Video To Buy Item Game ?", shadowOf(dialog).getTitle().toString());
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void buyForGiftAnswers() {
        answerBuyForGift(AlertDialog.BUTTON_POSITIVE);
        assertEquals("watch", activity.answer);
        answerBuyForGift(AlertDialog.BUTTON_NEGATIVE);
        assertEquals("no", activity.answer);

        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network even the positive button ends in onNoBuy; answer is cleared
        // first, so "no" can only come from this click.
        shadowOf(cm).setActiveNetworkInfo(null);
        activity.answer = null;
        answerBuyForGift(AlertDialog.BUTTON_POSITIVE);
        assertEquals("no", activity.answer);
    }

    @Test
    public void backAndExitShowTheExitAd() {
        activity.onExit();
        assertEquals("showExitAd,", asked());
        // The exit ad itself finishes the activity here.
        assertTrue(activity.isFinishing());

        // A second activity is needed because the first is finishing; the log is cleared again to
        // drop its start-up calls.
        BuyingActivity other = Robolectric.buildActivity(BuyingActivity.class).setup().get();
        ShadowLog.clear();
        other.onBackPressed();
        assertEquals("showExitAd,", asked());
        assertTrue(other.isFinishing());
    }

    @Test
    public void lifecycleReachesTheAdSdk() {
        controller.pause().stop().restart().resume().pause().stop().destroy();
        // restart() runs onRestart and onStart, so it reaches the SDK as onStart; every other
        // state change is forwarded once, in order.
        assertEquals("onPause,onStop,onStart,onResume,onPause,onStop,onDestroy,", asked());
    }
}
