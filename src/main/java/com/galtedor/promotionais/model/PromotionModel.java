/*
 * Describes a single promotion: text fields, a set of display flags, an int type and an optional
 * phone-number flag, read from JSON by Gson through the @SerializedName keys and moved between
 * Android components as a Parcelable, including inside PromotionDetail. Values go into a Parcel as
 * eighteen strings, three flag ints, the nullable isPhoneNumber, the type, two more flag ints and
 * finally condition, and the Parcel constructor reads them back in that same sequence. equals,
 * hashCode and toString each cover all twenty-six fields, so a new field has to be added to every
 * one of them as well as to both parcelling paths.
 */
package com.galtedor.promotionais.model;

import android.os.Parcel;
import android.os.Parcelable;

import b.d.b.e;
import com.google.gson.annotations.SerializedName;

public final class PromotionModel implements Parcelable {

  @SerializedName("is_call")
  public final boolean isCall;
  @SerializedName("is_show_popup")
  public final boolean isShowPopup;
  @SerializedName("is_show_how_to")
  public final boolean isShowHowTo;
  /**
   * Boxed rather than primitive so it can hold null as a third state besides true and false; that
   * is why it is parcelled with writeValue/readValue and compared with e.a instead of ==.
   */
  @SerializedName("is_phone_number")
  public final Boolean isPhoneNumber;
  @SerializedName("is_top")
  public final boolean isTop;
  @SerializedName("is_show_divider")
  public final boolean isShowDivider;
  @SerializedName("code")
  public final String code;
  @SerializedName("amount")
  public final String amount;
  @SerializedName("title")
  public final String title;
  @SerializedName("titleHi")
  public final String titleHi;
  @SerializedName("title_note")
  public final String titleNote;
  @SerializedName("time")
  public final String time;
  @SerializedName("price")
  public final String price;
  @SerializedName("total")
  public final String total;
  @SerializedName("detail")
  public final String detail;
  @SerializedName("call")
  public final String call;
  @SerializedName("wifi")
  public final String wifi;
  @SerializedName("social")
  public final String social;
  @SerializedName("instagram")
  public final String instagram;
  @SerializedName("line")
  public final String line;
  @SerializedName("facebook")
  public final String facebook;
  @SerializedName("rov")
  public final String rov;
  @SerializedName("day")
  public final String day;
  @SerializedName("note")
  public final String note;
  @SerializedName("type")
  public final int type;
  @SerializedName("condition")
  public final String condition;
  public static final Companion companion = new Companion((byte) 0);
  /**
   * Platform hook found by name when a Parcel rebuilds this type, for example by
   * createTypedArrayList in PromotionDetail; it forwards to the Parcel constructor.
   */
  public static final Parcelable.Creator<PromotionModel> CREATOR = new Parcelable.Creator<PromotionModel>() {
        @Override
        public final PromotionModel createFromParcel(Parcel parcel) {
          e.b(parcel, "source");
          return new PromotionModel(parcel);
        }

        @Override
        public final PromotionModel[] newArray(int size) {
          return new PromotionModel[size];
        }
      };
  /**
   * Builds instances the same way as CREATOR, through the Parcel constructor; since the platform
   * looks up the field called CREATOR, this one takes effect only where code passes it explicitly.
   */
  public static final Parcelable.Creator<PromotionModel> ALT_CREATOR = new Parcelable.Creator<PromotionModel>() {
        @Override
        public final PromotionModel createFromParcel(Parcel parcel) {
          e.b(parcel, "source");
          return new PromotionModel(parcel);
        }

        @Override
        public final PromotionModel[] newArray(int size) {
          return new PromotionModel[size];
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

  private PromotionModel(String code, String amount, String title, String titleHi, String titleNote, String time, String price, String total, String detail, String call, String wifi, String social, String instagram, String line, String facebook, String rov, String day, String note, boolean isCall, boolean isShowPopup, boolean isShowHowTo, Boolean isPhoneNumber, int type, boolean isTop, boolean isShowDivider, String condition) {
    this.code = code;
    this.amount = amount;
    this.title = title;
    this.titleHi = titleHi;
    this.titleNote = titleNote;
    this.time = time;
    this.price = price;
    this.total = total;
    this.detail = detail;
    this.call = call;
    this.wifi = wifi;
    this.social = social;
    this.instagram = instagram;
    this.line = line;
    this.facebook = facebook;
    this.rov = rov;
    this.day = day;
    this.note = note;
    this.isCall = isCall;
    this.isShowPopup = isShowPopup;
    this.isShowHowTo = isShowHowTo;
    this.isPhoneNumber = isPhoneNumber;
    this.type = type;
    this.isTop = isTop;
    this.isShowDivider = isShowDivider;
    this.condition = condition;
  }

  @Override
  public final boolean equals(Object obj) {
    // Identity returns true at once; otherwise the other object must be a PromotionModel and each
    // of the twenty-six fields must match, strings and isPhoneNumber through e.a and the int and
    // primitive booleans through ==, stopping at the first mismatch.
    return this != obj ? (obj instanceof PromotionModel) && e.a((Object) this.code, (Object) ((PromotionModel) obj).code) && e.a((Object) this.amount, (Object) ((PromotionModel) obj).amount) && e.a((Object) this.title, (Object) ((PromotionModel) obj).title) && e.a((Object) this.titleHi, (Object) ((PromotionModel) obj).titleHi) && e.a((Object) this.titleNote, (Object) ((PromotionModel) obj).titleNote) && e.a((Object) this.time, (Object) ((PromotionModel) obj).time) && e.a((Object) this.price, (Object) ((PromotionModel) obj).price) && e.a((Object) this.total, (Object) ((PromotionModel) obj).total) && e.a((Object) this.detail, (Object) ((PromotionModel) obj).detail) && e.a((Object) this.call, (Object) ((PromotionModel) obj).call) && e.a((Object) this.wifi, (Object) ((PromotionModel) obj).wifi) && e.a((Object) this.social, (Object) ((PromotionModel) obj).social) && e.a((Object) this.instagram, (Object) ((PromotionModel) obj).instagram) && e.a((Object) this.line, (Object) ((PromotionModel) obj).line) && e.a((Object) this.facebook, (Object) ((PromotionModel) obj).facebook) && e.a((Object) this.rov, (Object) ((PromotionModel) obj).rov) && e.a((Object) this.day, (Object) ((PromotionModel) obj).day) && e.a((Object) this.note, (Object) ((PromotionModel) obj).note) && this.isCall == ((PromotionModel) obj).isCall && this.isShowPopup == ((PromotionModel) obj).isShowPopup && this.isShowHowTo == ((PromotionModel) obj).isShowHowTo && e.a(this.isPhoneNumber, ((PromotionModel) obj).isPhoneNumber) && this.type == ((PromotionModel) obj).type && this.isTop == ((PromotionModel) obj).isTop && this.isShowDivider == ((PromotionModel) obj).isShowDivider && e.a((Object) this.condition, (Object) ((PromotionModel) obj).condition) : true;
  }

  @Override
  public final int hashCode() {
    // Folds the fields in the same order as equals: each step adds a field's hash (0 for null) and
    // multiplies the running total by 31, so equal objects hash alike and int overflow simply
    // wraps.
    String code = this.code;
    int hashCode = (code != null ? code.hashCode() : 0) * 31;
    String amount = this.amount;
    int hashCode2 = (hashCode + (amount != null ? amount.hashCode() : 0)) * 31;
    String title = this.title;
    int hashCode3 = (hashCode2 + (title != null ? title.hashCode() : 0)) * 31;
    String titleHi = this.titleHi;
    int hashCode4 = (hashCode3 + (titleHi != null ? titleHi.hashCode() : 0)) * 31;
    String titleNote = this.titleNote;
    int hashCode5 = (hashCode4 + (titleNote != null ? titleNote.hashCode() : 0)) * 31;
    String time = this.time;
    int hashCode6 = (hashCode5 + (time != null ? time.hashCode() : 0)) * 31;
    String price = this.price;
    int hashCode7 = (hashCode6 + (price != null ? price.hashCode() : 0)) * 31;
    String total = this.total;
    int hashCode8 = (hashCode7 + (total != null ? total.hashCode() : 0)) * 31;
    String detail = this.detail;
    int hashCode9 = (hashCode8 + (detail != null ? detail.hashCode() : 0)) * 31;
    String call = this.call;
    int hashCode10 = (hashCode9 + (call != null ? call.hashCode() : 0)) * 31;
    String wifi = this.wifi;
    int hashCode11 = (hashCode10 + (wifi != null ? wifi.hashCode() : 0)) * 31;
    String social = this.social;
    int hashCode12 = (hashCode11 + (social != null ? social.hashCode() : 0)) * 31;
    String instagram = this.instagram;
    int hashCode13 = (hashCode12 + (instagram != null ? instagram.hashCode() : 0)) * 31;
    String line = this.line;
    int hashCode14 = (hashCode13 + (line != null ? line.hashCode() : 0)) * 31;
    String facebook = this.facebook;
    int hashCode15 = (hashCode14 + (facebook != null ? facebook.hashCode() : 0)) * 31;
    String rov = this.rov;
    int hashCode16 = (hashCode15 + (rov != null ? rov.hashCode() : 0)) * 31;
    String day = this.day;
    int hashCode17 = (hashCode16 + (day != null ? day.hashCode() : 0)) * 31;
    String note = this.note;
    int hashCode18 = (hashCode17 + (note != null ? note.hashCode() : 0)) * 31;
    // Primitive flags add 1 when true and 0 when false before the next multiplication by 31.
    int hashCode19 = (hashCode18 + (this.isCall ? 1 : 0)) * 31;
    int hashCode20 = (hashCode19 + (this.isShowPopup ? 1 : 0)) * 31;
    int hashCode21 = (hashCode20 + (this.isShowHowTo ? 1 : 0)) * 31;
    Boolean isPhoneNumber = this.isPhoneNumber;
    // isPhoneNumber uses Boolean.hashCode, which is 1231 for true and 1237 for false, while null
    // adds 0, so the three states hash differently; type is then added as its raw int value.
    int hashCode22 = (((hashCode21 + (isPhoneNumber != null ? isPhoneNumber.hashCode() : 0)) * 31) + this.type) * 31;
    int hashCode23 = (hashCode22 + (this.isTop ? 1 : 0)) * 31;
    int hashCode24 = (hashCode23 + (this.isShowDivider ? 1 : 0)) * 31;
    String condition = this.condition;
    // Example: if every field is null, false or 0 except isShowDivider = true, hashCode24 is (0 +
    // 1) * 31 = 31 and, with condition null, 31 is returned.
    return hashCode24 + (condition != null ? condition.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "PromotionModel(code=" + this.code + ", amount=" + this.amount + ", title=" + this.title + ", titleHi=" + this.titleHi + ", titleNote=" + this.titleNote + ", time=" + this.time + ", price=" + this.price + ", total=" + this.total + ", detail=" + this.detail + ", call=" + this.call + ", wifi=" + this.wifi + ", social=" + this.social + ", instagram=" + this.instagram + ", line=" + this.line + ", facebook=" + this.facebook + ", rov=" + this.rov + ", day=" + this.day + ", note=" + this.note + ", isCall=" + this.isCall + ", isShowPopup=" + this.isShowPopup + ", isShowHowTo=" + this.isShowHowTo + ", isPhoneNumber=" + this.isPhoneNumber + ", type=" + this.type + ", isTop=" + this.isTop + ", isShowDivider=" + this.isShowDivider + ", condition=" + this.condition + ")";
  }

  public PromotionModel(Parcel parcel) {
    // Reads in the exact order writeToParcel writes: eighteen strings from code to note, isCall,
    // isShowPopup and isShowHowTo as ints where only 1 means true, isPhoneNumber through readValue
    // so null survives, type, isTop, isShowDivider and finally condition.
    this(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), 1 == parcel.readInt(), 1 == parcel.readInt(), 1 == parcel.readInt(), (Boolean) parcel.readValue(Boolean.TYPE.getClassLoader()), parcel.readInt(), 1 == parcel.readInt(), 1 == parcel.readInt(), parcel.readString());
  }

  private PromotionModel() {
    // Private no-argument constructor that reflection-based creation such as Gson's can call; any
    // key missing from the JSON keeps these values, so type starts at 1, isShowDivider at true and
    // isPhoneNumber at false rather than null, while every other field is null or false.
    this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, false, false, Boolean.FALSE, 1, false, true, null);
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    e.b(parcel, "dest");
    // This write order is the wire format: the Parcel constructor reads the same slots back by
    // position, so inserting a field in only one of the two places shifts every later value.
    parcel.writeString(this.code);
    parcel.writeString(this.amount);
    parcel.writeString(this.title);
    parcel.writeString(this.titleHi);
    parcel.writeString(this.titleNote);
    parcel.writeString(this.time);
    parcel.writeString(this.price);
    parcel.writeString(this.total);
    parcel.writeString(this.detail);
    parcel.writeString(this.call);
    parcel.writeString(this.wifi);
    parcel.writeString(this.social);
    parcel.writeString(this.instagram);
    parcel.writeString(this.line);
    parcel.writeString(this.facebook);
    parcel.writeString(this.rov);
    parcel.writeString(this.day);
    parcel.writeString(this.note);
    // Primitive flags go out as 1 or 0; the reader treats only 1 as true.
    parcel.writeInt(this.isCall ? 1 : 0);
    parcel.writeInt(this.isShowPopup ? 1 : 0);
    parcel.writeInt(this.isShowHowTo ? 1 : 0);
    // writeValue tags the value with its type, so a null isPhoneNumber stays distinct from false
    // when readValue restores it.
    parcel.writeValue(this.isPhoneNumber);
    parcel.writeInt(this.type);
    parcel.writeInt(this.isTop ? 1 : 0);
    parcel.writeInt(this.isShowDivider ? 1 : 0);
    parcel.writeString(this.condition);
  }
}
