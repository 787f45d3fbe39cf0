/*
 * Immutable survey question holding a type, an id, a title and a text, with answers and the
 * current answer kept as untyped Objects. SurveyStepAction 10 builds one whose title and text come
 * from the same string resource.
 */
package app.flow;

import bitpit.launcher.usage.survey.SurveyQuestionType;

/**
 * One question of a survey.
 */
public final class SurveyQuestion {
    public final SurveyQuestionType type;
    public final String id;
    public final CharSequence title;
    public final CharSequence text;
    public final Object answers;
    public final Object answer;

    public SurveyQuestion(SurveyQuestionType type, String id, CharSequence title, CharSequence text, Object answers,
            Object answer) {
        this.type = type;
        this.id = id;
        this.title = title;
        this.text = text;
        this.answers = answers;
        this.answer = answer;
    }
}
