package app.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The last step before the network: hands the answer back as it is; expired logins are handled by
 * TokenAuthenticator.
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
