/*
 * Accessibility helpers for views. One moves accessibility focus to a view and sets its spoken
 * description. The other gives every tab of a TabLayout a description built from a localized
 * format string and the tab's own text.
 */
package com.melvevio.apptentive;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.melvevio.android.R;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class AccessibilityUtils {
    public static final AccessibilityUtils instance = new AccessibilityUtils();
    public static final AccessibilityUtils INSTANCE = instance;

    private AccessibilityUtils() {
    }

    public static void focusWithDescription(View view, String contentDescription) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(contentDescription, "contentDescription");
        // 64 is the accessibility focus action
        view.performAccessibilityAction(64, null);
        view.setContentDescription(contentDescription);
    }

    public static void setTabContentDescriptions(TabLayout tabLayout) {
        Intrinsics.checkParameterIsNotNull(tabLayout, "tabLayout");
        int tabCount = tabLayout.getTabCount();
        // The loop runs i from 0 up to and including tabCount. getTabAt returns null for the final
        // index, and the null check skips it, so only real tabs are changed.
        if (tabCount >= 0) {
            int i = 0;
            while (true) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                if (tab != null) {
                    StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
                    // The resource is used as a format string with the tab text as its only
                    // argument; for a format "%s tab" and the text "Home", the description becomes
                    // "Home tab".
                    String string = tabLayout.getContext().getString(R.string.cd_tab_layout_item);
                    Intrinsics.checkExpressionValueIsNotNull(string, "tabLayout.context.getStr\u2026tring.cd_tab_layout_item)");
                    Object[] args = new Object[1];
                    args[0] = tab.getText();
                    String format = String.format(string, Arrays.copyOf(args, args.length));
                    Intrinsics.checkExpressionValueIsNotNull(format, "java.lang.String.format(format, *args)");
                    tab.setContentDescription(format);
                }
                if (i == tabCount) {
                    return;
                }
                i++;
            }
        }
    }
}
