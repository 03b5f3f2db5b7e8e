package com.alsatix.doctime.models.dtclips

import androidx.annotation.Keep
import com.alsatix.doctime.diagnostic.model.BaseModel
import com.alsatix.doctime.ui.fragments.quickAccess.domain.model.Media
import serialization.JsonFieldName

/**
 * Each property maps to the JSON key in its annotation, so a property can be renamed freely but
 * editing the key string breaks the mapping. Private setters leave outside callers read-only
 * access.
 */
@Keep
class Clip : BaseModel(){
    @JsonFieldName("caption")
    var caption: String? = null
        private set
    @JsonFieldName("comments_count")
    var commentsCount: Int? = null
        private set
    @JsonFieldName("id")
    var id: Int? = null
        private set
    @JsonFieldName("profile_views_count")
    var profileViewsCount: Int? = null
        private set
    @JsonFieldName("reacts_count")
    var reactsCount: Int? = null
        private set
    @JsonFieldName("thumbnail")
    var thumbnail: Media? = null
        private set
    @JsonFieldName("user")
    var user: DTPublisher? = null
        private set
    @JsonFieldName("video")
    var video: Media? = null
        private set
    @JsonFieldName("views_count")
    var viewsCount: Int? = null
        private set
}
