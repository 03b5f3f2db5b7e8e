/*
 * Five mood levels from very sad to very happy, each pairing a raw resource id for its asset with
 * a string key.
 */
package app.constants;

import app.resources2.RawRes;

public enum MoodType {
  VERY_SAD(RawRes.very_sad, "very_sad"),
  SAD(RawRes.sad, "sad"),
  NORMAL(RawRes.normal, "normal"),
  HAPPY(RawRes.happy, "happy"),
  VERY_HAPPY(RawRes.very_happy, "very_happy");

  public final int assetId;
  public final String key;

  MoodType(int assetId, String key) {
    this.assetId = assetId;
    this.key = key;
  }

  public final int getAssetID() {
    return assetId;
  }

  public final String getKey() {
    return key;
  }
}
