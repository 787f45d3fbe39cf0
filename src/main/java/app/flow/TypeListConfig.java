/*
 * The list is public, can be reassigned, and starts as an empty ArrayList with untyped entries.
 */
package app.flow;

import java.util.ArrayList;
import java.util.List;

/**
 * A configuration that lists types; SurveyStepAction 0 to 8 add to it.
 */
public class TypeListConfig {
    public List<Object> types = new ArrayList<>();
}
