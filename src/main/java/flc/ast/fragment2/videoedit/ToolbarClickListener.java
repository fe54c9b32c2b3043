/*
 * Routes a toolbar click to the owning activity by index. Index 0 goes to back handling, and every
 * other index goes to export handling, which ignores fast repeated clicks.
 */
package flc.ast.fragment2.videoedit;

import android.view.View;

final public class ToolbarClickListener implements View.OnClickListener {
    final public int index; final public BaseVideoEditActivity activity;
    public ToolbarClickListener(BaseVideoEditActivity activity, int index)
    { this.index = index; this.activity = activity;}
    final public void onClick(View v) {
    switch (index) {
        case 0:
        {
            BaseVideoEditActivity.handleBackClick(activity,v);
            return;
        }
        default:
        {
            BaseVideoEditActivity.handleExportClick(activity, v);
            return;
        }
    }
}
}
