// Stand-in for the obfuscated utility library (com.blankj.utilcode): transparent helper activity (compile-only).
package com.blankj.utilcode.util;

import android.app.Activity;

/** Transparent activity of the permission requester; nothing in the project starts it. */
public class UtilsTransActivity extends Activity {
}
