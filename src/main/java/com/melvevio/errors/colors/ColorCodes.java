package com.melvevio.errors.colors;

import java.util.ArrayList;
import java.util.zip.DataFormatException;

import kotlin.text.StringsKt;
import kotlin.collections.ArraysKt;

public final class ColorCodes {

    public static final ColorCodes INSTANCE = new ColorCodes();

    public static final ColorCodes instance = INSTANCE;

    private ColorCodes() {
    }

    /**
     * Returns the first colour that StringsKt.equals (ignoring case) accepts for the name. When none does it throws
     * DataFormatException, which buildCode turns into an empty result.
     */
    private Color findColor(Iterable<Color> colors, String colorName) throws DataFormatException {
        for (Color color : colors) {
            if (StringsKt.equals(color.getName(), colorName, true)) return color;
        }
        throw new DataFormatException("Unknown color");
    }

    
    /** Joins the first letters of three palette colours; empty if one is missing. */
    public String buildCode() {
        String code = "";
        try {
            ArrayList<Color> colors = ColorPalette.INSTANCE.getColors();
            // With the current palette the three letters are 'A', 'E' and 'S', in that order.
            char char1 = findColor(colors, "AntiqueWhite").firstLetter();
            char char2 = findColor(colors, "Ecru").firstLetter();
            char char3 = findColor(colors, "Silver").firstLetter();
            code = ArraysKt.joinToString(new Character[]{char1, char2, char3}, "", "", "", -1, "...", null);
        } catch (DataFormatException e) {
            // The failure is only logged, and code stays "".
            timber.log.Timber.e("getSet1: " + e);
        }
        return code;
    }
}
