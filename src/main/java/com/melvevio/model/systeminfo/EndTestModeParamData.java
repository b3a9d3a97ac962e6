/*
 * Holds ten immutable values: six identifying strings, three ints and an expiration string. The
 * main constructor rejects null for three of the strings and stores everything else as given. The
 * masked constructor fills defaults for selected parameters and then runs those same checks, and
 * the no-argument constructor defaults all ten values. equals, hashCode and toString treat the
 * object purely by value, comparing and hashing every field in parameter order.
 */
package com.melvevio.model.systeminfo;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EndTestModeParamData {
   private final String expiration;
   /**
    * These three fields are primitive ints, so they can never be null and default to 0. equals
    * compares them with != and hashCode adds them unchanged.
    */
   private final int extendHrs;
   private final int localOffset;
   private final int localTimezoneOffsetFromSite;
   private final String secondaryCsNo;
   private final String secondarySeqNo;
   private final String secondarySystemNo;
   private final String seqNo;
   private final String siteNo;
   private final String systemNo;

   /**
    * systemNo, siteNo and expiration are each handed to Intrinsics.checkParameterIsNotNull with their own names before any
    * field is set. The other three strings skip that call.
    */
   public EndTestModeParamData(String systemNo, String siteNo, String seqNo, String secondarySystemNo, String secondarySeqNo, String secondaryCsNo, int extendHrs, int localOffset, String expiration, int localTimezoneOffsetFromSite) {
      Intrinsics.checkParameterIsNotNull(systemNo, "systemNo");
      Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
      Intrinsics.checkParameterIsNotNull(expiration, "expiration");
      this.systemNo = systemNo;
      this.siteNo = siteNo;
      this.seqNo = seqNo;
      this.secondarySystemNo = secondarySystemNo;
      this.secondarySeqNo = secondarySeqNo;
      this.secondaryCsNo = secondaryCsNo;
      this.extendHrs = extendHrs;
      this.localOffset = localOffset;
      this.expiration = expiration;
      this.localTimezoneOffsetFromSite = localTimezoneOffsetFromSite;
   }

   // Every argument whose bit is set in the mask is replaced by its default value.
   public EndTestModeParamData(String systemNo, String siteNo, String seqNo, String secondarySystemNo, String secondarySeqNo, String secondaryCsNo, int extendHrs, int localOffset, String expiration, int localTimezoneOffsetFromSite, int defaultsMask, DefaultConstructorMarker marker) {
      // Only systemNo, siteNo and expiration default to an empty string. The other four strings
      // default to null, so a defaulted object can still return null from their getters. Because
      // the result passes through the checking constructor, a clear bit for one of the three
      // checked strings combined with a null argument still fails the check.
      this((defaultsMask & 1) != 0 ? "" : systemNo,
         (defaultsMask & 2) != 0 ? "" : siteNo,
         (defaultsMask & 4) != 0 ? null : seqNo,
         (defaultsMask & 8) != 0 ? null : secondarySystemNo,
         (defaultsMask & 16) != 0 ? null : secondarySeqNo,
         (defaultsMask & 32) != 0 ? null : secondaryCsNo,
         (defaultsMask & 64) != 0 ? 0 : extendHrs,
         (defaultsMask & 128) != 0 ? 0 : localOffset,
         (defaultsMask & 256) != 0 ? "" : expiration,
         (defaultsMask & 512) != 0 ? 0 : localTimezoneOffsetFromSite);
   }

   public EndTestModeParamData() {
      // 1023 is 2^10 - 1, which sets bits 1 through 512, so all ten parameters take defaults and
      // none of the null arguments is read. The three checked strings become empty rather than
      // null, which lets the checks pass.
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, 0, 0, (String)null, 0, 1023, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; a null argument or one of another type returns false.
      if (this != other) {
         if (other instanceof EndTestModeParamData) {
            EndTestModeParamData data = (EndTestModeParamData)other;
            // Int fields are compared with != directly; only the strings go through Intrinsics.areEqual.
            if (!Intrinsics.areEqual(this.systemNo, data.systemNo) || !Intrinsics.areEqual(this.siteNo, data.siteNo) || !Intrinsics.areEqual(this.seqNo, data.seqNo) || !Intrinsics.areEqual(this.secondarySystemNo, data.secondarySystemNo) || !Intrinsics.areEqual(this.secondarySeqNo, data.secondarySeqNo) || !Intrinsics.areEqual(this.secondaryCsNo, data.secondaryCsNo) || this.extendHrs != data.extendHrs || this.localOffset != data.localOffset || !Intrinsics.areEqual(this.expiration, data.expiration) || this.localTimezoneOffsetFromSite != data.localTimezoneOffsetFromSite) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }

   public final String getExpiration() {
      return this.expiration;
   }

   public final int getExtendHrs() {
      return this.extendHrs;
   }

   public final int getLocalOffset() {
      return this.localOffset;
   }

   public final int getLocalTimezoneOffsetFromSite() {
      return this.localTimezoneOffsetFromSite;
   }

   /**
    * May return null, because secondaryCsNo and the other three unchecked strings are stored as
    * given.
    */
   public final String getSecondaryCsNo() {
      return this.secondaryCsNo;
   }

   public final String getSecondarySeqNo() {
      return this.secondarySeqNo;
   }

   public final String getSecondarySystemNo() {
      return this.secondarySystemNo;
   }

   public final String getSeqNo() {
      return this.seqNo;
   }

   public final String getSiteNo() {
      return this.siteNo;
   }

   public final String getSystemNo() {
      return this.systemNo;
   }

   @Override
   public int hashCode() {
      // A null string adds 0; the int fields need no null test.
      String text = this.systemNo;
      int systemNoHash;
      if (text != null) {
         systemNoHash = text.hashCode();
      } else {
         systemNoHash = 0;
      }

      text = this.siteNo;
      int siteNoHash;
      if (text != null) {
         siteNoHash = text.hashCode();
      } else {
         siteNoHash = 0;
      }

      text = this.seqNo;
      int seqNoHash;
      if (text != null) {
         seqNoHash = text.hashCode();
      } else {
         seqNoHash = 0;
      }

      text = this.secondarySystemNo;
      int secondarySystemNoHash;
      if (text != null) {
         secondarySystemNoHash = text.hashCode();
      } else {
         secondarySystemNoHash = 0;
      }

      text = this.secondarySeqNo;
      int secondarySeqNoHash;
      if (text != null) {
         secondarySeqNoHash = text.hashCode();
      } else {
         secondarySeqNoHash = 0;
      }

      text = this.secondaryCsNo;
      // Starting at 0 and overwriting only when the value is non-null gives the same result as the
      // if/else blocks above.
      int secondaryCsNoHash = 0;
      if (text != null) {
         secondaryCsNoHash = text.hashCode();
      }

      text = this.expiration;
      int expirationHash = 0;
      if (text != null) {
         expirationHash = text.hashCode();
      }

      // The ints are added without hashing, since Integer.hashCode would return the same value.
      // Worked case: if every string is null, extendHrs is 1 and the other ints are 0, three
      // multiplications by 31 follow extendHrs, giving 31^3 = 29791.
      return ((((((((systemNoHash * 31 + siteNoHash) * 31 + seqNoHash) * 31 + secondarySystemNoHash) * 31 + secondarySeqNoHash) * 31 + secondaryCsNoHash) * 31 + this.extendHrs) * 31 + this.localOffset) * 31 + expirationHash) * 31 + this.localTimezoneOffsetFromSite;
   }

   @Override
   public String toString() {
      // Prints the three ints as plain numbers and any null string as the text null.
      return "EndTestModeParamData(systemNo=" + this.systemNo + ", siteNo=" + this.siteNo + ", seqNo=" + this.seqNo + ", secondarySystemNo=" + this.secondarySystemNo + ", secondarySeqNo=" + this.secondarySeqNo + ", secondaryCsNo=" + this.secondaryCsNo + ", extendHrs=" + this.extendHrs + ", localOffset=" + this.localOffset + ", expiration=" + this.expiration + ", localTimezoneOffsetFromSite=" + this.localTimezoneOffsetFromSite + ")";
   }
}
