/*
 * Supplies the order screen's tab pages from two string-array resources. The key array sets the
 * page count and chooses each page's fragment, and the title at the same index names its tab, so
 * the title array must be at least as long as the key array.
 */
package com.melvevio.ui.order;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melvevio.android.R;
import com.melvevio.ui.order.batteries.BatteriesFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Silences lint's constant check on the literal behavior flag passed to the superclass.
 */
@SuppressLint("WrongConstant")
public final class OrderPagerAdapter extends FragmentPagerAdapter {


    private final Context context;
    private String[] tabTitles;
    private String[] tabKeys;

    public OrderPagerAdapter(FragmentManager fm, Context context) {
        // 1: only the current fragment is resumed
        super(fm, 1);
        Intrinsics.checkParameterIsNotNull(fm, "fm");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        tabTitles = context.getResources().getStringArray(R.array.orderTiles);
        Intrinsics.checkExpressionValueIsNotNull(tabTitles, "context.resources.getStr…Array(R.array.orderTiles)");
        tabKeys = context.getResources().getStringArray(R.array.orderTilesKeys);
        Intrinsics.checkExpressionValueIsNotNull(tabKeys, "context.resources.getStr…y(R.array.orderTilesKeys)");
    }

    @Override
    public int getCount() {
        return tabKeys.length;
    }

    @Override
    public Fragment getItem(int position) {
        // Only the exact key yardSignsDecals gives the yard sign and decal page; every other key
        // gives the batteries page.
        return Intrinsics.areEqual(tabKeys[position], "yardSignsDecals") ? YardSignDecalsFragment.Companion.createFragment() : BatteriesFragment.Companion.newInstance();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
