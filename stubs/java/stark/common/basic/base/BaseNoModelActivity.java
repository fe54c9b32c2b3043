// Stand-in for the maker's stark framework (not served by any registry): base activity.
package stark.common.basic.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.lang.ref.WeakReference;

/**
 * Activity that binds the layout given by {@link #onCreate()} into {@link #mDataBinding}, then
 * runs {@link #initView()} and {@link #initData()}. View clicks go to {@link #onClickCallback},
 * adapter item clicks to {@link #onItemClickCallback}.
 */
public abstract class BaseNoModelActivity<DB extends ViewDataBinding> extends FragmentActivity
        implements View.OnClickListener, OnItemClickListener {
    private static WeakReference<Activity> sTopActivity = new WeakReference<>(null);

    public final String TAG = getClass().getSimpleName();
    public DB mDataBinding;
    public Context mContext;
    private ProgressDialog mDialog;

    /** The layout id of the screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        sTopActivity = new WeakReference<>(this);
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        mDataBinding.setLifecycleOwner(this);
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sTopActivity = new WeakReference<>(this);
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }

    /** The activity of the framework that was created or resumed last, or null. */
    public static Activity getTopActivity() {
        return sTopActivity.get();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    /** Handles clicks of the views that use this activity as their listener. */
    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    /** Handles item clicks of the adapters that use this activity as their listener. */
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /** Starts the activity {@code cls} of this app. */
    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Whether the back key may close the progress dialog. */
    public boolean loadingDialogCancelable() {
        return true;
    }

    /** Shows a modal progress dialog with {@code msg}, or updates the message of the shown one. */
    public void showDialog(String msg) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
        }
        mDialog.setCancelable(loadingDialogCancelable());
        mDialog.setMessage(msg);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
