/*
 * Holds one clip entry that Gson reads from JSON: caption, counters, thumbnail and video media,
 * and the user who published it. Each property starts as null and stays null when its key is
 * absent from the JSON.
 */
package com.alsatix.doctime.models.dtclips

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Media
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing this class, which only Gson fills, by reflection.
 */
@Keep
class Clip : BaseModel(){
    @SerializedName("caption")
    var caption: String? = null
        /**
         * Gson writes these fields reflectively despite the private setters, while other code can
         * only read them.
         */
        private set
    @SerializedName("comments_count")
    var commentsCount: Int? = null
        private set
    @SerializedName("id")
    var id: Int? = null
        private set
    @SerializedName("profile_views_count")
    var profileViewsCount: Int? = null
        private set
    @SerializedName("reacts_count")
    var reactsCount: Int? = null
        private set
    @SerializedName("thumbnail")
    var thumbnail: Media? = null
        private set
    @SerializedName("user")
    var user: DTPublisher? = null
        private set
    @SerializedName("video")
    var video: Media? = null
        private set
    @SerializedName("views_count")
    var viewsCount: Int? = null
        private set
}
