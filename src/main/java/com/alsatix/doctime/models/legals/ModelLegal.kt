package com.alsatix.doctime.models.legals

import androidx.annotation.Keep
import of.JsonFieldName
import java.io.Serializable

/**
 * Every field is nullable so a response missing any key still builds; Serializable lets it go into
 * an Intent or Bundle extra.
 */
@Keep
class ModelLegal(
    @field:JsonFieldName("content")
    var content: String?,
    @field:JsonFieldName("created_at")
    var createdAt: String?,
    @field:JsonFieldName("file_path")
    var filePath: String?,
    @field:JsonFieldName("id")
    var id: Int?,
    @field:JsonFieldName("name")
    var name: String?,
    @field:JsonFieldName("title")
    var title: String?,
    @field:JsonFieldName("updated_at")
    var updatedAt: String?,
    @field:JsonFieldName("version")
    var version: String?
) : Serializable
