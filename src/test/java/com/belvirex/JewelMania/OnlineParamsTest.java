/*
 * Seeds one online parameter in the "online_config" preferences, where getConfigParams looks in
 * this build, then launches MainActivity so its start-up code sees the value. Each value is JSON
 * with one block per language, "English" or "Chinese"; the default locale picks the block, and a
 * missing block means nothing is shown. Clicks are followed by idling the main looper so the
 * button's listener has run before the started intent is read.
 */
package com.belvirex.JewelMania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.teldefen.featu_persp.MainActivity;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The update check at start and the in-house ad, from the online parameters. */
@RunWith(RobolectricTestRunner.class)
public class OnlineParamsTest {
    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    private MainActivity start(String key, String value) {
        Context app = RuntimeEnvironment.getApplication();
        // commit() writes at once, so the value is in place before onCreate reads it; a later call
        // in the same test overwrites the same key.
        app.getSharedPreferences("online_config", Context.MODE_PRIVATE).edit().putString(key, value).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static String title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle().toString();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // AlertDialog hands a button click to its listener through a message on the main looper,
        // so without idling the listener would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String opened(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    @Test
    public void newerVersionShowsUpdateDialogThatOpensTheUpdate() {
        // UpdateVersionCode 2 counts as newer than the running app, while 1 in the test further
        // down does not.
        MainActivity activity = start("NewVersion", "{\"English\":{\"UpdateVersionCode\":2,\"UpdateUrl\":\"http://example.com/new\"}}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("New Version", title(dialog));
        assertEquals("New version found, please update to latest version.", shadowOf(dialog).getMessage().toString());
        // Not cancelable, so back or a touch outside cannot close it without a choice.
        assertFalse(shadowOf(dialog).isCancelable());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // No UpdatePackageId is given, so the button falls back to UpdateUrl.
        assertEquals("http://example.com/new", opened(activity));
    }

    @Test
    public void chineseUpdateWithPackageIdOpensStoreListing() {
        Locale.setDefault(Locale.CHINA);
        // Under Locale.CHINA the Chinese block applies; UpdateContent becomes the message, while
        // the title and button keep their Chinese defaults.
        MainActivity activity = start("NewVersion", "{\"Chinese\":{\"UpdateVersionCode\":2,\"UpdateUrl\":\"http://example.com/new\","
                + "\"UpdatePackageId\":\"com.example.next\",\"UpdateContent\":\"更新\"}}");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("全新版本", title(dialog));
        assertEquals("更新", shadowOf(dialog).getMessage().toString());
        assertEquals("马上更新", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        // The package id wins over the UpdateUrl that is also present.
        assertEquals("market://details?id=com.example.next", opened(activity));
    }

    @Test
    public void noUpdateDialogWithoutANewerVersionUrlOrLanguageBlock() {
        // Three launches that must each stay silent: a version code that is not newer, a block
        // without UpdateUrl, and only a Chinese block while the default locale is left as it was.
        start("NewVersion", "{\"English\":{\"UpdateVersionCode\":1,\"UpdateUrl\":\"http://example.com/new\"}}");
        start("NewVersion", "{\"English\":{\"UpdateVersionCode\":2}}");
        start("NewVersion", "{\"Chinese\":{\"UpdateVersionCode\":2,\"UpdateUrl\":\"http://example.com/new\"}}");
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void inHouseAdShowsOnceAndDownloadOpensItsUrl() {
        MainActivity activity = start("InHouseAd", "{\"English\":{\"PackageId\":\"com.example.other\",\"Url\":\"http://example.com/ad\"}}");
        // The ad's package is not installed, so the dialog appears.
        activity.showInHouseAd();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Featured Game", title(dialog));
        assertEquals("Play Now", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        click(dialog, AlertDialog.BUTTON_POSITIVE);
        assertEquals("http://example.com/ad", opened(activity));

        activity.showInHouseAd();
        // A second call shows no new dialog, so the ad appears once for this activity.
        assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void inHouseAdCancelClosesAndChineseTextsAreDefaults() {
        Locale.setDefault(Locale.CHINA);
        MainActivity activity = start("InHouseAd", "{\"Chinese\":{\"PackageId\":\"com.example.other\",\"Url\":\"http://example.com/ad\"}}");
        activity.showInHouseAd();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("推荐游戏", title(dialog));
        click(dialog, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        // Cancel only dismisses; nothing is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void inHouseAdNotShownForAnInstalledGame() {
        PackageInfo installed = new PackageInfo();
        installed.packageName = "com.example.other";
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // Installed before launch, the ad's PackageId counts as present and the ad is skipped.
        shadowOf(pm).installPackage(installed);
        start("InHouseAd", "{\"English\":{\"PackageId\":\"com.example.other\",\"Url\":\"http://example.com/ad\"}}").showInHouseAd();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void exitInterstitialDisablesTheVideoAd() {
        MainActivity activity = start("NewVersion", "");
        // An empty value gives no update dialog; the video is ready because the start-up loadAd
        // marked the ad SDK loaded, and the exit interstitial calls setEnabled(false), which makes
        // isReady false.
        assertTrue(activity.isVideoReady());
        assertTrue(activity.showExitInterstitial());
        assertFalse(activity.isVideoReady());
    }
}
