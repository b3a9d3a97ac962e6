/*
 * Holds one fixed list of named colours shared by every caller of getColors. The list is an
 * anonymous ArrayList filled with eight entries by its instance initializer. Its Object overloads
 * of contains, indexOf, lastIndexOf and remove forward to Color-typed versions and give the
 * not-found answer for any other type, while size goes through getSize.
 */
package com.melvevio.errors.colors;

import java.util.ArrayList;

public final class ColorPalette {

    public static final ColorPalette INSTANCE = new ColorPalette();

    private static final ArrayList<Color> colors = new ArrayList<Color>() {

        public final boolean contains(Color element) {
            return super.contains(element);
        }

        public final int indexOf(Color element) {
            return super.indexOf(element);
        }

        public final int lastIndexOf(Color element) {
            return super.lastIndexOf(element);
        }

        public final boolean remove(Color element) {
            return super.remove(element);
        }

        public final int getSize() {
            return super.size();
        }

        @Override
        public final boolean contains(Object obj) {
            if (obj instanceof Color) {
                // The cast selects the Color overload, which is more specific, so this call does
                // not recurse.
                return contains((Color) obj);
            }
            return false;
        }

        @Override
        public final int indexOf(Object obj) {
            if (obj instanceof Color) {
                return indexOf((Color) obj);
            }
            // -1 matches the not-found result of ArrayList.
            return -1;
        }

        @Override
        public final int lastIndexOf(Object obj) {
            if (obj instanceof Color) {
                return lastIndexOf((Color) obj);
            }
            return -1;
        }


        @Override
        public final boolean remove(Object obj) {
            if (obj instanceof Color) {
                return remove((Color) obj);
            }
            return false;
        }


        @Override
        public final int size() {
            return getSize();
        }

        {
            add(new Color("AntiqueWhite", "#faebd7"));
            add(new Color("Brick", "#9c661f"));
            add(new Color("CadetBlue", "#5f9ea0"));
            add(new Color("Cyan", "#00ffff"));
            add(new Color("Ecru", "#f3efe0"));
            add(new Color("Linen", "#faf0ef"));
           add(new Color("Silver", "#c0c0c0"));
           add(new Color("Teal", "#008080"));
        }
    };

    private ColorPalette() {
    }

    
    public ArrayList<Color> getColors() {
        // The live shared list is returned, so any change a caller makes is seen by every later
        // caller.
        return colors;
    }
}
