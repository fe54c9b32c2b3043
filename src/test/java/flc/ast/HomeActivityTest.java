/*
 * Launches HomeActivity and checks its four-button tab bar and four added fragments. Clicking each
 * tab must leave only that tab's fragment class unhidden and on screen, with the other three
 * hidden.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;
import lhyp.xuno.xynb.R;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsFourTabsAndEachTabOpensItsFragment() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RadioGroup tabs = activity.findViewById(R.id.rgTab);
        assertEquals(4, tabs.getChildCount());
        // The list is read once and stays the same four instances while the tabs are clicked.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        assertEquals(4, fragments.size());
        Class<?>[] kinds = {Fragment1.class, Fragment2.class, Fragment3.class, Fragment4.class};
        for (int tab = 0; tab < 4; tab++) {
            tabs.getChildAt(tab).performClick();
            // Idling lets any queued fragment work finish before visibility is read.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : fragments) {
                boolean selected = kinds[tab].isInstance(fragment);
                // A fragment must be unhidden exactly when it is the clicked tab's class; for tab
                // 2 only the Fragment3 instance may be visible.
                assertEquals(selected, !fragment.isHidden());
                if (selected) {
                    assertTrue(fragment.getView().isShown());
                }
            }
        }
        // Returns to the first tab and, with no idle, expects its fragment to be unhidden at once.
        tabs.getChildAt(0).performClick();
        assertFalse(fragments.get(0).isHidden());
    }
}
