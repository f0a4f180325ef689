/*
 * Declares the Retrofit calls to the site-intercept engine. Page views, clicks and impressions
 * post tracking events and expect no response body. Targeting and contact-frequency evaluation
 * return parsed responses, and a logging call sends messages to the server. Every call carries the
 * same four query parameters describing the client: type, version, device OS and device type.
 * Retrofit builds each request from the annotations: @Query values go into the URL, @Field values
 * form a URL-encoded body, and null values are left out.
 */
package com.pririmex.digital;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

interface InterceptApi {

    @FormUrlEncoded
    @POST("WRSiteInterceptEngine/")
    Call<Void> postPageView(
            @Query("Q_PageView") int viewId,
            @Query("Q_SIID") String interceptId,
            @Query("Q_CID") String extRef,
            @Query("Q_ASID") String distLink,
            @Query("Q_LOC") String url,
            @Query("r") String cacheBuster,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOS,
            @Query("Q_DEVICETYPE") String deviceType,
            @Field("BrandID") String brandID,
            @Field("ZoneID") String zoneId
    );

    /**
     * Sends extRef twice, once as a form field and once as a query parameter, from two separate
     * arguments, so callers must pass it to both. The response body is converted into a
     * MobileTargetingResponse.
     */
    @POST("WRSiteInterceptEngine/MobileTargeting")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<MobileTargetingResponse> postMobileTargeting(
            @Query("Q_ZoneID") String zoneId,
            @Field("extRef") String extRefField,
            @Query("extRef") String extRef,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOS,
            @Query("Q_DEVICETYPE") String deviceType
    );

    /**
     * Uses the same URL parameters as a page view but marks a click with Q_Click. Its form
     * arguments come as zone then brand, the reverse of the order in postPageView.
     */
    @POST("WRSiteInterceptEngine/")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Void> postClick(
            @Query("Q_Click") int clickId,
            @Query("Q_SIID") String interceptId,
            @Query("Q_CID") String extRef,
            @Query("Q_ASID") String distLink,
            @Query("Q_LOC") String url,
            @Query("r") String cacheBuster,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOS,
            @Query("Q_DEVICETYPE") String deviceType,
            @Field("ZoneID") String zoneID,
            @Field("BrandID") String brandID
    );

    /**
     * Records a page view keyed by zone alone (Q_ZID) rather than by intercept, contact and
     * distribution link. The zone ID is passed separately for the query and for the form field.
     */
    @POST("WRSiteInterceptEngine/")
    @FormUrlEncoded
    Call<Void> postPageViewByZone(
            @Query("Q_PageView") int viewId,
            @Query("Q_ZID") String zoneId,
            @Query("Q_LOC") String url,
            @Query("r") String cacheBuster,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOS,
            @Query("Q_DEVICETYPE") String deviceType,
            @Field("BrandID") String brandID,
            @Field("ZoneID") String zoneIdField
    );

    /**
     * Besides the usual URL parameters, sends the survey, contact, directory and distribution
     * identifiers in the body. ExtRef is a separate argument from the Q_CID query value.
     */
    @POST("WRSiteInterceptEngine/")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Void> postImpression(
            @Query("Q_Impress") int impressId,
            @Query("Q_SIID") String interceptId,
            @Query("Q_CID") String extRef,
            @Query("Q_ASID") String distLink,
            @Query("Q_LOC") String url,
            @Query("r") String cacheBuster,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOS,
            @Query("Q_DEVICETYPE") String deviceType,
            @Field("BrandDC") String brandDC,
            @Field("ExtRef") String extRefLongForm,
            @Field("DistributionID") String distributionId,
            @Field("ContactID") String contactId,
            @Field("DirectoryID") String directoryId,
            @Field("SurveyID") String surveyId,
            @Field("ZoneID") String zoneId,
            @Field("BrandID") String brandId
    );

    /**
     * Evaluates contact frequency for a zone. The interceptId argument is sent under the form
     * field ContactFrequencyDebugIntercepts.
     */
    @POST("WRSiteInterceptEngine/MobileXmdDcfEval")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<XmdDcfResponse> postXmdDcfEval(
            @Query("Q_ZoneID") String zoneId,
            @Field("extRef") String extRefField,
            @Field("ContactFrequencyDebugIntercepts") String interceptId,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOS,
            @Query("Q_DEVICETYPE") String deviceType
    );


    /**
     * Posts a log level name and message to the engine's Ajax.php endpoint, with the action query
     * parameter supplied by the caller.
     */
    @POST("WRSiteInterceptEngine/Ajax.php")
    @FormUrlEncoded
    @Headers("Content-Type: application/x-www-form-urlencoded")
    Call<Void> postAjaxLog(
            @Field("LevelName") String levelName,
            @Field("Message") String message,
            @Query("action") String action,
            @Query("Q_CLIENTTYPE") String clientType,
            @Query("Q_CLIENTVERSION") String clientVersion,
            @Query("Q_DEVICEOS") String deviceOS,
            @Query("Q_DEVICETYPE") String deviceType
    );
}
