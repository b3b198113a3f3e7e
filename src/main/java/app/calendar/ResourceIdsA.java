/*
 * Exposes int values as public static fields. Some are read from the generated R layout table and
 * named after the layout they reference; the rest are fixed literals under letter names.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/**
 * Abstract and holding only static fields, so it is used through the class name. No field is
 * final, so none is a compile-time constant.
 */
public abstract class ResourceIdsA {
    /**
     * Read from R when the class is first initialized, so it follows the generated value for
     * activity_meeting_duration.
     */
    public static int activityMeetingDuration = R.layout.activity_meeting_duration;
    public static int customDurationSheet = R.layout.custom_duration_sheet;
    public static int activity_add_person = R.layout.activity_add_person;
    public static int activity_reminder = R.layout.activity_reminder;
    public static int activity_repeat = R.layout.activity_repeat;
    public static int activity_add_reminder = R.layout.activity_add_reminder;
    public static int dialog_date_time_picker = R.layout.dialog_date_time_picker;
    /**
     * From here on the values are literals. They stay exactly as written when R is regenerated,
     * while the R-based fields around them follow it.
     */
    public static int resA = 2131558456;
    /**
     * A name ending in 0 is a separate field with its own literal; no code links it to the field
     * of the same letter.
     */
    public static int resA0 = 2131558544;
    public static int resB = 2131558457;
    public static int resB0 = 2131558545;
    public static int resC = 2131558458;
    public static int resC0 = 2131558546;
    public static int resD = 2131558459;
    public static int resD0 = 2131558552;
    public static int resE = 2131558460;
    public static int resE0 = 2131558601;
    public static int resF = 2131558461;
    public static int resF0 = 2131558602;
    public static int resG = 2131558462;
    public static int resG0 = 2131558610;
    public static int resH = 2131558464;
    public static int resH0 = 2131558611;
    public static int resI = 2131558471;
    public static int resI0 = 2131558616;
    public static int resJ = 2131558472;
    public static int resJ0 = 2131558621;
    public static int resK = 2131558473;
    public static int resK0 = 2131558622;
    public static int resL = 2131558490;
    public static int resL0 = 2131558623;
    public static int resM = 2131558491;
    public static int resM0 = 2131558624;
    public static int resN = 2131558492;
    public static int resN0 = 2131558625;
    public static int resO = 2131558493;
    public static int resO0 = 2131558626;
    public static int resP = 2131558494;
    public static int resP0 = 2131558627;
    /**
     * resQ through resZ have no companion field ending in 0.
     */
    public static int resQ = 2131558496;
    public static int resR = 2131558498;
    public static int resS = 2131558499;
    public static int resT = 2131558503;
    public static int resU = 2131558505;
    public static int resV = 2131558507;
    public static int resW = 2131558508;
    public static int resX = 2131558509;
    public static int resY = 2131558510;
    public static int resZ = 2131558514;
    /**
     * The lower-case names form a second series. Java names are case-sensitive, so resa and resA
     * are distinct fields.
     */
    public static int resa = 2131558429;
    public static int resa0 = 2131558517;
    public static int resb = 2131558430;
    public static int resb0 = 2131558518;
    public static int resc = 2131558431;
    public static int resc0 = 2131558519;
    public static int resd = 2131558432;
    public static int resd0 = 2131558520;
    public static int rese = 2131558433;
    public static int rese0 = 2131558521;
    public static int resf = 2131558434;
    public static int resf0 = 2131558522;
    public static int resg = 2131558435;
    public static int resg0 = 2131558523;
    public static int resh = 2131558436;
    public static int resh0 = 2131558524;
    public static int resi = 2131558437;
    public static int resi0 = 2131558525;
    public static int resj = 2131558438;
    public static int resj0 = 2131558526;
    public static int resk = 2131558439;
    public static int resk0 = 2131558527;
    public static int resl = 2131558440;
    public static int resl0 = 2131558528;
    public static int resm = 2131558441;
    public static int resm0 = 2131558529;
    public static int resn = 2131558442;
    public static int resn0 = 2131558530;
    public static int reso = 2131558443;
    public static int reso0 = 2131558531;
    public static int resp = 2131558444;
    public static int resp0 = 2131558532;
    public static int resq = 2131558445;
    public static int resq0 = 2131558533;
    public static int resr = 2131558446;
    public static int resr0 = 2131558534;
    public static int ress = 2131558447;
    public static int ress0 = 2131558535;
    public static int rest = 2131558448;
    public static int rest0 = 2131558536;
    public static int resu = 2131558449;
    public static int resu0 = 2131558538;
    public static int resv = 2131558450;
    public static int resv0 = 2131558539;
    public static int resw = 2131558451;
    public static int resw0 = 2131558540;
    public static int resx = 2131558452;
    public static int resx0 = 2131558541;
    public static int resy = 2131558453;
    public static int resy0 = 2131558542;
    public static int resz = 2131558454;
    public static int resz0 = 2131558543;
    /**
     * More R.layout reads follow the literals. Static fields initialize in source order, so their
     * position affects only when each is assigned during class initialization.
     */
    public static int activityLanguage = R.layout.activity_language;
    public static int translucentLayout = R.layout.translucent_layout;
    public static int activityViewGoal = R.layout.activity_view_goal;
    /**
     * Reads the layout named dialog_confirm, so the field name and the layout name differ; search
     * for both when tracing uses.
     */
    public static int confirmDialog = R.layout.dialog_confirm;
}
