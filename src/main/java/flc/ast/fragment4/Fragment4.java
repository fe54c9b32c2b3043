/*
 * Shows the mine tab: five rows, each opening a screen on tap, and an event container handed to
 * EventStatProxy. The rows open the settings screen, three text pages built from a title string
 * and a body string, and the more-info screen.
 */
package flc.ast.fragment4;

import android.content.Intent;
import android.view.View;

import com.stark.more.CommonMoreInfoActivity;
import com.stark.more.MoreInfoActivity;

import flc.ast.SettingActivity;
import flc.ast.databinding.Fragment4Binding;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 我的.一级页面
 */
public class Fragment4 extends BaseNoModelFragment<Fragment4Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_4;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer5);
        mDataBinding.rl1.setOnClickListener(this);
        mDataBinding.rl2.setOnClickListener(this);
        mDataBinding.rl3.setOnClickListener(this);
        mDataBinding.rl4.setOnClickListener(this);
        mDataBinding.rl5.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Branches on the tapped view's id; any other id does nothing.
        int id = v.getId();
        if (id == R.id.rl1) {
            startActivity(new Intent(mContext, SettingActivity.class));
        } else if (id == R.id.rl2) {
            // rl2 to rl4 all open CommonMoreInfoActivity and differ only in the title and text
            // strings they pass.
            CommonMoreInfoActivity.start(mContext, getString(R.string.mine_about), getString(R.string.mine_about_text));
        } else if (id == R.id.rl3) {
            CommonMoreInfoActivity.start(mContext, getString(R.string.mine_privacy), getString(R.string.mine_privacy_text));
        } else if (id == R.id.rl4) {
            CommonMoreInfoActivity.start(mContext, getString(R.string.mine_agreement), getString(R.string.mine_agreement_text));
        } else if (id == R.id.rl5) {
            startActivity(new Intent(mContext, MoreInfoActivity.class));
        }
    }

    @Override
    public int getPageType() {
        // Returns 4 for this tab, just as Fragment2 returns 2 for its own.
        return 4;
    }
}
