/*
 * Builds the ad SDK when the game activity is created, forwards each lifecycle call to it, and
 * turns AbsSDK game events into ad calls. SDK construction sits inside a try block and can fail,
 * so every ad call checks for null first. The instance is stored both in a private field and in
 * the inherited field, so JewelMania's own ad checks reach the same object.
 */
package com.teldefen.featu_persp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;

import com.facebook.ads.AdSize;
import com.frad.lib.AdStickGravity;
import com.frad.lib.ui.AdSDK;
import com.frad.lib.ui.ConfigAds;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.belvirex.JewelMania.JewelMania;

public class MainActivity extends JewelMania 
implements AbsSDK{
	
	
	public void onStart() {
        super.onStart();
        if(adSDK != null){
        	adSDK.onStart();
        }
    }
 
    public void onStop() {
        super.onStop();
        if(adSDK != null){
        	adSDK.onStop();
        }
    }
 
    public void onResume() {
        super.onResume();
        if(adSDK != null){
        	adSDK.onResume();
        }
    }
    public void onPause() {
        super.onPause();
        if(adSDK != null){
        	adSDK.onPause();
        }
    }
    public void onDestroy() {
        super.onDestroy();
        if(adSDK != null){
        	adSDK.onDestroy();
        }
    }  
    
    /**
     * Never calls super, so a back press does not finish the activity here. It only shows the exit
     * ad, or does nothing when there is no SDK.
     */
    public void onBackPressed(){
		if(adSDK != null){
			adSDK.showExitAd();
        }
    }
    
    /**
     * Hides JewelMania's protected adSDK; onCreate keeps the two fields pointing to the same
     * object.
     */
    private AdSDK adSDK;
    @Override
	protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);

    	try{
    	   // Passes this activity, which implements AbsSDK, to the static SDK.
    	   SDK.init(this);
    		ConfigAds configAds =  new ConfigAds.Builder(this)
    		.addIdTestDevice("")
    		.enableBannerAd()
    		.addGravityBanner(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)
    		.addAdsizeBannerAdmob(com.google.android.gms.ads.AdSize.BANNER)
    		.addUnitIdBannerAdmob("")
    		.addUnitIdInterstitialAdmob("")
    		.addIdBannerFacebook("")
    		.addIdInterstitalFacebook("")
    		.addIdNativeFacebook("")
    		.addAdSizeFacebook(AdSize.BANNER_320_50)
    		.addIdAppStartapp("")
    		.addDevhashMobileCore("6ACKNKMMYZOVCX2JOZ8SX0Z3X93BF")
    		.addIdUnityAd("")
    		.addAppIdAdcolony("")
    		.addZoneIdAdcolony("")
    		.addIdFlurryAPIKey("")
    		.build();
    		adSDK = new AdSDK(this, configAds);
    		// Copying the instance to the superclass field lets isVideoReady and
    		// showExitInterstitial use it. If any builder step throws, both fields stay null and
    		// every guarded ad call is skipped.
    		super.adSDK = adSDK;
    		adSDK.loadAd(5000);

    	} catch (Exception ex) {

    	}
    }
    
    /**
     * Counts game pauses for onGamePause's every-fourth rule.
     */
    int countpause = 0;
    
       public void openURLLink(Context ctx, String url) {
       	try {
       		if (ctx != null && !TextUtils.isEmpty(url)) {
       			String newUrl = url;
       			if (!url.contains("http")) {
       				newUrl = "market://details?id=" + url;
       			}
       			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
       			ctx.startActivity(intent);
       		}
       	} catch (Exception ex) {
       	}
       }


   @Override
   public void onExit() {	
          if (adSDK != null) {
           	adSDK.showExitAd();
          }
   }


   @Override
   public void onRate() {
	   // If getPackageName returned null, the TextUtils.isEmpty check makes openURLLink do
	   // nothing.
	   openURLLink(this, this.getPackageName());
   }


   @Override
   public void onShare() {
	   // Share shows the "more" ad instead of a share sheet.
	   onShowMore();
   }

   @Override
   public void onGameOver() {
	   
	   if (adSDK != null) {
	      	adSDK.showAdGameOver();
  	    }

   }


   @Override
   public void onGamePause() {
	   // The count goes up before the test, so pauses 1 to 3 show the feature ad and pause 4 shows
	   // the game-over ad. The cycle then repeats from pause 5.
	   countpause ++;
	   if(countpause %4 == 0){
		if (adSDK != null) {
			adSDK.showAdGameOver();
		}
	   } else {
		   if (adSDK != null) {
			   adSDK.showFeatureAd();
		   }
	   }
   }


   @Override
   public void onGameResume() {
   }


   @Override
   public void onGameNextLevel() {
       // Moving to the next level shows the same ad as game over.
       this.onGameOver();
   }

@Override
public void onShowBanner(int value) {
	
}



@Override
public void onShowInteristitial() {
	if(adSDK != null){
		adSDK.showInteristitial();
	}
}

@Override
public void onShowBanner() {
	if(adSDK != null){
		adSDK.showStick(AdStickGravity.GRATVITY_CENTER_LEFT);
	}
}

@Override
public void onHideBanner() {
	if(adSDK != null) {
		adSDK.hideStick();
	}
}

@Override
public void onGameMenuHome() {
	
}

@Override
public void onShowMore() {
	if(adSDK != null){
		adSDK.showMore();		
	}
}

@Override
public void onBuy(String itemID) {
}

@Override
public void onBuy(int value) {
}

@Override
public void onShowAd(String text) {
	// Matches exact strings only; any other text is ignored.
	if("showvideo".equals(text)){
		if(adSDK != null){
			adSDK.showVideoForGift();
		}
	} else if("showBuyForGift".equals(text)){
		showBuyForGift(this);
	}
}



/**
 * True when the active network is connected or connecting. No network or any exception gives
 * false.
 */
public boolean isOnline() {
    boolean isOnline = false;
    try {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()) {
            isOnline = true;
        } else {
            isOnline = false;
        }
    } catch (Exception ex) {

    }
    return isOnline;
}

public void onWatchToBuy(){

}

public void onNoBuy(){

}

@Override
public void onShowVideo(String action) {
	
}

@Override
public void onShowVideo(int value) {
	
}

@Override
public void onShowVideo() {
	if(adSDK != null){
		adSDK.showVideo();
	}
}
   
   public void showBuyForGift(final Activity activity) {
       try {

           // Posts the dialog to the UI thread, so this can be called from any thread.
           activity.runOnUiThread(new Runnable() {

               @Override
               public void run() {
                   try {
                       AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                       builder.setCancelable(false);
                       builder.setTitle(
                               "Are You Watch Video To Buy Item Game ?");
                       builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               // Reaches onWatchToBuy only when online; offline counts as
                               // declining. Both methods have empty bodies here.
                               if (isOnline()) {
                                   onWatchToBuy();
                               } else {
                                   onNoBuy();
                               }
                           }

                       });
                       builder.setNegativeButton("No", new DialogInterface.OnClickListener() {

                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                               onNoBuy();
                           }

                       });
                       builder.show();

                   } catch (Exception ex) {
                       // Any failure while building or showing the dialog is treated as a refusal.
                       onNoBuy();
                   }
               }
           });
       } catch (Exception ex) {
           onNoBuy();
       }
   }
   
 

}
