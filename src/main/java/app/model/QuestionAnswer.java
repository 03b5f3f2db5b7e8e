/*
 * Gson-mapped question and answer pair, grouped by an int category id; missing int keys stay 0.
 */
package app.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public final class QuestionAnswer implements Serializable {

    @SerializedName(value = "id")
    public
    int questionId;

    @SerializedName(value = "question")
    public
    String question;

    @SerializedName(value = "answer")
    public
    String answer;

    @SerializedName(value = "category_id")
    public
    int categoryId;
}
