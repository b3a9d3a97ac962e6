package com.melvevio.errors.colors;

import java.util.ArrayList;
import java.util.zip.DataFormatException;

import kotlin.g0.j_2;
import kotlin.x.g_2;

public final class ColorCodes {

    public static final ColorCodes INSTANCE = new ColorCodes();

    private ColorCodes() {
    }

    /**
     * Returns the first colour that j_2.q accepts for the name. When none does it throws
     * DataFormatException, which buildCode turns into an empty result.
     */
    private Color findColor(Iterable<Color> colors, String colorName) throws DataFormatException {
        for (Color color : colors) {
            if (j_2.q(color.getName(), colorName, true)) return color;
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
            code = g_2.s(new Character[]{char1, char2, char3}, "", null, null, 0, null, null, 62, null);
        } catch (DataFormatException e) {
            // The failure is only logged, and code stays "".
            n.a.a.b("getSet1: " + e);
        }
        return code;
    }
}
