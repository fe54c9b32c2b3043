// Stand-in for the maker's media picker (not served by any registry): its all media page (compile-only).
package com.stark.picselect.fragment;

import androidx.fragment.app.Fragment;

/** The picker's all media page; the picker stand-in lists files itself and never shows it. */
public class SelectAllFragment extends Fragment {
}
