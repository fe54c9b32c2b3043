// Stand-in for the maker's stark framework (not served by any registry): splash screen with ads (compile-only).
package stark.common.core.splash;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the maker's splash screens; nothing in this project starts one.
 */
public abstract class ADBaseSplashActivity extends FragmentActivity {
}
