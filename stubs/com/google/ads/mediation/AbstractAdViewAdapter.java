package com.google.ads.mediation;

/** Stand-in for the ad SDK's mediation adapter base class; app.ads2's listeners only hand it on. */
public abstract class AbstractAdViewAdapter {
}
