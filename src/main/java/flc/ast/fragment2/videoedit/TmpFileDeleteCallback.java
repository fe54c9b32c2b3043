/*
 * Background task that deletes the file at the given path and emits the delete result, which
 * accept then ignores.
 */
package flc.ast.fragment2.videoedit;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

final public class TmpFileDeleteCallback implements RxUtil.Callback {

    final public String path;

    public TmpFileDeleteCallback(String path) {
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        emitter.onNext(FileUtils.delete(path));
    }

    @Override
    public void accept(Object o) {
    }

}
