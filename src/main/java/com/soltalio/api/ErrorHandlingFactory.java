package com.soltalio.api;

import android.support.v7.bp1;
import android.support.v7.ca2;
import android.support.v7.lo1;
import android.support.v7.m92;
import android.support.v7.mw1;
import android.support.v7.n92;
import android.support.v7.na2;
import android.support.v7.no1;
import android.support.v7.pp1;
import android.support.v7.pw1;
import android.support.v7.ro1;
import android.support.v7.uo1;
import android.support.v7.xo1;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.HttpException;

/**
 * Wraps every call adapter from original so API failures reach subscribers as ServerException
 * instead of raw exceptions.
 */
public final class ErrorHandlingFactory extends n92.a {
    public final na2 original;
    
    public ErrorHandlingFactory() {
        this.original = na2.a();
    }

    /**
     * The marker argument is ignored. This overload only delegates to the no-argument constructor.
     */
    public ErrorHandlingFactory(mw1 marker) {
        this();
    }

    public static final n92.a create() {
        return Companion.create();
    }
    
    @Override
    public n92<?, ?> get(Type returnType, Annotation[] annotations, ca2 retrofit) {
        pw1.c(returnType, "returnType");
        pw1.c(annotations, "annotations");
        pw1.c(retrofit, "retrofit");
        // If originalAdapter is null, adapt throws "Observable Type not supported" and
        // responseType throws as well.
        n92<?, ?> originalAdapter = original.get(returnType, annotations, retrofit);
        return new RxCallAdapterWrapper<>(retrofit, originalAdapter);
    }

    public static final class RxCallAdapterWrapper<R, T> implements n92<R, T> {
        public final n92<R, T> wrapped;
        public final ca2 retrofit;
        
        @Override
        public T adapt(m92<R> call) {
            pw1.c(call, "call");
            // Only the three stream types below are handled. Any other return type throws
            // RuntimeException, so every API method must return one of them.
            Object adapted = this.wrapped != null ? this.wrapped.adapt(call) : null;
            Object result;
            if (adapted instanceof lo1) {
                result = ((lo1) adapted).e(new pp1<Throwable, no1>() {
                    @Override
                    public final lo1 apply(Throwable it) {
                        pw1.c(it, "it");
                        return lo1.b(RxCallAdapterWrapper.this.asServerException(it));
                    }
                });
            } else if (adapted instanceof xo1) {
                result = ((xo1) adapted).f(new pp1<Throwable, bp1>() {
                    @Override
                    public final xo1 apply(Throwable it) {
                        pw1.c(it, "it");
                        return xo1.c(RxCallAdapterWrapper.this.asServerException(it));
                    }
                });
            } else if (adapted instanceof ro1) {
                result = ((ro1) adapted).w(new pp1<Throwable, uo1>() {
                    @Override
                    public final ro1 apply(Throwable t) {
                        pw1.c(t, "t");
                        return ro1.o(RxCallAdapterWrapper.this.asServerException(t));
                    }
                });
            } else {
                throw new RuntimeException("Observable Type not supported");
            }
            return (T) result;
        }
        
        @Override
        public Type responseType() {
            Type type = this.wrapped != null?this.wrapped.responseType():null;
            if(type != null) {
                return type;
            } else {
                pw1.g();
                throw null;
            }
        }
        
        /**
         * HttpException is tested first and gets the Retrofit instance for httpError. Other
         * IOExceptions become network errors, and everything else becomes an unexpected error.
         */
        private final ServerException asServerException(Throwable $receiver) {
            return $receiver instanceof HttpException ? ServerException.Companion.httpError(((HttpException)$receiver).b(), this.retrofit):($receiver instanceof IOException ? ServerException.Companion.networkError((IOException)$receiver): ServerException.Companion.unexpectedError($receiver));
        }
        
        /**
         * retrofit is required and kept only to pass on to httpError.
         */
        public RxCallAdapterWrapper(ca2 retrofit, n92<R, T> wrapped) {
            pw1.c(retrofit, "retrofit");
            this.retrofit = retrofit;
            this.wrapped = wrapped;
        }
    }
    
    public static final com.soltalio.api.ErrorHandlingFactory.Companion Companion = new com.soltalio.api.ErrorHandlingFactory.Companion((mw1)null);

    public static final class Companion {
        public final n92.a create() {
            return new ErrorHandlingFactory((mw1)null);
        }
        
        public Companion() {
        }

        public Companion(mw1 marker) {
            this();
        }
    }
}
