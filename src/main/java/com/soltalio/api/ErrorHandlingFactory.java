/*
 * Retrofit call adapter factory that delegates to `RxJava2CallAdapterFactory` and wraps each
 * adapter it returns. The wrapper turns every error of a `Completable`, `Single` or `Observable`
 * into a `ServerException`. An `HttpException` becomes an HTTP error built from its response and
 * the Retrofit instance, an `IOException` becomes a network error, and anything else becomes an
 * unexpected error. Instances come from `create()` through the `Companion`. The marker
 * constructors only forward to the no-argument ones.
 */
package com.soltalio.api;

import io.reactivex.SingleSource;
import retrofit2.Retrofit;
import io.reactivex.Completable;
import retrofit2.Call;
import kotlin.jvm.internal.DefaultConstructorMarker;
import retrofit2.CallAdapter;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.HttpException;

public final class ErrorHandlingFactory extends CallAdapter.Factory {
    /**
     * Built once per factory and asked for the underlying adapter on every `get` call.
     */
    public final RxJava2CallAdapterFactory original;
    
    public ErrorHandlingFactory() {
        this.original = RxJava2CallAdapterFactory.create();
    }

    /**
     * The marker argument is ignored; this only forwards to the no-argument constructor.
     */
    public ErrorHandlingFactory(DefaultConstructorMarker marker) {
        this();
    }

    public static final CallAdapter.Factory create() {
        return Companion.create();
    }
    
    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Intrinsics.checkNotNullParameter(returnType, "returnType");
        Intrinsics.checkNotNullParameter(annotations, "annotations");
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        // A wrapper is returned even when the Rx factory gives null for a return type it does not
        // handle; such a wrapper throws from `responseType` or `adapt`.
        CallAdapter<?, ?> originalAdapter = original.get(returnType, annotations, retrofit);
        return new RxCallAdapterWrapper<>(retrofit, originalAdapter);
    }

    public static final class RxCallAdapterWrapper<R, T> implements CallAdapter<R, T> {
        /**
         * May be null when the Rx factory declined the return type.
         */
        public final CallAdapter<R, T> wrapped;
        public final Retrofit retrofit;
        
        @Override
        public T adapt(Call<R> call) {
            Intrinsics.checkNotNullParameter(call, "call");
            // The Rx adapter produces the stream; the branches below keep its values unchanged and
            // only replace its error with the mapped `ServerException`.
            Object adapted = this.wrapped != null ? this.wrapped.adapt(call) : null;
            Object result;
            if (adapted instanceof Completable) {
                result = ((Completable) adapted).onErrorResumeNext(new Function<Throwable, CompletableSource>() {
                    @Override
                    public final Completable apply(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return Completable.error(RxCallAdapterWrapper.this.asServerException(it));
                    }
                });
            } else if (adapted instanceof Single) {
                result = ((Single) adapted).onErrorResumeNext(new Function<Throwable, SingleSource>() {
                    @Override
                    public final Single apply(Throwable it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        return Single.error(RxCallAdapterWrapper.this.asServerException(it));
                    }
                });
            } else if (adapted instanceof Observable) {
                result = ((Observable) adapted).onErrorResumeNext(new Function<Throwable, ObservableSource>() {
                    @Override
                    public final Observable apply(Throwable t) {
                        Intrinsics.checkNotNullParameter(t, "t");
                        return Observable.error(RxCallAdapterWrapper.this.asServerException(t));
                    }
                });
            } else {
                // Reached for any other stream type the Rx adapter can return, such as `Flowable`
                // or `Maybe`, and when `wrapped` is null.
                throw new RuntimeException("Observable Type not supported");
            }
            return (T) result;
        }
        
        @Override
        public Type responseType() {
            // Retrofit uses this type to pick the body converter; a null wrapped adapter makes
            // this throw a `NullPointerException`.
            Type type = this.wrapped != null?this.wrapped.responseType():null;
            if(type != null) {
                return type;
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
        
        private final ServerException asServerException(Throwable throwable) {
            // Checks `HttpException` before `IOException` and falls back to an unexpected error,
            // so every throwable maps to exactly one `ServerException`.
            return throwable instanceof HttpException ? ServerException.Companion.httpError(((HttpException)throwable).response(), this.retrofit):(throwable instanceof IOException ? ServerException.Companion.networkError((IOException)throwable): ServerException.Companion.unexpectedError(throwable));
        }
        
        public RxCallAdapterWrapper(Retrofit retrofit, CallAdapter<R, T> wrapped) {
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }
    }
    
    /**
     * Shared instance that `create()` delegates to.
     */
    public static final com.soltalio.api.ErrorHandlingFactory.Companion Companion = new com.soltalio.api.ErrorHandlingFactory.Companion((DefaultConstructorMarker)null);

    public static final class Companion {
        public final CallAdapter.Factory create() {
            return new ErrorHandlingFactory((DefaultConstructorMarker)null);
        }
        
        public Companion() {
        }

        /**
         * The marker argument is ignored; this forwards to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
