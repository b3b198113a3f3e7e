/*
 * Switches the launcher icon by enabling one activity alias and disabling another through
 * PackageManager. Each alias is addressed by its full name: package name + ".aliases." + short
 * name. switchAlias finds the alias that is enabled now with getEnabledAlias, disables it, enables
 * the new one and then tells App about the change. changeIcon makes one enable or one disable per
 * call, and isAliasEnabled and isBlank are helpers for callers and for switchAlias.
 */
package app.icon;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import com.ralrazo.viewmonthcalendar.calendr.App;

import java.util.Objects;

public abstract class LauncherAliases {

    /**
     * Holds thirty-one short alias names, one for each day; getEnabledAlias scans them in this
     * order, so the earliest enabled entry wins.
     */
    public static String[] launcherAliases = new String[]{
            "OneLauncherAlias",
            "TwoLauncherAlias",
            "ThreeLauncherAlias",
            "FourLauncherAlias",
            "FiveLauncherAlias",
            "SixLauncherAlias",
            "SevenLauncherAlias",
            "EightLauncherAlias",
            "NineLauncherAlias",
            "TenLauncherAlias",
            "ElevenLauncherAlias",
            "TwelveLauncherAlias",
            "ThirteenLauncherAlias",
            "FourteenLauncherAlias",
            "FifteenLauncherAlias",
            "SixteenLauncherAlias",
            "SeventeenLauncherAlias",
            "EighteenLauncherAlias",
            "NineteenLauncherAlias",
            "TwentyLauncherAlias",
            "TwentyOneLauncherAlias",
            "TwentyTwoLauncherAlias",
            "TwentyThreeLauncherAlias",
            "TwentyFourLauncherAlias",
            "TwentyFiveLauncherAlias",
            "TwentySixLauncherAlias",
            "TwentySevenLauncherAlias",
            "TwentyEightLauncherAlias",
            "TwentyNineLauncherAlias",
            "ThirtyLauncherAlias",
            "ThirtyOneLauncherAlias",
    };

    /**
     * Each step runs inside one try, so an exception is printed and the steps after it are
     * skipped.
     */
    public static void switchAlias(Context context, String oldAliasName, String newAliasName) {
        try {
            String currentAlias = getEnabledAlias(context);
            // Built in full form to compare with currentAlias; for package "p" and
            // "SevenLauncherAlias" this gives "p.aliases.SevenLauncherAlias".
            String newAlias = context.getPackageName() + ".aliases." + newAliasName;
            String defaultAlias = context.getPackageName() + ".aliases." + oldAliasName;

            // Disable the current alias unless it already is the new one; with none enabled, disable the old alias
            PackageManager pm = context.getPackageManager();
            // isBlank also covers the null that getEnabledAlias returns when no listed alias is
            // explicitly enabled.
            if (!isBlank(currentAlias)) {
                if (!Objects.equals(currentAlias,newAlias)){
                    pm.setComponentEnabledSetting(new ComponentName(context.getPackageName(), currentAlias), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
                }
            }else{
                // With no explicitly enabled alias found, the old alias is the one disabled
                // instead.
                pm.setComponentEnabledSetting(new ComponentName(context.getPackageName(), defaultAlias), PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
            }

            // Enable the new alias
            pm.setComponentEnabledSetting(new ComponentName(context.getPackageName(), context.getPackageName() + ".aliases." + newAliasName), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            // Runs only after the enable call has returned without an exception.
            App.getInstance().setDateChangeActivity(context, newAliasName);
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * With isSet true, only newIcon is enabled and defIcon is then passed to
     * setDateChangeActivityEnableOnly; with false, only defIcon is disabled. Equal names return
     * before any change.
     */
    public static void changeIcon(Context mContext, String defIcon, String newIcon, boolean isSet) {
        try {

            if (Objects.equals(defIcon, newIcon)){
                return;
            }

            PackageManager packageManager = mContext.getPackageManager();
            if (isSet) {
                // ComponentName(Context, String) takes the package from the context, which matches
                // the package prefix built into the name.
                packageManager.setComponentEnabledSetting(new ComponentName(mContext, mContext.getPackageName() + ".aliases." + newIcon), PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
            } else {
                packageManager.setComponentEnabledSetting(new ComponentName(mContext, mContext.getPackageName() + ".aliases." + defIcon), PackageManager.COMPONENT_ENABLED_STATE_DISABLED,  PackageManager.DONT_KILL_APP);
            }
            App.getInstance().setDateChangeActivity(mContext,newIcon);
            if (isSet){
                App.getInstance().setDateChangeActivityEnableOnly(mContext,defIcon);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * getComponentEnabledSetting reports DEFAULT for a component never set at runtime, so an alias
     * enabled only by its manifest default is not found; the method returns null then, and also on
     * an exception.
     */
    public static String getEnabledAlias(Context context) {

        try {
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();

            for (String alias : launcherAliases) {
                String fullAliasName = context.getPackageName() + ".aliases." + alias;
                ComponentName componentName = new ComponentName(packageName, fullAliasName);
                int enabledState = pm.getComponentEnabledSetting(componentName);
                if (enabledState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                    return fullAliasName; // Return the enabled alias name
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks one alias by its short name and has the same DEFAULT rule as getEnabledAlias; it
     * returns false on an exception.
     */
    public static Boolean isAliasEnabled(Context packageManager, String aliasName) {
        try {
            PackageManager pm = packageManager.getPackageManager();
            String fullAliasName = packageManager.getPackageName() + ".aliases." + aliasName;
            ComponentName componentName = new ComponentName(packageManager, fullAliasName);
            int enabledState = pm.getComponentEnabledSetting(componentName);
            return enabledState == PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Treats null, empty, whitespace-only and the literal text "null" as blank; for example, "
     * null " trims to "null" and counts as blank.
     */
    public static boolean isBlank(String str) {
        return (str == null || str.equals("") || str.trim().equals("null") || str.trim().isEmpty()) ;
    }
}
