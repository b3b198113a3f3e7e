// Stand-in for the ad SDK's clientutil.DisplayHelper, called by app.di2
package clientutil;

public interface DisplayHelper{
static int dpToPixels(android.content.Context c, int v){return 0;}
}
