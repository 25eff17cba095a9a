/*
 * Declares the backend's HTTP endpoints as a Retrofit interface, from which Retrofit builds the
 * calling code at run time. It covers transit data (alerts, network, live data, shapes, stop
 * departures and vehicle trips), hazard reports and feedback. It also covers a social area with
 * session, profile, chat, rides, leaderboard, sync and account recovery. Relative paths are
 * resolved against the base URL Retrofit is set up with, Body arguments go through its converter,
 * and each response is decoded into the type named in the Continuation.
 */
package com.brinenia.brnomhd;

import kotlin.coroutines.Continuation;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every method returns Object and takes a Continuation as its last parameter, so the result type appears
 * only in that parameter's type argument. All paths are relative, with no leading slash.
 */
public interface BrnoApiService
{
    
            @GET("api/alerts")
            Object getAlerts(Continuation<? super AlertsResponse> continuation);
    
            /**
             * register, claimRecovery, createSession, updateProfile and getMe all decode into the
             * same MeResponse type.
             */
            @POST("api/social/register")
            Object register(@Body RegisterRequest request, Continuation<? super MeResponse> continuation);
    
            @POST("api/social/me/delete")
            Object deleteMe(Continuation<? super OkResponse> continuation);
    
            /**
             * Shares its path with getRecoveryRequest; the two are told apart only by the HTTP
             * method, POST with a body here and GET with none there.
             */
            @POST("api/social/recovery/request")
            Object requestRecovery(@Body RecoveryRequestBody body, Continuation<? super RecoveryRequestResponse> continuation);
    
            @GET("api/social/me")
            Object getMe(Continuation<? super MeResponse> continuation);
    
            /**
             * Retrofit leaves a Query parameter out of the URL when its value is null, so a null
             * ids sends the request with no ids parameter; getNetwork's since behaves the same
             * way.
             */
            @GET("api/shapes")
            Object getShapes(@Query("ids") String ids, Continuation<? super ShapesResponse> continuation);
    
            /**
             * The {id} placeholder and the name in Path("id") must stay spelled alike. The same
             * holds for every {id} path in this interface.
             */
            @POST("api/hazards/{id}/vote")
            Object voteHazard(@Path("id") long id, @Body VoteIn vote, Continuation<? super HazardResponse> continuation);
    
            /**
             * Unlike voteHazard, this call takes no body; voteHazard, resolveHazard and
             * createHazard all decode into HazardResponse.
             */
            @POST("api/hazards/{id}/resolve")
            Object resolveHazard(@Path("id") long id, Continuation<? super HazardResponse> continuation);
    
            @POST("api/social/chat/{id}/react")
            Object reactToChat(@Path("id") long id, @Body ReactRequest request, Continuation<? super ReactionUpdate> continuation);
    
            @GET("api/social/leaderboard")
            Object getLeaderboard(@Query("period") String period, Continuation<? super LeaderboardResponse> continuation);
    
            @GET("api/social/recovery/request")
            Object getRecoveryRequest(Continuation<? super RecoveryRequestResponse> continuation);
    
            @POST("api/social/chat/{id}/report")
            Object reportChat(@Path("id") long id, @Body ReportRequest request, Continuation<? super OkResponse> continuation);
    
            @GET("api/network")
            Object getNetwork(@Query("since") String since, Continuation<? super NetworkResponse> continuation);
    
            @POST("api/social/recovery/claim")
            Object claimRecovery(@Body RecoveryClaim claim, Continuation<? super MeResponse> continuation);
    
            /**
             * nowcast is a primitive int, so it is always sent, while bbox, types, track and line
             * are each omitted when null.
             */
            @GET("api/data")
            Object getData(@Query("bbox") String bbox, @Query("types") String types, @Query("track") String track, @Query("line") String line, @Query("nowcast") int nowcast, Continuation<? super LiveResponse> continuation);
    
            @POST("api/social/session")
            Object createSession(Continuation<? super MeResponse> continuation);
    
            /**
             * Here the id is a String, unlike the long ids of the hazard and chat paths. Retrofit
             * URL-encodes Path values by default before putting them into the path.
             */
            @GET("api/stops/{id}/departures")
            Object getDepartures(@Path("id") String id, @Query("limit") int limit, Continuation<? super DeparturesResponse> continuation);
    
            @POST("api/social/me/update")
            Object updateProfile(@Body ProfileUpdate update, Continuation<? super MeResponse> continuation);
    
            @POST("api/hazards")
            Object createHazard(@Body HazardIn hazard, Continuation<? super HazardResponse> continuation);
    
            @GET("api/social/rides")
            Object getRides(Continuation<? super RidesResponse> continuation);
    
            @POST("api/social/recovery/create")
            Object createRecovery(Continuation<? super RecoveryCodeResponse> continuation);
    
            @POST("api/feedback")
            Object sendFeedback(@Body FeedbackRequest request, Continuation<? super FeedbackResponse> continuation);
    
            @POST("api/social/sync")
            Object sync(@Body SyncRequest request, Continuation<? super SyncResponse> continuation);
    
            /**
             * The String id is handled the same way as in getDepartures.
             */
            @GET("api/vehicles/{id}/trip")
            Object getTrip(@Path("id") String id, Continuation<? super TripResponse> continuation);
    
            @POST("api/social/ride/dismiss")
            Object dismissRide(Continuation<? super DismissRideResponse> continuation);
    
            @POST("api/social/chat")
            Object postChat(@Body ChatRequest request, Continuation<? super ChatResponse> continuation);

}
