/*
 * Gives static access to a shared kd_2 configuration object: each static getter reads INSTANCE,
 * calls get(), which asks the k_2 provider built in the constructor for its value, casts it to
 * kd_2 and returns one long, String or boolean accessor. Nothing is cached in this class, so every
 * call goes back to the provider. The getter names follow an alphabetic sequence unrelated to the
 * kd_2 method each one reads, so the mapping must be checked line by line when adding or changing
 * a getter.
 */
package app.events;

import app.events.jd_2;
import app.events.kd_2;
import nb.k_2;
import nb.l_2;

public final class ConfigFacade implements k_2 {

    /**
     * Public and not final: every static getter reads this field on each call, so assigning
     * another ConfigFacade redirects all of them at once.
     */
    public static ConfigFacade INSTANCE = new ConfigFacade();

    /**
     * The wrapped source that get() delegates to, and so the one all static getters read through.
     */
    public final k_2 provider;

    public ConfigFacade() {
        // Each ConfigFacade gets its own jd_2, handed to l_2.b, and the result is stored as the
        // provider that get() reads.
        provider = l_2.b(new jd_2());
    }

    /**
     * Long group A to F: each reads one kd_2 accessor, e.g. A reads w0() and B reads b(), so the
     * letter does not predict the method.
     */
    public static long getLongFlagA() {
        return ((kd_2) INSTANCE.get()).w0();
    }

    public static long getLongFlagB() {
        return ((kd_2) INSTANCE.get()).b();
    }

    public static long getLongFlagC() {
        return ((kd_2) INSTANCE.get()).H0();
    }

    public static long getLongFlagD() {
        return ((kd_2) INSTANCE.get()).s0();
    }

    public static long getLongFlagE() {
        return ((kd_2) INSTANCE.get()).z0();
    }

    public static long getLongFlagF() {
        return ((kd_2) INSTANCE.get()).W0();
    }

    /**
     * String group G to S returns the kd_2 String accessors unchanged, with no null check, so
     * whatever kd_2 returns passes straight through.
     */
    public static String getStringFlagG() {
        return ((kd_2) INSTANCE.get()).a1();
    }

    public static String getStringFlagH() {
        return ((kd_2) INSTANCE.get()).P0();
    }

    public static String getStringFlagI() {
        return ((kd_2) INSTANCE.get()).S0();
    }

    public static String getStringFlagJ() {
        return ((kd_2) INSTANCE.get()).F0();
    }

    public static String getStringFlagK() {
        return ((kd_2) INSTANCE.get()).K0();
    }

    public static String getStringFlagL() {
        return ((kd_2) INSTANCE.get()).v0();
    }

    public static String getStringFlagM() {
        return ((kd_2) INSTANCE.get()).q0();
    }

    public static String getStringFlagN() {
        return ((kd_2) INSTANCE.get()).x0();
    }

    public static String getStringFlagO() {
        return ((kd_2) INSTANCE.get()).U0();
    }

    public static String getStringFlagP() {
        return ((kd_2) INSTANCE.get()).Y0();
    }

    public static String getStringFlagQ() {
        return ((kd_2) INSTANCE.get()).M0();
    }

    public static String getStringFlagR() {
        return ((kd_2) INSTANCE.get()).Q0();
    }

    public static String getStringFlagS() {
        return ((kd_2) INSTANCE.get()).C0();
    }

    /**
     * Only T and U are boolean; they return the kd_2 accessors I0() and k0().
     */
    public static boolean getBooleanFlagT() {
        return ((kd_2) INSTANCE.get()).I0();
    }

    public static boolean getBooleanFlagU() {
        return ((kd_2) INSTANCE.get()).k0();
    }

    /**
     * Long getters resume from V; V through Z read the kd_2 methods c(), g(), d(), e() and f() in
     * that order.
     */
    public static long getLongFlagV() {
        return ((kd_2) INSTANCE.get()).c();
    }

    public static long getLongFlagW() {
        return ((kd_2) INSTANCE.get()).g();
    }

    public static long getLongFlagX() {
        return ((kd_2) INSTANCE.get()).d();
    }

    public static long getLongFlagY() {
        return ((kd_2) INSTANCE.get()).e();
    }

    public static long getLongFlagZ() {
        return ((kd_2) INSTANCE.get()).f();
    }

    /**
     * From here the lowercase getters come in pairs, such as LowerA reading a() and LowerA0
     * reading i(); the two members of a pair read unrelated kd_2 methods.
     */
    public static long getLongFlagLowerA() {
        return ((kd_2) INSTANCE.get()).a();
    }

    public static long getLongFlagLowerA0() {
        return ((kd_2) INSTANCE.get()).i();
    }

    public static long getLongFlagLowerB() {
        return ((kd_2) INSTANCE.get()).j0();
    }

    public static long getLongFlagLowerB0() {
        return ((kd_2) INSTANCE.get()).h();
    }

    public static long getLongFlagLowerC() {
        return ((kd_2) INSTANCE.get()).p0();
    }

    public static long getLongFlagLowerC0() {
        return ((kd_2) INSTANCE.get()).j();
    }

    public static long getLongFlagLowerD() {
        return ((kd_2) INSTANCE.get()).N0();
    }

    public static long getLongFlagLowerD0() {
        return ((kd_2) INSTANCE.get()).k();
    }

    public static long getLongFlagLowerE() {
        return ((kd_2) INSTANCE.get()).o0();
    }

    public static long getLongFlagLowerE0() {
        return ((kd_2) INSTANCE.get()).l();
    }

    public static long getLongFlagLowerF() {
        return ((kd_2) INSTANCE.get()).D0();
    }

    public static long getLongFlagLowerF0() {
        return ((kd_2) INSTANCE.get()).m();
    }

    public static long getLongFlagLowerG() {
        return ((kd_2) INSTANCE.get()).m0();
    }

    public static long getLongFlagLowerG0() {
        return ((kd_2) INSTANCE.get()).p();
    }

    public static long getLongFlagLowerH() {
        return ((kd_2) INSTANCE.get()).t0();
    }

    public static long getLongFlagLowerH0() {
        return ((kd_2) INSTANCE.get()).q();
    }

    public static long getLongFlagLowerI() {
        return ((kd_2) INSTANCE.get()).l0();
    }

    public static long getLongFlagLowerI0() {
        return ((kd_2) INSTANCE.get()).o();
    }

    public static long getLongFlagLowerJ() {
        return ((kd_2) INSTANCE.get()).X0();
    }

    public static long getLongFlagLowerJ0() {
        return ((kd_2) INSTANCE.get()).n();
    }

    public static long getLongFlagLowerK() {
        return ((kd_2) INSTANCE.get()).T0();
    }

    public static long getLongFlagLowerK0() {
        return ((kd_2) INSTANCE.get()).t();
    }

    public static long getLongFlagLowerL() {
        return ((kd_2) INSTANCE.get()).r();
    }

    public static long getLongFlagLowerL0() {
        return ((kd_2) INSTANCE.get()).s();
    }

    public static long getLongFlagLowerM() {
        return ((kd_2) INSTANCE.get()).L0();
    }

    public static long getLongFlagLowerM0() {
        return ((kd_2) INSTANCE.get()).v();
    }

    public static long getLongFlagLowerN() {
        return ((kd_2) INSTANCE.get()).n0();
    }

    public static long getLongFlagLowerN0() {
        return ((kd_2) INSTANCE.get()).x();
    }

    public static long getLongFlagLowerO() {
        return ((kd_2) INSTANCE.get()).B0();
    }

    public static long getLongFlagLowerO0() {
        return ((kd_2) INSTANCE.get()).u();
    }

    public static long getLongFlagLowerP() {
        return ((kd_2) INSTANCE.get()).G0();
    }

    public static long getLongFlagLowerP0() {
        return ((kd_2) INSTANCE.get()).A();
    }

    public static long getLongFlagLowerQ() {
        return ((kd_2) INSTANCE.get()).r0();
    }

    public static long getLongFlagLowerQ0() {
        return ((kd_2) INSTANCE.get()).B();
    }

    public static long getLongFlagLowerR() {
        return ((kd_2) INSTANCE.get()).y0();
    }

    public static long getLongFlagLowerR0() {
        return ((kd_2) INSTANCE.get()).P();
    }

    public static long getLongFlagLowerS() {
        return ((kd_2) INSTANCE.get()).V0();
    }

    public static long getLongFlagLowerS0() {
        return ((kd_2) INSTANCE.get()).H();
    }

    /**
     * LowerT through LowerZ have no 0-suffixed partner.
     */
    public static long getLongFlagLowerT() {
        return ((kd_2) INSTANCE.get()).Z0();
    }

    public static long getLongFlagLowerU() {
        return ((kd_2) INSTANCE.get()).O0();
    }

    public static long getLongFlagLowerV() {
        return ((kd_2) INSTANCE.get()).R0();
    }

    public static long getLongFlagLowerW() {
        return ((kd_2) INSTANCE.get()).E0();
    }

    public static long getLongFlagLowerX() {
        return ((kd_2) INSTANCE.get()).J0();
    }

    public static long getLongFlagLowerY() {
        return ((kd_2) INSTANCE.get()).u0();
    }

    public static long getLongFlagLowerZ() {
        return ((kd_2) INSTANCE.get()).A0();
    }

    /**
     * Implements k_2 by returning the provider's value cast to kd_2; a value of another type
     * raises ClassCastException here, before any getter casts it again.
     */
    @Override
    public final Object get() {
        return (kd_2) provider.get();
    }

}
