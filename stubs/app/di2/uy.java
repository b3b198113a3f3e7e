package app.di2;

/** Stand-in for the ad SDK's custom-format native ad (obfuscated name uy), which app.ads2 hands on. */
public interface uy {
}
