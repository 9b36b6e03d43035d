/*
 * Launch splash screen that uses SplashActivity's behaviour unchanged.
 */
package com.teldefen.featu_persp;

import com.ad.splash.SplashActivity;

public class GameSplashActivity extends SplashActivity {

}
