package tai.rhyme.assistant.ad;

/**
 * Ad settings of this build and the values that the launch reads from the config server.
 */
public class AdConfig {
    /** "1" stands for no key of this build's own: the launch then asks with the package key. */
    public static String configKey = "1";
    public static String splashCodeId = "887000001";
    public static String umengAppKey = "";

    public static boolean closeAd;
    public static int vacation;

    public static String appName;
    public static String huawei;
    public static String vivo;
    public static String xiaomi;
    public static String oppo;
    public static String three;

    public static String getConfigKey() {
        return configKey;
    }

    public static String getSplashCodeId() {
        return splashCodeId;
    }

    public static void setAppName(String value) {
        appName = value;
    }

    public static void setHuawei(String value) {
        huawei = value;
    }

    public static void setVivo(String value) {
        vivo = value;
    }

    public static void setXiaomi(String value) {
        xiaomi = value;
    }

    public static void setOppo(String value) {
        oppo = value;
    }

    public static void setThree(String value) {
        three = value;
    }
}
