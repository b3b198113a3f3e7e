/*
 * Collects ints and int arrays in public static fields. The tail reads R.styleable entries: each
 * int[] there is an attribute set, and each int named after it is a position in that set, used
 * with the TypedArray returned by obtainStyledAttributes for that array. The head holds fixed
 * small ints and fixed int arrays under letter names, which keep their written values when R is
 * regenerated.
 */
package app.calendar;

import com.ralrazo.viewmonthcalendar.calendr.R;

/**
 * Abstract with only static fields, reached through the class name. No field is final, so none is
 * a compile-time constant or usable as a switch case label.
 */
public abstract class StyleableResourceIds {
    /**
     * Small literals from here to resz2 are plain numbers. Nothing in this class ties them to the
     * arrays declared further down.
     */
    public static int resA = 21;
    /**
     * Has no initializer, so Java gives it 0. The same holds for resI0, resI1, resU0, resb, resg,
     * resl0 and resn0.
     */
    public static int resA0;
    /**
     * Values repeat across fields; resA1 and resJ are both 32, for example, so a value alone does
     * not show which field a caller read.
     */
    public static int resA1 = 32;
    public static int resA2 = 44;
    public static int resB = 24;
    public static int resB0 = 1;
    public static int resB1 = 33;
    public static int resB2 = 45;
    public static int resC = 25;
    public static int resC0 = 2;
    public static int resC1 = 34;
    public static int resC2 = 46;
    public static int resD = 26;
    public static int resD0 = 3;
    public static int resD1 = 35;
    public static int resD2 = 47;
    public static int resE = 27;
    public static int resE0 = 4;
    public static int resE1 = 36;
    public static int resE2 = 49;
    public static int resF = 28;
    public static int resF0 = 5;
    public static int resF1 = 37;
    public static int resF2 = 50;
    public static int resG = 29;
    public static int resG0 = 6;
    public static int resG1 = 38;
    public static int resH = 30;
    public static int resI = 31;
    public static int resI0;
    public static int resI1;
    public static int resJ = 32;
    public static int resJ0 = 1;
    public static int resJ1 = 1;
    public static int resK = 33;
    public static int resK0 = 2;
    public static int resK1 = 2;
    public static int resL = 34;
    public static int resL0 = 3;
    public static int resL1 = 3;
    public static int resM = 36;
    public static int resM0 = 4;
    public static int resM1 = 4;
    public static int resN = 37;
    public static int resN0 = 5;
    public static int resN1 = 5;
    public static int resO = 38;
    public static int resO0 = 6;
    public static int resO1 = 6;
    public static int resP = 39;
    public static int resP0 = 7;
    public static int resP1 = 7;
    public static int resQ = 41;
    public static int resQ0 = 8;
    public static int resQ1 = 8;
    public static int resR = 42;
    public static int resR0 = 9;
    public static int resR1 = 9;
    public static int resS = 43;
    public static int resS0 = 10;
    public static int resS1 = 10;
    public static int resT = 44;
    /**
     * resT has no int field ending in 0; resT0 is declared further down as an int[].
     */
    public static int resT1 = 11;
    public static int resU = 45;
    public static int resU0;
    public static int resU1 = 12;
    public static int resV = 46;
    public static int resV0 = 1;
    public static int resV1 = 13;
    public static int resW = 47;
    public static int resW0 = 2;
    public static int resW1 = 14;
    public static int resX = 48;
    public static int resX0 = 3;
    public static int resX1 = 15;
    public static int resY = 49;
    public static int resY0 = 4;
    public static int resY1 = 16;
    public static int resZ = 50;
    public static int resZ0 = 5;
    public static int resZ1 = 17;
    /**
     * The lower-case series starts at resa0. The plain name resa is the int[] declared further
     * down, so resa and resa0 have different types.
     */
    public static int resa0 = 51;
    public static int resa1 = 6;
    public static int resa2 = 18;
    /**
     * Defaults to 0, so it holds the same value as resA0.
     */
    public static int resb;
    public static int resb0 = 52;
    public static int resb1 = 7;
    public static int resb2 = 19;
    public static int resc = 1;
    public static int resc0 = 53;
    public static int resc1 = 8;
    public static int resd = 2;
    public static int resd0 = 54;
    public static int resd1 = 9;
    public static int resd2 = 3;
    public static int rese = 3;
    public static int rese0 = 55;
    public static int rese1 = 10;
    public static int rese2 = 4;
    /**
     * resf0 to resf2 are ints, while resf itself is the int[] declared further down.
     */
    public static int resf0 = 56;
    public static int resf1 = 11;
    public static int resf2 = 6;
    public static int resg;
    public static int resg0 = 57;
    public static int resg1 = 12;
    public static int resg2 = 7;
    public static int resh = 1;
    public static int resh0 = 58;
    public static int resh1 = 13;
    public static int resh2 = 15;
    public static int resi = 2;
    public static int resi0 = 59;
    public static int resi1 = 14;
    public static int resi2 = 16;
    public static int resj = 3;
    public static int resj0 = 60;
    public static int resj1 = 15;
    public static int resj2 = 19;
    public static int resk = 4;
    public static int resk1 = 16;
    public static int resk2 = 21;
    public static int resl = 6;
    public static int resl0;
    public static int resl1 = 17;
    public static int resl2 = 22;
    public static int resm = 7;
    public static int resm1 = 18;
    public static int resm2 = 23;
    public static int resn = 8;
    public static int resn0;
    public static int resn1 = 19;
    public static int resn2 = 24;
    public static int reso = 9;
    public static int reso0 = 1;
    public static int reso1 = 20;
    public static int reso2 = 25;
    public static int resp = 10;
    public static int resp0 = 2;
    public static int resp1 = 21;
    public static int resp2 = 29;
    public static int resq = 11;
    public static int resq0 = 3;
    public static int resq1 = 22;
    public static int resq2 = 30;
    public static int resr = 12;
    public static int resr0 = 4;
    public static int resr1 = 23;
    public static int resr2 = 32;
    public static int ress = 13;
    public static int ress0 = 5;
    public static int ress1 = 24;
    public static int ress2 = 33;
    public static int rest = 14;
    public static int rest0 = 6;
    public static int rest1 = 25;
    public static int rest2 = 34;
    public static int resu = 15;
    public static int resu0 = 7;
    public static int resu1 = 26;
    public static int resu2 = 35;
    public static int resv = 16;
    public static int resv0 = 8;
    public static int resv1 = 27;
    public static int resv2 = 36;
    public static int resw = 17;
    public static int resw0 = 9;
    public static int resw1 = 28;
    public static int resw2 = 37;
    public static int resx = 18;
    public static int resx0 = 10;
    public static int resx1 = 29;
    public static int resx2 = 39;
    public static int resy = 19;
    public static int resy0 = 11;
    public static int resy1 = 30;
    public static int resy2 = 42;
    public static int resz = 20;
    public static int resz1 = 31;
    public static int resz2 = 43;
    /**
     * Four values in ascending order, so valid indices are 0 to 3. Arrays are shared objects, so
     * writing an element changes it for every reader of this field.
     */
    public static int[] resa = {2130968742, 2130968748, 2130968998, 2130969170};
    /**
     * 63 values in ascending order, so valid indices are 0 to 62.
     */
    public static int[] resf = {2130968743, 2130968744, 2130968745, 2130968746, 2130968747, 2130968958, 2130968959,
            2130968988, 2130969250, 2130969485, 2130969486, 2130969487, 2130969488, 2130969489, 2130969501, 2130969502,
            2130969503, 2130969504, 2130969520, 2130969521, 2130969522, 2130969523, 2130969623, 2130969708, 2130969709,
            2130969710, 2130969711, 2130969722, 2130969725, 2130969726, 2130970085, 2130970086, 2130970087, 2130970088,
            2130970089, 2130970090, 2130970091, 2130970092, 2130970093, 2130970094, 2130970139, 2130970140, 2130970141,
            2130970142, 2130970143, 2130970144, 2130970145, 2130970146, 2130970147, 2130970148, 2130970149, 2130970150,
            2130970151, 2130970152, 2130970153, 2130970154, 2130970155, 2130970156, 2130970157, 2130970158, 2130970159,
            2130970160, 2130970161};
    /**
     * A single value, so 0 is the only valid index.
     */
    public static int[] resk0 = {2130969478};
    /**
     * Twelve values in ascending order, so valid indices are 0 to 11.
     */
    public static int[] resm0 = {2130968974, 2130968975, 2130968976, 2130968978, 2130968991, 2130968992, 2130969005,
            2130969006, 2130969075, 2130969375, 2130969376, 2130970100};
    /**
     * Seven consecutive ascending values, so valid indices are 0 to 6.
     */
    public static int[] resz0 = {2130969683, 2130969684, 2130969685, 2130969686, 2130969687, 2130969688, 2130969689};
    /**
     * Eleven values in ascending order, so valid indices are 0 to 10.
     */
    public static int[] resH0 = {2130968629, 2130969879, 2130969880, 2130969881, 2130969882, 2130969883, 2130969884,
            2130969885, 2130969886, 2130969887, 2130969888};
    /**
     * 39 values in ascending order, so valid indices are 0 to 38. Its int counterpart resT has no
     * 0-suffixed int.
     */
    public static int[] resT0 = {2130968628, 2130968907, 2130968977, 2130968980, 2130969068, 2130969071, 2130969072,
            2130969073, 2130969074, 2130969113, 2130969166, 2130969167, 2130969188, 2130969189, 2130969190, 2130969192,
            2130969193, 2130969210, 2130969214, 2130969215, 2130969216, 2130969479, 2130969497, 2130969610, 2130969611,
            2130969612, 2130969625, 2130969644, 2130969645, 2130969716, 2130969766, 2130969767, 2130969769, 2130969772,
            2130969953, 2130970003, 2130970004, 2130970067, 2130970135};
    /**
     * Twenty consecutive ascending values, so valid indices are 0 to 19.
     */
    public static int[] resH1 = {2130970101, 2130970102, 2130970103, 2130970104, 2130970105, 2130970106, 2130970107,
            2130970108, 2130970109, 2130970110, 2130970111, 2130970112, 2130970113, 2130970114, 2130970115, 2130970116,
            2130970117, 2130970118, 2130970119, 2130970120};
    /**
     * 51 values in ascending order, so valid indices are 0 to 50.
     */
    public static int[] resc2 = {2130968741, 2130968908, 2130968956, 2130968960, 2130968984, 2130968985, 2130968986,
            2130968987, 2130968989, 2130968990, 2130969008, 2130969069, 2130969070, 2130969114, 2130969187, 2130969213,
            2130969426, 2130969511, 2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518,
            2130969519, 2130969599, 2130969609, 2130969669, 2130969705, 2130969783, 2130969784, 2130969785, 2130969786,
            2130970005, 2130970006, 2130970007, 2130970008, 2130970009, 2130970010, 2130970011, 2130970012, 2130970013,
            2130970014, 2130970015, 2130970070, 2130970095, 2130970096, 2130970097, 2130970098, 2130970099};
    /**
     * R.styleable.JCalendarView is the attribute set; the JCalendarView_ ints below are positions
     * in it. Pass them to TypedArray getters only for a TypedArray obtained with this array, or
     * the wrong attribute is read.
     */
    public static int[] JCalendarView = R.styleable.JCalendarView;
    public static int JCalendarView_calendarHeaderHeight = R.styleable.JCalendarView_calendarHeaderHeight;
    public static int JCalendarView_dayColor = R.styleable.JCalendarView_dayColor;
    public static int JCalendarView_dayTextSize = R.styleable.JCalendarView_dayTextSize;
    public static int JCalendarView_dimmedDayColor = R.styleable.JCalendarView_dimmedDayColor;
    public static int JCalendarView_eventTextSize = R.styleable.JCalendarView_eventTextSize;
    public static int JCalendarView_eventTopMargin = R.styleable.JCalendarView_eventTopMargin;
    public static int JCalendarView_gridColor = R.styleable.JCalendarView_gridColor;
    public static int JCalendarView_gridLineWidth = R.styleable.JCalendarView_gridLineWidth;
    public static int JCalendarView_sundayColor = R.styleable.JCalendarView_sundayColor;
    public static int JCalendarView_todayColor = R.styleable.JCalendarView_todayColor;
    public static int JCalendarView_weekdayColor = R.styleable.JCalendarView_weekdayColor;
    public static int JCalendarView_weekdayTextSize = R.styleable.JCalendarView_weekdayTextSize;
    /**
     * The JCalendarMonthTopView indices are split: four follow here, and six more come after the
     * SeviceCalendarView group.
     */
    public static int[] JCalendarMonthTopView = R.styleable.JCalendarMonthTopView;
    public static int JCalendarMonthTopView_dayColor = R.styleable.JCalendarMonthTopView_dayColor;
    public static int JCalendarMonthTopView_dayTextSize = R.styleable.JCalendarMonthTopView_dayTextSize;
    public static int JCalendarMonthTopView_headerHeight = R.styleable.JCalendarMonthTopView_headerHeight;
    public static int JCalendarMonthTopView_headerTextSize = R.styleable.JCalendarMonthTopView_headerTextSize;
    /**
     * Holds R.styleable.SeviceCalendarView under another name. The nine ints after it are
     * positions in that array, so use them only with a TypedArray obtained from
     * calendarViewStyleable.
     */
    public static int[] calendarViewStyleable = R.styleable.SeviceCalendarView;
    /**
     * These short names have no array prefix. gridColor here is a different position from
     * JCalendarView_gridColor, which indexes another array.
     */
    public static int headerHeight = R.styleable.SeviceCalendarView_headerHeight;
    public static int headerTextSize = R.styleable.SeviceCalendarView_headerTextSize;
    public static int dayTextSize = R.styleable.SeviceCalendarView_dayTextSize;
    public static int eventTextSize = R.styleable.SeviceCalendarView_eventTextSize;
    public static int dayNumberMargin = R.styleable.SeviceCalendarView_dayNumberMargin;
    public static int gridStrokeWidth = R.styleable.SeviceCalendarView_gridStrokeWidth;
    public static int secondaryTextColor = R.styleable.SeviceCalendarView_secondaryTextColor;
    public static int dayTextColor = R.styleable.SeviceCalendarView_dayTextColor;
    public static int gridColor = R.styleable.SeviceCalendarView_gridColor;
    /**
     * The remaining JCalendarMonthTopView positions, which belong with the array declared above
     * and not with calendarViewStyleable.
     */
    public static int JCalendarMonthTopView_strokeColor = R.styleable.JCalendarMonthTopView_strokeColor;
    public static int JCalendarMonthTopView_strokeWidth = R.styleable.JCalendarMonthTopView_strokeWidth;
    public static int JCalendarMonthTopView_sundayColor = R.styleable.JCalendarMonthTopView_sundayColor;
    public static int JCalendarMonthTopView_titleTextSize = R.styleable.JCalendarMonthTopView_titleTextSize;
    public static int JCalendarMonthTopView_topOffset = R.styleable.JCalendarMonthTopView_topOffset;
    public static int JCalendarMonthTopView_weekdayColor = R.styleable.JCalendarMonthTopView_weekdayColor;
    /**
     * Attribute set with its one index, CustomLinearLayout_maxHeight, read from R at class
     * initialization like the other R-based fields.
     */
    public static int[] CustomLinearLayout = R.styleable.CustomLinearLayout;
    public static int CustomLinearLayout_maxHeight = R.styleable.CustomLinearLayout_maxHeight;
}
