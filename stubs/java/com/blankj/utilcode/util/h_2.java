// Stand-in for the obfuscated utility library (com.blankj.utilcode): fragment transactions.
package com.blankj.utilcode.util;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** Adds, shows and removes fragments, running each transaction at once. */
public final class h_2 {
    /** Operation code of {@link #b} that removes the fragment. */
    private static final int TYPE_REMOVE = 32;

    private h_2() {
    }

    /** Adds {@code fragment} into the container {@code containerId}. */
    public static void a(FragmentManager fm, Fragment fragment, int containerId) {
        fm.beginTransaction().add(containerId, fragment, fragment.getClass().getName()).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** Shows a hidden added fragment. */
    public static void c(Fragment fragment) {
        FragmentManager fm = fragment.getParentFragmentManager();
        fm.beginTransaction().show(fragment).commitAllowingStateLoss();
        fm.executePendingTransactions();
    }

    /** Runs operation {@code type} on {@code fragment}; 32 removes it (the one operation used). */
    public static void b(int type, FragmentManager fm, Fragment fragment) {
        if (type == TYPE_REMOVE && fm != null) {
            fm.beginTransaction().remove(fragment).commitAllowingStateLoss();
            fm.executePendingTransactions();
        }
    }
}
