/*
 * Holds a shared "yyyy" formatter; the static block also builds three other formats without
 * keeping them.
 */
package app.ui.birthday;

import java.text.SimpleDateFormat;

public  class DateFormats {
    public static SimpleDateFormat yearFormat;

    static {
        new SimpleDateFormat("yyyyMMddHHmmssSSS");
        new SimpleDateFormat("yyyyMMdd_HHmmss_SSS");
        new SimpleDateFormat("MM.dd-HH:mm:ss");
        yearFormat = new SimpleDateFormat("yyyy");
    }

}
