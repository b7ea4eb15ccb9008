/*
 * Holds one row of the app_reviews table as an immutable value. The query callables build
 * instances from cursor rows, and the insert adapter binds their fields back into statement
 * positions 1 through 9. Equality, hashing and the text form all cover the same nine fields, so
 * two instances read from the same row compare equal.
 */
package app.reviews.dao;

import kotlin.jvm.internal.Intrinsics;

import hashing.HashCodes;

public final class AppReview {
   public final long id;
   public final String packageName;
   public final String appName;
   public final String review;
   public final Integer rating;
   public final long createdAt;
   public final long updatedAt;
   public final boolean isDeleted;
   public final String epitaph;

   /**
    * Package name, app name and review text are checked first and throw on null. Rating and
    * epitaph may be null and are stored as given, matching the NULL columns the insert adapter
    * binds for them.
    */
   public AppReview(long id, String packageName, String appName, String review, Integer rating, long createdAt, long updatedAt, boolean isDeleted, String epitaph) {
      super();
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      Intrinsics.checkNotNullParameter(appName, "appName");
      Intrinsics.checkNotNullParameter(review, "review");
      this.id = id;
      this.packageName = packageName;
      this.appName = appName;
      this.review = review;
      this.rating = rating;
      this.createdAt = createdAt;
      this.updatedAt = updatedAt;
      this.isDeleted = isDeleted;
      this.epitaph = epitaph;
   }

   /**
    * Compares fields in declaration order and stops at the first difference. The nullable rating
    * and epitaph use a null-safe comparison, so two nulls count as equal.
    */
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof AppReview)) {
         return false;
      } else {
         AppReview other = (AppReview)o;
         if (this.id != other.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.packageName, other.packageName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.appName, other.appName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.review, other.review)) {
            return false;
         } else if (!Intrinsics.areEqual(this.rating, other.rating)) {
            return false;
         } else if (this.createdAt != other.createdAt) {
            return false;
         } else if (this.updatedAt != other.updatedAt) {
            return false;
         } else if (this.isDeleted != other.isDeleted) {
            return false;
         } else {
            return Intrinsics.areEqual(this.epitaph, other.epitaph);
         }
      }
   }

   public int hashCode() {
      // Uses the usual multiply-by-31 chain. For example, an id of 1 starts the result at 31, then
      // the package name's hash is added and the sum is multiplied by 31 again.
      int result = Long.hashCode(this.id) * 31;
      result = (this.packageName.hashCode() + result) * 31;
      result = (this.appName.hashCode() + result) * 31;
      result = (this.review.hashCode() + result) * 31;
      // A null rating and a rating of 0 add the same amount to the hash; equals still tells them
      // apart, which is allowed for hashing.
      Integer rating = this.rating;
      result = HashCodes.combineBoolean(HashCodes.combineLong(HashCodes.combineLong((result + (rating == null ? 0 : rating.hashCode())) * 31, 31, this.createdAt), 31, this.updatedAt), 31, this.isDeleted);
      String epitaph = this.epitaph;
      return result + (epitaph != null ? epitaph.hashCode() : 0);
   }

   public String toString() {
      return "AppReview(id=" + this.id + ", packageName=" + this.packageName + ", appName=" + this.appName + ", review=" + this.review + ", rating=" + this.rating + ", createdAt=" + this.createdAt + ", updatedAt=" + this.updatedAt + ", isDeleted=" + this.isDeleted + ", epitaph=" + this.epitaph + ")";
   }
}
