/*
 * Holds fixed lookup tables of English short names and image file names for months and weekdays,
 * reached through the shared INSTANCE. Month arrays have 12 entries indexed from 0 for January,
 * and day arrays have 7 entries from 0 for Sunday, so index 2 gives "Mar" or "Tue".
 */
package com.melvevio.util.calendar;

public final class CalendarNames {
    public static final CalendarNames INSTANCE = new CalendarNames();
    private static final String[] monthNames = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    private static final String[] dayNames = new String[]{"Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    private static final String[] dayImages = new String[]{"Sun_c6HF.png", "Mon_zFUM.png", "Tue_g8ow.png", "Wed_rrv3.png", "Thu_c6HF.png", "Wed_zFUM.png", "Sat_g8ow.png"};
    private static final String[] monthImages = new String[]{"Jan_HjQHuQ.png", "Feb_PtXw1X.png", "Mar_IIcxCp.png", "Apr_W7r1v6.png", "May_Vl2fmw.png", "Jun_hgj2Gc.png", "Jul_S9NMqZ.png", "Aug_MBIW17.png", "Sep_LtfQrI.png", "Oct_7leTuT.png", "Nov_oQHxa1.png", "Dec_bc9sDs.png"};

    private CalendarNames() {}

    /**
     * Each getter returns the static array itself, so a write through one caller's reference
     * changes it for every caller.
     */
    public final String[] getDayImages() {
        return dayImages;
    }

    public final String[] getMonthImages() {
        return monthImages;
    }

    public final String[] getDayNames() {
        return dayNames;
    }

    public final String[] getMonthNames() {
        return monthNames;
    }
}
