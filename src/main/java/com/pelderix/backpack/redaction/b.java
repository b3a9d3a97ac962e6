package com.pelderix.backpack.redaction;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.o;
import androidx.navigation.q;
import androidx.navigation.u;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

public final class b {
    /**
     * Descends while the node is a q, following parent.H(parent.L()), and returns the first node
     * that is not a q.
     */
    static o a(q graph) {
        o node = graph;
        while (node instanceof q) {
            q parent;
            parent = (q) node;
            node = parent.H(parent.L());
        }
        return node;
    }

    /**
     * Walks q() links from destination until o() equals destId or q() is null; true only if a
     * match was reached.
     */
    static boolean b(o destination, int destId) {
        o currentDestination = destination;
        while (currentDestination.o() != destId && currentDestination.q() != null) {
            currentDestination = currentDestination.q();
        }
        return currentDestination.o() == destId;
    }

    /**
     * Returns false when navController.o rejects the id with IllegalArgumentException, so the
     * bottom bar keeps its current selection.
     */
    public static boolean c(MenuItem item, NavController navController) {
        int id = item.getItemId();
        u.a builder = new u.a();
        builder.d(true);
        builder.b(c.a);
        builder.c(c.b);
        builder.e(c.c);
        builder.f(c.d);
        // Items outside the secondary menu category pop back to the graph's start destination
        if ((item.getOrder() & 0x30000) == 0) {
            builder.g(a(navController.i()).o(), false);
        }
        u options = builder.a();
        try {
            navController.o(id, null, options);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static void d(BottomNavigationView bottomNav, NavController navController) {
        bottomNav.setOnNavigationItemSelectedListener(new BottomNavigationView.d_2() {
            @Override
            public boolean a(MenuItem item) {
                return b.c(item, navController);
            }
        });
        // Weak so the listener held by navController does not keep the view alive; once the view
        // is collected, the listener passes itself to navController.x.
        final WeakReference<BottomNavigationView> weakReference = new WeakReference<>(bottomNav);
        navController.a(new NavController.b() {
            @Override
            public void a(NavController controller, o destination, Bundle arguments) {
                final BottomNavigationView view = weakReference.get();
                if (view == null) {
                    navController.x(this);
                    return;
                }
                Menu menu = view.getMenu();
                int size = menu.size();
                for (int i = 0; i < size; i++) {
                    final MenuItem item = menu.getItem(i);
                    // Every item whose id matches destination or anything on its q() chain is
                    // checked.
                    if (b.b(destination, item.getItemId())) {
                        item.setChecked(true);
                    }
                }
            }
        });
    }
}
