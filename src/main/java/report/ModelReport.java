/*
 * Describes a report file that Gson fills from the JSON keys url, file_extension and file_name,
 * with read-only getters and value equality over those three fields.
 */
package report;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class ModelReport {
    @SerializedName("url")
    private String url;

    @SerializedName("file_extension")
    private String fileExtension;

    @SerializedName("file_name")
    private String fileName;

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ModelReport)) return false;
        ModelReport other = (ModelReport) o;
        // Fields are compared in declaration order, and the first mismatch returns false; a null
        // matches only another null.
        if (!Intrinsics.areEqual(this.url, other.url)) return false;
        if (!Intrinsics.areEqual(this.fileExtension, other.fileExtension)) return false;
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // The fold follows the same field order as equals: with only fileName set to a string
        // whose hash is h, the result is (0*31+0)*31+h = h.
        result = this.url == null ? 0 : this.url.hashCode();
        result = 31 * result + (this.fileExtension == null ? 0 : this.fileExtension.hashCode());
        result = 31 * result + (this.fileName == null ? 0 : this.fileName.hashCode());
        return result;

    }

    @Override
    public String toString() {
        return "ModelReport(url=" + url + ", fileExtension=" + fileExtension + ", fileName=" + fileName + ")";

    }
}
