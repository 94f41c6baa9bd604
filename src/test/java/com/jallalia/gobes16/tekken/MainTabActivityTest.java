/*
 * Opens MainTabActivity fresh for each test and checks that its three tabs, its pager and its Next
 * button stay in step. Next moves one page and reads "Goto it" on the last page, and a tab tap
 * moves the pager. Next on the last page shows a progress bar and then opens home once the
 * interstitial reports no ad.
 */
package com.jallalia.gobes16.tekken;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import com.jallalia.gobes16.tekken.ui.display.MainHomeActivity;
import com.jallalia.gobes16.tekken.ui.display.MainTabActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainTabActivityTest {

    private MainTabActivity activity;
    private TabLayout tabs;
    private ViewPager pager;
    private Button next;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(MainTabActivity.class);
        // Runs posted work so the tabs are built from the pager before the views are looked up.
        shadowOf(getMainLooper()).idle();
        tabs = (TabLayout) activity.findViewById(R.id.mTab_ID);
        pager = (ViewPager) activity.findViewById(R.id.mViewpager_ID);
        next = (Button) activity.findViewById(R.id.btnNext);
    }

    @Test
    public void introHasThreeTabsAndNextStepsThroughThem() {
        assertEquals(3, tabs.getTabCount());
        assertEquals("next 1", tabs.getTabAt(0).getText().toString());
        assertEquals("next 2", tabs.getTabAt(1).getText().toString());
        // The expected labels differ in case: "next" on the first two tabs and "Next" on the
        // third.
        assertEquals("Next 3", tabs.getTabAt(2).getText().toString());
        assertEquals("Next", next.getText().toString());

        next.performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());

        // From page 1 a second click reaches page 2; the tab selection follows the pager, and the
        // label changes only on this last page.
        next.performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(2, tabs.getSelectedTabPosition());
        assertEquals("Goto it", next.getText().toString());
    }

    @Test
    public void tappingATabMovesThePagerAndTheLabel() {
        tabs.getTabAt(2).select();
        assertEquals(2, pager.getCurrentItem());
        assertEquals("Goto it", next.getText().toString());

        // Going back to tab 0 resets the label, so the label depends on the current page, not on
        // how far the user has gone.
        tabs.getTabAt(0).select();
        assertEquals(0, pager.getCurrentItem());
        assertEquals("Next", next.getText().toString());
    }

    @Test
    public void nextOnTheLastTabLeavesForHomeWhenNoAdIsServed() {
        tabs.getTabAt(2).select();
        next.performClick();
        // Before idling, the interstitial's no-fill callback has not yet run, so the button stays
        // hidden and the progress bar shown while the load is pending.
        assertEquals(View.GONE, next.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progressBar1).getVisibility());

        // Idling delivers the no-fill callback, after which home is started and the intro
        // finishes.
        shadowOf(getMainLooper()).idle();
        assertEquals(MainHomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
