// Stand-in for the ad SDK's app.reporting.Reporter, called by app.di2
package app.reporting;

public interface Reporter{}
