package com.melvevio.apptentive;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.melvevio.android.R;

import java.util.Arrays;

import kotlin.b0.d.a0;
import kotlin.b0.d.k_2;

/**
 * Accessibility helpers for focusing a view and describing the tabs in a TabLayout.
 */
public final class AccessibilityUtils {
    public static final AccessibilityUtils instance = new AccessibilityUtils();

    private AccessibilityUtils() {
    }

    public void focusWithDescription(View view, String contentDescription) {
        k_2.c(view, "view");
        k_2.c(contentDescription, "contentDescription");
        // 64 is the accessibility focus action
        view.performAccessibilityAction(64, null);
        view.setContentDescription(contentDescription);
    }

    public void setTabContentDescriptions(TabLayout tabLayout) {
        k_2.c(tabLayout, "tabLayout");
        int tabCount = tabLayout.getTabCount();
        // Indices 0 through tabCount inclusive are visited, e.g. 0, 1, 2 and 3 for three tabs.
        // Index 0 is still visited with zero tabs. Any null lookup is skipped.
        if (tabCount >= 0) {
            int i = 0;
            while (true) {
                TabLayout.g_2 tab = tabLayout.I(i);
                if (tab != null) {
                    a0 stringCompanion = a0.a;
                    // The format string is read again for each tab. Its one placeholder is filled
                    // with a single value taken from that tab.
                    String string = tabLayout.getContext().getString(R.string.cd_tab_layout_item);
                    k_2.b(string, "tabLayout.context.getStr\u2026tring.cd_tab_layout_item)");
                    Object[] args = new Object[1];
                    args[0] = tab.d();
                    String format = String.format(string, Arrays.copyOf(args, args.length));
                    k_2.b(format, "java.lang.String.format(format, *args)");
                    tab.m(format);
                }
                if (i == tabCount) {
                    return;
                }
                i++;
            }
        }
    }
}
