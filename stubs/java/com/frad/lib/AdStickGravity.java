package com.frad.lib;

/**
 * Stand-in for the ad SDK's banner positions.
 */
public enum AdStickGravity {
    GRATVITY_CENTER_LEFT
}
