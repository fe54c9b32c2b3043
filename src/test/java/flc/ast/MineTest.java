/*
 * Drives the Mine tab from a home screen: each row is tapped in turn and the activity it starts is
 * checked by type and, for the info pages, by the title text it shows. The settings test flips the
 * personal-recommendation switch, checks the toast for each direction, and builds fresh
 * SettingActivity instances to show the flipped state outlives the screen that set it.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.stark.more.CommonMoreInfoActivity;
import com.stark.more.MoreInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lhyp.xuno.xynb.R;

/** Mine (tab 3): its rows open their pages; settings' personal-recommendation switch. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /**
     * Every call reuses the same home, so rows are checked one after another; the idle lets the
     * click's start request run before AppFlow.next reads what home started.
     */
    private static Activity open(HomeActivity home, int row) {
        AppFlow.tabView(home, 3, row).performClick();
        AppFlow.idle();
        return AppFlow.next(home);
    }

    @Test
    public void eachRowOpensItsPage() throws Exception {
        HomeActivity home = AppFlow.home(3);
        AppFlow.screenshot(home, "mine");
        assertTrue(open(home, R.id.rl1) instanceof SettingActivity);
        // rows and titles are parallel arrays: rows[i] must open a page showing titles[i], so both
        // change together.
        int[] rows = {R.id.rl2, R.id.rl3, R.id.rl4};
        String[] titles = {"关于我们", "隐私政策", "用户协议"};
        for (int i = 0; i < rows.length; i++) {
            Activity page = open(home, rows[i]);
            assertTrue(page instanceof CommonMoreInfoActivity);
            assertNotNull(AppFlow.findText(page.getWindow().getDecorView(), titles[i]));
            if (i == 0) {
                AppFlow.screenshot(page, "mine_about");
            }
        }
        Activity more = open(home, R.id.rl5);
        assertTrue(more instanceof MoreInfoActivity);
        AppFlow.screenshot(more, "mine_more");
    }

    @Test
    public void switchFlipsToastsAndIsReadBackByANewScreenAndBackCloses() throws Exception {
        HomeActivity home = AppFlow.home(3);
        SettingActivity setting = (SettingActivity) open(home, R.id.rl1);
        View sw = setting.findViewById(R.id.ivSwitch);
        // The starting state is read rather than assumed, so the test passes whichever value the
        // stored setting begins with; the expected toasts and screenshot names are derived from
        // it.
        boolean before = sw.isSelected();
        sw.performClick();
        AppFlow.idle();
        assertEquals(!before, sw.isSelected());
        assertEquals(before ? "个性化推荐已关闭" : "个性化推荐已开启", AppFlow.latestToastText());
        AppFlow.screenshot(setting, "setting_" + (before ? "off" : "on"));

        // A second, separately built SettingActivity must already show the flipped state, so the
        // value is kept beyond the first screen's view.
        SettingActivity again = Robolectric.buildActivity(SettingActivity.class).setup().get();
        View sw2 = again.findViewById(R.id.ivSwitch);
        assertEquals(!before, sw2.isSelected());
        sw2.performClick();
        AppFlow.idle();
        assertEquals(before, sw2.isSelected());
        assertEquals(before ? "个性化推荐已开启" : "个性化推荐已关闭", AppFlow.latestToastText());
        AppFlow.screenshot(again, "setting_" + (before ? "on" : "off"));
        // A third instance confirms the second flip restored the starting value.
        assertEquals(before, Robolectric.buildActivity(SettingActivity.class).setup().get()
                .findViewById(R.id.ivSwitch).isSelected());

        assertFalse(again.isFinishing());
        again.findViewById(R.id.ivSettingBack).performClick();
        assertTrue(again.isFinishing());
    }
}
