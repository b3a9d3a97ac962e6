package com.pelderix.backpack.redaction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class b {
    /**
     * Descends while the node is a NavGraph, following its start destination, and returns the
     * first node that is not a NavGraph.
     */
    static NavDestination a(NavGraph graph) {
        NavDestination node = graph;
        while (node instanceof NavGraph) {
            NavGraph parent;
            parent = (NavGraph) node;
            node = parent.findNode(parent.getStartDestination());
        }
        return node;
    }

    /**
     * Walks parent links from destination until its id equals destId or there is no parent; true
     * only if a match was reached.
     */
    static boolean b(NavDestination destination, int destId) {
        NavDestination currentDestination = destination;
        while (currentDestination.getId() != destId && currentDestination.getParent() != null) {
            currentDestination = currentDestination.getParent();
        }
        return currentDestination.getId() == destId;
    }

    /**
     * Returns false when navController.navigate rejects the id with IllegalArgumentException, so the
     * bottom bar keeps its current selection.
     */
    public static boolean c(MenuItem item, NavController navController) {
        int id = item.getItemId();
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setLaunchSingleTop(true);
        builder.setEnterAnim(c.a);
        builder.setExitAnim(c.b);
        builder.setPopEnterAnim(c.c);
        builder.setPopExitAnim(c.d);
        // Items outside the secondary menu category pop back to the graph's start destination
        if ((item.getOrder() & 0x30000) == 0) {
            builder.setPopUpTo(a(navController.getGraph()).getId(), false);
        }
        NavOptions options = builder.build();
        try {
            navController.navigate(id, null, options);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static void d(BottomNavigationView bottomNav, NavController navController) {
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                return b.c(item, navController);
            }
        });
        // Weak so the listener held by navController does not keep the view alive; once the view
        // is collected, the listener removes itself from navController.
        final WeakReference<BottomNavigationView> weakReference = new WeakReference<>(bottomNav);
        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                final BottomNavigationView view = weakReference.get();
                if (view == null) {
                    navController.removeOnDestinationChangedListener(this);
                    return;
                }
                Menu menu = view.getMenu();
                int size = menu.size();
                for (int i = 0; i < size; i++) {
                    final MenuItem item = menu.getItem(i);
                    // Every item whose id matches destination or anything on its parent chain is
                    // checked.
                    if (b.b(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }
}
