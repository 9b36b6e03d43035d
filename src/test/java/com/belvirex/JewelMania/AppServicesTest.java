/*
 * Checks what a running MainActivity and the game's static helpers hand back, read through
 * Robolectric shadows: the URI each store, rate or web call starts, the app facts, the folders
 * made under external storage, the feedback mail intent, and the toast and media scan after a
 * save. Each test gets a newly launched activity. Started intents are read from a queue, so each
 * assertion must follow the call it checks. The default locale is saved and restored around each
 * test because one test changes it.
 */
package com.belvirex.JewelMania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.teldefen.featu_persp.MainActivity;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** The store, app facts, folders, mail and toasts that the game asks the running activity for. */
@RunWith(RobolectricTestRunner.class)
public class AppServicesTest {
    private static final String PACKAGE = "com.teldefen.featu_persp";
    /**
     * Read when JUnit builds the instance for a test, so restoreLocale puts back the default that
     * was in force before that test.
     */
    private final Locale locale = Locale.getDefault();
    private MainActivity activity;

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so whatever the app does at
        // start has run before a test body begins.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    /**
     * Each call removes one intent from the shadow's queue; if nothing was started it returns null
     * and getData throws.
     */
    private String opened() {
        return shadowOf(activity).getNextStartedActivity().getData().toString();
    }

    @Test
    public void rateAndStoreOpenTheListing() {
        activity.onRate();
        assertEquals("market://details?id=" + PACKAGE, opened());
        activity.rateApp();
        assertEquals("market://details?id=" + PACKAGE, opened());
        activity.openStoreListing("com.example.game");
        assertEquals("market://details?id=com.example.game", opened());
        activity.openUrl("http://example.com/page");
        assertEquals("http://example.com/page", opened());
        // A bare package name comes back as a market listing, while an https link is opened
        // unchanged.
        activity.openURLLink(activity, "com.example.game");
        assertEquals("market://details?id=com.example.game", opened());
        activity.openURLLink(activity, "https://example.com/game");
        assertEquals("https://example.com/game", opened());
    }

    @Test
    public void storeListingFallsBackToTheWebWithoutAStore() {
        // With checkActivities on, starting an intent that nothing resolves throws
        // ActivityNotFoundException; only the web intent below gets a handler, so the market URI
        // fails and the http Play page must be opened instead.
        shadowOf(activity.getApplication()).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.game"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        // Only an intent equal to this one resolves, so the fallback must use the same action and
        // exactly this URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        activity.openStoreListing("com.example.game");
        assertEquals(web.getData().toString(), opened());
    }

    @Test
    public void appFactsComeFromTheManifest() {
        assertEquals("Jewel Game", LDJniHelper.getAppName());
        assertEquals(PACKAGE, LDJniHelper.getAppPackageName());
        assertEquals("1.0", LDJniHelper.getAppVersion());
        assertEquals(21, LDJniHelper.getChannel());
    }

    @Test
    public void chineseOnlyUnderTheChineseLocale() {
        // isChinese reads the default locale on each call, since changing it between calls changes
        // the answer.
        Locale.setDefault(Locale.ENGLISH);
        assertFalse(LDJniHelper.isChinese());
        assertFalse(LDJniShareKitHelper.isChinese());
        // Locale.CHINESE has a language and no country, yet still counts as Chinese.
        Locale.setDefault(Locale.CHINESE);
        assertTrue(LDJniHelper.isChinese());
        assertTrue(LDJniShareKitHelper.isChinese());
    }

    @Test
    public void foldersAreMadeUnderExternalStorage() throws Exception {
        String root = Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvirex/";
        assertEquals(root + "Jewel Game", LDJniHelper.getImageAlbumFolderPath());
        // Asking for the path also creates the directory.
        assertTrue(new File(root + "Jewel Game").isDirectory());
        assertEquals(root + PACKAGE + "/LDAdKit", LDJniHelper.getLDAdKitFolderPath());
        // The LDAdKit folder gets a .nomedia file, which keeps the Android media scanner out of
        // it.
        assertTrue(new File(root + PACKAGE + "/LDAdKit/.nomedia").isFile());
        File share = new File(LDJniShareKitHelper.getShareImageFilePath());
        assertEquals(root + PACKAGE + "/share.jpg", share.getPath());
        assertTrue(share.getParentFile().isDirectory());

        // createNewFile returns true only when the file did not exist, which shows the getter made
        // the folder but not share.jpg itself.
        assertTrue(share.createNewFile());
        LDJniHelper.deleteFile(share.getPath());
        assertFalse(share.exists());
    }

    @Test
    public void feedbackMailGoesThroughAChooser() {
        activity.sendFeedbackEmail("help@example.com", "Feedback", "Hello\n", "Send with");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("help@example.com", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body passed in is kept and the device model, SDK level and release are appended, so
        // the caller's trailing newline is what separates the text from the Phone line.
        assertEquals("Hello\nPhone: " + Build.MODEL + "\nOS Version: " + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE,
                mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void savedImageShowsAToastAfterARescan() {
        activity.notifyImageSaved("Saved");
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // The rescan recorded is of the external storage root, not of one image file.
        assertEquals(Environment.getExternalStorageDirectory().getPath(), ShadowMediaScannerConnection.getSavedPaths().iterator().next());
        activity.showToast("Done");
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void installedPackagesAreFound() {
        assertTrue(JewelMania.isPackageInstalled(PACKAGE));
        assertFalse(JewelMania.isPackageInstalled("com.example.absent"));
        // A null package name gives false rather than an exception.
        assertFalse(JewelMania.isPackageInstalled(null));
    }
}
