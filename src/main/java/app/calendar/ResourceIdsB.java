/*
 * Exposes int values as public static fields. Named ones are read from the generated R string
 * table at class initialization, and a block of fixed literals under letter names with 0 and 1
 * suffixes sits between the two named groups.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/**
 * Abstract with only static fields, so it is used through the class name. The fields are not final
 * and therefore not compile-time constants.
 */
public abstract class ResourceIdsB {
    /**
     * Resolved once, when the class is first initialized, from R.string.added_people.
     */
    public static int added_people = R.string.added_people;
    /**
     * Reads R.string.eg_custom, so the field name and the string name differ; search for both when
     * tracing uses.
     */
    public static int customDurationLabel = R.string.eg_custom;
    public static int invalid_email = R.string.invalid_email;
    public static int suggested_people = R.string.suggested_people;
    /**
     * Literals from here to resz0 keep their written values when R is regenerated.
     */
    public static int resA = 2131886212;
    /**
     * Each suffixed name is a separate field with its own literal; no code relates it to the field
     * of the same letter.
     */
    public static int resA0 = 2131886555;
    public static int resB = 2131886214;
    public static int resB0 = 2131886563;
    public static int resC = 2131886215;
    public static int resC0 = 2131886575;
    public static int resD = 2131886216;
    public static int resD0 = 2131886586;
    public static int resE = 2131886217;
    public static int resE0 = 2131886599;
    public static int resF = 2131886218;
    public static int resF0 = 2131886602;
    public static int resG = 2131886219;
    public static int resG0 = 2131886605;
    public static int resH = 2131886247;
    public static int resH0 = 2131886613;
    public static int resI = 2131886267;
    public static int resI0 = 2131886618;
    public static int resJ = 2131886307;
    public static int resJ0 = 2131886623;
    public static int resK = 2131886375;
    public static int resK0 = 2131886624;
    public static int resL = 2131886376;
    public static int resL0 = 2131886625;
    public static int resM = 2131886378;
    public static int resM0 = 2131886626;
    public static int resN = 2131886396;
    public static int resN0 = 2131886627;
    public static int resO = 2131886397;
    public static int resO0 = 2131886629;
    public static int resP = 2131886399;
    public static int resP0 = 2131886630;
    public static int resQ = 2131886410;
    public static int resQ0 = 2131886631;
    public static int resR = 2131886411;
    public static int resR0 = 2131886632;
    public static int resS = 2131886412;
    public static int resS0 = 2131886633;
    public static int resT = 2131886450;
    public static int resT0 = 2131886634;
    public static int resU = 2131886451;
    public static int resU0 = 2131886635;
    public static int resV = 2131886452;
    public static int resV0 = 2131886636;
    public static int resW = 2131886453;
    public static int resW0 = 2131886637;
    public static int resX = 2131886456;
    public static int resX0 = 2131886638;
    public static int resY = 2131886467;
    public static int resY0 = 2131886639;
    public static int resZ = 2131886469;
    public static int resZ0 = 2131886640;
    /**
     * The lower-case series starts here and is distinct from the upper-case one because Java names
     * are case-sensitive.
     */
    public static int resa = 2131886081;
    public static int resa0 = 2131886474;
    /**
     * resa1 through resh1 are the only fields with a 1 suffix. From resi on, each letter has only
     * the plain field and the one ending in 0.
     */
    public static int resa1 = 2131886641;
    public static int resb = 2131886082;
    public static int resb0 = 2131886475;
    public static int resb1 = 2131886642;
    public static int resc = 2131886084;
    public static int resc0 = 2131886481;
    public static int resc1 = 2131886643;
    public static int resd = 2131886085;
    public static int resd0 = 2131886484;
    public static int resd1 = 2131886644;
    public static int rese = 2131886113;
    public static int rese0 = 2131886485;
    public static int rese1 = 2131886647;
    public static int resf = 2131886115;
    public static int resf0 = 2131886486;
    public static int resf1 = 2131886650;
    public static int resg = 2131886117;
    public static int resg0 = 2131886495;
    public static int resg1 = 2131886662;
    public static int resh = 2131886118;
    public static int resh0 = 2131886496;
    public static int resh1 = 2131886663;
    public static int resi = 2131886119;
    public static int resi0 = 2131886497;
    public static int resj = 2131886125;
    public static int resj0 = 2131886498;
    public static int resk = 2131886137;
    public static int resk0 = 2131886505;
    public static int resl = 2131886138;
    public static int resl0 = 2131886506;
    public static int resm = 2131886183;
    public static int resm0 = 2131886507;
    public static int resn = 2131886184;
    public static int resn0 = 2131886510;
    public static int reso = 2131886185;
    public static int reso0 = 2131886521;
    public static int resp = 2131886186;
    public static int resp0 = 2131886522;
    public static int resq = 2131886187;
    public static int resq0 = 2131886529;
    public static int resr = 2131886189;
    public static int resr0 = 2131886530;
    public static int ress = 2131886203;
    public static int ress0 = 2131886536;
    public static int rest = 2131886205;
    public static int rest0 = 2131886540;
    public static int resu = 2131886206;
    public static int resu0 = 2131886541;
    public static int resv = 2131886207;
    public static int resv0 = 2131886545;
    public static int resw = 2131886208;
    public static int resw0 = 2131886546;
    public static int resx = 2131886209;
    public static int resx0 = 2131886549;
    public static int resy = 2131886210;
    public static int resy0 = 2131886550;
    public static int resz = 2131886211;
    public static int resz0 = 2131886552;
    /**
     * Named R.string reads resume here. Each is assigned once during class initialization and
     * keeps that value unless some code reassigns it.
     */
    public static int addEventHint = R.string.addEventHint;
    public static int notificationTitle = R.string.notificationTitle;
    public static int reminderNotificationTitle = R.string.reminderNotificationTitle;
    public static int update = R.string.update;
    public static int save = R.string.save;
    public static int enter_title = R.string.enter_title;
    public static int repeat = R.string.repeat;
    public static int auto_start_guide = R.string.auto_start_guide;
    public static int permission_guide = R.string.permission_guide;
    /**
     * Each repeat field reads the string of the same name; the class holds only the integer
     * handles, never the text.
     */
    public static int repeatOnceMonthly = R.string.repeatOnceMonthly;
    public static int repeatOnceWeekly = R.string.repeatOnceWeekly;
    public static int repeatTwiceMonthly = R.string.repeatTwiceMonthly;
    public static int repeatTwiceWeekly = R.string.repeatTwiceWeekly;
    public static int repeatThreeTimes = R.string.repeatThreeTimes;
    public static int repeatFourTimes = R.string.repeatFourTimes;
    public static int repeatFiveTimes = R.string.repeatFiveTimes;
    public static int repeatSixTimes = R.string.repeatSixTimes;
    public static int repeatSevenTimes = R.string.repeatSevenTimes;
    /**
     * The goal fields likewise read strings of the same names, so renaming a string in resources
     * means updating the matching field here.
     */
    public static int goalDeleted = R.string.goalDeleted;
    public static int goalDoneLabel = R.string.goalDoneLabel;
    public static int goalNotDoneLabel = R.string.goalNotDoneLabel;
    public static int deleteGoalConfirmation = R.string.deleteGoalConfirmation;
    public static int goalNotificationTitle = R.string.goalNotificationTitle;
}
