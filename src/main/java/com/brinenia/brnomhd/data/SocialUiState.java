/*
 * Holds one immutable snapshot of the social screen's state: the account status and identity, the
 * rider list, chat messages with their flags and errors, the blocked ids, the two leaderboards,
 * rides, reward notices, the reply target and recovery data. The masked constructor fills in
 * defaults for any field whose mask bit is set. The no-argument constructor sets every bit, so it
 * yields a fully default state. To change a state, call copy, which builds a new instance and
 * leaves the old one untouched. Equality and hashing cover all twenty fields, so two snapshots
 * with the same content compare equal.
 */
package com.brinenia.brnomhd.data;

import java.util.Collections;

import com.brinenia.brnomhd.ChatMessage;
import com.brinenia.brnomhd.LeaderEntry;
import com.brinenia.brnomhd.Me;
import com.brinenia.brnomhd.Profile;
import com.brinenia.brnomhd.RecoveryRequestInfo;
import com.brinenia.brnomhd.Ride;
import com.brinenia.brnomhd.Rider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

/**
 * Fields are final and never reassigned. The lists and set are kept as passed, so equals and
 * hashCode read their current contents each time they are called.
 */
public final class SocialUiState {
   private final AccountState account;
   private final Me me;
   private final Profile profile;
   private final List<Rider> riders;
   private final List<ChatMessage> messages;
   /**
    * Ids are boxed Long values; the default is an empty set.
    */
   private final Set<Long> blockedUsers;
   private final boolean chatEnabled;
   /**
    * Plain int count, defaulting to 0; nothing here keeps it non-negative.
    */
   private final int unread;
   private final boolean sending;
   private final String chatError;
   private final boolean busy;
   private final String formError;
   private final List<LeaderEntry> leaderboardWeek;
   private final List<LeaderEntry> leaderboardAll;
   private final List<Ride> rides;
   /**
    * Nullable; the masked constructor defaults this and levelUp to null.
    */
   private final Integer pointsEarned;
   private final Integer levelUp;
   /**
    * The message being replied to, or null when none is chosen, which is the default.
    */
   private final ChatMessage replyTo;
   private final String recoveryCode;
   private final RecoveryRequestInfo recoveryRequest;

   /**
    * Assigns every argument as given, with no null checks or copying; both the masked constructor
    * and copy end here.
    */
   public SocialUiState(AccountState account, Me me, Profile profile, List<Rider> riders, List<ChatMessage> messages, Set<Long> blockedUsers, boolean chatEnabled, int unread, boolean sending, String chatError, boolean busy, String formError, List<LeaderEntry> leaderboardWeek, List<LeaderEntry> leaderboardAll, List<Ride> rides, Integer pointsEarned, Integer levelUp, ChatMessage replyTo, String recoveryCode, RecoveryRequestInfo recoveryRequest) {
      super();
      this.account = account;
      this.me = me;
      this.profile = profile;
      this.riders = riders;
      this.messages = messages;
      this.blockedUsers = blockedUsers;
      this.chatEnabled = chatEnabled;
      this.unread = unread;
      this.sending = sending;
      this.chatError = chatError;
      this.busy = busy;
      this.formError = formError;
      this.leaderboardWeek = leaderboardWeek;
      this.leaderboardAll = leaderboardAll;
      this.rides = rides;
      this.pointsEarned = pointsEarned;
      this.levelUp = levelUp;
      this.replyTo = replyTo;
      this.recoveryCode = recoveryCode;
      this.recoveryRequest = recoveryRequest;
   }

   // Uses the default value for every parameter whose bit is set in the mask.
   public SocialUiState(AccountState account, Me me, Profile profile, List riders, List messages, Set blockedUsers, boolean chatEnabled, int unread, boolean sending, String chatError, boolean busy, String formError, List leaderboardWeek, List leaderboardAll, List rides, Integer pointsEarned, Integer levelUp, ChatMessage replyTo, String recoveryCode, RecoveryRequestInfo recoveryRequest, int defaults, kotlin.jvm.internal.DefaultConstructorMarker marker) {
      // Each bit of the mask matches one parameter in order, from 1 for account up to 0x80000 for
      // recoveryRequest. The defaults are CHECKING for account, empty lists or set for the
      // collections, true for chatEnabled, 0 for unread, false for the other booleans, and null
      // for the rest. The busy and rides lines test their bits the other way round but still take
      // the default when the bit is set. For example, mask 0x88 gives an empty riders list and
      // unread 0, with the other arguments taken as passed.
      this((defaults & 1) != 0 ? AccountState.CHECKING : account,
            (defaults & 2) != 0 ? null : me,
            (defaults & 4) != 0 ? null : profile,
            (defaults & 8) != 0 ? Collections.emptyList() : riders,
            (defaults & 0x10) != 0 ? Collections.emptyList() : messages,
            (defaults & 0x20) != 0 ? Collections.emptySet() : blockedUsers,
            (defaults & 0x40) != 0 ? true : chatEnabled,
            (defaults & 0x80) != 0 ? 0 : unread,
            (defaults & 0x100) != 0 ? false : sending,
            (defaults & 0x200) != 0 ? null : chatError,
            (defaults & 0x400) == 0 ? busy : false,
            (defaults & 0x800) != 0 ? null : formError,
            (defaults & 0x1000) != 0 ? Collections.emptyList() : leaderboardWeek,
            (defaults & 0x2000) != 0 ? Collections.emptyList() : leaderboardAll,
            (defaults & 0x4000) == 0 ? rides : Collections.emptyList(),
            (0x8000 & defaults) != 0 ? null : pointsEarned,
            (defaults & 0x10000) != 0 ? null : levelUp,
            (defaults & 0x20000) != 0 ? null : replyTo,
            (defaults & 0x40000) != 0 ? null : recoveryCode,
            (defaults & 0x80000) != 0 ? null : recoveryRequest);
   }

   // Returns a new state; every field whose bit is set in the mask is taken from the given state.
   public static SocialUiState copy(SocialUiState state, AccountState account, Me me, Profile profile, ArrayList riders, List messages, Set blockedUsers, boolean chatEnabled, int unread, boolean sending, String chatError, boolean busy, String formError, List leaderboardWeek, List leaderboardAll, List rides, Integer pointsEarned, Integer levelUp, ChatMessage replyTo, String recoveryCode, RecoveryRequestInfo recoveryRequest, int defaults) {
      // Here a set bit means "keep the value from state", not "use a default". For example,
      // passing unread 5 with mask 0xFFF7F (every bit but 0x80) returns a copy of state whose
      // unread is 5. A clear bit takes the argument as given, even when it is null.
      AccountState newAccount = (defaults & 1) != 0 ? state.account : account;
      Me newMe = (defaults & 2) != 0 ? state.me : me;
      Profile newProfile = (defaults & 4) != 0 ? state.profile : profile;
      // The riders argument is typed ArrayList, but it is stored through the List field like any
      // other list.
      List newRiders;
      if ((defaults & 8) != 0) {
         newRiders = state.riders;
      } else {
         newRiders = riders;
      }

      List newMessages;
      if ((defaults & 0x10) != 0) {
         newMessages = state.messages;
      } else {
         newMessages = messages;
      }

      Set newBlockedUsers;
      if ((defaults & 0x20) != 0) {
         newBlockedUsers = state.blockedUsers;
      } else {
         newBlockedUsers = blockedUsers;
      }

      boolean newChatEnabled = (defaults & 0x40) != 0 ? state.chatEnabled : chatEnabled;
      int newUnread = (defaults & 0x80) != 0 ? state.unread : unread;
      boolean newSending = (defaults & 0x100) != 0 ? state.sending : sending;
      String newChatError = (defaults & 0x200) != 0 ? state.chatError : chatError;
      boolean newBusy = (defaults & 0x400) != 0 ? state.busy : busy;
      String newFormError = (defaults & 0x800) != 0 ? state.formError : formError;
      List newLeaderboardWeek;
      if ((defaults & 0x1000) != 0) {
         newLeaderboardWeek = state.leaderboardWeek;
      } else {
         newLeaderboardWeek = leaderboardWeek;
      }

      List newLeaderboardAll;
      if ((defaults & 0x2000) != 0) {
         newLeaderboardAll = state.leaderboardAll;
      } else {
         newLeaderboardAll = leaderboardAll;
      }

      List newRides;
      if ((defaults & 0x4000) != 0) {
         newRides = state.rides;
      } else {
         newRides = rides;
      }

      Integer newPointsEarned = (defaults & 0x8000) != 0 ? state.pointsEarned : pointsEarned;
      Integer newLevelUp = (defaults & 0x10000) != 0 ? state.levelUp : levelUp;
      ChatMessage newReplyTo = (defaults & 0x20000) != 0 ? state.replyTo : replyTo;
      String newRecoveryCode = (defaults & 0x40000) != 0 ? state.recoveryCode : recoveryCode;
      RecoveryRequestInfo newRecoveryRequest = (defaults & 0x80000) != 0 ? state.recoveryRequest : recoveryRequest;
      // The result always goes through the primary constructor, so copy never applies the masked
      // constructor's defaults.
      return new SocialUiState(newAccount, newMe, newProfile, newRiders, newMessages, newBlockedUsers, newChatEnabled, newUnread, newSending, newChatError, newBusy, newFormError, newLeaderboardWeek, newLeaderboardAll, newRides, newPointsEarned, newLevelUp, newReplyTo, newRecoveryCode, newRecoveryRequest);
   }

   public final AccountState getAccount() {
      return this.account;
   }

   public final Set<Long> getBlockedUsers() {
      return this.blockedUsers;
   }

   public final boolean isBusy() {
      return this.busy;
   }

   public final boolean isChatEnabled() {
      return this.chatEnabled;
   }

   public final String getChatError() {
      return this.chatError;
   }

   public final String getFormError() {
      return this.formError;
   }

   public final List<LeaderEntry> getLeaderboardAll() {
      return this.leaderboardAll;
   }

   public final List<LeaderEntry> getLeaderboardWeek() {
      return this.leaderboardWeek;
   }

   public final Integer getLevelUp() {
      return this.levelUp;
   }

   public final Me getMe() {
      return this.me;
   }

   public final List<ChatMessage> getMessages() {
      return this.messages;
   }

   public final Integer getPointsEarned() {
      return this.pointsEarned;
   }

   public final Profile getProfile() {
      return this.profile;
   }

   public final String getRecoveryCode() {
      return this.recoveryCode;
   }

   public final RecoveryRequestInfo getRecoveryRequest() {
      return this.recoveryRequest;
   }

   public final ChatMessage getReplyTo() {
      return this.replyTo;
   }

   public final List<Rider> getRiders() {
      return this.riders;
   }

   public final List<Ride> getRides() {
      return this.rides;
   }

   public final boolean isSending() {
      return this.sending;
   }

   public final int getUnread() {
      return this.unread;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in declaration order with multiplier 31, matching the field order equals
      // uses. account, the four lists and blockedUsers have hashCode called directly, so they must
      // be non-null; nullable fields add 0 when null.
      int result = this.account.hashCode() * 31;
      result = (result + (this.me == null ? 0 : this.me.hashCode())) * 31;
      result = (result + (this.profile == null ? 0 : this.profile.hashCode())) * 31;
      result = (this.riders.hashCode() + result) * 31;
      result = (this.messages.hashCode() + result) * 31;
      result = (this.blockedUsers.hashCode() + result) * 31;
      result = (result + Boolean.hashCode(this.chatEnabled)) * 31;
      result = (result + Integer.hashCode(this.unread)) * 31;
      result = (result + Boolean.hashCode(this.sending)) * 31;
      result = (result + (this.chatError == null ? 0 : this.chatError.hashCode())) * 31;
      result = (result + Boolean.hashCode(this.busy)) * 31;
      result = (result + (this.formError == null ? 0 : this.formError.hashCode())) * 31;
      result = (this.leaderboardWeek.hashCode() + result) * 31;
      result = (this.leaderboardAll.hashCode() + result) * 31;
      result = (this.rides.hashCode() + result) * 31;
      result = (result + (this.pointsEarned == null ? 0 : this.pointsEarned.hashCode())) * 31;
      result = (result + (this.levelUp == null ? 0 : this.levelUp.hashCode())) * 31;
      result = (result + (this.replyTo == null ? 0 : this.replyTo.hashCode())) * 31;
      result = (result + (this.recoveryCode == null ? 0 : this.recoveryCode.hashCode())) * 31;
      // The last field is added without a further multiply by 31.
      return result + (this.recoveryRequest != null ? this.recoveryRequest.hashCode() : 0);
   }

   public SocialUiState() {
      // 1048575 is 0xFFFFF, the twenty low bits, one per field. Every argument is therefore
      // replaced by its default, and the nulls passed here are never stored.
      this((AccountState)null, (Me)null, (Profile)null, (List)null, (List)null, (Set)null, false, 0, false, (String)null, false, (String)null, (List)null, (List)null, (List)null, (Integer)null, (Integer)null, (ChatMessage)null, (String)null, (RecoveryRequestInfo)null, 1048575, (kotlin.jvm.internal.DefaultConstructorMarker)null);
   }

   @Override
   public final boolean equals(Object other) {
      // Takes the same-reference shortcut first, then requires another SocialUiState before
      // comparing fields in declaration order.
      if (this == other) {
         return true;
      }
      if (!(other instanceof SocialUiState)) {
         return false;
      }
      SocialUiState state = (SocialUiState)other;
      // account is compared with !=, so two states need the very same account reference to be
      // equal.
      if (this.account != state.account) {
         return false;
      }
      // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
      // value.
      if (!Intrinsics.areEqual(this.me, state.me)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.profile, state.profile)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.riders, state.riders)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.messages, state.messages)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.blockedUsers, state.blockedUsers)) {
         return false;
      }
      // Primitive fields are compared with != directly.
      if (this.chatEnabled != state.chatEnabled) {
         return false;
      }
      if (this.unread != state.unread) {
         return false;
      }
      if (this.sending != state.sending) {
         return false;
      }
      if (!Intrinsics.areEqual(this.chatError, state.chatError)) {
         return false;
      }
      if (this.busy != state.busy) {
         return false;
      }
      if (!Intrinsics.areEqual(this.formError, state.formError)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.leaderboardWeek, state.leaderboardWeek)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.leaderboardAll, state.leaderboardAll)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.rides, state.rides)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.pointsEarned, state.pointsEarned)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.levelUp, state.levelUp)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.replyTo, state.replyTo)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.recoveryCode, state.recoveryCode)) {
         return false;
      }
      if (!Intrinsics.areEqual(this.recoveryRequest, state.recoveryRequest)) {
         return false;
      }
      return true;
   }

   @Override
   public final String toString() {
      // Prints every field in declaration order inside SocialUiState(...), using each value's own
      // toString or "null"; it includes recoveryCode as stored.
      StringBuilder builder = new StringBuilder();
      builder.append("SocialUiState(account=");
      builder.append(this.account);
      builder.append(", me=");
      builder.append(this.me);
      builder.append(", profile=");
      builder.append(this.profile);
      builder.append(", riders=");
      builder.append(this.riders);
      builder.append(", messages=");
      builder.append(this.messages);
      builder.append(", blockedUsers=");
      builder.append(this.blockedUsers);
      builder.append(", chatEnabled=");
      builder.append(this.chatEnabled);
      builder.append(", unread=");
      builder.append(this.unread);
      builder.append(", sending=");
      builder.append(this.sending);
      builder.append(", chatError=");
      builder.append(this.chatError);
      builder.append(", busy=");
      builder.append(this.busy);
      builder.append(", formError=");
      builder.append(this.formError);
      builder.append(", leaderboardWeek=");
      builder.append(this.leaderboardWeek);
      builder.append(", leaderboardAll=");
      builder.append(this.leaderboardAll);
      builder.append(", rides=");
      builder.append(this.rides);
      builder.append(", pointsEarned=");
      builder.append(this.pointsEarned);
      builder.append(", levelUp=");
      builder.append(this.levelUp);
      builder.append(", replyTo=");
      builder.append(this.replyTo);
      builder.append(", recoveryCode=");
      builder.append(this.recoveryCode);
      builder.append(", recoveryRequest=");
      builder.append(this.recoveryRequest);
      builder.append(')');
      return builder.toString();
   }
}
