package com.google.ads.mediation.admob;

/** Stand-in for the ad SDK's AdMob mediation adapter; the app only names its class for request extras. */
public class AdMobAdapter {
}
