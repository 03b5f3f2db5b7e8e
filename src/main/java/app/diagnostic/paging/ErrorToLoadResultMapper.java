/*
 * Turns an error emitted by an RxJava Single into a Paging LoadResult.Error, so a failed page load
 * reaches the Paging library as a result instead of ending the stream with an error. An instance
 * is handed to onErrorReturn, as InvestigationsPagingSource does with variant 0. Every branch
 * wraps the same throwable unchanged; the variant only decides whether a debug log line is written
 * first.
 */
package app.diagnostic.paging;

import android.util.Log;

import androidx.paging.PagingSource;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.functions.Function;

public final class ErrorToLoadResultMapper implements Function {

    // Selects the error handler; cases 3 and 7 also log the error message.
    public final int variant;

    /**
     * Any int is accepted; values other than 0 to 8 take the default branch, which behaves like
     * the plain cases.
     */
    public ErrorToLoadResultMapper(int variant) {
        this.variant = variant;
    }

    @Override // io.reactivex.rxjava3.functions.Function
    public final Object apply(Object obj) {
        // Each branch casts the input to Throwable before the null check, so a non-Throwable input
        // fails with ClassCastException and a null input makes checkNotNullParameter throw before
        // any Error is built.
        switch (this.variant) {
            case 0:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable, "it");
                return new PagingSource.LoadResult.Error(throwable);
            case 1:
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable2, "it");
                return new PagingSource.LoadResult.Error(throwable2);
            case 2:
                Throwable throwable3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable3, "it");
                return new PagingSource.LoadResult.Error(throwable3);
            case 3:
                Throwable throwable4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable4, "it");
                // getLocalizedMessage may return null, in which case string concatenation logs the
                // text null after the prefix.
                Log.d("MyError", "loadSingle: " + throwable4.getLocalizedMessage());
                return new PagingSource.LoadResult.Error(throwable4);
            case 4:
                Throwable throwable5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable5, "it");
                return new PagingSource.LoadResult.Error(throwable5);
            case 5:
                Throwable throwable6 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable6, "it");
                return new PagingSource.LoadResult.Error(throwable6);
            case 6:
                Throwable throwable7 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable7, "it");
                return new PagingSource.LoadResult.Error(throwable7);
            case 7:
                Throwable throwable8 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable8, "it");
                // Same logging as case 3 under a different tag; the throwable itself is still
                // returned unchanged.
                Log.d("Reff", "toLoadResult: " + throwable8.getLocalizedMessage());
                return new PagingSource.LoadResult.Error(throwable8);
            case 8:
                Throwable throwable9 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable9, "it");
                return new PagingSource.LoadResult.Error(throwable9);
            default:
                Throwable throwable10 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(throwable10, "it");
                return new PagingSource.LoadResult.Error(throwable10);
        }
    }
}
