package payment;

import app.http.Call;
import app.http.MainThreadCallAdapterFactory;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The identity-check REST calls behind AuthDialog: a token from the API key and secret, then the
 * certification the page's check produced. The system property blabla.iamportUrl points the host
 * elsewhere (a local server for runs and tests).
 */
public interface IamportService {

    Retrofit factory = new Retrofit.Builder()
            .baseUrl(System.getProperty("blabla.iamportUrl", "https://iamport.service-host.example/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(new MainThreadCallAdapterFactory())
            .build();

    @POST("users/getToken")
    Call<IamportResponse<AccessToken>> requestToken(@Body TokenRequest request);

    @GET("certifications/{imp_uid}")
    Call<IamportResponse<Certification>> requestCertification(@Header("Authorization") String token, @Path("imp_uid") String impUid);
}
