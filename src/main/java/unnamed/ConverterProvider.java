/*
 * The builder preconfigures Retrofit with a call adapter for ApiCall return types and a
 * main-thread callback executor; the client, converter factories and base URL come from the
 * caller. ApiCallAdapterFactory claims only methods declared to return ApiCall and wraps each
 * Retrofit Call in a RetrofitApiCall. RetrofitApiCall delegates execute, cancel and request to
 * that Call and reposts enqueue results onto the main looper. responseBodyConverter borrows
 * Retrofit's converter for a type and exposes it as the local Converter interface.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Holds the Retrofit instance the API interfaces are created from; their methods return ApiCall.
 */
public final class ConverterProvider {
    public final Retrofit retrofit;

    public ConverterProvider(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public <T> Converter<ResponseBody, T> responseBodyConverter(Type type, Annotation[] annotations) {
        retrofit2.Converter<ResponseBody, T> converter = retrofit.responseBodyConverter(type, annotations);
        // The method reference adapts Retrofit's converter to the local Converter type, so callers
        // never handle Retrofit's Converter; the conversion itself still runs in Retrofit's
        // converter.
        return converter::convert;
    }

    public static final class Builder {
        /**
         * Retrofit.Builder.build requires a base URL, so baseUrl must be called before build.
         */
        public final Retrofit.Builder builder = new Retrofit.Builder()
                .addCallAdapterFactory(new ApiCallAdapterFactory())
                .callbackExecutor(new Handler(Looper.getMainLooper())::post);

        public Builder client(OkHttpClient client) {
            builder.client(client);
            return this;
        }

        public Builder addConverterFactory(retrofit2.Converter.Factory factory) {
            builder.addConverterFactory(factory);
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            builder.baseUrl(baseUrl);
            return this;
        }

        public ConverterProvider build() {
            return new ConverterProvider(builder.build());
        }
    }

    static final class ApiCallAdapterFactory extends retrofit2.CallAdapter.Factory {
        @Override
        public retrofit2.CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            // Returning null tells Retrofit that this factory declines the method, so other return
            // types fall through to other adapters.
            if (getRawType(returnType) != ApiCall.class) {
                return null;
            }
            // For ApiCall<User> the body type is User; a raw ApiCall with no type argument falls
            // back to Object.
            final Type responseType = returnType instanceof ParameterizedType
                    ? getParameterUpperBound(0, (ParameterizedType) returnType) : Object.class;
            return new retrofit2.CallAdapter<Object, ApiCall<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public ApiCall<Object> adapt(Call<Object> call) {
                    return new RetrofitApiCall<>(call);
                }
            };
        }
    }

    static final class RetrofitApiCall<T> implements ApiCall<T> {
        static final Handler MAIN = new Handler(Looper.getMainLooper());
        final Call<T> call;

        RetrofitApiCall(Call<T> call) {
            this.call = call;
        }

        @Override
        public ApiResponse<T> execute() throws IOException {
            // Runs synchronously on the calling thread and wraps Retrofit's Response in an
            // ApiResponse; network failures surface as IOException.
            return new ApiResponse<>(call.execute());
        }

        @Override
        public void enqueue(final ApiCallback2<T> callback) {
            call.enqueue(new Callback<T>() {
                @Override
                // Answers reach the callback on the main thread, as the builder's callbackExecutor says.
                public void onResponse(Call<T> c, Response<T> response) {
                    MAIN.post(() -> callback.onResponse(RetrofitApiCall.this, new ApiResponse<>(response)));
                }

                @Override
                public void onFailure(Call<T> c, Throwable t) {
                    // Failures are posted the same way, so both outcomes reach the callback on the
                    // main looper.
                    MAIN.post(() -> callback.onFailure(RetrofitApiCall.this, t));
                }
            });
        }

        @Override
        public void cancel() {
            call.cancel();
        }

        @Override
        public boolean isCanceled() {
            return call.isCanceled();
        }

        @Override
        public Request request() {
            return call.request();
        }
    }
}
