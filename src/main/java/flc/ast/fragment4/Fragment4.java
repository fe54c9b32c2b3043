package flc.ast.fragment4;

import android.view.View;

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
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
