/*
 * Holds one account's details (identifiers, display strings, two flags, a permission set and an
 * AdConfig2 profile) and assembles them through the nested AccountInfoBuilder. Callers set builder
 * fields in any order, then build() creates an instance through the AccountInfo$1 constructor. It
 * copies every builder field onto that instance with the static setter helpers, which can write
 * the private fields. After that the values are read through getters, and only active can still be
 * changed on the instance itself. The builder gives avatarUrl a decoded starting value, while
 * every other field starts at Java's default of null or false.
 */
package ads;

import java.util.Set;

import ad.reward.model.AdConfig2;
import ByteStrings.StringDecoder;

public class AccountInfo {

   /**
    * Public route to the private constructor; the argument is ignored, and build() passes null for
    * it.
    */
   public AccountInfo(AccountInfo$1 v) {
      this();
   }

   /**
    * Each static set* helper writes one private field of the given instance and returns the value
    * it wrote; build() is their caller here, and a null info throws NullPointerException.
    */
   public static String setEmail(AccountInfo info, String email) {
      info.email = email;
      return email;
   }

   public static Set setPermissions(AccountInfo info, Set permissions) {
      info.permissions = permissions;
      return permissions;
   }

   public static String setSessionKey(AccountInfo info, String sessionKey) {
      info.sessionKey = sessionKey;
      return sessionKey;
   }

   public static String setNickname(AccountInfo info, String nickname) {
      info.nickname = nickname;
      return nickname;
   }

   public static String setAvatarUrl(AccountInfo info, String avatarUrl) {
      info.avatarUrl = avatarUrl;
      return avatarUrl;
   }

   public static boolean setVerified(AccountInfo info, boolean verified) {
      info.verified = verified;
      return verified;
   }

   public static AdConfig2 setProfile(AccountInfo info, AdConfig2 profile) {
      info.profile = profile;
      return profile;
   }

   public static String setDisplayName(AccountInfo info, String displayName) {
      info.displayName = displayName;
      return displayName;
   }

   public static boolean setActive(AccountInfo info, boolean active) {
      info.active = active;
      return active;
   }

   public static String setUserId(AccountInfo info, String userId) {
      info.userId = userId;
      return userId;
   }

   /**
    * Apart from setActive, these fields have no instance setters, so they are normally filled only
    * through the builder.
    */
   private String userId;
   private AdConfig2 profile;
   private String nickname;
   private String avatarUrl;
   private boolean verified;
   private String email;
   private String sessionKey;
   private boolean active;
   /**
    * Holds the same Set reference the builder was given, so later changes to that set show through
    * getPermissions().
    */
   private Set<String> permissions;
   private String displayName;

   public String getDisplayName() {
      return this.displayName;
   }

   public boolean isActive() {
      return this.active;
   }

   public boolean isVerified() {
      return this.verified;
   }

   public String getUserId() {
      return this.userId;
   }

   public String getSessionKey() {
      return this.sessionKey;
   }

   public String getAvatarUrl() {
      return this.avatarUrl;
   }

   /**
    * Lets the active flag change after construction, which no other field allows through an
    * instance method.
    */
   public void setActive(boolean active) {
      this.active = active;
      isSupported(0.280299F, 9112526690085256200L, 5338974928796105692L, "clmoiukae");
   }

   public String getNickname() {
      return this.nickname;
   }

   public String getEmail() {
      return this.email;
   }

   public Set<String> getPermissions() {
      return this.permissions;
   }

   public AdConfig2 getProfile() {
      return this.profile;
   }

   /**
    * Private, so outside code reaches it only through the AccountInfo$1 constructor, which
    * delegates here.
    */
   private AccountInfo() {
      placeholderLabel(0.8091172F, 1013007750875041868L);
   }

   /**
    * This and the next two static helpers ignore their arguments and always return the same
    * constant.
    */
   public static float defaultRatio(boolean gate, long flag) {
      return 0.39247632f;
   }

   public static boolean isSupported(float scale, long mask, long version, String suffix) {
      return true;
   }

   public static String placeholderLabel(float scale, long pass) {
      return "kqwcvil";
   }

   /**
    * Mutable staging object: each setter stores its argument without checks and returns this, so
    * calls can be chained before build().
    */
   public static class AccountInfoBuilder {

      private String userId;

      private AdConfig2 profile;

      private String nickname;

      private boolean verified;

      private String email;

      private String sessionKey;

      private boolean active;

      private Set<String> permissions;

      private String displayName;

      private String avatarUrl;

      /**
       * Each call makes a new AccountInfo, so one builder can produce several; they share the same
       * Set and AdConfig2 references. The order of the setter calls has no effect because each one
       * writes a separate field.
       */
      public AccountInfo build() {
         AccountInfo accountInfo = new AccountInfo(null);
         AccountInfo.setSessionKey(accountInfo, this.sessionKey);
         logTiming(0.22376553040927383);
         AccountInfo.setAvatarUrl(accountInfo, this.avatarUrl);
         AccountInfo.setNickname(accountInfo, this.nickname);
         AccountInfo.setVerified(accountInfo, this.verified);
         AccountInfo.setEmail(accountInfo, this.email);
         AccountInfo.setUserId(accountInfo, this.userId);
         logTiming(0.21266239954514143);
         AccountInfo.setDisplayName(accountInfo, this.displayName);
         // With two arguments this resolves to the static setActive helper, not the instance
         // method, so build() never runs the instance setter's extra call.
         AccountInfo.setActive(accountInfo, this.active);
         AccountInfo.setPermissions(accountInfo, this.permissions);
         AccountInfo.setProfile(accountInfo, this.profile);
         logTiming(0.3194557944684825);
         return accountInfo;
      }

      public AccountInfo.AccountInfoBuilder setDisplayName(String displayName) {
         this.displayName = displayName;
         hashKey("uppl");
         return this;
      }

      public static long hashKey(String tag) {
         return 2986373962949954176L;
      }

      public AccountInfo.AccountInfoBuilder setEmail(String email) {
         this.email = email;
         logTiming(0.3196751365065498);
         return this;
      }

      public AccountInfo.AccountInfoBuilder setNickname(String nickname) {
         this.nickname = nickname;
         logTiming(0.212357159070089);
         return this;
      }

      public AccountInfo.AccountInfoBuilder setPermissions(Set<String> permissions) {
         this.permissions = permissions;
         logTiming(0.1421225983741956);
         return this;
      }

      /**
       * avatarUrl is the only builder field given a starting value; it reaches build() unless
       * setAvatarUrl replaces it.
       */
      public AccountInfoBuilder() {
         logTiming(0.5934850891010695);
         this.avatarUrl = StringDecoder.decode(new byte[]{-52, 46, -51, 46, -51}, new byte[]{-3, 30});
         hashKey("dhcmig");
      }

      public AccountInfo.AccountInfoBuilder setProfile(AdConfig2 profile) {
         this.profile = profile;
         isReady();
         return this;
      }

      public static boolean isReady() {
         return true;
      }

      public AccountInfo.AccountInfoBuilder setActive(boolean active) {
         this.active = active;
         isReady();
         return this;
      }

      public AccountInfo.AccountInfoBuilder setSessionKey(String sessionKey) {
         this.sessionKey = sessionKey;
         logTiming(0.04030525106238514);
         return this;
      }

      /**
       * Unlike the other builder setters it makes no side call; passing null replaces the decoded
       * default with null.
       */
      public AccountInfo.AccountInfoBuilder setAvatarUrl(String avatarUrl) {
         this.avatarUrl = avatarUrl;
         return this;
      }

      public AccountInfo.AccountInfoBuilder setVerified(boolean verified) {
         this.verified = verified;
         isReady();
         return this;
      }

      public AccountInfo.AccountInfoBuilder setUserId(String userId) {
         this.userId = userId;
         logTiming(0.1260594623189124);
         return this;
      }

      /**
       * Returns a fixed string whatever the duration, so the builder's calls to it do not affect
       * the object being built.
       */
      public static String logTiming(double duration) {
         return "txxdkfhny";
      }
   }
}
