package com.brinenia.brnomhd;

import d5.c_2;
import j7.a_2;
import j7.f_2;
import j7.o_2;
import j7.s_2;
import j7.t_2;

/**
 * Every method returns Object and takes a c_2 as its last parameter, so the result type appears
 * only in that parameter's type argument. All paths are relative, with no leading slash.
 */
public interface BrnoApiService
{
    
            @f_2("api/alerts")
            Object getAlerts(c_2<? super AlertsResponse> continuation);
    
            /**
             * register, getMe, claimRecovery, createSession and updateProfile all take MeResponse
             * as their result type.
             */
            @o_2("api/social/register")
            Object register(@a_2 RegisterRequest request, c_2<? super MeResponse> continuation);
    
            @o_2("api/social/me/delete")
            Object deleteMe(c_2<? super OkResponse> continuation);
    
            /**
             * This is the same path as getRecoveryRequest, which carries the other annotation and
             * sends no body.
             */
            @o_2("api/social/recovery/request")
            Object requestRecovery(@a_2 RecoveryRequestBody body, c_2<? super RecoveryRequestResponse> continuation);
    
            @f_2("api/social/me")
            Object getMe(c_2<? super MeResponse> continuation);
    
            /**
             * ids is a single String, so several ids have to be combined into it before the call.
             */
            @f_2("api/shapes")
            Object getShapes(@t_2("ids") String ids, c_2<? super ShapesResponse> continuation);
    
            /**
             * The {id} placeholder and the name in s_2("id") must stay spelled alike. The same
             * holds for every {id} path in this interface.
             */
            @o_2("api/hazards/{id}/vote")
            Object voteHazard(@s_2("id") long id, @a_2 VoteIn vote, c_2<? super HazardResponse> continuation);
    
            @o_2("api/hazards/{id}/resolve")
            Object resolveHazard(@s_2("id") long id, c_2<? super HazardResponse> continuation);
    
            @o_2("api/social/chat/{id}/react")
            Object reactToChat(@s_2("id") long id, @a_2 ReactRequest request, c_2<? super ReactionUpdate> continuation);
    
            @f_2("api/social/leaderboard")
            Object getLeaderboard(@t_2("period") String period, c_2<? super LeaderboardResponse> continuation);
    
            @f_2("api/social/recovery/request")
            Object getRecoveryRequest(c_2<? super RecoveryRequestResponse> continuation);
    
            @o_2("api/social/chat/{id}/report")
            Object reportChat(@s_2("id") long id, @a_2 ReportRequest request, c_2<? super OkResponse> continuation);
    
            @f_2("api/network")
            Object getNetwork(@t_2("since") String since, c_2<? super NetworkResponse> continuation);
    
            @o_2("api/social/recovery/claim")
            Object claimRecovery(@a_2 RecoveryClaim claim, c_2<? super MeResponse> continuation);
    
            /**
             * nowcast is the only int among the five named arguments; the others are strings.
             */
            @f_2("api/data")
            Object getData(@t_2("bbox") String bbox, @t_2("types") String types, @t_2("track") String track, @t_2("line") String line, @t_2("nowcast") int nowcast, c_2<? super LiveResponse> continuation);
    
            @o_2("api/social/session")
            Object createSession(c_2<? super MeResponse> continuation);
    
            @f_2("api/stops/{id}/departures")
            Object getDepartures(@s_2("id") String id, @t_2("limit") int limit, c_2<? super DeparturesResponse> continuation);
    
            @o_2("api/social/me/update")
            Object updateProfile(@a_2 ProfileUpdate update, c_2<? super MeResponse> continuation);
    
            @o_2("api/hazards")
            Object createHazard(@a_2 HazardIn hazard, c_2<? super HazardResponse> continuation);
    
            @f_2("api/social/rides")
            Object getRides(c_2<? super RidesResponse> continuation);
    
            @o_2("api/social/recovery/create")
            Object createRecovery(c_2<? super RecoveryCodeResponse> continuation);
    
            @o_2("api/feedback")
            Object sendFeedback(@a_2 FeedbackRequest request, c_2<? super FeedbackResponse> continuation);
    
            @o_2("api/social/sync")
            Object sync(@a_2 SyncRequest request, c_2<? super SyncResponse> continuation);
    
            @f_2("api/vehicles/{id}/trip")
            Object getTrip(@s_2("id") String id, c_2<? super TripResponse> continuation);
    
            @o_2("api/social/ride/dismiss")
            Object dismissRide(c_2<? super DismissRideResponse> continuation);
    
            @o_2("api/social/chat")
            Object postChat(@a_2 ChatRequest request, c_2<? super ChatResponse> continuation);
    
    final class DefaultImpls {
    }

}
