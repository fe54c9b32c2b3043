// Stand-in for the maker's stark framework (not served by any registry): background work helper.
package stark.common.basic.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a {@link Callback}'s background part on an io thread and hands each emitted value to
 * its {@code accept} on the main thread.
 */
public class RxUtil {
    private static final String TAG = "RxUtil";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Scheduler MAIN_SCHEDULER = Schedulers.from(MAIN::post);

    /** Work split into a background part and a main-thread part. */
    public interface Callback<T> {
        /** Runs on an io thread; emits the result(s) with {@code emitter.onNext}. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Runs on the main thread with each emitted value. */
        void accept(T t);
    }

    /** Starts {@code callback}; an error (e.g. a null emission) is logged and ends the work. */
    public static <T> void create(final Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(MAIN_SCHEDULER)
                .subscribe(callback::accept, e -> Log.e(TAG, "background work failed", e));
    }
}
