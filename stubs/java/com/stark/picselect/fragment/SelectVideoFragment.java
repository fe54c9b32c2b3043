// Stand-in for the maker's media picker (not served by any registry): its videos page (compile-only).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

/** The picker's videos page; the picker stand-in lists files itself and never shows it. */
public class SelectVideoFragment extends Fragment {
}
