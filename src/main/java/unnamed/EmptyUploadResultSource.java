/*
 * ObservableSource for lists of QiniuUploadResult that emits no items and ends each subscription
 * at once through onError, without calling onSubscribe or onNext.
 */
package unnamed;

import com.elbebex.module.core.common.qiniu.QiniuUploadResult;

import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

import java.util.ArrayList;

public final class EmptyUploadResultSource<T> implements ObservableSource<ArrayList<QiniuUploadResult>> {
    /**
     * Shared instances, one per id, so callers can reuse them instead of constructing new ones.
     */
    public static final EmptyUploadResultSource FIRST_INSTANCE =new EmptyUploadResultSource<>(0);
    public static final EmptyUploadResultSource SECOND_INSTANCE =new EmptyUploadResultSource<>(1);
    // Selects which of the grouped lambda bodies runs.
    public final int id;

    @Override
    public final void subscribe(Observer<? super ArrayList<QiniuUploadResult>> observer) {
        // Both ids take the same path; the switch only separates them from other values, which
        // throw.
        switch (this.id) {
            case 0:
                observer.onError((Throwable) null);
                return;
            case 1:
                observer.onError((Throwable) null);
                return;
            default:
                throw null;
        }
    }

    public EmptyUploadResultSource(int id){
        this.id=id;
    }
}
