package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.torvolin.android.utils.UriUtils;

import in.gov.torvolin.network.utils.Resource;
import in.gov.torvolin.network.utils.Status;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.After;
import org.junit.Test;

import retrofit2.Response;

public class ApiEndpointsTest {
    @After
    public void restoreBase() {
        ApiEndpoints.configure(ApiEndpoints.configuredBaseUrl());
    }

    @Test
    public void endpointsAreBuiltFromTheConfiguredBase() {
        ApiEndpoints.configure("http://127.0.0.1:8089/");
        assertEquals("http://127.0.0.1:8089/documents", ApiEndpoints.ISSUED_DOCS_URL);
        UriUtils uriUtils = new UriUtils();
        assertEquals("http://127.0.0.1:8089/auth/token/refresh", uriUtils.buildUrl(uriUtils.getRefreshJTokenEndPoint()));
    }

    @Test
    public void aFailedCallGivesAnErrorResource() {
        Response<String> failed = Response.error(401, ResponseBody.create("{\"error\":\"expired\"}", MediaType.get("application/json")));
        Resource<Response<String>> resource = Resource.fromResponse(failed);
        assertEquals(Status.ERROR, resource.getStatus());
        assertSame(failed, resource.getData());
    }
}
