package flc.ast.fragment2;

import android.view.View;

import flc.ast.databinding.Fragment2Binding;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

/**
 * 视频.一级页面
 */
public class Fragment2 extends BaseNoModelFragment<Fragment2Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.rlContainer5);
        mDataBinding.tv1.setOnClickListener(this);
        mDataBinding.tv2.setOnClickListener(this);
        mDataBinding.tv3.setOnClickListener(this);
        mDataBinding.tv4.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
