/*
 * Holds a colour name; firstLetter gives its first character, for example 'A' for "AntiqueWhite",
 * or a space when the name is empty.
 */
package com.melvevio.errors.colors;

public final class Color {

    private final String name;

    
    public Color(String colorName, String rgb) {
        name = colorName;
    }

    
    public final char firstLetter() {
        return name.length() > 0 ? name.charAt(0) : ' ';
    }

    
    public final String getName() {
        return name;
    }
}
