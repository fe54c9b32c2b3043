/*
 * Builds all four tab fragments once with the activity. initView adds them to one container with
 * only the first visible, then selects the first tab. After that, each tab change shows the chosen
 * fragment and hides the rest, so no fragment is recreated when switching.
 */
package flc.ast;

import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment1.Fragment1;
import flc.ast.fragment2.Fragment2;
import flc.ast.fragment3.Fragment3;
import flc.ast.fragment4.Fragment4;

import lhyp.xuno.xynb.R;

/**
 * Launcher screen: four tabs over one container. Each tab's fragment is added once and the tabs
 * switch by showing one fragment and hiding the others.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> implements RadioGroup.OnCheckedChangeListener {
    /**
     * Index i here belongs to the i-th radio button in rgTab, so the buttons and this array must
     * stay in the same order.
     */
    private final Fragment[] mFragments = {new Fragment1(), new Fragment2(), new Fragment3(), new Fragment4()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : mFragments) {
            transaction.add(R.id.flContainer, fragment);
            if (fragment != mFragments[0]) {
                transaction.hide(fragment);
            }
        }
        // commitNow attaches all four fragments synchronously, before the check below sends the
        // first onCheckedChanged.
        transaction.commitNow();
        mDataBinding.rgTab.setOnCheckedChangeListener(this);
        // The listener is set before the check, so checking the first tab runs onCheckedChanged
        // once and shows fragment 0.
        mDataBinding.rgTab.check(R.id.rbTab1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The index is the checked button's position among the group's direct children. If the
        // check is cleared (id -1), findViewById returns null, the index is -1 and every fragment
        // is hidden.
        int index = group.indexOfChild(group.findViewById(checkedId));
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            if (i == index) {
                transaction.show(mFragments[i]);
            } else {
                transaction.hide(mFragments[i]);
            }
        }
        transaction.commitNow();
    }
}
