/*
 * Holds a fixed set of 44 nullable values (strings, integers, flags, one long, two lists and a
 * nested AlertInfoData), with AlertInfoData in turn holding a message key and a list of
 * MessageAttributeData name and value pairs. Values enter only through constructors: the main one
 * stores each argument unchecked, the masked one swaps chosen arguments for defaults and then
 * delegates to it, and the no-argument one defaults every field. equals, hashCode and toString
 * walk the fields in constructor-parameter order. equals and hashCode use the same null rule, so
 * objects that compare equal also hash alike. Getters expose some of the fields, and the nested
 * types repeat the same pattern, so equality and hashing reach down into the alert attributes.
 */
package com.melvevio.model.systeminfo;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

/**
 * No field is reassigned after construction and there are no setters. Every field has a boxed or
 * reference type, so any of them can be null when the main constructor receives null.
 */
public final class CustomerSystemData {
   /**
    * Declaration order here differs from the constructor-parameter order that the masks, equals,
    * hashCode and toString all follow, so read those methods against the constructor, not against
    * this list.
    */
   private final Boolean adtgo;
   private final Boolean allowSystemInformationEmail;
   /**
    * Compared and hashed through AlertInfoData's own equals and hashCode, so its key and attribute
    * list take part in this object's equality.
    */
   private final CustomerSystemData.AlertInfoData alertInfo;
   /**
    * Kept as the list reference the caller passed in. equals and hashCode go through List.equals
    * and List.hashCode, so two lists match only when they hold equal elements in the same order.
    */
   private final List<BatteryDetailData> batteryDetails;
   private final Boolean batterySignalLow;
   private final String csNo;
   private final String csNoAlias;
   private final String current;
   private final Boolean cyberSecuritySystem;
   private final String effective;
   private final String effectiveDate;
   private final String equipmentId;
   private final String expiration;
   private final String expirationString;
   private final Long expirationTimeInMillis;
   private final String expireDate;
   private final Integer extendHrs;
   private final Boolean inService;
   private final Integer localOffset;
   private final Integer localTimezoneOffsetFromSite;
   private final String lowBatterySignalType;
   private final String lowBatterySignalZoneId;
   private final String oosStartDate;
   private final Boolean onlyModify;
   private final Boolean onTest;
   private final String onTestLabel;
   private final String panelLocation;
   private final Boolean partialTest;
   private final Boolean pulse;
   private final String secondaryCsNo;
   private final String secondarySeqNo;
   private final String secondarySystemNo;
   private final String seqNo;
   private final Boolean showInFilter;
   private final String siteNo;
   private final String suggestedInstallDate;
   private final String testExpiresAt;
   private final String testExpiresAtStr;
   /**
    * Stored and compared under the same rule as batteryDetails; getSysTestData hands out this
    * reference directly.
    */
   private final List<SystemTestData> sysTestData;
   private final Integer systemId;
   private final String systemImageUrl;
   private final String systemNo;
   private final Boolean systemTestable;
   private final String troubleShootUrl;

   /**
    * Assigns every argument straight to its field, with no null, range or format checks. Because
    * the masks, equals, hashCode and toString follow this parameter order, a field added here must
    * go in the same position in each of them. Otherwise mask bits shift and equality and hashing
    * drift apart from the constructor.
    */
   public CustomerSystemData(String lowBatterySignalType, String lowBatterySignalZoneId, String csNo, String siteNo, String systemNo, String csNoAlias, String systemImageUrl, String troubleShootUrl, String equipmentId, String secondaryCsNo, String secondarySystemNo, String secondarySeqNo, String seqNo, String effective, String expiration, String expireDate, String effectiveDate, String current, String onTestLabel, String expirationString, Integer localTimezoneOffsetFromSite, Integer localOffset, Integer systemId, String suggestedInstallDate, Boolean allowSystemInformationEmail, Integer extendHrs, Boolean onlyModify, String panelLocation, Boolean showInFilter, Boolean cyberSecuritySystem, List<BatteryDetailData> batteryDetails, List<SystemTestData> sysTestData, Long expirationTimeInMillis, String testExpiresAtStr, String testExpiresAt, CustomerSystemData.AlertInfoData alertInfo, String oosStartDate, Boolean onTest, Boolean pulse, Boolean inService, Boolean systemTestable, Boolean adtgo, Boolean partialTest, Boolean batterySignalLow) {
      this.lowBatterySignalType = lowBatterySignalType;
      this.lowBatterySignalZoneId = lowBatterySignalZoneId;
      this.csNo = csNo;
      this.siteNo = siteNo;
      this.systemNo = systemNo;
      this.csNoAlias = csNoAlias;
      this.systemImageUrl = systemImageUrl;
      this.troubleShootUrl = troubleShootUrl;
      this.equipmentId = equipmentId;
      this.secondaryCsNo = secondaryCsNo;
      this.secondarySystemNo = secondarySystemNo;
      this.secondarySeqNo = secondarySeqNo;
      this.seqNo = seqNo;
      this.effective = effective;
      this.expiration = expiration;
      this.expireDate = expireDate;
      this.effectiveDate = effectiveDate;
      this.current = current;
      this.onTestLabel = onTestLabel;
      this.expirationString = expirationString;
      this.localTimezoneOffsetFromSite = localTimezoneOffsetFromSite;
      this.localOffset = localOffset;
      this.systemId = systemId;
      this.suggestedInstallDate = suggestedInstallDate;
      this.allowSystemInformationEmail = allowSystemInformationEmail;
      this.extendHrs = extendHrs;
      this.onlyModify = onlyModify;
      this.panelLocation = panelLocation;
      this.showInFilter = showInFilter;
      this.cyberSecuritySystem = cyberSecuritySystem;
      this.batteryDetails = batteryDetails;
      this.sysTestData = sysTestData;
      this.expirationTimeInMillis = expirationTimeInMillis;
      this.testExpiresAtStr = testExpiresAtStr;
      this.testExpiresAt = testExpiresAt;
      this.alertInfo = alertInfo;
      this.oosStartDate = oosStartDate;
      this.onTest = onTest;
      this.pulse = pulse;
      this.inService = inService;
      this.systemTestable = systemTestable;
      this.adtgo = adtgo;
      this.partialTest = partialTest;
      this.batterySignalLow = batterySignalLow;
   }

   // Every argument whose bit is set in the masks is replaced by its default value.
   public CustomerSystemData(String lowBatterySignalType, String lowBatterySignalZoneId, String csNo, String siteNo, String systemNo, String csNoAlias, String systemImageUrl, String troubleShootUrl, String equipmentId, String secondaryCsNo, String secondarySystemNo, String secondarySeqNo, String seqNo, String effective, String expiration, String expireDate, String effectiveDate, String current, String onTestLabel, String expirationString, Integer localTimezoneOffsetFromSite, Integer localOffset, Integer systemId, String suggestedInstallDate, Boolean allowSystemInformationEmail, Integer extendHrs, Boolean onlyModify, String panelLocation, Boolean showInFilter, Boolean cyberSecuritySystem, List batteryDetails, List sysTestData, Long expirationTimeInMillis, String testExpiresAtStr, String testExpiresAt, CustomerSystemData.AlertInfoData alertInfo, String oosStartDate, Boolean onTest, Boolean pulse, Boolean inService, Boolean systemTestable, Boolean adtgo, Boolean partialTest, Boolean batterySignalLow, int defaultsMask, int moreDefaultsMask, DefaultConstructorMarker marker) {
      // Bits follow constructor parameter order, not field declaration order. The first mask
      // covers the first 32 parameters: 1 is lowBatterySignalType, 1073741824 is batteryDetails
      // and the sign bit -2147483648 is sysTestData. The second mask restarts at 1 for
      // expirationTimeInMillis and ends at 2048 for batterySignalLow. Inserting or reordering a
      // parameter shifts every later bit, so callers that build masks would then default the wrong
      // fields. A clear bit keeps the argument even when it is null. The defaults are "" for
      // strings, 0 for Integer and Long, FALSE for Boolean, CollectionsKt.emptyList() for both lists, and a new
      // AlertInfoData for alertInfo.
      this((defaultsMask & 1) != 0 ? "" : lowBatterySignalType,
         (defaultsMask & 2) != 0 ? "" : lowBatterySignalZoneId,
         (defaultsMask & 4) != 0 ? "" : csNo,
         (defaultsMask & 8) != 0 ? "" : siteNo,
         (defaultsMask & 16) != 0 ? "" : systemNo,
         (defaultsMask & 32) != 0 ? "" : csNoAlias,
         (defaultsMask & 64) != 0 ? "" : systemImageUrl,
         (defaultsMask & 128) != 0 ? "" : troubleShootUrl,
         (defaultsMask & 256) != 0 ? "" : equipmentId,
         (defaultsMask & 512) != 0 ? "" : secondaryCsNo,
         (defaultsMask & 1024) != 0 ? "" : secondarySystemNo,
         (defaultsMask & 2048) != 0 ? "" : secondarySeqNo,
         (defaultsMask & 4096) != 0 ? "" : seqNo,
         (defaultsMask & 8192) != 0 ? "" : effective,
         (defaultsMask & 16384) != 0 ? "" : expiration,
         (defaultsMask & 32768) != 0 ? "" : expireDate,
         (defaultsMask & 65536) != 0 ? "" : effectiveDate,
         (defaultsMask & 131072) != 0 ? "" : current,
         (defaultsMask & 262144) != 0 ? "" : onTestLabel,
         (defaultsMask & 524288) != 0 ? "" : expirationString,
         (defaultsMask & 1048576) != 0 ? Integer.valueOf(0) : localTimezoneOffsetFromSite,
         (defaultsMask & 2097152) != 0 ? Integer.valueOf(0) : localOffset,
         (defaultsMask & 4194304) != 0 ? Integer.valueOf(0) : systemId,
         (defaultsMask & 8388608) != 0 ? "" : suggestedInstallDate,
         (defaultsMask & 16777216) != 0 ? Boolean.FALSE : allowSystemInformationEmail,
         (defaultsMask & 33554432) != 0 ? Integer.valueOf(0) : extendHrs,
         (defaultsMask & 67108864) != 0 ? Boolean.FALSE : onlyModify,
         (defaultsMask & 134217728) != 0 ? "" : panelLocation,
         (defaultsMask & 268435456) != 0 ? Boolean.FALSE : showInFilter,
         (defaultsMask & 536870912) != 0 ? Boolean.FALSE : cyberSecuritySystem,
         (defaultsMask & 1073741824) != 0 ? CollectionsKt.emptyList() : batteryDetails,
         (defaultsMask & -2147483648) != 0 ? CollectionsKt.emptyList() : sysTestData,
         (moreDefaultsMask & 1) != 0 ? Long.valueOf(0L) : expirationTimeInMillis,
         (moreDefaultsMask & 2) != 0 ? "" : testExpiresAtStr,
         (moreDefaultsMask & 4) != 0 ? "" : testExpiresAt,
         (moreDefaultsMask & 8) != 0 ? new CustomerSystemData.AlertInfoData((String)null, (List)null, 3, (DefaultConstructorMarker)null) : alertInfo,
         (moreDefaultsMask & 16) != 0 ? "" : oosStartDate,
         (moreDefaultsMask & 32) != 0 ? Boolean.FALSE : onTest,
         (moreDefaultsMask & 64) != 0 ? Boolean.FALSE : pulse,
         (moreDefaultsMask & 128) != 0 ? Boolean.FALSE : inService,
         (moreDefaultsMask & 256) != 0 ? Boolean.FALSE : systemTestable,
         (moreDefaultsMask & 512) != 0 ? Boolean.FALSE : adtgo,
         (moreDefaultsMask & 1024) != 0 ? Boolean.FALSE : partialTest,
         (moreDefaultsMask & 2048) != 0 ? Boolean.FALSE : batterySignalLow);
   }

   /**
    * Passes -1, whose 32 set bits cover every parameter of the first mask, and 4095, which is 2^12
    * - 1 and sets bits 1 through 2048 for the remaining 12 parameters. As a result all 44 fields
    * take their defaults, none of the null arguments is read, and no field of the result is null.
    * alertInfo becomes a fresh AlertInfoData that carries its own defaults.
    */
   public CustomerSystemData() {
      this((String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (String)null, (Integer)null, (Integer)null, (Integer)null, (String)null, (Boolean)null, (Integer)null, (Boolean)null, (String)null, (Boolean)null, (Boolean)null, (List)null, (List)null, (Long)null, (String)null, (String)null, (CustomerSystemData.AlertInfoData)null, (String)null, (Boolean)null, (Boolean)null, (Boolean)null, (Boolean)null, (Boolean)null, (Boolean)null, (Boolean)null, -1, 4095, (DefaultConstructorMarker)null);
   }

   @Override
   public boolean equals(Object other) {
      // The same reference short-circuits to true without reading any field.
      if (this != other) {
         // instanceof is false for null, so equals(null) reaches the false branch instead of
         // throwing.
         if (other instanceof CustomerSystemData) {
            CustomerSystemData data = (CustomerSystemData)other;
            // Pairs are compared with Intrinsics.areEqual in constructor-parameter order. The first pair for
            // which it returns false ends the check.
            if (!Intrinsics.areEqual(this.lowBatterySignalType, data.lowBatterySignalType) || !Intrinsics.areEqual(this.lowBatterySignalZoneId, data.lowBatterySignalZoneId) || !Intrinsics.areEqual(this.csNo, data.csNo) || !Intrinsics.areEqual(this.siteNo, data.siteNo) || !Intrinsics.areEqual(this.systemNo, data.systemNo) || !Intrinsics.areEqual(this.csNoAlias, data.csNoAlias) || !Intrinsics.areEqual(this.systemImageUrl, data.systemImageUrl) || !Intrinsics.areEqual(this.troubleShootUrl, data.troubleShootUrl) || !Intrinsics.areEqual(this.equipmentId, data.equipmentId) || !Intrinsics.areEqual(this.secondaryCsNo, data.secondaryCsNo) || !Intrinsics.areEqual(this.secondarySystemNo, data.secondarySystemNo) || !Intrinsics.areEqual(this.secondarySeqNo, data.secondarySeqNo) || !Intrinsics.areEqual(this.seqNo, data.seqNo) || !Intrinsics.areEqual(this.effective, data.effective) || !Intrinsics.areEqual(this.expiration, data.expiration) || !Intrinsics.areEqual(this.expireDate, data.expireDate) || !Intrinsics.areEqual(this.effectiveDate, data.effectiveDate) || !Intrinsics.areEqual(this.current, data.current) || !Intrinsics.areEqual(this.onTestLabel, data.onTestLabel) || !Intrinsics.areEqual(this.expirationString, data.expirationString) || !Intrinsics.areEqual(this.localTimezoneOffsetFromSite, data.localTimezoneOffsetFromSite) || !Intrinsics.areEqual(this.localOffset, data.localOffset) || !Intrinsics.areEqual(this.systemId, data.systemId) || !Intrinsics.areEqual(this.suggestedInstallDate, data.suggestedInstallDate) || !Intrinsics.areEqual(this.allowSystemInformationEmail, data.allowSystemInformationEmail) || !Intrinsics.areEqual(this.extendHrs, data.extendHrs) || !Intrinsics.areEqual(this.onlyModify, data.onlyModify) || !Intrinsics.areEqual(this.panelLocation, data.panelLocation) || !Intrinsics.areEqual(this.showInFilter, data.showInFilter) || !Intrinsics.areEqual(this.cyberSecuritySystem, data.cyberSecuritySystem) || !Intrinsics.areEqual(this.batteryDetails, data.batteryDetails) || !Intrinsics.areEqual(this.sysTestData, data.sysTestData) || !Intrinsics.areEqual(this.expirationTimeInMillis, data.expirationTimeInMillis) || !Intrinsics.areEqual(this.testExpiresAtStr, data.testExpiresAtStr) || !Intrinsics.areEqual(this.testExpiresAt, data.testExpiresAt) || !Intrinsics.areEqual(this.alertInfo, data.alertInfo) || !Intrinsics.areEqual(this.oosStartDate, data.oosStartDate) || !Intrinsics.areEqual(this.onTest, data.onTest) || !Intrinsics.areEqual(this.pulse, data.pulse) || !Intrinsics.areEqual(this.inService, data.inService) || !Intrinsics.areEqual(this.systemTestable, data.systemTestable) || !Intrinsics.areEqual(this.adtgo, data.adtgo) || !Intrinsics.areEqual(this.partialTest, data.partialTest) || !Intrinsics.areEqual(this.batterySignalLow, data.batterySignalLow)) {
               // Any one mismatched pair makes the objects unequal, and this includes a null value
               // paired with a non-null one.
               return false;
            }
         } else {
            return false;
         }
      }

      // Reached either for the same reference or after all 44 pairs matched.
      return true;
   }

   /**
    * Getters return the stored value as is. On an object built by the main constructor the value
    * may be null, while an object from the no-argument constructor never yields null here.
    */
   public final Boolean getAdtgo() {
      return this.adtgo;
   }

   public final Boolean getBatterySignalLow() {
      return this.batterySignalLow;
   }

   public final String getCsNo() {
      return this.csNo;
   }

   public final String getCsNoAlias() {
      return this.csNoAlias;
   }

   public final String getEquipmentId() {
      return this.equipmentId;
   }

   public final String getExpiration() {
      return this.expiration;
   }

   public final String getExpirationString() {
      return this.expirationString;
   }

   public final Integer getExtendHrs() {
      return this.extendHrs;
   }

   public final Integer getLocalOffset() {
      return this.localOffset;
   }

   public final Integer getLocalTimezoneOffsetFromSite() {
      return this.localTimezoneOffsetFromSite;
   }

   public final Boolean getOnTest() {
      return this.onTest;
   }

   public final String getOnTestLabel() {
      return this.onTestLabel;
   }

   public final String getPanelLocation() {
      return this.panelLocation;
   }

   public final Boolean getPulse() {
      return this.pulse;
   }

   public final String getSecondaryCsNo() {
      return this.secondaryCsNo;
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

   /**
    * Returns the stored list itself, not a copy. If that list allows changes, a change made
    * through it is seen by this object's equals, hashCode and toString.
    */
   public final List<SystemTestData> getSysTestData() {
      return this.sysTestData;
   }

   public final Integer getSystemId() {
      return this.systemId;
   }

   public final String getSystemImageUrl() {
      return this.systemImageUrl;
   }

   public final String getSystemNo() {
      return this.systemNo;
   }

   public final Boolean getSystemTestable() {
      return this.systemTestable;
   }

   public final String getTestExpiresAt() {
      return this.testExpiresAt;
   }

   /**
    * Folds the 44 field hashes with the multiply-by-31-and-add scheme, in the same order in which
    * equals compares them. A null field contributes 0, which matches equals treating two nulls as
    * equal, so equal objects always get equal hashes.
    */
   @Override
   public int hashCode() {
      // Each block below uses the field's own hashCode when the field is non-null and 0 otherwise.
      // The shared locals text, number, flag, items, time and info only hold the value currently
      // being tested.
      String text = this.lowBatterySignalType;
      int lowBatterySignalTypeHash;
      if (text != null) {
         lowBatterySignalTypeHash = text.hashCode();
      } else {
         lowBatterySignalTypeHash = 0;
      }

      text = this.lowBatterySignalZoneId;
      int lowBatterySignalZoneIdHash;
      if (text != null) {
         lowBatterySignalZoneIdHash = text.hashCode();
      } else {
         lowBatterySignalZoneIdHash = 0;
      }

      text = this.csNo;
      int csNoHash;
      if (text != null) {
         csNoHash = text.hashCode();
      } else {
         csNoHash = 0;
      }

      text = this.siteNo;
      int siteNoHash;
      if (text != null) {
         siteNoHash = text.hashCode();
      } else {
         siteNoHash = 0;
      }

      text = this.systemNo;
      int systemNoHash;
      if (text != null) {
         systemNoHash = text.hashCode();
      } else {
         systemNoHash = 0;
      }

      text = this.csNoAlias;
      int csNoAliasHash;
      if (text != null) {
         csNoAliasHash = text.hashCode();
      } else {
         csNoAliasHash = 0;
      }

      text = this.systemImageUrl;
      int systemImageUrlHash;
      if (text != null) {
         systemImageUrlHash = text.hashCode();
      } else {
         systemImageUrlHash = 0;
      }

      text = this.troubleShootUrl;
      int troubleShootUrlHash;
      if (text != null) {
         troubleShootUrlHash = text.hashCode();
      } else {
         troubleShootUrlHash = 0;
      }

      text = this.equipmentId;
      int equipmentIdHash;
      if (text != null) {
         equipmentIdHash = text.hashCode();
      } else {
         equipmentIdHash = 0;
      }

      text = this.secondaryCsNo;
      int secondaryCsNoHash;
      if (text != null) {
         secondaryCsNoHash = text.hashCode();
      } else {
         secondaryCsNoHash = 0;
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

      text = this.seqNo;
      int seqNoHash;
      if (text != null) {
         seqNoHash = text.hashCode();
      } else {
         seqNoHash = 0;
      }

      text = this.effective;
      int effectiveHash;
      if (text != null) {
         effectiveHash = text.hashCode();
      } else {
         effectiveHash = 0;
      }

      text = this.expiration;
      int expirationHash;
      if (text != null) {
         expirationHash = text.hashCode();
      } else {
         expirationHash = 0;
      }

      text = this.expireDate;
      int expireDateHash;
      if (text != null) {
         expireDateHash = text.hashCode();
      } else {
         expireDateHash = 0;
      }

      text = this.effectiveDate;
      int effectiveDateHash;
      if (text != null) {
         effectiveDateHash = text.hashCode();
      } else {
         effectiveDateHash = 0;
      }

      text = this.current;
      int currentHash;
      if (text != null) {
         currentHash = text.hashCode();
      } else {
         currentHash = 0;
      }

      text = this.onTestLabel;
      int onTestLabelHash;
      if (text != null) {
         onTestLabelHash = text.hashCode();
      } else {
         onTestLabelHash = 0;
      }

      text = this.expirationString;
      int expirationStringHash;
      if (text != null) {
         expirationStringHash = text.hashCode();
      } else {
         expirationStringHash = 0;
      }

      // Integer.hashCode is the int value itself, so an offset of -5 contributes -5 before the
      // next multiply.
      Integer number = this.localTimezoneOffsetFromSite;
      int localTimezoneOffsetFromSiteHash;
      if (number != null) {
         localTimezoneOffsetFromSiteHash = number.hashCode();
      } else {
         localTimezoneOffsetFromSiteHash = 0;
      }

      number = this.localOffset;
      int localOffsetHash;
      if (number != null) {
         localOffsetHash = number.hashCode();
      } else {
         localOffsetHash = 0;
      }

      number = this.systemId;
      int systemIdHash;
      if (number != null) {
         systemIdHash = number.hashCode();
      } else {
         systemIdHash = 0;
      }

      text = this.suggestedInstallDate;
      int suggestedInstallDateHash;
      if (text != null) {
         suggestedInstallDateHash = text.hashCode();
      } else {
         suggestedInstallDateHash = 0;
      }

      // Boolean.hashCode gives 1231 for TRUE and 1237 for FALSE. A flag defaulted to FALSE
      // therefore adds a nonzero term, while a null flag adds 0.
      Boolean flag = this.allowSystemInformationEmail;
      int allowSystemInformationEmailHash;
      if (flag != null) {
         allowSystemInformationEmailHash = flag.hashCode();
      } else {
         allowSystemInformationEmailHash = 0;
      }

      number = this.extendHrs;
      int extendHrsHash;
      if (number != null) {
         extendHrsHash = number.hashCode();
      } else {
         extendHrsHash = 0;
      }

      flag = this.onlyModify;
      int onlyModifyHash;
      if (flag != null) {
         onlyModifyHash = flag.hashCode();
      } else {
         onlyModifyHash = 0;
      }

      text = this.panelLocation;
      int panelLocationHash;
      if (text != null) {
         panelLocationHash = text.hashCode();
      } else {
         panelLocationHash = 0;
      }

      flag = this.showInFilter;
      int showInFilterHash;
      if (flag != null) {
         showInFilterHash = flag.hashCode();
      } else {
         showInFilterHash = 0;
      }

      flag = this.cyberSecuritySystem;
      int cyberSecuritySystemHash;
      if (flag != null) {
         cyberSecuritySystemHash = flag.hashCode();
      } else {
         cyberSecuritySystemHash = 0;
      }

      // List.hashCode combines each element's hashCode in order, so this term depends on how the
      // element type hashes.
      List<?> items = this.batteryDetails;
      int batteryDetailsHash;
      if (items != null) {
         batteryDetailsHash = items.hashCode();
      } else {
         batteryDetailsHash = 0;
      }

      items = this.sysTestData;
      int sysTestDataHash;
      if (items != null) {
         sysTestDataHash = items.hashCode();
      } else {
         sysTestDataHash = 0;
      }

      // Long.hashCode xors the high and low 32 bits, so 0L hashes to 0, the same term a null value
      // gives here.
      Long time = this.expirationTimeInMillis;
      int expirationTimeInMillisHash;
      if (time != null) {
         expirationTimeInMillisHash = time.hashCode();
      } else {
         expirationTimeInMillisHash = 0;
      }

      text = this.testExpiresAtStr;
      int testExpiresAtStrHash;
      if (text != null) {
         testExpiresAtStrHash = text.hashCode();
      } else {
         testExpiresAtStrHash = 0;
      }

      text = this.testExpiresAt;
      int testExpiresAtHash;
      if (text != null) {
         testExpiresAtHash = text.hashCode();
      } else {
         testExpiresAtHash = 0;
      }

      // Delegates to AlertInfoData.hashCode, which hashes its key and then its attribute list.
      CustomerSystemData.AlertInfoData info = this.alertInfo;
      int alertInfoHash;
      if (info != null) {
         alertInfoHash = info.hashCode();
      } else {
         alertInfoHash = 0;
      }

      text = this.oosStartDate;
      int oosStartDateHash;
      if (text != null) {
         oosStartDateHash = text.hashCode();
      } else {
         oosStartDateHash = 0;
      }

      flag = this.onTest;
      int onTestHash;
      if (flag != null) {
         onTestHash = flag.hashCode();
      } else {
         onTestHash = 0;
      }

      flag = this.pulse;
      int pulseHash;
      if (flag != null) {
         pulseHash = flag.hashCode();
      } else {
         pulseHash = 0;
      }

      flag = this.inService;
      int inServiceHash;
      if (flag != null) {
         inServiceHash = flag.hashCode();
      } else {
         inServiceHash = 0;
      }

      flag = this.systemTestable;
      int systemTestableHash;
      if (flag != null) {
         systemTestableHash = flag.hashCode();
      } else {
         systemTestableHash = 0;
      }

      flag = this.adtgo;
      int adtgoHash;
      if (flag != null) {
         adtgoHash = flag.hashCode();
      } else {
         adtgoHash = 0;
      }

      flag = this.partialTest;
      int partialTestHash;
      if (flag != null) {
         partialTestHash = flag.hashCode();
      } else {
         partialTestHash = 0;
      }

      flag = this.batterySignalLow;
      int batterySignalLowHash;
      if (flag != null) {
         batterySignalLowHash = flag.hashCode();
      } else {
         batterySignalLowHash = 0;
      }

      // Expands to h1*31^43 + h2*31^42 + ... + h44 in int arithmetic, where overflow wraps
      // silently. Worked case: with every term 0 except partialTestHash 1231 (TRUE) and
      // batterySignalLowHash 1237 (FALSE), the result is 1231*31 + 1237 = 38161 + 1237 = 39398.
      // Reordering terms here changes the hash values but does not affect equals.
      return ((((((((((((((((((((((((((((((((((((((((((lowBatterySignalTypeHash * 31 + lowBatterySignalZoneIdHash) * 31 + csNoHash) * 31 + siteNoHash) * 31 + systemNoHash) * 31 + csNoAliasHash) * 31 + systemImageUrlHash) * 31 + troubleShootUrlHash) * 31 + equipmentIdHash) * 31 + secondaryCsNoHash) * 31 + secondarySystemNoHash) * 31 + secondarySeqNoHash) * 31 + seqNoHash) * 31 + effectiveHash) * 31 + expirationHash) * 31 + expireDateHash) * 31 + effectiveDateHash) * 31 + currentHash) * 31 + onTestLabelHash) * 31 + expirationStringHash) * 31 + localTimezoneOffsetFromSiteHash) * 31 + localOffsetHash) * 31 + systemIdHash) * 31 + suggestedInstallDateHash) * 31 + allowSystemInformationEmailHash) * 31 + extendHrsHash) * 31 + onlyModifyHash) * 31 + panelLocationHash) * 31 + showInFilterHash) * 31 + cyberSecuritySystemHash) * 31 + batteryDetailsHash) * 31 + sysTestDataHash) * 31 + expirationTimeInMillisHash) * 31 + testExpiresAtStrHash) * 31 + testExpiresAtHash) * 31 + alertInfoHash) * 31 + oosStartDateHash) * 31 + onTestHash) * 31 + pulseHash) * 31 + inServiceHash) * 31 + systemTestableHash) * 31 + adtgoHash) * 31 + partialTestHash) * 31 + batterySignalLowHash;
   }

   /**
    * Concatenates every field in constructor-parameter order. Null fields print as the text null,
    * lists print through their own toString, and alertInfo prints through AlertInfoData.toString,
    * which nests its attribute list inside.
    */
   @Override
   public String toString() {
      return "CustomerSystemData(lowBatterySignalType=" + this.lowBatterySignalType + ", lowBatterySignalZoneId=" + this.lowBatterySignalZoneId + ", csNo=" + this.csNo + ", siteNo=" + this.siteNo + ", systemNo=" + this.systemNo + ", csNoAlias=" + this.csNoAlias + ", systemImageUrl=" + this.systemImageUrl + ", troubleShootUrl=" + this.troubleShootUrl + ", equipmentId=" + this.equipmentId + ", secondaryCsNo=" + this.secondaryCsNo + ", secondarySystemNo=" + this.secondarySystemNo + ", secondarySeqNo=" + this.secondarySeqNo + ", seqNo=" + this.seqNo + ", effective=" + this.effective + ", expiration=" + this.expiration + ", expireDate=" + this.expireDate + ", effectiveDate=" + this.effectiveDate + ", current=" + this.current + ", onTestLabel=" + this.onTestLabel + ", expirationString=" + this.expirationString + ", localTimezoneOffsetFromSite=" + this.localTimezoneOffsetFromSite + ", localOffset=" + this.localOffset + ", systemId=" + this.systemId + ", suggestedInstallDate=" + this.suggestedInstallDate + ", allowSystemInformationEmail=" + this.allowSystemInformationEmail + ", extendHrs=" + this.extendHrs + ", onlyModify=" + this.onlyModify + ", panelLocation=" + this.panelLocation + ", showInFilter=" + this.showInFilter + ", cyberSecuritySystem=" + this.cyberSecuritySystem + ", batteryDetails=" + this.batteryDetails + ", sysTestData=" + this.sysTestData + ", expirationTimeInMillis=" + this.expirationTimeInMillis + ", testExpiresAtStr=" + this.testExpiresAtStr + ", testExpiresAt=" + this.testExpiresAt + ", alertInfo=" + this.alertInfo + ", oosStartDate=" + this.oosStartDate + ", onTest=" + this.onTest + ", pulse=" + this.pulse + ", inService=" + this.inService + ", systemTestable=" + this.systemTestable + ", adtgo=" + this.adtgo + ", partialTest=" + this.partialTest + ", batterySignalLow=" + this.batterySignalLow + ")";
   }

   /**
    * Immutable pair of a message key and a list of MessageAttributeData entries, using the same
    * constructor, default-mask and equality pattern as the outer class. As a static nested class
    * it holds no reference to any CustomerSystemData.
    */
   public static final class AlertInfoData {
      private final List<CustomerSystemData.AlertInfoData.MessageAttributeData> messageAttribute;
      private final String messageKey;

      /**
       * Stores both arguments unchecked, so either may be null.
       */
      public AlertInfoData(String messageKey, List<CustomerSystemData.AlertInfoData.MessageAttributeData> messageAttribute) {
         this.messageKey = messageKey;
         this.messageAttribute = messageAttribute;
      }

      // Every argument whose bit is set in the mask is replaced by its default value.
      public AlertInfoData(String messageKey, List messageAttribute, int defaultsMask, DefaultConstructorMarker marker) {
         // Bit 1 defaults messageKey to "" and bit 2 defaults messageAttribute to CollectionsKt.emptyList(). With
         // mask 3 both bits are set and neither argument is used.
         this((defaultsMask & 1) != 0 ? "" : messageKey, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : messageAttribute);
      }

      /**
       * Mask 3 sets both bits, so the result has an empty messageKey and an empty attribute list,
       * never null. The outer masked constructor builds its alertInfo default by the same call.
       */
      public AlertInfoData() {
         this((String)null, (List)null, 3, (DefaultConstructorMarker)null);
      }

      @Override
      public boolean equals(Object other) {
         // Identity short-circuits to true; a null argument or one of another type returns false.
         if (this != other) {
            if (other instanceof CustomerSystemData.AlertInfoData) {
               CustomerSystemData.AlertInfoData data = (CustomerSystemData.AlertInfoData)other;
               // messageKey is compared first, then the lists through List.equals, which compares
               // the MessageAttributeData entries pairwise in order.
               if (!Intrinsics.areEqual(this.messageKey, data.messageKey) || !Intrinsics.areEqual(this.messageAttribute, data.messageAttribute)) {
                  return false;
               }
            } else {
               return false;
            }
         }

         return true;
      }

      @Override
      public int hashCode() {
         String key = this.messageKey;
         int keyHash;
         if (key != null) {
            keyHash = key.hashCode();
         } else {
            keyHash = 0;
         }

         List<?> attributes = this.messageAttribute;
         int attributesHash;
         if (attributes != null) {
            attributesHash = attributes.hashCode();
         } else {
            attributesHash = 0;
         }

         // A null key or a null list adds 0. Worked case: keyHash 2 and attributesHash 5 give 2*31
         // + 5 = 67.
         return keyHash * 31 + attributesHash;
      }

      @Override
      public String toString() {
         // The attribute list prints through the list's own toString, which shows each entry
         // through MessageAttributeData.toString.
         return "AlertInfoData(messageKey=" + this.messageKey + ", messageAttribute=" + this.messageAttribute + ")";
      }

      /**
       * Immutable pair of a name string and a value string, compared and hashed by both strings.
       */
      public static final class MessageAttributeData {
         private final String fieldName;
         private final String fieldValue;

         /**
          * No checks are made, so both values may be null.
          */
         public MessageAttributeData(String fieldName, String fieldValue) {
            this.fieldName = fieldName;
            this.fieldValue = fieldValue;
         }

         // Every argument whose bit is set in the mask is replaced by its default value.
         public MessageAttributeData(String fieldName, String fieldValue, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit 1 defaults fieldName and bit 2 defaults fieldValue to an empty string. A clear
            // bit keeps the argument even when it is null.
            this((defaultsMask & 1) != 0 ? "" : fieldName, (defaultsMask & 2) != 0 ? "" : fieldValue);
         }

         /**
          * Mask 3 sets both bits, so neither string of the result is null.
          */
         public MessageAttributeData() {
            this((String)null, (String)null, 3, (DefaultConstructorMarker)null);
         }

         @Override
         public boolean equals(Object other) {
            if (this != other) {
               if (other instanceof CustomerSystemData.AlertInfoData.MessageAttributeData) {
                  CustomerSystemData.AlertInfoData.MessageAttributeData data = (CustomerSystemData.AlertInfoData.MessageAttributeData)other;
                  // The names must match before the values are compared. Both comparisons use the
                  // null-aware Intrinsics.areEqual.
                  if (!Intrinsics.areEqual(this.fieldName, data.fieldName) || !Intrinsics.areEqual(this.fieldValue, data.fieldValue)) {
                     return false;
                  }
               } else {
                  return false;
               }
            }

            return true;
         }

         @Override
         public int hashCode() {
            String text = this.fieldName;
            int nameHash;
            if (text != null) {
               nameHash = text.hashCode();
            } else {
               nameHash = 0;
            }

            text = this.fieldValue;
            int valueHash;
            if (text != null) {
               valueHash = text.hashCode();
            } else {
               valueHash = 0;
            }

            // Order matters: a null fieldName with a fieldValue hash of 10 gives 0*31 + 10 = 10,
            // while the swapped pair gives 10*31 + 0 = 310.
            return nameHash * 31 + valueHash;
         }

         @Override
         public String toString() {
            return "MessageAttributeData(fieldName=" + this.fieldName + ", fieldValue=" + this.fieldValue + ")";
         }
      }
   }
}
