/*
 * Holds one legal document, both as an object Gson parses from JSON and as a row in the Room table
 * legal. Each constructor parameter maps one JSON key to a nullable property, so missing keys come
 * through as null, and the whole object is Serializable.
 */
package com.alsatix.doctime.models.legals

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "legal")
@Keep
class ModelLegal(
    @field:SerializedName("content")
    var content: String?,
    @field:SerializedName("created_at")
    var createdAt: String?,
    @field:SerializedName("file_path")
    var filePath: String?,
    @field:SerializedName("id")
    @PrimaryKey
    var id: Int?,
    @field:SerializedName("name")
    var name: String?,
    @field:SerializedName("title")
    var title: String?,
    @field:SerializedName("updated_at")
    var updatedAt: String?,
    @field:SerializedName("version")
    var version: String?
) : Serializable
