// Stand-in for the maker's "more" pages module (not served by any registry): the more page.
package com.stark.more;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

import java.util.Arrays;

import app.callbacks.EventDispatcher;
import titlebar.TitleBarListener;

/** A title bar and the rows about, privacy policy and user agreement, each opening its info page. */
public class MoreInfoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBar bar = new TitleBar(this);
        bar.d.setText("更多");
        bar.b(new TitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {
            }

            @Override
            public void onRightClick(View view) {
            }
        });
        root.addView(bar);
        MoreItemAdapter adapter = new MoreItemAdapter(Arrays.asList(
                new MoreItemAdapter.Item("关于我们", "一款图片与视频编辑工具，版本 1.0。"),
                new MoreItemAdapter.Item("隐私政策", "本应用只在本机处理您选择的图片和视频，不会上传任何数据。"),
                new MoreItemAdapter.Item("用户协议", "使用本应用即表示您同意遵守相关法律法规，合法使用编辑功能。")));
        adapter.setOnItemClickListener(new EventDispatcher(7, this, adapter));
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }
}
