/*
 * Carries one topic entry, built from JSON by Gson through the @SerializedName keys and passed
 * between Android components as a Parcelable. Each topic holds text fields, a type code, one
 * nested PromotionModel and a list of them, so parcelling recurses into PromotionModel's own
 * writeToParcel and CREATOR. The Parcel constructor has to read values in exactly the order
 * writeToParcel writes them; adding or moving a field means changing both together, or every later
 * value is read from the wrong slot.
 */
package com.galtedor.promotionais.model;

import android.os.Parcel;
import android.os.Parcelable;

import b.d.b.e;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class PromotionDetail implements Parcelable {

  @SerializedName("amount")
  public final String amount;
  @SerializedName("title")
  public final String title;
  @SerializedName("titleHi")
  public final String titleHi;
  @SerializedName("type")
  public final int type;
  @SerializedName("promotion")
  public final PromotionModel promotion;
  @SerializedName("is_url")
  public final boolean isUrl;
  @SerializedName("promotions")
  public final List<PromotionModel> promotions;
  public static final Companion companion = new Companion((byte) 0);
  /**
   * Platform hook that Parcel.readParcelable and createTypedArrayList use to rebuild instances; it
   * forwards to the Parcel constructor, and newArray only allocates empty slots.
   */
  public static final Parcelable.Creator<PromotionDetail> CREATOR = new Parcelable.Creator<PromotionDetail>() {
        @Override
        public final PromotionDetail createFromParcel(Parcel parcel) {
          e.b(parcel, "source");
          return new PromotionDetail(parcel);
        }

        @Override
        public final PromotionDetail[] newArray(int size) {
          return new PromotionDetail[size];
        }
      };

  public static final class Companion {

    private Companion() {
    }

    public Companion(byte marker) {
      this();
    }
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  private PromotionDetail(String amount, String title, String titleHi, int type, PromotionModel promotion, boolean isUrl, List<PromotionModel> promotions) {
    this.amount = amount;
    this.title = title;
    this.titleHi = titleHi;
    this.type = type;
    this.promotion = promotion;
    this.isUrl = isUrl;
    this.promotions = promotions;
  }

  @Override
  public final boolean equals(Object obj) {
    // The same reference is equal at once; otherwise the other object must be a PromotionDetail
    // and all seven fields must match, reference fields through e.a and the int and boolean
    // through ==.
    return this != obj ? (obj instanceof PromotionDetail) && e.a((Object) this.amount, (Object) ((PromotionDetail) obj).amount) && e.a((Object) this.title, (Object) ((PromotionDetail) obj).title) && e.a((Object) this.titleHi, (Object) ((PromotionDetail) obj).titleHi) && this.type == ((PromotionDetail) obj).type && e.a(this.promotion, ((PromotionDetail) obj).promotion) && this.isUrl == ((PromotionDetail) obj).isUrl && e.a(this.promotions, ((PromotionDetail) obj).promotions) : true;
  }

  @Override
  public final int hashCode() {
    int promotionsHash;
    String amount = this.amount;
    // A 31-multiplier hash over the same seven fields that equals uses, so equal objects hash
    // alike; a null field adds 0 and isUrl adds 1 or 0. With every field null, 0 or false, each
    // step stays 0 and the result is 0.
    int hashCode = amount != null ? amount.hashCode() : 0;
    String title = this.title;
    int hashCode2 = ((hashCode * 31) + (title != null ? title.hashCode() : 0)) * 31;
    String titleHi = this.titleHi;
    int hashCode3 = (((((((hashCode2 + (titleHi != null ? titleHi.hashCode() : 0)) * 31) + this.type) * 31) + (this.promotion != null ? this.promotion.hashCode() : 0)) * 31) + (this.isUrl ? 1 : 0)) * 31;
    List<PromotionModel> list = this.promotions;
    if (list != null) {
      promotionsHash = list.hashCode();
    } else {
      promotionsHash = 0;
    }
    return hashCode3 + promotionsHash;
  }

  @Override
  public final String toString() {
    return "DetailTopicModel(amount=" + this.amount + ", title=" + this.title + ", titleHi=" + this.titleHi + ", type=" + this.type + ", promotion=" + this.promotion + ", isUrl=" + this.isUrl + ", promotions=" + this.promotions + ")";
  }

  public PromotionDetail(Parcel parcel) {
    // Mirrors writeToParcel: three strings, type, the nested PromotionModel, isUrl stored as an
    // int where only 1 reads as true, then the list rebuilt through PromotionModel.CREATOR.
    this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), (PromotionModel) parcel.readParcelable(PromotionModel.class.getClassLoader()), 1 == parcel.readInt(), parcel.createTypedArrayList(PromotionModel.CREATOR));
  }

  private PromotionDetail() {
    // Private no-argument constructor that reflection-based creation such as Gson's can call; a
    // key missing from the JSON leaves its field at these null, 0 or false values.
    this(null, null, null, 0, null, false, null);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    e.b(parcel, "dest");
    parcel.writeString(this.amount);
    parcel.writeString(this.title);
    parcel.writeString(this.titleHi);
    parcel.writeInt(this.type);
    parcel.writeParcelable(this.promotion, 0);
    parcel.writeInt(this.isUrl ? 1 : 0);
    // A null list is written as a marker and comes back from createTypedArrayList as null rather
    // than as an empty list.
    parcel.writeTypedList(this.promotions);
  }
}
