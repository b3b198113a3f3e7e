/*
 * Read-only contract of seventy-one numbered getters: fifty-six return long, thirteen return
 * String and two return boolean. Numbering runs from 1 to 71 without gaps in declaration order,
 * and no setters are declared, so implementers supply every value themselves.
 */
package app.events;

public interface FieldGetters {
    long getLongField1();

    long getLongField2();

    long getLongField3();

    long getLongField4();

    /**
     * First String getter; the others are numbers 8, 14, 16, 20, 21, 23, 25, 29, 32, 56, 66 and
     * 69.
     */
    String getStringField5();

    long getLongField6();

    long getLongField7();

    String getStringField8();

    long getLongField9();

    long getLongField10();

    long getLongField11();

    /**
     * First of the two boolean getters; the other is number 44.
     */
    boolean getBooleanField12();

    long getLongField13();

    String getStringField14();

    long getLongField15();

    String getStringField16();

    long getLongField17();

    long getLongField18();

    long getLongField19();

    String getStringField20();

    String getStringField21();

    long getLongField22();

    String getStringField23();

    long getLongField24();

    String getStringField25();

    long getLongField26();

    long getLongField27();

    long getLongField28();

    String getStringField29();

    long getLongField30();

    long getLongField31();

    String getStringField32();

    long getLongField33();

    long getLongField34();

    long getLongField35();

    long getLongField36();

    long getLongField37();

    long getLongField38();

    long getLongField39();

    long getLongField40();

    long getLongField41();

    long getLongField42();

    long getLongField43();

    boolean getBooleanField44();

    long getLongField45();

    long getLongField46();

    long getLongField47();

    long getLongField48();

    long getLongField49();

    long getLongField50();

    long getLongField51();

    long getLongField52();

    long getLongField53();

    long getLongField54();

    long getLongField55();

    String getStringField56();

    long getLongField57();

    long getLongField58();

    long getLongField59();

    long getLongField60();

    long getLongField61();

    long getLongField62();

    long getLongField63();

    long getLongField64();

    long getLongField65();

    String getStringField66();

    long getLongField67();

    long getLongField68();

    String getStringField69();

    long getLongField70();

    /**
     * Final getter; adding a member obliges every implementer to provide it too.
     */
    long getLongField71();
}
