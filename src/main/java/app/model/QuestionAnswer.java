package app.model;

import java.io.Serializable;

import of.b_2;

/**
 * A plain serializable record whose public fields are set directly.
 */
public final class QuestionAnswer implements Serializable {

    @b_2(value = "id")
    public
    int questionId;

    @b_2(value = "question")
    public
    String question;

    @b_2(value = "answer")
    public
    String answer;

    @b_2(value = "category_id")
    public
    int categoryId;
}
