/*
 * Posts a RumData request body to /rum/global, resolved from the host root.
 */
package com.pririmex.digital;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

interface RumService {
    @POST("/rum/global")
    Call<Void> postRumGlobal(@Body RumData body);
}
