/*
 * Runs the Cocos2d-x game activity and gives the game a set of Java helpers: package and version
 * lookups, store and web links, feedback mail, toasts, and folders under external storage. Two
 * features read JSON from MobclickAgent remote config. Each picks the "Chinese" or "English" block
 * according to LDJniHelper.isChinese() and shows a dialog that cannot be cancelled: an update
 * prompt in onCreate and a one-time in-house ad. Many game hooks have empty bodies here. The
 * protected adSDK field stays null until a subclass assigns it, and every method that uses it
 * checks for null first.
 */
package com.belvirex.JewelMania;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import com.frad.lib.ui.AdSDK;
import com.gamemenu.engine.SDK;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class JewelMania extends Cocos2dxActivity {

    static {
        // Runs once when the class is initialised, before any activity instance exists, so the
        // native library is loaded before the Cocos2d-x view starts.
        System.loadLibrary("cocos2dcpp");
    }

    public static JewelMania getInstance() {
        // The cast holds only while the Cocos2d-x context is this activity or a subclass such as
        // MainActivity; any other context throws ClassCastException.
        return (JewelMania) getContext();
    }

    /**
     * Checks every installed package for an exact name match. A null name, a null list or any
     * package manager exception gives false.
     */
    public static boolean isPackageInstalled(String packageName) {
    	if(null == packageName) {
    		return false;
    	}
    	
    	try {
    		final List<PackageInfo> packages = getContext().getPackageManager().getInstalledPackages(0);
    		if(null != packages){
    			for(int i = 0; i < packages.size(); i++){
    				PackageInfo pkg = packages.get(i);
    				if(pkg.packageName.equals(packageName)){
    					return true;
    				}
    			}
    		}
    	} catch (Exception ex) {
    	}
    	
		return false;
    }
    
    /**
     * An update is offered only when UpdateVersionCode is strictly greater than the installed
     * versionCode and UpdateUrl exists. For example, installed 12 and remote 13 shows the dialog,
     * while remote 12 does not. Returns true only when the dialog was shown; empty config, bad
     * JSON or a failed lookup gives false.
     */
    private boolean checkForUpdate() {
        boolean ret = false;
        
        try {
            String params = MobclickAgent.getConfigParams(this, "NewVersion");
            
            if (null != params && params.length() > 0) {
                int currentVersionCode = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionCode;
                
            	String updateUrl = null;
            	String updateContent = null;
            	String updatePkgId = null;
            	boolean updateAvailable = false;
            	
                String dialogTitle = null;
                String now = null;
            	
        		final String langZh = "Chinese";
        		final String langEn = "English";
        		
            	JSONObject jo = new JSONObject(params);

                // Chinese users are checked only against the "Chinese" key, because the else-if
                // needs !isChineseShown. If that key is missing, there is no English fallback and
                // no dialog.
                boolean isChineseShown = LDJniHelper.isChinese();
                if(isChineseShown && jo.has(langZh)) {
                	JSONObject joZh = jo.getJSONObject(langZh);
                	if(null != joZh && joZh.has("UpdateVersionCode") && joZh.getInt("UpdateVersionCode") > currentVersionCode && joZh.has("UpdateUrl")) {
                		updateAvailable = true;
                		
                        dialogTitle = "全新版本";
                        now = "马上更新";

                		updateUrl = joZh.getString("UpdateUrl");
                		if(joZh.has("UpdatePackageId")) {
                			updatePkgId = joZh.getString("UpdatePackageId");
                		}
                		if(joZh.has("UpdateContent")) {
                			updateContent = joZh.getString("UpdateContent");
                		}
                		// A missing UpdateContent falls back to a built-in message, so the dialog
                		// always has a body.
                		if(null == updateContent) {
                			updateContent = "发现全新版本，该版本已停止维护，强烈建议更新游戏获取最佳游戏体验，给您造成的不便，我们深表歉意。";
                		}
                	}
                } else if(!isChineseShown && jo.has(langEn)) {
                	JSONObject joEn = jo.getJSONObject(langEn);
                	if(null != joEn && joEn.has("UpdateVersionCode") && joEn.getInt("UpdateVersionCode") > currentVersionCode && joEn.has("UpdateUrl")) {
                		updateAvailable = true;
                		
                        dialogTitle = "New Version";
                        now = "Update Now";

                		updateUrl = joEn.getString("UpdateUrl");
                		if(joEn.has("UpdatePackageId")) {
                			updatePkgId = joEn.getString("UpdatePackageId");
                		}
                		if(joEn.has("UpdateContent")) {
                			updateContent = joEn.getString("UpdateContent");
                		}
                		if(null == updateContent) {
                			updateContent = "New version found, please update to latest version.";
                		}
                	}
                }
                
                // The dialog has only a positive button and cannot be cancelled, so
                // UpdateDialogListener is the only way out. It receives the parsed URL and a
                // package id that may be null.
                if(updateAvailable && null != updateUrl) {
                    new AlertDialog.Builder(this)
                    .setTitle(dialogTitle)
                    .setMessage(updateContent)
                    .setPositiveButton(now, new UpdateDialogListener(this, updatePkgId, Uri.parse(updateUrl)))
                    .setCancelable(false)
                    .create()
                    .show();
                    
                	ret = true;
                }
            }
        } catch (Exception ex) {
        }
        
        return ret;
    }
    
    public void logValue(double value, String s) {
    }

    public void setScale(float s) {
    	// The scale becomes the y argument of setOffset, which has an empty body in this class.
    	this.setOffset(0, s);
    }
    
    public void setOffset(float x, float y) {
    }

    public void setOrientation(int ort) {
    }
    
    public void setViewSize(int width, int height) {
    }

    public void onMessageReceived(String msgType, String msgId, String msgText) {
    }
    
    public void sendFeedbackEmail(String address, String subject, String messageHead, String title) {
        try {
            // Adds the device model and the SDK level and release to the caller's text, so every
            // feedback mail carries device details.
            String message = messageHead + "Phone: " + Build.MODEL + "\n" + "OS Version: " + Build.VERSION.SDK_INT + "," + Build.VERSION.RELEASE;
            Intent mailto = new Intent(Intent.ACTION_SEND);
            mailto.setType("text/plain");
            mailto.putExtra(Intent.EXTRA_EMAIL, new String[] { address });
            mailto.putExtra(Intent.EXTRA_TEXT, message);
            mailto.putExtra(Intent.EXTRA_SUBJECT,subject);

            // If no app can take the chooser intent, the exception is swallowed and nothing
            // happens.
            startActivity(Intent.createChooser(mailto, title));
        } catch(Exception ex) {
        }
    }
    
    public void showInterstitial(boolean b) {
    	// The boolean argument is ignored; the static SDK entry decides which ad shows.
    	SDK.onShowInteristitial();
    }

    public void hideSplash() {
    }
    
    /**
     * Set once the in-house ad dialog has been shown, so showInHouseAd displays it at most once
     * per activity instance.
     */
    private boolean inHouseAdShown;

    /**
     * The ad SDK that MainActivity creates; null until then.
     */
    protected AdSDK adSDK;
    
    public void logEvent(String s) {
    }

	public void openUrl(String url) {
		try {
		    // Any failure, such as no activity handling the URI, is silently ignored.
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));  
		} catch(Exception ex) {
		}
	}

    private ProgressDialog progressDialog;
    
    public void hideLoading() {
    }
	
    public void showLoading() {
    }    
	
	public void notifyImageSaved(String title) {		
        try {
            // Scans the external storage root so saved images can appear in gallery apps. If the
            // scan fails, the toast and native callback below still run.
            MediaScannerConnection.scanFile(getContext(), new String[] { Environment.getExternalStorageDirectory().getPath() }, null, null);
        } catch (Exception e) {
        }
        
        Toast.makeText(this, title, Toast.LENGTH_SHORT).show();
        
        // Tells the native side the save finished, after the toast has been queued.
        LDJniHelper.didSaveImageToAlbum();
	}

	public void openStoreListing(String packageId) {
		try {
		    // Tries the Play Store app URI first and, if that throws, falls back to the web
		    // listing URL.
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageId)));  
		} catch(Exception ex) {
			try {
			    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageId)));  
			} catch(Exception ex1) {
			}
		}
	}

	public String getAppName() {
		String appName = null;
		
		try {
			// Returns the user-visible app label, or null if the lookup throws.
			appName = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).applicationInfo.loadLabel(getPackageManager()).toString();
		} catch(Exception ex) {
		}
		
		return appName;
	}

    @Override
    public String getPackageName() {
		String packageName = null;
		
		try {
			packageName = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).packageName;
		} catch(Exception ex) {
		}
		
		return packageName;
	}
    
	public String getVersionName() {
		String version = null;
		
		try {
			version = getPackageManager().getPackageInfo(getApplication().getPackageName(), 0).versionName;
		} catch(Exception ex) {
		}
		
		return version;
	}

	public String getAppDataDirectory() {
		// If getAppName returned null, the folder is named "null". The result of mkdirs is
		// ignored, so the path is returned even when the folder was not created.
		File rd = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvirex/" + getAppName());

		try {
			rd.mkdirs();
		} catch(Exception ex) {
		}
		
		return rd.getAbsolutePath();
	}
	
	public void setFrameRate(int fps) {
	}

	public void setLanguage(int language) {
	}

	public void showToast(String message) {
		Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		
	    // Sends the same native save callback as notifyImageSaved, so every toast shown here is
	    // reported as an image save.
	    LDJniHelper.didSaveImageToAlbum();
	}

	public void setVolume(int volume) {
	}

	public String getSharePicturePath() {
		// This folder is keyed by package name, not by app label as getAppDataDirectory is. Only
		// the folder is created, not share.jpg.
		String folder = Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvirex/" + getPackageName();
		File rd = new File(folder);

		try {
			rd.mkdirs();
		} catch(Exception ex) {
		}
		return folder + "/share.jpg";
	}
	
	public String getAdKitDirectory() {
		String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/belvirex/" + getPackageName() + "/LDAdKit";
		File rd = new File(path);

		try {
			rd.mkdirs();
		} catch(Exception ex) {
		}
		
		try {
			// The .nomedia marker stops the media scanner from indexing ad files in this folder.
			// It is created only if it does not already exist.
			File nomedia = new File(path + "/.nomedia");
			if(!nomedia.exists()) {
				nomedia.createNewFile();
			}
		} catch(Exception ex) {
		}
		
		return path;
	}
		
	public void onGameLoaded() {
	}

	public void rateApp() {
		try {
		    // Uses the same store-then-web fallback as openStoreListing, with this app's own
		    // package name.
		    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + JewelMania.getInstance().getPackageName())));  
		} catch(Exception ex) {
			try {
			    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + JewelMania.getInstance().getPackageName())));
			} catch(Exception ex2) {
			}
		}
	}
	
	public void onGameStarted() {
	}

	public void onSaveState() {
	}

	public void onLoadState() {
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// ActivityResultListener gets the first chance. Only when it does not consume the result
		// do ActivityResultDispatcher and the superclass see it, and the dispatcher's return value
		// is ignored.
		if (!ActivityResultListener.handleActivityResult(requestCode, resultCode, data)) {
			ActivityResultDispatcher.handleActivityResult(requestCode, resultCode, data);
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs on every creation of the activity, after the Cocos2d-x setup in super.onCreate. The
		// boolean result is ignored.
		checkForUpdate();
	}

	@Override
	public Cocos2dxGLSurfaceView onCreateView() {
		Cocos2dxGLSurfaceView glSurfaceView = new Cocos2dxGLSurfaceView(this);
        // Requests an RGB565 colour buffer with no alpha, a 16-bit depth buffer and an 8-bit
        // stencil buffer.
        glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);

		return glSurfaceView;
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		
	}


	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
			
	}
	

	@Override
	public void onStop() {
		super.onStop();
	
	}

	public boolean isExitAllowed() {
		return true;
	}

	public boolean showExitInterstitial() {
		// Shows an interstitial through SDK, then disables adSDK if a subclass has set it. Always
		// returns true.
		SDK.onShowInteristitial();
		if (adSDK != null) {
			adSDK.setEnabled(false);
		}
		return true;
	}
	
	/**
	 * Needs PackageId and Url in the chosen language block, and falls back to built-in text for
	 * the title, message and buttons. Returns without a dialog in any of these cases: already
	 * shown, empty config, missing language block, missing required key, or the target package
	 * already installed.
	 */
	public void showInHouseAd() {
		if(inHouseAdShown) {
			return;
		}
		
		try {
            String params = MobclickAgent.getConfigParams(this, "InHouseAd");
            
            if (null == params || params.length() <= 0) {
            	return;
            }
            
            JSONObject jo = new JSONObject(params);
            
            String adPkgId = null;
            String adUrl = null;
            String adTitle = null;
            String adMessage = null;
            String adInstall = null;
            String adCancel = null;
            
    		final String langZh = "Chinese";
    		final String langEn = "English";

            boolean isChineseShown = LDJniHelper.isChinese();
            if(isChineseShown && jo.has(langZh)) {
            	JSONObject joZh = jo.getJSONObject(langZh);
            	if(null == joZh) {
            		return;
            	}

            	adPkgId = joZh.has("PackageId") ? joZh.getString("PackageId") : null;
            	if(null == adPkgId) {
            		return;
            	}
            	
            	adUrl = joZh.has("Url") ? joZh.getString("Url") : null;
            	if(null == adUrl) {
            		return;
            	}
            	
            	adTitle = joZh.has("Title") ? joZh.getString("Title") : null;
            	if(null == adTitle) {
        			adTitle = "推荐游戏";
            	}
            	
            	adMessage = joZh.has("Message") ? joZh.getString("Message") : null;
            	if(null == adMessage) {
        			adMessage = "推荐新游戏！";
            	}
            	
            	adInstall = joZh.has("DownloadButton") ? joZh.getString("DownloadButton") : null;
            	if(null == adInstall) {
        			adInstall = "立马下载";
            	}
            	
            	adCancel = joZh.has("CancelButton") ? joZh.getString("CancelButton") : null;
            	if(null == adCancel) {
        			adCancel = "取消";
            	}
            } else if(!isChineseShown && jo.has(langEn)) {
            	JSONObject joEn = jo.getJSONObject(langEn);
            	if(null == joEn) {
            		return;
            	}

            	adPkgId = joEn.has("PackageId") ? joEn.getString("PackageId") : null;
            	if(null == adPkgId) {
            		return;
            	}
            	
            	adUrl = joEn.has("Url") ? joEn.getString("Url") : null;
            	if(null == adUrl) {
            		return;
            	}
            	
            	adTitle = joEn.has("Title") ? joEn.getString("Title") : null;
            	if(null == adTitle) {
            		adTitle = "Featured Game";
            	}
            	
            	adMessage = joEn.has("Message") ? joEn.getString("Message") : null;
            	if(null == adMessage) {
            		adMessage = "We have featured game for you！";
            	}
            	
            	adInstall = joEn.has("DownloadButton") ? joEn.getString("DownloadButton") : null;
            	if(null == adInstall) {
            		adInstall = "Play Now";
            	}
            	
            	adCancel = joEn.has("CancelButton") ? joEn.getString("CancelButton") : null;
            	if(null == adCancel) {
            		adCancel = "Cancel";
            	}
            } else {
            	return;
            }
            
            // Does not advertise a game the user already has installed.
            if(isPackageInstalled(adPkgId)) {
            	return;
            }
                
            new AlertDialog.Builder(this)
            .setTitle(adTitle)
            .setMessage(adMessage)
            .setPositiveButton(adInstall, new InHouseAdClickListener(this, Uri.parse(adUrl)))
            .setNegativeButton(adCancel, new InHouseAdCancelListener(this))
            .setCancelable(false)
            .create()
            .show();
            
            // Set only after show() succeeds. An exception before this point leaves the flag
            // false, so a later call retries.
            inHouseAdShown = true;
		} catch (Exception ex) {
		}
	}

    public void showDefaultAd() {
    	// Goes through setScale(0) to setOffset(0, 0), which does nothing in this class.
    	setScale(0);
    }

	public void onLevelStarted() {
	}

	public void onLevelEnded() {
	}

	public boolean isVideoReady() {
		// True only when a subclass has set adSDK and the SDK reports an ad ready.
		return (null != adSDK && adSDK.isReady());
	}
}
