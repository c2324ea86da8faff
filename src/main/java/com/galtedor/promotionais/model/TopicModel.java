/*
 * Wraps the top-level JSON object whose "topics" key holds the list of PromotionDetail entries;
 * Gson fills the field through the private constructor, so an absent key leaves it null, and
 * equals and hashCode defer to that list.
 */
package com.galtedor.promotionais.model;

import b.d.b.e;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class TopicModel {

  @SerializedName("topics")
  public final List<PromotionDetail> topics = null;

  @Override
  public final boolean equals(Object obj) {
    return this != obj ? (obj instanceof TopicModel) && e.a(this.topics, ((TopicModel) obj).topics) : true;
  }

  @Override
  public final int hashCode() {
    List<PromotionDetail> list = this.topics;
    if (list != null) {
      return list.hashCode();
    }
    return 0;
  }

  @Override
  public final String toString() {
    return "TopicModel(topics=" + this.topics + ")";
  }

  private TopicModel() {
  }
}
