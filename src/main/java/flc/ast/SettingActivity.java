/*
 * Settings screen with two controls: a back button and a switch for personal recommendations.
 * initView copies the saved switch state into recommendOpened and the switch view. Each tap on the
 * switch flips that field, redraws the switch, shows a toast and saves the new value through
 * MoreUiUtil.
 */
package flc.ast;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.more.MoreUiUtil;

import flc.ast.databinding.ActivitySettingBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class SettingActivity extends BaseAc<ActivitySettingBinding> {
    //个人推荐开关是否打开
    private boolean recommendOpened;

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(this);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.eventContainer);
        //初始是否打开个人推荐开关
        recommendOpened = MoreUiUtil.isPersonalRecommendOpened();
        mDataBinding.ivSwitch.setSelected(recommendOpened);
        mDataBinding.ivSettingBack.setOnClickListener(this);
        mDataBinding.ivSwitch.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivSettingBack:
                finish();
                break;
            case R.id.ivSwitch:
                // The local copy is flipped first so that the view, the toast and the stored value
                // below all use the same new state.
                recommendOpened = !recommendOpened;
                mDataBinding.ivSwitch.setSelected(recommendOpened);
                ToastUtils.showShort(recommendOpened ? R.string.more_pr_opened : R.string.more_pr_closed);
                MoreUiUtil.setPersonalRecommendOpened(recommendOpened);
                break;
        }
    }
}
