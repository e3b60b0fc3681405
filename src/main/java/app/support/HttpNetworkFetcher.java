/*
 * Opens an HTTP GET connection for a URL string and hands the connected object back wrapped in an
 * HttpFetchResult.
 */
package app.support;

import com.airbnb.lottie.network.LottieNetworkFetcher;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class HttpNetworkFetcher implements LottieNetworkFetcher
{
    public final HttpFetchResult fetch(final String spec) throws IOException {
        // A malformed spec throws MalformedURLException, an IOException, before anything opens; a
        // non-HTTP scheme fails the cast.
        final HttpURLConnection httpURLConnection = (HttpURLConnection)new URL(spec).openConnection();
        httpURLConnection.setRequestMethod("GET");
        // The explicit connect() makes connection failures throw here rather than later.
        httpURLConnection.connect();
        return new HttpFetchResult(httpURLConnection);
    }
}
