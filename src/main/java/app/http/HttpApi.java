/*
 * Declares Retrofit calls that each take a full request URL and emit the raw response body as an
 * RxJava Observable, covering form posts, raw and object bodies, multipart uploads, streamed
 * downloads and JSON posts.
 */
package app.http;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface HttpApi {

    @FormUrlEncoded
    @POST
    Observable<ResponseBody> postForm(@Url String url, @FieldMap Map<String, String> params);

    @POST
    Observable<ResponseBody> postBody(@Url String url, @Body RequestBody value);

    @POST
    Observable<ResponseBody> postObject(@Url String url, @Body Object data);

    @Multipart
    @POST
    Observable<ResponseBody> uploadFiles(@Url String url, @Part List<MultipartBody.Part> lsitParts);

    @Multipart
    @POST
    Observable<ResponseBody> uploadParts(@Url String url, @PartMap Map<String, RequestBody> partsMap);
    
    /**
     * Streaming lets the body be read as it arrives instead of being buffered whole, so large
     * downloads are consumed from the returned ResponseBody.
     */
    @Streaming
    @GET
    Observable<ResponseBody> downloadStream(@Url String url);

    /**
     * The fixed headers mark both the request and the expected reply as JSON, while the caller's
     * RequestBody supplies the content.
     */
    @Headers({
            "Content-Type: application/json",
            "Accept: application/json"
    })
    @POST
    Observable<ResponseBody> postJson(@Url String url, @Body RequestBody json);

}
